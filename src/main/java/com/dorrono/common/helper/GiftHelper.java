/*
 * Keeps an app-wide cache of the full gift list. loadGiftList replaces mGiftEntities with the
 * popular list, sets each gift count to 1 and preloads the small icons. getGiftList and the
 * callback form of getGiftEntity answer from the cache or load it first, while the plain
 * getGiftEntity only reads the cache. getGiftList hands out clones, whereas getGiftEntity returns
 * the cached objects.
 */
package com.dorrono.common.helper;

import com.dorrono.common.entity.GetGiftv2lEntity;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftHelper {

    /**
     * Holds the last non-empty popular list, replaced only as a whole.
     */
    private final List<GiftEntity> mGiftEntities = new ArrayList<>();

    private GiftHelper() {
    }

    /**
     * Warm-up call; with no callback, failures go unreported.
     */
    public void loadGiftList() {
        loadGiftList(null);
    }

    private void loadGiftList(Callback<List<GiftEntity>> callback) {
        HttpHelper.getAllGiftList().subscribe(new RxObserver<GetGiftv2lEntity>() {
            @Override
            protected void onSuccess(GetGiftv2lEntity bean) {
                if (bean != null) {
                    GetGiftv2lEntity.GiftList giftList = bean.getGiftList();
                    if (giftList != null) {
                        ArrayList<GiftEntity> popular = giftList.getPopular();
                        // A null body or a null or empty list leaves the cache as it was, and then
                        // neither callback method runs.
                        if (popular != null && popular.size() > 0) {
                            mGiftEntities.clear();
                            for (GiftEntity giftEntity : popular) {
                                giftEntity.setGiftNum(1);
                            }
                            mGiftEntities.addAll(popular);
                            if (callback != null) {
                                // Clones reach the callback before icon preloading starts.
                                callback.onSuccess(copyData());
                            }
                            cacheGiftIcon(popular);

                        }
                    }
                }
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onFailure(new Throwable(errorMsg));
                }
            }
        });
    }

    private void cacheGiftIcon(ArrayList<GiftEntity> popular) {
        for (GiftEntity giftEntity : popular) {
            ImageLoader.preload(giftEntity.getGiftSmallImg());
        }

    }


    /**
     * A cache hit calls back at once on the caller's thread; a miss calls back when the request
     * ends.
     */
    public void getGiftList(Callback<List<GiftEntity>> callback) {
        if (mGiftEntities.isEmpty()) {
            loadGiftList(callback);
        } else {
            callback.onSuccess(copyData());
        }
    }

    /**
     * If clone throws, copying stops and the clones made so far are returned.
     */
    private List<GiftEntity> copyData() {
        List<GiftEntity> copyData = new ArrayList<>(mGiftEntities.size());
        try {
            for (GiftEntity giftEntity : mGiftEntities) {
                copyData.add(giftEntity.clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copyData;
    }


    /**
     * An empty cache triggers a load and a second call, which then searches the filled cache; a
     * giftId not in the list, including null, gives Can't find the gift.
     */
    public void getGiftEntity(String giftId, Callback<GiftEntity> callback) {
        if (!mGiftEntities.isEmpty()) {
            GiftEntity giftEntity = null;
            for (int i = 0; i < mGiftEntities.size(); i++) {
                if (mGiftEntities.get(i).getId().equals(giftId)) {
                    giftEntity = mGiftEntities.get(i);
                    break;
                }
            }
            if (giftEntity == null) {
                callback.onFailure(new Throwable("Can't find the gift"));
                return;
            }
            callback.onSuccess(giftEntity);
        } else {
            loadGiftList(new Callback<List<GiftEntity>>() {
                @Override
                public void onSuccess(List<GiftEntity> data) {
                    getGiftEntity(giftId, callback);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onFailure(throwable);
                }
            });
        }
    }

    /**
     * Null when the cache is empty or lacks the id; this form never loads.
     */
    public GiftEntity getGiftEntity(String giftId) {
        for (int i = 0; i < mGiftEntities.size(); i++) {
            if (mGiftEntities.get(i).getId().equals(giftId)) {
                return mGiftEntities.get(i);
            }
        }
        return null;
    }

    /**
     * Created on the first get call by class initialization.
     */
    private static class InstanceHolder {
        static GiftHelper instance = new GiftHelper();
    }


    public static GiftHelper get() {
        return GiftHelper.InstanceHolder.instance;
    }
}
