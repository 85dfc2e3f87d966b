/*
 * Input-panel action that passes 0 and the photo label string resource to BaseAction; its click
 * handler has no body.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;

public class MyISiMimageAction extends BaseAction{

    public MyISiMimageAction() {
        super(0, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
    }
}
