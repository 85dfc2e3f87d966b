// Stand-in for com.qw.photo.pojo.PickResult (CoCo, JitPack only): the image the user picked.
package com.qw.photo.pojo;

import android.net.Uri;

public class PickResult {

    private final Uri originUri;

    public PickResult(Uri originUri) {
        this.originUri = originUri;
    }

    /** The content URI the gallery handed back. */
    public Uri getOriginUri() {
        return originUri;
    }
}
