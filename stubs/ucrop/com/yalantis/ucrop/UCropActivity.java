// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector's fork): the crop screen. It shows the
// image with a square (or round) frame over its middle; Done writes that square to the output uri
// (PNG when the output is a .png, else JPEG) and returns it; images of a type that is not cropped
// come back as they are.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends Activity {
    private Uri input;
    private Uri output;
    private Bitmap bitmap;
    private TextView done;
    private View frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            fail(new IllegalArgumentException("no input or output uri"));
            return;
        }
        if (skipped(intent, getContentResolver().getType(input), input.toString())) {
            setResult(RESULT_OK, result(input, 0, 0));
            finish();
            return;
        }
        setContentView(screen(intent));
        int size = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, input, size, size, this::show);
        } else {
            show(decode(size));
        }
    }

    private static boolean skipped(Intent intent, String mimeType, String path) {
        String type = mimeType != null ? mimeType : "";
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        if (intent.getBooleanExtra(UCrop.Options.FORBID_CROP_GIF_WEBP, false)
                && (type.endsWith("gif") || type.endsWith("webp") || lower.endsWith(".gif") || lower.endsWith(".webp"))) {
            return true;
        }
        ArrayList<String> skip = intent.getStringArrayListExtra(UCrop.Options.SKIP_CROP_MIME_TYPES);
        return skip != null && skip.contains(type);
    }

    private View screen(Intent intent) {
        int widget = intent.getIntExtra(UCrop.Options.TOOLBAR_WIDGET_COLOR, Color.WHITE);
        if (intent.hasExtra(UCrop.Options.STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.STATUS_BAR_COLOR, 0));
        }
        if (!intent.getBooleanExtra(UCrop.Options.DARK_STATUS_BAR_BLACK, false) && getWindow().getInsetsController() != null) {
            getWindow().getInsetsController().setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(intent.getIntExtra(UCrop.Options.TOOLBAR_COLOR, Color.DKGRAY));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView cancel = button(android.R.string.cancel, widget, pad);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        done = button(android.R.string.ok, widget, pad);
        done.setEnabled(false);
        done.setOnClickListener(v -> crop());
        View gap = new View(this);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(done);
        screen.addView(bar);
        FrameLayout area = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setId(android.R.id.icon);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        area.addView(image);
        frame = new Frame(this, intent.getBooleanExtra(UCrop.Options.CIRCLE_DIMMED_LAYER, false),
                intent.getBooleanExtra(UCrop.Options.SHOW_CROP_FRAME, true), image);
        area.addView(frame);
        screen.addView(area, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return screen;
    }

    private TextView button(int text, int color, int pad) {
        TextView b = new TextView(this);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(16);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    private Bitmap decode(int size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        try (InputStream in = getContentResolver().openInputStream(input)) {
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= size) o.inSampleSize *= 2;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            return BitmapFactory.decodeStream(in, null, o);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void show(Bitmap loaded) {
        if (isFinishing()) return;
        if (loaded == null) {
            fail(new IOException("cannot load " + input));
            return;
        }
        bitmap = loaded;
        ((ImageView) findViewById(android.R.id.icon)).setImageBitmap(loaded);
        frame.post(frame::invalidate);
        done.setEnabled(true);
    }

    /** Writes the middle square of the image to the output. */
    private void crop() {
        // Unlike uCrop, where the user moves and zooms the image under the frame, this always
        // takes the centred square of the decoded bitmap, which decode may have downsampled. For
        // example, a 3000x2000 image on a screen whose longer side is 2400 keeps its sample size
        // of 1, so side is 2000, x is 500 and y is 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - side) / 2;
        int y = (bitmap.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, side, side);
        boolean png = output.toString().toLowerCase(java.util.Locale.ROOT).endsWith(".png");
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null) throw new IOException("cannot write " + output);
            // uCrop takes the format and quality from its options and defaults to JPEG at 90. This
            // stub fixes quality at 90 and picks PNG only from the output's extension.
            square.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        Intent data = result(output, side, side);
        data.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, x);
        data.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, y);
        setResult(RESULT_OK, data);
        finish();
    }

    private static Intent result(Uri uri, int width, int height) {
        // The aspect ratio is always 1 here because the frame is a fixed square, whereas uCrop
        // reports the ratio of the frame that was used.
        return new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, uri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height);
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    /** Dims the image outside the middle square (or circle) of the picture shown. */
    private static final class Frame extends View {
        private final boolean circle;
        private final boolean border;
        private final ImageView image;
        private final Paint dim = new Paint();
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

        Frame(Activity context, boolean circle, boolean border, ImageView image) {
            super(context);
            this.circle = circle;
            this.border = border;
            this.image = image;
            dim.setColor(0x8C000000);
            line.setStyle(Paint.Style.STROKE);
            line.setColor(Color.WHITE);
            line.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (image.getDrawable() == null) return;
            RectF shown = new RectF(image.getDrawable().getBounds());
            image.getImageMatrix().mapRect(shown);
            float side = Math.min(shown.width(), shown.height());
            RectF square = new RectF(shown.centerX() - side / 2, shown.centerY() - side / 2,
                    shown.centerX() + side / 2, shown.centerY() + side / 2);
            Path hole = new Path();
            hole.setFillType(Path.FillType.EVEN_ODD);
            hole.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) hole.addOval(square, Path.Direction.CW);
            else hole.addRect(square, Path.Direction.CW);
            canvas.drawPath(hole, dim);
            if (border) canvas.drawRect(square, line);
        }
    }
}
