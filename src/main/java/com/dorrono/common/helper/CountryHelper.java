/*
 * Caches the country list as locale-keyed AreaEntity values in name order. getAreaEntityMap
 * answers from the cache or loads it first. getAreaEntity does a non-blocking lookup that starts a
 * background load when nothing is cached.
 */
package com.dorrono.common.helper;

import android.text.TextUtils;

import com.dorrono.common.entity.AreaEntity;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.interf.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class CountryHelper {

    private CountryHelper() {
    }

    /**
     * Insertion order is kept, so iteration follows the sorted names; callers receive this live
     * map, not a copy.
     */
    private final LinkedHashMap<String, AreaEntity> areaEntityMap = new LinkedHashMap<>();
    /**
     * Marks a background load started by getAreaEntity; both request outcomes reset it.
     */
    private boolean isLoading = false;

    public void loadCountryList() {
        loadCountryList(null);
    }

    private void loadCountryList(Callback<LinkedHashMap<String, AreaEntity>> callback) {
        HttpHelper.getCountryList().subscribe(new RxObserver<ArrayList<AreaEntity>>() {
            @Override
            protected void onSuccess(ArrayList<AreaEntity> data) {
                isLoading = false;
                if (data != null) {
                    // Sorts ignoring case, so algeria comes before Brazil.
                    Collections.sort(data, (AreaEntity entity1, AreaEntity entity2) ->
                            entity1.getName().compareToIgnoreCase(entity2.getName())
                    );
                    for (AreaEntity entity : data) {
                        // A repeated locale replaces the earlier value but keeps its first
                        // position; the map is never cleared, so entries from a previous load
                        // stay.
                        areaEntityMap.put(entity.getLocale(), entity);
                    }
                    // With null data neither callback method runs.
                    if (callback != null) {
                        callback.onSuccess(areaEntityMap);
                    }
                }
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                isLoading = false;
                if (callback != null) {
                    callback.onFailure(new Throwable(errorMsg));
                }
            }
        });
    }

    public void getAreaEntityMap(Callback<LinkedHashMap<String, AreaEntity>> callback) {
        if (areaEntityMap.isEmpty()) {
            loadCountryList(callback);
        } else {
            callback.onSuccess(areaEntityMap);
        }
    }

    /**
     * Never returns null: an empty code, an unloaded cache or an unknown code each gives a new
     * empty AreaEntity.
     */
    public AreaEntity getAreaEntity(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return new AreaEntity();
        }
        if (areaEntityMap.isEmpty()) {
            if (!isLoading) {
                synchronized (this) {
                    // Checking again under the lock means two callers that both passed the first
                    // check start just one load.
                    if (!isLoading) {
                        isLoading = true;
                        loadCountryList(null);
                    }
                }
            }
            return new AreaEntity();
        }
        AreaEntity entity = areaEntityMap.get(countryCode);
        if (entity == null) {
            entity = new AreaEntity();
        }
        return entity;
    }


    private static class InstanceHolder {
        static CountryHelper instance = new CountryHelper();
    }

    public static CountryHelper get() {
        return InstanceHolder.instance;
    }
}
