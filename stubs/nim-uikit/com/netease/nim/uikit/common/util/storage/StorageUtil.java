// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.io.File;

/** Folders under the UIKit's cache directory (UIKitOptions.appCacheDir), one per StorageType. */
public class StorageUtil {

    /** The folder of the type, made when missing; ends with a separator. */
    public static String getDirectoryByDirType(StorageType type) {
        File dir = new File(root(), type.folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath() + File.separator;
    }

    public static String getWritePath(Context context, String fileName, StorageType type) {
        return getDirectoryByDirType(type) + fileName;
    }

    /** Whether the folder's disk has the room the type needs; optionally says so in a toast. */
    public static boolean hasEnoughSpaceForWrite(Context context, StorageType type, boolean showToast) {
        boolean enough = new File(getDirectoryByDirType(type)).getUsableSpace() >= type.neededBytes;
        if (!enough && showToast && context != null) {
            Toast.makeText(context, "Not enough storage space", Toast.LENGTH_SHORT).show();
        }
        return enough;
    }

    private static File root() {
        String dir = NimUIKitImpl.getOptions().appCacheDir;
        if (dir == null || dir.isEmpty()) {
            Context context = NimUIKit.getContext();
            File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            return new File(cache, "nim");
        }
        return new File(dir);
    }
}
