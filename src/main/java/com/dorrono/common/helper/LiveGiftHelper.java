/*
 * Keeps one shared, in-memory list of gifts fetched from the gift list endpoint with searchValue
 * "LIVE" and serves it to callers. getGiftList and the async getGiftEntity read that list when it
 * holds entries, and otherwise call loadGiftList. On success, loadGiftList replaces the list, sets
 * each gift count to 1 and preloads the small images. A response with a null bean, a null gift
 * list or an empty popular list reports "Empty gift list" to the callback and leaves the cache
 * untouched. List callers get clones, while lookups by id return the cached instance.
 */
package com.dorrono.common.helper;

import com.dorrono.common.entity.GetGiftv2lEntity;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveGiftHelper {
    /**
     * Shared cache for every getter; while it is empty, the getters that take a callback trigger a
     * load.
     */
    private final List<GiftEntity> mGiftEntities = new ArrayList<>();

    private LiveGiftHelper() {
    }

    public static LiveGiftHelper get() {
        return LiveGiftHelper.InstanceHolder.instance;
    }

    public void loadGiftList() {
        loadGiftList(null);
    }

    /**
     * A null callback, as passed by the no-argument overload, makes this a background refresh with
     * no reply.
     */
    private void loadGiftList(Callback<List<GiftEntity>> iCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchValue", "LIVE");
        HttpHelper.getGiftListV3(map)
                .subscribe(new RxObserver<GetGiftv2lEntity>() {

                    @Override
                    protected void onSuccess(GetGiftv2lEntity bean) {
                        if (bean != null) {
                            GetGiftv2lEntity.GiftList giftList = bean.getGiftList();
                            if (giftList != null) {
                                ArrayList<GiftEntity> popular = giftList.getPopular();
                                if (popular != null && popular.size() > 0) {
                                    // Clearing first means a reload replaces the previous gifts
                                    // instead of adding to them.
                                    mGiftEntities.clear();
                                    for (GiftEntity popular1 : popular) {
                                        // Runs before caching, so every cached entry and every
                                        // clone handed out starts with a count of 1.
                                        popular1.setGiftNum(1);
                                    }
                                    mGiftEntities.addAll(popular);
                                    if (iCallback != null)
                                        iCallback.onSuccess(copyData());
                                    cacheGiftIcon(popular);
                                    // Returning here skips the empty-list failure below, which is
                                    // reached whenever the bean, its gift list or the popular list
                                    // is null or empty.
                                    return;
                                }
                            }
                        }
                        if (iCallback != null)
                            iCallback.onFailure(new Throwable("Empty gift list"));
                    }

                    @Override
                    protected void onFail(String s, String message) {
                        if (iCallback != null)
                            iCallback.onFailure(new Throwable(message));
                    }
                });
    }


    //缓存礼物图片
    private void cacheGiftIcon(ArrayList<GiftEntity> popular) {
        for (GiftEntity giftEntity : popular) {
            ImageLoader.preload(giftEntity.getGiftSmallImg());
        }
    }

    /**
     * After the first successful load this never refetches; each call gets new clones, so callers
     * can change counts freely.
     */
    public void getGiftList(Callback<List<GiftEntity>> iCallback) {
        if (mGiftEntities.isEmpty()) {
            loadGiftList(iCallback);
        } else {
            iCallback.onSuccess(copyData());
        }
    }

    //返回逐个clone后的List数据
    private List<GiftEntity> copyData() {
        List<GiftEntity> giftEntities = new ArrayList<>(mGiftEntities.size());
        try {
            for (GiftEntity giftEntity : mGiftEntities) {
                // A clone failure ends the loop early, and the caller receives only the entries
                // copied so far.
                giftEntities.add(giftEntity.clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return giftEntities;
    }

    /**
     * On a hit, the callback receives the cached instance itself, so changes to it show up for
     * later callers.
     */
    public void getGiftEntity(final String giftId, final Callback<GiftEntity> callback) {
        if (!mGiftEntities.isEmpty()) {
            GiftEntity matchedGift = null;
            for (int i = 0; i < mGiftEntities.size(); i++) {
                if (mGiftEntities.get(i).getId().equals(giftId)) {
                    matchedGift = mGiftEntities.get(i);
                    break;
                }
            }
            if (matchedGift == null) {
                callback.onFailure(new Throwable("Can't find the gift"));
                return;
            }
            callback.onSuccess(matchedGift);
        } else {
            loadGiftList(new Callback<List<GiftEntity>>() {
                @Override
                public void onSuccess(List<GiftEntity> o) {
                    // Recursion ends here: a successful load leaves the cache non-empty, so this
                    // call takes the lookup branch, and an empty response goes to onFailure
                    // instead.
                    getGiftEntity(giftId, callback);
                }

                @Override
                public void onFailure(Throwable e) {
                    callback.onFailure(e);
                }
            });
        }
    }

    /**
     * Does not load anything; returns null before the first load or when no entry has the id.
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
     * Lazily creates the single instance on the first get() call.
     */
    private static class InstanceHolder {
        static LiveGiftHelper instance = new LiveGiftHelper();
    }


}
