package com.dorrono.common.utils;

import android.view.View;

/**
 * findViewById with the cast left to the caller's type.
 */
public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
