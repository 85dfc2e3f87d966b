// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector's fork): starts the crop screen for an
// image and names where the crop is written; the result comes back to the fragment under its
// request code, with the output uri in "com.yalantis.ucrop.OutputUri".
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final int RESULT_ERROR = 96;
    /** The crop screen runs in this process, so the engine is handed over here, not in the intent. */
    static UCropImageEngine imageEngine;

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    /** The crop of source goes to destination; the other selected images are not cropped. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        intent.putExtras(options.extras);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        intent.setClass(activity, UCropActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The look and rules of the crop screen; the stand-in's screen crops the middle square. */
    public static class Options {
        static final String STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
        static final String TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
        static final String TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.UcropToolbarWidgetColor";
        static final String CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
        static final String SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
        static final String SKIP_CROP_MIME_TYPES = "com.yalantis.ucrop.SkipCropMimeType";
        static final String FORBID_CROP_GIF_WEBP = "com.yalantis.ucrop.ForbidCropGifWebp";
        static final String DARK_STATUS_BAR_BLACK = "com.yalantis.ucrop.DarkStatusBarBlack";
        final android.os.Bundle extras = new android.os.Bundle();

        public void setStatusBarColor(int color) {
            extras.putInt(STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            extras.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            extras.putInt(TOOLBAR_WIDGET_COLOR, color);
        }

        public void setCircleDimmedLayer(boolean circle) {
            extras.putBoolean(CIRCLE_DIMMED_LAYER, circle);
        }

        public void setShowCropFrame(boolean show) {
            extras.putBoolean(SHOW_CROP_FRAME, show);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            extras.putStringArrayList(SKIP_CROP_MIME_TYPES, new ArrayList<>(Arrays.asList(mimeTypes)));
        }

        public void isForbidCropGifWebp(boolean forbid) {
            extras.putBoolean(FORBID_CROP_GIF_WEBP, forbid);
        }

        public void isDarkStatusBarBlack(boolean black) {
            extras.putBoolean(DARK_STATUS_BAR_BLACK, black);
        }

        /** The stand-in's screen has no bottom controls. */
        public void setHideBottomControls(boolean hide) {
        }

        /** The stand-in's crop frame is a fixed square. */
        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        /** The stand-in's crop frame has no grid. */
        public void setShowCropGrid(boolean show) {
        }

        /** The stand-in's image does not move. */
        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        /** The stand-in crops a single image. */
        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        /** The stand-in's image does not zoom. */
        public void setMaxScaleMultiplier(float multiplier) {
        }
    }
}
