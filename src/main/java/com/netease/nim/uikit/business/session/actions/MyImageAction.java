/*
 * Input-panel action built from 0 and the photo label string resource; clicking it runs no code
 * here.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;

public class MyImageAction extends BaseAction{

    public MyImageAction() {
        super(0, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
    }
}
