/*
 * Caches the score labels fetched by HttpHelper.requestScoreLabels in one shared instance.
 * getScoreList answers from the cache, or loads it first when it is empty. getScoreLabelEntity
 * looks a label up by id; while the cache is empty it starts a background load and returns null.
 * isLoading keeps lookups from starting several loads at once.
 */
package com.dorrono.livehot.helper;

import com.dorrono.common.http.RxObserver;
import com.dorrono.library.interf.Callback;
import com.dorrono.livehot.entity.ScoreLabelEntity;
import com.dorrono.livehot.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分助手
 *
 */

public class ScoreHelper {
    private final List<ScoreLabelEntity> labelEntities = new ArrayList<>();
    private boolean isLoading = false;

    private ScoreHelper(){}

    public void loadScoreList(){
        loadScoreList(null);
    }

    /**
     * Each success replaces the whole cache, and the callback gets the server's list. An empty
     * list leaves the cache empty, so later calls load again.
     */
    private void loadScoreList(Callback<List<ScoreLabelEntity>> callback){
        HttpHelper.requestScoreLabels()
                .subscribe(new RxObserver<ArrayList<ScoreLabelEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<ScoreLabelEntity> labelEntities) {
                        isLoading = false;
                        ScoreHelper.this.labelEntities.clear();
                        ScoreHelper.this.labelEntities.addAll(labelEntities);
                        if(callback!=null){
                            callback.onSuccess(labelEntities);
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        isLoading = false;
                        if(callback!=null){
                            callback.onFailure(new Throwable(errorMsg));
                        }
                    }
                });
    }

    public void getScoreList(Callback<List<ScoreLabelEntity>> callback){
        if(labelEntities.isEmpty()){
            loadScoreList(callback);
        }else {
            // Hands out the cache list itself, which a later reload clears and refills.
            callback.onSuccess(labelEntities);
        }
    }

    public ScoreLabelEntity getScoreLabelEntity(String id){
        if(labelEntities.isEmpty()){
            // The flag is checked again under the lock before it is set, so lookups arriving while
            // a load is pending do not start another one. Either outcome of loadScoreList resets
            // it, but the public loadScoreList() never sets it.
            if(!isLoading) {
                synchronized (this) {
                    if(!isLoading) {
                        isLoading = true;
                        loadScoreList(null);
                    }
                }
            }
        }else {
            for (int i = 0; i < labelEntities.size(); i++) {
                if(labelEntities.get(i).getId().equals(id)){
                    return labelEntities.get(i);
                }
            }
        }
        // Returns null both while the first load is pending and when no label has this id.
        return null;
    }

    public static ScoreHelper get(){
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static ScoreHelper instance = new ScoreHelper();
    }
}
