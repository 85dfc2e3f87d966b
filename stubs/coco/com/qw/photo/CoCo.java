// Stand-in for com.qw.photo.CoCo (CoCo, JitPack only): picks one image from the gallery through
// Android's ACTION_PICK and the activity's result registry.
package com.qw.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.qw.photo.callback.CoCoCallBack;
import com.qw.photo.pojo.PickResult;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CoCo {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;

    private CoCo(Activity activity) {
        this.activity = activity;
    }

    public static CoCo with(Activity activity) {
        return new CoCo(activity);
    }

    public PickBuilder pick() {
        return new PickBuilder(activity);
    }

    public static final class PickBuilder {

        private final Activity activity;

        PickBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Opens the gallery; the callback gets the picked image, or onFailed when none is picked. */
        public void start(CoCoCallBack<PickResult> callback) {
            Intent intent = new Intent(Intent.ACTION_PICK)
                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
            launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "com.qw.photo.pick#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResult result) -> {
                        launcher.get().unregister();
                        Uri uri = result.getData() == null ? null : result.getData().getData();
                        if (result.getResultCode() == Activity.RESULT_OK && uri != null) {
                            callback.onSuccess(new PickResult(uri));
                        } else {
                            callback.onFailed(new Exception("No image was picked"));
                        }
                    }));
            try {
                launcher.get().launch(intent);
            } catch (ActivityNotFoundException e) {
                launcher.get().unregister();
                callback.onFailed(e);
            }
        }
    }
}
