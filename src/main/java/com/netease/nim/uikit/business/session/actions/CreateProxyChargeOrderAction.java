/*
 * Input-panel action that, on click, posts the event_create_proxy_charge_order event with an empty
 * string payload through LiveEventBusHelper.
 */
package com.netease.nim.uikit.business.session.actions;

import com.dorrono.library.helper.LiveEventBusHelper;

public class CreateProxyChargeOrderAction extends BaseAction {

    public CreateProxyChargeOrderAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        LiveEventBusHelper.post("event_create_proxy_charge_order", "");
    }
}
