// Stand-in for top.zibin.luban.Luban (Luban). The served io.github.lucksiege:compress has no
// Builder.setMaxSize, which the app calls, so the builder is written here: each image larger than
// ignoreBy is decoded, scaled down and saved as a JPEG, at falling quality (then smaller) until it
// fits in setMaxSize. The work runs on a background thread; the listener hears on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Luban {

    /** The longer side of a compressed image is brought down to at most this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int START_QUALITY = 80;
    private static final AtomicInteger FILE_COUNTER = new AtomicInteger();

    private Luban() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        /** Each a String path, a File or a Uri. */
        private final List<Object> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private int maxSizeKb;
        private String targetDirPath;
        private CompressionPredicate predicate;
        private OnNewCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        /** Loads each String path, File or Uri of the list. */
        public <T> Builder load(List<T> list) {
            if (list != null) {
                for (T item : list) {
                    if (!(item instanceof String || item instanceof File || item instanceof Uri)) {
                        throw new IllegalArgumentException("Cannot compress " + item);
                    }
                    sources.add(item);
                }
            }
            return this;
        }

        /** Images of at most this many KB are left as they are. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        /** A compressed image is made to fit in this many KB; 0 sets no limit. */
        public Builder setMaxSize(int sizeKb) {
            this.maxSizeKb = sizeKb;
            return this;
        }

        /** The folder the compressed files go to, instead of the cache's luban_disk_cache. */
        public Builder setTargetDir(String path) {
            this.targetDirPath = path;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses the sources in order, one background thread for the lot. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<Object> work = new ArrayList<>(sources);
            Thread thread = new Thread(() -> {
                for (Object source : work) {
                    String name = source instanceof File ? ((File) source).getAbsolutePath() : String.valueOf(source);
                    main.post(() -> {
                        if (listener != null) listener.onStart();
                    });
                    try {
                        File result = compress(source, name);
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(name, result);
                        });
                    } catch (Exception | OutOfMemoryError e) {
                        main.post(() -> {
                            if (listener != null) listener.onError(name, e);
                        });
                    }
                }
            }, "Luban");
            thread.setDaemon(true);
            thread.start();
        }

        /** @return the compressed file, or null when the source is left as it is */
        private File compress(Object source, String name) throws IOException {
            if (predicate != null && !predicate.apply(name)) {
                return null;
            }
            byte[] bytes = read(source);
            if (bytes.length <= ignoreSizeKb * 1024L) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("Not an image: " + name);
            }
            bitmap = rotateUpright(bitmap, bytes);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = START_QUALITY;
            while (true) {
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (maxSizeKb <= 0 || out.size() <= maxSizeKb * 1024L) {
                    break;
                }
                if (quality > 10) {
                    quality -= 10;
                } else if (bitmap.getWidth() > 16 && bitmap.getHeight() > 16) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3 / 4,
                            bitmap.getHeight() * 3 / 4, true);
                } else {
                    break;
                }
            }
            File target = new File(targetDir(), System.currentTimeMillis() + "_"
                    + FILE_COUNTER.getAndIncrement() + ".jpg");
            try (OutputStream file = new FileOutputStream(target)) {
                out.writeTo(file);
            }
            return target;
        }

        private byte[] read(Object source) throws IOException {
            InputStream in;
            if (source instanceof Uri) {
                in = context.getContentResolver().openInputStream((Uri) source);
                if (in == null) {
                    throw new IOException("Cannot open " + source);
                }
            } else if (source instanceof File) {
                in = new FileInputStream((File) source);
            } else {
                in = new FileInputStream((String) source);
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            }
        }

        /** Turns a photo the way its EXIF orientation says, as the JPEG written has none. */
        private static Bitmap rotateUpright(Bitmap bitmap, byte[] bytes) throws IOException {
            int orientation = new ExifInterface(new ByteArrayInputStream(bytes))
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        private File targetDir() throws IOException {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File dir = targetDirPath != null ? new File(targetDirPath) : new File(base, "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            return dir;
        }
    }
}
