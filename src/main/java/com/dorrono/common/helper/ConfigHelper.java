/*
 * Caches one server config value, the anchor_peer_to_peer_interval string, in a ConfigEntity;
 * getAppConfig serves the cached entity or fetches it through loadAppConfig.
 */
package com.dorrono.common.helper;

import com.dorrono.common.entity.ConfigEntity;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.interf.Callback;

import java.util.HashMap;
import java.util.Map;

public final class ConfigHelper {
    private ConfigEntity configEntity;

    private ConfigHelper() {
    }

    public void loadAppConfig() {
        loadAppConfig(null);
    }

    private void loadAppConfig(Callback<ConfigEntity> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("searchValue", "anchor_peer_to_peer_interval");
        HttpHelper.getConfigMapByKey(params).subscribe(new RxObserver<Map<String, Object>>() {
            @Override
            protected void onSuccess(Map<String, Object> data) {
                // An absent key leaves the interval null, yet an entity is still cached.
                String anchorPeerToPeerInterval = (String) data.get("anchor_peer_to_peer_interval");
                ConfigEntity configEntity = new ConfigEntity();
                configEntity.setAnchorPeerToPeerInterval(anchorPeerToPeerInterval);
                // Stored before the callback runs, so calls made from inside it already hit the
                // cache.
                ConfigHelper.this.configEntity = configEntity;
                if (callback != null) {
                    callback.onSuccess(configEntity);
                }
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                // A failure leaves configEntity as it was, so with nothing cached the next
                // getAppConfig requests again.
                if (callback != null) {
                    callback.onFailure(new Throwable(errorMsg));
                }
            }
        });
    }


    public void getAppConfig(Callback<ConfigEntity> callback) {
        if (configEntity != null) {
            callback.onSuccess(configEntity);
        } else {
            loadAppConfig(callback);
        }
    }

    private static class InstanceHolder {
        static ConfigHelper instance = new ConfigHelper();
    }


    public static ConfigHelper get() {
        return ConfigHelper.InstanceHolder.instance;
    }
}
