// Stand-in for SVGAPlayer (com.opensource.svgaplayer): reads an SVGA file off the main thread and
// keeps its header. A 1.x file is a zip holding movie.spec (JSON); a 2.x file is a zlib stream of
// the movie's protobuf, whose field 2 holds the params (1 viewBoxWidth, 2 viewBoxHeight, 3 fps,
// 4 frames). Anything else is reported as an error. The callback runs on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told of the files of a played movie; the stand-in keeps none, so it is never called. */
    public interface PlayCallback {
        void onPlay(java.util.List<java.io.File> file);
    }

    /**
     * The context is ignored here, whereas SVGAPlayer's parser uses it for its cache and assets.
     */
    public SVGAParser(Context context) {
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        // The play callback and alias are dropped here, whereas SVGAPlayer's parser makes use of
        // both.
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        // The cacheKey is ignored, so every call reads and parses the stream again, with none of
        // SVGAPlayer's caching.
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = parse(readAll(inputStream));
            } catch (IOException | RuntimeException e) {
                entity = null;
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        // the stream is done with either way
                    }
                }
            }
            SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) return;
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                    if (e.getName().equals("movie.binary")) return parseProto(readAll(zip));
                    if (e.getName().equals("movie.spec")) return parseSpec(readAll(zip));
                }
            }
            return null;
        }
        return parseProto(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    private static SVGAVideoEntity parseSpec(byte[] spec) {
        try {
            JSONObject movie = new JSONObject(new String(spec, StandardCharsets.UTF_8)).getJSONObject("movie");
            JSONObject box = movie.optJSONObject("viewBox");
            return new SVGAVideoEntity(box == null ? 0 : (float) box.optDouble("width", 0),
                    box == null ? 0 : (float) box.optDouble("height", 0), movie.optInt("fps"), movie.optInt("frames"));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    private static SVGAVideoEntity parseProto(byte[] movie) {
        ByteBuffer buf = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (buf.hasRemaining()) {
            long key = varint(buf);
            int field = (int) (key >>> 3);
            if (field == 2 && (key & 7) == 2) {
                int len = (int) varint(buf);
                ByteBuffer params = buf.slice().order(ByteOrder.LITTLE_ENDIAN);
                params.limit(len);
                return parseParams(params);
            }
            skip(buf, (int) (key & 7));
        }
        return null;
    }

    private static SVGAVideoEntity parseParams(ByteBuffer buf) {
        float width = 0;
        float height = 0;
        int fps = 0;
        int frames = 0;
        while (buf.hasRemaining()) {
            long key = varint(buf);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (field == 1 && type == 5) width = buf.getFloat();
            else if (field == 2 && type == 5) height = buf.getFloat();
            else if (field == 3 && type == 0) fps = (int) varint(buf);
            else if (field == 4 && type == 0) frames = (int) varint(buf);
            else skip(buf, type);
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static void skip(ByteBuffer buf, int type) {
        switch (type) {
            case 0: varint(buf); break;
            case 1: buf.position(buf.position() + 8); break;
            case 2: int len = (int) varint(buf); buf.position(buf.position() + len); break;
            case 5: buf.position(buf.position() + 4); break;
            default: throw new IllegalArgumentException("not an SVGA movie");
        }
    }

    private static long varint(ByteBuffer buf) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = buf.get();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalArgumentException("not an SVGA movie");
    }
}
