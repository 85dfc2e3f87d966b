// Stand-in for FloatWindow (com.yhao.floatwindow): a view floated over the app in an overlay window,
// kept by tag. Showing it needs the draw-over-other-apps permission (the permission listener hears
// whether it was there); unless it is set to show on the desktop, it hides while no activity of the
// app is started.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, Window> WINDOWS = new HashMap<>();
    private static boolean watching;
    private static int startedActivities = 1;

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static IFloatWindow get() {
        return get(DEFAULT_TAG);
    }

    public static IFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    public static void destroy() {
        destroy(DEFAULT_TAG);
    }

    public static void destroy(String tag) {
        Window window = WINDOWS.remove(tag);
        if (window != null) window.remove();
    }

    public static class B {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private boolean desktopShow;
        private PermissionListener permissionListener;
        private String tag = DEFAULT_TAG;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Builds the window under its tag; a tag already in use is an error. */
        public void build() {
            if (view == null) throw new IllegalArgumentException("the float window needs a view");
            if (WINDOWS.containsKey(tag)) throw new IllegalArgumentException("a float window is already tagged " + tag);
            WINDOWS.put(tag, new Window(this));
            if (!desktopShow) watchActivities(context);
        }
    }

    private static final class Window implements IFloatWindow {
        private final B b;
        private final WindowManager windowManager;
        private boolean added;

        Window(B b) {
            this.b = b;
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
        }

        @Override
        public void show() {
            if (!added) {
                // Without the overlay permission this stub only reports onFail and returns, unlike
                // FloatWindow, which opens the system screen that asks for the permission and then
                // reports the user's answer.
                if (!Settings.canDrawOverlays(b.context)) {
                    if (b.permissionListener != null) b.permissionListener.onFail();
                    return;
                }
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(b.width, b.height,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = b.x;
                params.y = b.y;
                windowManager.addView(b.view, params);
                added = true;
                if (b.permissionListener != null) b.permissionListener.onSuccess();
            }
            b.view.setVisibility(b.desktopShow || startedActivities > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public boolean isShowing() {
            return added && b.view.getVisibility() == View.VISIBLE;
        }

        @Override
        public View getView() {
            return b.view;
        }

        void remove() {
            if (added) windowManager.removeViewImmediate(b.view);
            added = false;
        }
    }

    /**
     * Counts the app's started activities, and hides in-app windows while there are none. A window
     * is built from a started activity, so the count starts at one.
     */
    private static void watchActivities(Context context) {
        if (watching || !(context instanceof Application)) return;
        watching = true;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                update();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                update();
            }

            private void update() {
                for (Window w : WINDOWS.values()) {
                    if (!w.b.desktopShow && w.added) {
                        w.b.view.setVisibility(startedActivities > 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
