// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player): the system player. The stand-in
// decodes no frames: it reads a video's size and length from its metadata.
package com.ss.ugc.android.alpha_player.player;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class DefaultSystemPlayer {

    public String getPlayerType() {
        return "DefaultSystemPlayer";
    }

    /** Width, height and length in ms of the video at this path, or null when it cannot be read. */
    public long[] probe(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (w == null || h == null || d == null) return null;
            return new long[]{Long.parseLong(w), Long.parseLong(h), Long.parseLong(d)};
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing is held once released
            }
        }
    }
}
