/*
 * Decides whether the current user may video-call another user, and then starts the call. avchat
 * first asks isCanCallWithTime, which compares the time since the last allowed call to that user
 * against the configured interval in minutes. That last-call time is stored in UserPreferences
 * under CALL_TINE_DURATION, keyed by user id. When the call is allowed, avchat tries an Agora call
 * through ShengWangCallUtils and falls back to the current IAVChatStrategy if that fails; match
 * goes straight to the strategy. One shared instance holds the interval, the last result and the
 * strategy.
 */
package com.dorrono.livehot.helper;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.dorrono.call.agora.service.ShengWangCallUtils;
import com.dorrono.call.agora.ui.ShengWang1V1CallActivity;
import com.dorrono.common.entity.AgoraCallEntity;
import com.dorrono.common.entity.ConfigEntity;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.ConfigHelper;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.BaseListener;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.livehot.netease.UserPreferences;

import java.util.HashMap;

/**
 *  拨打视频逻辑以及匹配视频逻辑
 */
public class CallMatchHelper {

    /***拨打视频间隔（分钟），-1 表示配置获取失败**/
    int minuteTime = 0;
    /**
     * Holds the most recent result of isCanCallWithTime; it starts as allowed, with an interval of
     * 1.
     */
    Pair<Boolean, Integer> backParams = new Pair<>(true,1);
    /**
     * Normal strategy by default; setAVChatStrategy replaces it for both the avchat fallback and
     * match.
     */
    private IAVChatStrategy avChatStrategy = new NormalAVChatStrategy();

    private CallMatchHelper() {
    }

    public static CallMatchHelper getInstance() {
        return InstanceHolder.instance;
    }


    public void setAVChatStrategy(IAVChatStrategy avChatStrategy) {
        this.avChatStrategy = avChatStrategy;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the JVM
     * makes that class initialization thread-safe.
     */
    private static class InstanceHolder {
        static CallMatchHelper instance = new CallMatchHelper();
    }


    //检查距上次拨打该用户是否已超过配置的间隔
    public Pair<Boolean, Integer> isCanCallWithTime(UserEntity userEntity) {
        ConfigHelper.get().getAppConfig(new Callback<ConfigEntity>() {
            @Override
            public void onSuccess(ConfigEntity data) {
                minuteTime = Integer.parseInt(data.getAnchorPeerToPeerInterval());
            }

            @Override
            public void onFailure(Throwable throwable) {
                minuteTime = -1;
            }
        });

        // The check uses whatever minuteTime holds once getAppConfig returns, and a -1 stays until
        // a later success overwrites it. A null result tells avchat to reload the config.
        if (minuteTime == -1) {
            return null;
        }


        String userIdKey = "" + userEntity.getUserId();
        HashMap receivers = UserPreferences.getHashMapData("CALL_TINE_DURATION", UserEntity.class);
        if(receivers.containsKey(userIdKey)){
            Long now = System.currentTimeMillis();
            Long lastCallTime = ((UserEntity) receivers.get(userIdKey)).getLastCallTimeStamp();
            Long dura = now - lastCallTime;
            // Example: an interval of 5 gives 300000 ms, so a call 240000 ms after the last
            // allowed one is refused and one at 300001 ms is allowed. The stored time moves only
            // on allowed calls, so refused attempts do not restart the window.
            if (dura > minuteTime * 60 * 1000) {
                ((UserEntity) receivers.get("" + userEntity.getUserId())).setLastCallTimeStamp(System.currentTimeMillis());
                UserPreferences.putHashMapData("CALL_TINE_DURATION", receivers);
                return backParams = new Pair<>(true, minuteTime);
            }else {
                return backParams = new Pair<>(false, minuteTime);
            }
        }else {
            // First call to this user: store the user with the current time as its last call, and
            // allow the call.
            HashMap receivers1 = UserPreferences.getHashMapData("CALL_TINE_DURATION", UserEntity.class);
            userEntity.setLastCallTimeStamp(System.currentTimeMillis());
            receivers1.put("" + userEntity.getUserId(), userEntity);
            UserPreferences.putHashMapData("CALL_TINE_DURATION", receivers1);
            return backParams = new Pair<>(true, minuteTime);
        }
    }

    //拨打视频
    public void avchat(FragmentActivity context, int sourcePage, UserEntity userEntity) {
        try {
            // Runs before createCall because a null result means the interval could not be read.
            Pair<Boolean, Integer> canCallWithTime = getInstance().isCanCallWithTime(userEntity);
            if(canCallWithTime==null){
                ToastUtil.showToast("Please try again later");
                ConfigHelper.get().loadAppConfig();
                return;
            }
            if (canCallWithTime.first) {
                ShengWangCallUtils.createCall(context, (int) userEntity.getUserId(), new BaseListener<Boolean, AgoraCallEntity>() {
                    @Override
                    public void onCallBack(Boolean success, AgoraCallEntity value) {
                        if(success){
                            ShengWang1V1CallActivity.Companion.start(context,
                                    (int) LoginHelper.get().getLoginEntity().getUserId(),value);
                        }else {
                            // Agora call setup failed, so the call goes through the strategy's own
                            // permission and server flow instead.
                            avChatStrategy.avChat(context, sourcePage, userEntity);
                        }
                    }
                });
            } else {
                ToastUtil.showToast(String.format("Only one call is allowed within %s minute(s)",
                        canCallWithTime.second));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //匹配视频
    public void match(FragmentActivity context, UserEntity userEntity) {
        avChatStrategy.match(context, userEntity);
    }


}
