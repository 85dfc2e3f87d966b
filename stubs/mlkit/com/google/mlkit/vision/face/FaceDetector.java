// Stand-in for ML Kit's face detector (com.google.mlkit.vision.face.FaceDetector). It has no
// trained model; it finds a face from the pixels in a plain way:
// - the upright image is sampled on a grid (48 cells on the long side in fast mode, 96 in accurate
//   mode) and each sample is called skin when its YCbCr colour lies in the usual skin range
//   (77 <= Cb <= 127, 133 <= Cr <= 173, luma >= 40, alpha >= 128);
// - the largest 4-connected region of skin samples is a face when it covers at least 1% of the
//   samples, its box is 0.6 to 2.2 times as tall as it is wide and the region fills at least 35%
//   of that box. So a blank, grey, dark or single non-skin-coloured frame has no face.
// - At most one face is reported. Its head angles are rough: how far the region's centre of mass
//   sits from the centre of its box, as a share of the half-width (yaw, positive to the right) or
//   half-height (pitch, positive upwards), times 90 degrees. A symmetric region reads 0, 0.
// - With tracking on, a face keeps its tracking id while its box overlaps the previous frame's
//   box by at least 30% (intersection over union); otherwise it gets the next id.
// The work runs on the calling thread; the task's listeners are called as the Task API calls them.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private static final int GRID_FAST = 48;
    private static final int GRID_ACCURATE = 96;
    private static final double MIN_AREA_SHARE = 0.01;
    private static final double MIN_FILL = 0.35;
    private static final double MIN_ASPECT = 0.6;
    private static final double MAX_ASPECT = 2.2;
    private static final float MAX_ANGLE = 90f;
    private static final double MIN_TRACK_OVERLAP = 0.3;

    private final FaceDetectorOptions options;
    private volatile boolean closed;
    private Rect lastBox;
    private int lastTrackingId;
    private int nextTrackingId = 1;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("The detector is closed"));
        }
        try {
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            // e.g. a recycled bitmap
            return Tasks.forException(e);
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    private synchronized List<Face> detect(InputImage image) {
        Bitmap bitmap = image.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int grid = options.getPerformanceMode() == FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE
                ? GRID_ACCURATE : GRID_FAST;
        int step = Math.max(1, (Math.max(width, height) + grid - 1) / grid);
        int cols = (width + step - 1) / step;
        int rows = (height + step - 1) / step;

        // skin samples, laid out in the upright image
        int rotation = image.getRotationDegrees();
        boolean sideways = rotation % 180 != 0;
        int uCols = sideways ? rows : cols;
        int uRows = sideways ? cols : rows;
        boolean[] skin = new boolean[uCols * uRows];
        int[] line = new int[width];
        for (int r = 0; r < rows; r++) {
            bitmap.getPixels(line, 0, width, 0, Math.min(height - 1, r * step + step / 2), width, 1);
            for (int c = 0; c < cols; c++) {
                if (!isSkin(line[Math.min(width - 1, c * step + step / 2)])) {
                    continue;
                }
                int u;
                int v;
                switch (rotation) {
                    case 90: u = rows - 1 - r; v = c; break;
                    case 180: u = cols - 1 - c; v = rows - 1 - r; break;
                    case 270: u = r; v = cols - 1 - c; break;
                    default: u = c; v = r; break;
                }
                skin[v * uCols + u] = true;
            }
        }

        Region region = largestRegion(skin, uCols, uRows);
        if (region == null || !looksLikeFace(region, uCols * uRows)) {
            lastBox = null;
            return Collections.emptyList();
        }
        int uWidth = sideways ? height : width;
        int uHeight = sideways ? width : height;
        Rect box = new Rect(region.minU * step, region.minV * step,
                Math.min(uWidth, (region.maxU + 1) * step), Math.min(uHeight, (region.maxV + 1) * step));

        double halfW = (region.maxU - region.minU + 1) / 2.0;
        double halfH = (region.maxV - region.minV + 1) / 2.0;
        double centreU = (region.minU + region.maxU) / 2.0;
        double centreV = (region.minV + region.maxV) / 2.0;
        float yaw = (float) ((region.sumU / (double) region.count - centreU) / halfW * MAX_ANGLE);
        float pitch = (float) ((centreV - region.sumV / (double) region.count) / halfH * MAX_ANGLE);

        Integer trackingId = null;
        if (options.isTrackingEnabled()) {
            if (lastBox == null || overlap(lastBox, box) < MIN_TRACK_OVERLAP) {
                lastTrackingId = nextTrackingId++;
            }
            trackingId = lastTrackingId;
        }
        lastBox = box;
        List<Face> faces = new ArrayList<>(1);
        faces.add(new Face(box, pitch, yaw, trackingId));
        return faces;
    }

    private static boolean isSkin(int argb) {
        if (Color.alpha(argb) < 128) {
            return false;
        }
        int r = Color.red(argb);
        int g = Color.green(argb);
        int b = Color.blue(argb);
        double y = 0.299 * r + 0.587 * g + 0.114 * b;
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return y >= 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    private static boolean looksLikeFace(Region region, int samples) {
        int boxW = region.maxU - region.minU + 1;
        int boxH = region.maxV - region.minV + 1;
        double aspect = boxH / (double) boxW;
        return region.count >= Math.max(4, MIN_AREA_SHARE * samples)
                && aspect >= MIN_ASPECT && aspect <= MAX_ASPECT
                && region.count >= MIN_FILL * boxW * boxH;
    }

    private static Region largestRegion(boolean[] skin, int cols, int rows) {
        boolean[] seen = new boolean[skin.length];
        int[] queue = new int[skin.length];
        Region best = null;
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || seen[start]) {
                continue;
            }
            Region region = new Region();
            region.minU = cols;
            region.minV = rows;
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int cell = queue[head++];
                int u = cell % cols;
                int v = cell / cols;
                region.add(u, v);
                int[] next = {u > 0 ? cell - 1 : -1, u < cols - 1 ? cell + 1 : -1,
                        v > 0 ? cell - cols : -1, v < rows - 1 ? cell + cols : -1};
                for (int n : next) {
                    if (n >= 0 && skin[n] && !seen[n]) {
                        seen[n] = true;
                        queue[tail++] = n;
                    }
                }
            }
            if (best == null || region.count > best.count) {
                best = region;
            }
        }
        return best;
    }

    /** Intersection over union of two boxes. */
    private static double overlap(Rect a, Rect b) {
        int w = Math.min(a.right, b.right) - Math.max(a.left, b.left);
        int h = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
        if (w <= 0 || h <= 0) {
            return 0;
        }
        double inter = (double) w * h;
        double union = (double) a.width() * a.height() + (double) b.width() * b.height() - inter;
        return inter / union;
    }

    private static final class Region {
        int count;
        long sumU;
        long sumV;
        int minU;
        int minV;
        int maxU = -1;
        int maxV = -1;

        void add(int u, int v) {
            count++;
            sumU += u;
            sumV += v;
            minU = Math.min(minU, u);
            minV = Math.min(minV, v);
            maxU = Math.max(maxU, u);
            maxV = Math.max(maxV, v);
        }
    }
}
