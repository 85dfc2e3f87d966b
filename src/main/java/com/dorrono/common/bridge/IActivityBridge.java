package com.dorrono.common.bridge;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a page of another module by its type number (see Const.TO_*); the app module implements
 * it and registers it with ModuleBridge.
 */
public interface IActivityBridge {

    void navigation(Context context, int type);

    void navigation(Context context, int type, Intent intent);
}
