/*
 * Owns the signed-in user's state: the login entity and a per-user local cache, each held in a
 * volatile field and persisted as Base64-encoded JSON in preferences, plus the IM login and the
 * logout teardown. Getters lazily read preferences while the field is null, and save methods set
 * both the field and the stored copy. loginNIMServer opens the IM local cache for the account,
 * then logs in through NimUIKit and, on success, starts RTC and the stay service through the app
 * route. logout stops services and SDK sessions, clears caches and stored user data, and can
 * relaunch the app.
 */
package com.dorrono.common.helper;

import android.os.Parcel;
import android.text.TextUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.websocket.VptWebSocketManager;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.entity.CacheLocalUserEntity;
import com.dorrono.library.entity.SessionCacheBean;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.AppCache;
import com.dorrono.library.utils.Base64Utils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.Collections;
import java.util.HashMap;

public class LoginHelper {

    private static final String TAG = LoginHelper.class.getSimpleName();
    private static final String spName = "user";
    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    private static final String LOCAL_USER_CACHE_SP = "LOCAL_USER_CACHE_SP";
    private static final String KEY_CACHE_LOCAL_USER_ENTITY = "KEY_CACHE_LOCAL_USER_ENTITY";
    private static final String KEY_ISLOGIN_SIMPLE_TAG = "KEY_ISLOGIN_SIMPLE_TAG";

    /**
     * Volatile so a value loaded or cleared on one thread is seen on others; the lazy loads take
     * no lock, so two threads may both read preferences.
     */
    private volatile CacheLocalUserEntity cacheLocalUserEntity;
    private volatile LoginEntity loginEntity;

    //登录IM服务器
    public void loginNIMServer(LoginEntity loginEntity, Callback<LoginInfo> callback) {
        // Built from the entity's account id and IM token; the entity is also captured by the
        // callbacks for event reporting.
        final LoginInfo loginInfo = new LoginInfo(loginEntity.getYxAccid(), loginEntity.getImToken());
        ThinkingPonitEvent.hYxImLogin(loginEntity.getYxAccid(), "start", "", "");
        LogUtil.d(TAG, "IM登录 start");
        BaseRoute baseRoute = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
        baseRoute.preloadDataWithLogin();
        AuthService authService = NIMClient.getService(AuthService.class);
        // The account's local cache is opened before the login call starts.
        authService.openLocalCache(loginEntity.getYxAccid());
        NimUIKit.login(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.d(TAG, "IM登录 success");
                LiveEventBusHelper.post("event_im_login_succeed", "");
                ThinkingPonitEvent.hYxImLogin(loginEntity.getYxAccid(), "onSuccess", "", "");
                BaseRoute route = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
                route.initYunXinRtc(CommonApp.getContext());
                // The foreground service keeps the logged-in app reachable for calls.
                route.startStayService();
                if (null != callback) {
                    callback.onSuccess(loginInfo);
                }
            }

            @Override
            public void onFailed(int code) {
                ThinkingPonitEvent.hYxImLogin(loginEntity.getYxAccid(), "onFailed", code + "", "");
                // Format template whose %d is filled with the code below: for example, code 302
                // gives "IM login fail code:302", while 408 also carries the network-switch hint.
                String errorMsg = "IM login fail code:%d";
                if (code == 408) {
                    errorMsg = "IM login fail code:%d" + " The network connection is abnormal, please switch networks and try again";
                }
                errorMsg = StringUtils.format(errorMsg, code);
                LogUtil.e(TAG, errorMsg);
                if (null != callback) {
                    callback.onFailure(new Exception(errorMsg));
                }
            }

            @Override
            public void onException(Throwable throwable) {
                ThinkingPonitEvent.hYxImLogin(loginEntity.getYxAccid(), "onException", "", throwable.getMessage());
                String errorMsg = StringUtils.format("IM login fail exception:%s", throwable.getMessage());
                LogUtil.e(TAG, errorMsg);
                if (null != callback) {
                    // Passes on the SDK's own throwable, not the formatted message, unlike
                    // onFailed.
                    callback.onFailure(throwable);
                }
            }
        });
    }

    //存一份User对象到SP，空字段沿用已缓存的值
    public void saveLoginEntity(LoginEntity loginEntity) {
        // Goes through getLoginEntity, so a previously persisted entity is read from preferences
        // even when the field is still null.
        LoginEntity storedEntity = get().getLoginEntity();
        if (null != storedEntity) {
            // Merge rule: an empty token, or a zero timeout, token time or anchor end time in the
            // new entity, is taken from the stored one; values that are set always win.
            if (TextUtils.isEmpty(loginEntity.getAuth_token())) {
                loginEntity.setAuth_token(storedEntity.getAuth_token());
            }
            if (0 == loginEntity.getTokenTimeout()) {
                loginEntity.setTokenTimeout(storedEntity.getTokenTimeout());
            }
            if (0 == loginEntity.getLastGetAuthTokenTime()) {
                loginEntity.setLastGetAuthTokenTime(storedEntity.getLastGetAuthTokenTime());
            }
            if (0 == loginEntity.getNewAnchorEndTime()) {
                loginEntity.setNewAnchorEndTime(storedEntity.getNewAnchorEndTime());
            }
        }
        // The in-memory field keeps the full entity, picture lists included; only the persisted
        // copy drops them.
        this.loginEntity = loginEntity;
        // 写入SP的副本不保存图片列表
        LoginEntity copy = copy(loginEntity);
        copy.setPicList(Collections.emptyList());
        copy.setLatestIconAndCallVideo(Collections.emptyList());
        String data = Base64Utils.base64Encode(GsonUtils.toJson(copy));
        SPUtils.getInstance(spName)
                .put(KEY_LOGIN_ENTITY, data);
    }

    public LoginEntity getLoginEntity() {
        // Lazy load from preferences; a decode or parse error is printed and the field stays null,
        // so callers may receive null.
        if (loginEntity == null) {
            try {
                String data = SPUtils.getInstance(spName)
                        .getString(KEY_LOGIN_ENTITY, "");
                loginEntity = GsonUtils.fromJson(Base64Utils.base64Decode(data),
                        LoginEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loginEntity;
    }

    public void logout() {
        logout(true);
    }

    /**
     * isToast only decides whether the app is relaunched at the end; with false, all state is torn
     * down but the process keeps running.
     */
    public void logout(boolean isToast) {
        // Route-side match mode and the floating window are stopped before the socket and IM
        // sessions close.
        BaseRoute baseRoute = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
        baseRoute.stopMatchMode(true);
        baseRoute.destroyPartyRoomFloatWindow();
        VptWebSocketManager.getInstance().close();
        NimUIKit.logout();
        NIMClient.getService(AuthService.class).logout();
        TDAnalytics.logout();
        LibApp.isImLogined = false;
        //注销登录也清除缓存的在线状态
        OnlineStateEventCache.resetCache();
        LatestTimeCache.resetCache();
        deinitializeAgora();
        // Stored login data and the local user cache are removed after the SDK logouts, and then
        // the login tag is set false.
        removeLoginEntity();
        removeCacheLocalUserEntity();
        setIsLoginSimpleTag(false);
        AppCache.getInstance().switchUserClearMemoryData();
        EnterPartyRoomTimeManager.INSTANCE.clearAll();
        if (isToast) {
            AppUtils.relaunchApp();
        }
    }

    private void deinitializeAgora() {
        BaseRoute baseRoute = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
        baseRoute.deinitializeAgora();
    }


    public void setIsLoginSimpleTag(boolean isLoginTag) {
        SPUtils.getInstance(spName)
                .put(KEY_ISLOGIN_SIMPLE_TAG, isLoginTag);
    }

    public boolean getIsLoginSimpleTag() {
        return SPUtils.getInstance(spName)
                .getBoolean(KEY_ISLOGIN_SIMPLE_TAG, false);
    }

    public void removeLoginEntity() {
        SPUtils.getInstance(spName)
                .remove(KEY_LOGIN_ENTITY);
        loginEntity = null;
    }

    public void saveCacheLocalUserEntity(CacheLocalUserEntity cacheEntity) {
        this.cacheLocalUserEntity = cacheEntity;
        // The whole entity is serialized, so every session entry is rewritten on each update.
        String data = Base64Utils.base64Encode(GsonUtils.toJson(cacheEntity));
        SPUtils.getInstance(LOCAL_USER_CACHE_SP)
                .put(KEY_CACHE_LOCAL_USER_ENTITY, data);
    }

    public CacheLocalUserEntity getCacheLocalUserEntity() {
        if (cacheLocalUserEntity == null) {
            try {
                String data = SPUtils.getInstance(LOCAL_USER_CACHE_SP)
                        .getString(KEY_CACHE_LOCAL_USER_ENTITY, "");
                cacheLocalUserEntity = GsonUtils.fromJson(Base64Utils.base64Decode(data),
                        CacheLocalUserEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Never returns null: with nothing stored, it builds an empty entity for the current login
        // user id, which is not persisted until a save.
        if (cacheLocalUserEntity == null) {
            cacheLocalUserEntity = new CacheLocalUserEntity();
            cacheLocalUserEntity.setUserId(getLoginEntity().getUserId());
        }
        return cacheLocalUserEntity;
    }

    public void removeCacheLocalUserEntity() {
        SPUtils.getInstance(LOCAL_USER_CACHE_SP)
                .remove(KEY_CACHE_LOCAL_USER_ENTITY);
        cacheLocalUserEntity = null;
    }


    /**
     * A missing session yields a new bean with only its id set; it is not put into the map, so
     * callers pass it to updateSessionCacheBean to keep it.
     */
    public SessionCacheBean getSessionCacheBean(String sessionId) {
        SessionCacheBean cacheBean = getCacheLocalUserEntity().getSessionMap().get(sessionId);
        if (cacheBean == null) {
            cacheBean = new SessionCacheBean();
            cacheBean.setSessionId(sessionId);
        }
        return cacheBean;
    }

    /**
     * Read-modify-write of the whole cached entity, followed by a full save to preferences.
     */
    public void updateSessionCacheBean(String sessionId, SessionCacheBean cacheBean) {
        CacheLocalUserEntity cacheLocalUserEntity = getCacheLocalUserEntity();
        HashMap<String, SessionCacheBean> sessionMap = cacheLocalUserEntity.getSessionMap();
        sessionMap.put(sessionId, cacheBean);
        cacheLocalUserEntity.setSessionMap(sessionMap);
        saveCacheLocalUserEntity(cacheLocalUserEntity);
    }

    /**
     * Copies by writing the parcelable into a Parcel, rewinding to position 0 and reading it back;
     * finally returns the Parcel to its pool even if reading throws.
     */
    private LoginEntity copy(LoginEntity input) {
        Parcel p = null;
        try {
            p = Parcel.obtain();
            p.writeParcelable(input, 0);
            p.setDataPosition(0);

            return p.readParcelable(input.getClass().getClassLoader());
        } finally {
            if (p != null) {
                p.recycle();
            }
        }
    }

    private LoginHelper() {
    }

    public static LoginHelper get() {
        return LoginHelper.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static LoginHelper instance = new LoginHelper();
    }
}
