package com.dorrono.library.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File helpers: the app's cache folder, sizes and deletion for clearing caches, and the kind of
 * media a URL points at.
 */
public class FileUtils {
    public static final String TYPE_IMAGE = "图片";
    public static final String TYPE_VIDEO = "视频";
    public static final String TYPE_OTHER = "其他";

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "mov", "3gp", "avi", "mkv", "flv", "wmv", "m4v", "webm", "ts");

    /**
     * The external cache folder, or the internal one when there is no external storage.
     */
    public static String getAppCacheDir() {
        Context context = Utils.getApp();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Where a downloaded Tinker patch is written and installed from.
     */
    public static String getTinkerPatchPath() {
        return getAppCacheDir() + File.separator + "tinker_patch.apk";
    }

    /**
     * TYPE_IMAGE or TYPE_VIDEO by the extension of the URL's path, TYPE_OTHER otherwise.
     */
    public static String getFileTypeFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return TYPE_OTHER;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return TYPE_OTHER;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (IMAGE_EXTENSIONS.contains(extension)) {
            return TYPE_IMAGE;
        }
        if (VIDEO_EXTENSIONS.contains(extension)) {
            return TYPE_VIDEO;
        }
        return TYPE_OTHER;
    }

    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * The size in bytes of a file, or of everything inside a folder; 0 for null.
     */
    public static long getLength(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long length = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                length += getLength(child);
            }
        }
        return length;
    }

    /**
     * Deletes a file, or a folder with everything inside it.
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
