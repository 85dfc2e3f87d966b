/*
 * Declares services that other modules reach through ARouter, which looks up IProvider
 * implementations, so callers depend only on this interface. Its methods cover screen navigation
 * from a Context or FragmentActivity, dialogs shown on a FragmentManager, SDK setup and teardown,
 * and checks and queries. Every method returns void, so any outcome travels back through a
 * BaseListener, Callback or PartyCallGiftListener argument.
 */
package com.dorrono.library.route;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrono.library.entity.VirtualItemEntity;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.BaseListener;
import com.dorrono.library.utils.PartyCallGiftListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface BaseRoute extends IProvider {

    void showAnchorActivityPopup(String liveIds);

    void startLive(Context context);

    void initYunXinRtc(Context context);

    void toUserInfoActivity(Context context,String userId,String from);

    void sendFollowCustomNotification(String uid);

    void toNewRankPage(Context context);

    void toTestActivity(Context context);
    /**
     * 校验私聊消息
     */
    void checkPrivateInfo(String chatId, String message, BaseListener<Integer, String> baseListener);


    void insertTranslate(String messageId, String messageTranslate);

    /**
     * Delivers its result through the BaseListener, since the method returns void.
     */
    void getLastMessageTranslate(String messageId, BaseListener<Integer, String> baseListener);

    void preloadDataWithLogin();

    void imUnlogin();

    void toVirtualItemPreview(FragmentManager fragmentManager, VirtualItemEntity item, boolean isVipPrivilege);
    /**
     * Overload of the previous method that also takes a Callback<Integer> for reporting back.
     */
    void toVirtualItemPreview(FragmentManager fragmentManager, VirtualItemEntity item, boolean isVipPrivilege, Callback<Integer> callBack);

    void effectPlayPreview(FragmentManager fragmentManager, String url, Callback<Integer> callBack);


    void toVideoPreview(Context context, String path, boolean canDelete);

    void initAgora(String rtmToken, String rtcToken);
    void deinitializeAgora();

    void showIntimacyDetail(long uid, FragmentManager fm);

    void destroyPartyRoomFloatWindow();

    /**
     * Chosen media come back through the Callback as an ArrayList of PictureSelector LocalMedia
     * items.
     */
    void showChoosePhoto(Context context, int type, Callback<ArrayList<LocalMedia>> callback);

    void startPartyRoom(Context context, String roomId, String roomName);

    /**
     * Both appeal checks report through BaseListener<String, String>, unlike the Integer-keyed
     * listener used for messages.
     */
    void checkUserBindAnchorFaceAppeal(int bindId, BaseListener<String, String> baseListener);

    void checkAppeal(String id, BaseListener<String, String> baseListener);

    void toLiveNews(FragmentActivity activity, String id);

    void toLiveCallFinishOtherActivity(Context context);

    void toIntegralRank(Context context);

    void integralRankPage(Context context);

    void stopMatchModeIfNeedReSet();

    void getPartyCallGiftList(String followId, PartyCallGiftListener partyCallGiftListener);

    void startStayService();

    void robotCalling(String followId);

    /**
     * Overload keyed by an Activity instead of a followId string.
     */
    void robotCalling(Activity context);

    void robotCallAward(String followId);

    void stopMatchMode(boolean isVipPrivilege);

    void toLiveEndActivity(Context context, long streamId, long chatId,
                           String channelName, String showResult,
                           int streamerNewTask);


    /**
     * Takes the uid as a String, unlike showIntimacyDetail, which takes a long.
     */
    void toUserInfoCardDia(FragmentManager fragmentManager, String uid);

    void toBeautySettingsActivity(Context context);

    void toLiveNewStreamerTasksActivity(Context context);

    void toFriendPage(Context context, String userid, int index);

}
