/*
 * Acts as the app module's ARouter-registered implementation of BaseRoute, so other modules can
 * open this module's screens, dialogs, services and network requests through one interface. Most
 * methods hand straight off to an activity's start method or to a singleton helper. Methods that
 * show a dialog usually first remove any fragment already holding the same tag, so only one copy
 * is visible. Network methods subscribe an RxObserver, show a toast with the server's message on
 * failure, and pass results back through BaseListener or Callback objects. Robot-calling content
 * is stored in AppCache, so the Activity overload can show it again later.
 */
package com.dorrono.livehot.route;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.google.gson.Gson;
import com.dorrono.call.agora.service.CallServiceManager;
import com.dorrono.call.agora.ui.BeautySettingsActivity;
import com.dorrono.call.agora.ui.MatchModeHelper;
import com.dorrono.call.page.dialog.RobotCallAwardDialog;
import com.dorrono.call.page.dialog.RobotCallingDialog;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.db.MessageTranslate;
import com.dorrono.common.db.NIMSystemMessageDB;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.nim.CustomMessage;
import com.dorrono.common.nim.NIMActivityPopup;
import com.dorrono.common.page.activity.VideoPreviewActivity;
import com.dorrono.common.utils.PhotoUtils;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.entity.VirtualItemEntity;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.livehot.service.StayService;
import com.dorrono.library.utils.AppCache;
import com.dorrono.library.utils.BaseListener;
import com.dorrono.library.utils.BaseToastUtil;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.library.utils.PartyCallGiftListener;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.livehot.app.Initialization;
import com.dorrono.livehot.page.activity.FriendActivity;
import com.dorrono.livehot.page.activity.IntegralRankActivity;
import com.dorrono.livehot.page.activity.LiveEndActivity;
import com.dorrono.livehot.page.activity.LiveNewStreamerTasksMainActivity;
import com.dorrono.livehot.page.activity.LiveNewsActivity;
import com.dorrono.livehot.page.activity.LiveNiMMessageActivity;
import com.dorrono.livehot.page.activity.LiveRuleActivity;
import com.dorrono.livehot.page.activity.LiveSettingActivity;
import com.dorrono.livehot.page.activity.MainActivity;
import com.dorrono.livehot.page.activity.NewRankListActivity;
import com.dorrono.livehot.page.activity.TestActivity;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.page.dialog.ActivityDialogHelper;
import com.dorrono.livehot.page.dialog.IntimacyDetailDialog;
import com.dorrono.livehot.page.dialog.UserInfoCardDialog;
import com.dorrono.mine.page.dialog.EffectPlayPreviewSvgaFragment;
import com.dorrono.mine.page.dialog.EffectPlayPreviewVideoFragment;
import com.dorrono.mine.page.dialog.VirtualItemPreviewDialog;
import com.dorrono.mine.page.dialog.VirtualItemPreviewPicDialog;
import com.dorrono.mine.page.dialog.VirtualItemPreviewVideoDialog;
import com.dorrono.partyroom.entity.GiftVo;
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper;
import com.dorrono.partyroom.page.activity.PartyRoomActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ARouter registers this class under the given path, and callers must look it up with exactly this
 * string; renaming the path breaks every lookup.
 */
@Route(path = "/app/AppRouteImpl")
public class AppRouteImpl implements BaseRoute {

    /**
     * Nothing needs setting up when the router creates this instance, so the body is empty.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Shows the award dialog on the first MainActivity in the activity stack that is still alive.
     * If no such activity exists nothing is shown, and any exception is printed and swallowed.
     */
    @Override
    public void robotCallAward(String content) {
        try {
            List<Activity> activityList = ActivityUtils.getActivityList();
            for (Activity activity : activityList) {
                if (activity instanceof MainActivity) {
                    FragmentActivity mainActivity = (FragmentActivity) activity;
                    // A finishing or destroyed activity's FragmentManager cannot safely show a
                    // dialog, so such instances are skipped and the search goes on.
                    if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                        continue;
                    }
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    Fragment frgDialog = fragmentManager.findFragmentByTag("RobotCallAwardDialog");
                    if (null != frgDialog) {
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // commitAllowingStateLoss lets the old dialog be removed even after the
                        // activity has saved its state; the catch is that the removal can be lost
                        // if the activity is later restored.
                        ft.remove(frgDialog).commitAllowingStateLoss();
                    }
                    RobotCallAwardDialog
                            .newInstance(content).
                            show(((FragmentActivity) activity).getSupportFragmentManager(),
                                    "RobotCallAwardDialog");
                    // Returning here keeps it to one dialog, even if more than one MainActivity
                    // instance is in the stack.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendFollowCustomNotification(String account) {
        // Builds a peer-to-peer NIM custom notification addressed to the given account. The
        // receiver tells it apart by the attach type inside the JSON content.
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);
        // With false, the notification is not limited to users who are online at send time. Push
        // and the unread count are both turned off just below, so the notification stays silent.
        notification.setSendToOnlineUserOnly(false);
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        notification.setConfig(config);
        CustomMessage customMessage = new CustomMessage();
        Gson gson = new Gson();
        // Only the attach type is set before serialising, so the JSON content carries that value
        // plus whatever defaults CustomMessage gives its other fields.
        customMessage.setAttachType(-4);
        String result = gson.toJson(customMessage);
        notification.setContent(result);
        //发送自定义通知
        NIMClient.getService(MsgService.class).sendCustomNotification(notification)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        // Only code 200 is logged as success; every other code and any exception
                        // is dropped without a log entry.
                        if (code == 200) {
                            com.blankj.utilcode.util.LogUtils.d("发送关注通知成功:" + account);
                        }
                    }
                });
    }

    @Override
    public void showAnchorActivityPopup(String content) {
        try {
            // fastjson maps the payload onto NIMActivityPopup. Malformed JSON throws and ends up
            // in the catch block below, which only prints the stack trace.
            NIMActivityPopup activityPopup = JSONObject.parseObject(content, NIMActivityPopup.class);
            if (activityPopup == null) {
                return;
            }
            // A null type code turns into an empty string, so the dialog helpers never get a null
            // title.
            String activityTitle = activityPopup.getActivityTypeCode() == null ? "" : activityPopup.getActivityTypeCode();
            String startTime = "";
            // A start time of zero or below leaves startTime empty instead of formatting the
            // epoch.
            if (activityPopup.getStartTime() > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                // Times are always shown in fixed GMT+8, whatever the device's time zone, and
                // Locale.US keeps the digits ASCII.
                TimeZone singaporeTimeZone = TimeZone.getTimeZone("GMT+8");
                sdf.setTimeZone(singaporeTimeZone);
                startTime = sdf.format(new Date(activityPopup.getStartTime()));
            }
            // The duration number is shown in hours, so a duration of 2 becomes "2h".
            String duration = activityPopup.getDuration() + "h";
            String reason = activityPopup.getApplyRemark() != null ? activityPopup.getApplyRemark() : "";
            long activityId = activityPopup.getStartTime();
            // 157: the activity is about to start
            if (activityPopup.getAttachType() == 157) {
                // Every attach type other than 157, unknown ones included, falls through to the
                // approved dialog below.
                ActivityDialogHelper.showStartingSoon(activityTitle, startTime, duration, reason, activityId);
            } else {
                ActivityDialogHelper.showApproved(activityTitle, startTime, duration, reason, activityId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void robotCalling(String content) {
        // The content is cached before the busy check, so a robot call that arrives during a call
        // or live session can still be shown later through robotCalling(Activity).
        AppCache.getInstance().setRobotCallingContent(content);
        if(LibApp.isCalling || LibApp.isLiveing){
            return;
        }
        try {
            // The cast runs before the instanceof test. If the top activity is not a
            // FragmentActivity, the cast throws, the catch block swallows it, and no dialog
            // appears.
            FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
            if(activity != null && activity instanceof MainActivity){
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Both the award dialog and any earlier calling dialog are removed, so the new
                // calling dialog replaces them and never stacks on top.
                Fragment frgDialog = fragmentManager.findFragmentByTag("RobotCallAwardDialog");
                if (null != frgDialog) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.remove(frgDialog).commitAllowingStateLoss();
                }
                Fragment frgDialog2 = fragmentManager.findFragmentByTag("RobotCallingDialog");
                if (null != frgDialog2) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.remove(frgDialog2).commitAllowingStateLoss();
                }
                RobotCallingDialog
                        .newInstance(content).
                        show(activity.getSupportFragmentManager(),
                                "RobotCallingDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the calling dialog again from the cached content on the given activity, which must be
     * a FragmentActivity. It does nothing when nothing is cached or when a call or live session is
     * running. The cache is not cleared here, so each later call shows the same content again.
     */
    @Override
    public void robotCalling(Activity activity) {
        try {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            String robotCallingContent = AppCache.getInstance().getRobotCallingContent();
            if(TextUtils.isEmpty(robotCallingContent)){
                return;
            }
            if(LibApp.isCalling || LibApp.isLiveing){
                return;
            }
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            Fragment frgDialog = fragmentManager.findFragmentByTag("RobotCallAwardDialog");
            if (null != frgDialog) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(frgDialog).commitAllowingStateLoss();
            }
            Fragment frgDialog2 = fragmentManager.findFragmentByTag("RobotCallingDialog");
            if (null != frgDialog2) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(frgDialog2).commitAllowingStateLoss();
            }
            RobotCallingDialog
                    .newInstance(robotCallingContent).
                    show(fragmentActivity.getSupportFragmentManager(),
                            "RobotCallingDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toLiveCallFinishOtherActivity(Context context) {
        // Closes every open instance of these three activity classes; the context argument is not
        // used.
        ActivityUtils.finishActivity(LiveNewsActivity.class);
        ActivityUtils.finishActivity(LiveNiMMessageActivity.class);
        ActivityUtils.finishActivity(LiveNewStreamerTasksMainActivity.class);
    }

    @Override
    public void insertTranslate(String msgId, String translate) {
        // Builds the row to be stored, keyed by message id with its translated text.
        MessageTranslate messageTranslate = new MessageTranslate();
        messageTranslate.setMsgId(msgId);
        messageTranslate.setTranslate(translate);
        // 使用RxJava在后台线程执行数据库操作
        Completable.fromAction(() -> {
                    // 在数据库中插入翻译
                    NIMSystemMessageDB.get().messageTranslateDao().insertTranslate(messageTranslate);

                    // 修剪数据库，保持最近10,000条剩余的记录
                    NIMSystemMessageDB.get().messageTranslateDao().trimToRecent(10_000);
                }).subscribeOn(Schedulers.io()) // 在IO线程上执行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程上处理成功/错误回调
                .subscribe(
                        () -> {

                        },
                        e -> {
                            // Failures from either the insert or the trim arrive here and are only
                            // logged; success has no callback. The subscription is not kept, so
                            // the work cannot be cancelled once started.
                            LogUtils.d("插入翻译失败：" + e.getMessage());
                        }
                );
    }

    @Override
    public void getLastMessageTranslate(String msgId, BaseListener<Integer, String> callBack) {
        // Runs the DAO query on the IO scheduler and delivers results on the main thread.
        NIMSystemMessageDB.get().messageTranslateDao().getLastMessageTranslate(msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        translate -> {
                            if (callBack != null) {
                                // A hit reports code 1 with the stored text. The error and
                                // completion branches below each report code 0 with an empty
                                // string, so callers tell a hit from a miss by the code.
                                callBack.onCallBack(1, translate.getTranslate());
                            }
                        },
                        error -> {
                            com.blankj.utilcode.util.LogUtils.d("查询错误: " + error.getMessage());
                            if (callBack != null) {
                                callBack.onCallBack(0, "");
                            }
                        },
                        () -> {
                            if (callBack != null) {
                                callBack.onCallBack(0, "");
                            }
                        }
                );
    }

    @Override
    public void toLiveNewStreamerTasksActivity(Context context) {
        // The context is cast to FragmentActivity without a check, so any other context type
        // throws ClassCastException here.
        LiveNewStreamerTasksMainActivity.Companion.start(((FragmentActivity) context));
    }

    @Override
    public void deinitializeAgora() {
        // Passes straight to the call service singleton, which holds the Agora state.
        CallServiceManager.Companion.getInstance().deinitialize();
    }

    @Override
    public void preloadDataWithLogin() {
        // Passes straight to the app-level Initialization object.
        Initialization.INSTANCE.preloadDataWithLogin();
    }

    @Override
    public void initAgora(String agoraRtmToken, String rtcToken) {
        // Both tokens go unchanged to the call service singleton, which performs the actual Agora
        // setup.
        CallServiceManager.Companion.getInstance().init(agoraRtmToken, rtcToken);
    }

    @Override
    public void destroyPartyRoomFloatWindow() {
        // Asks the party-room minimise helper to tear down its floating window.
        PartyRoomMinimizeHelper.INSTANCE.destroyFloatWindow(true, null);
    }

    @Override
    public void initYunXinRtc(Context context) {
        // Passes straight to Initialization, which holds the NetEase RTC setup.
        Initialization.INSTANCE.initYunXinRtc(context);
    }

    @Override
    public void checkPrivateInfo(String userId, String privateId, BaseListener<Integer, String> privateCall) {
        // The request body holds the user id and a list containing one private id, because the
        // endpoint takes a list of ids.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        List<String> ids = new ArrayList<>();
        ids.add(privateId);
        params.put("privateIds", ids);
        HttpHelper.checkPrivateInfo(params).subscribe(new RxObserver<List<Map<String, String>>>() {
            @Override
            protected void onSuccess(List<Map<String, String>> list) {
                // Only the first element's lockStatus is reported, with code 0. For example, a
                // reply of [{lockStatus:"1"}] calls onCallBack(0, "1"). A null or empty list, or a
                // failure, never calls the listener, and a missing key reports null.
                if (null != list && list.size() > 0) {
                    String lockStatus = list.get(0).get("lockStatus");
                    if(null != privateCall)
                        privateCall.onCallBack(0, lockStatus);
                }
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    @Override
    public void imUnlogin() {
        // Shows a long warning toast at the top of the screen, using a string resource from
        // another module's R class.
        BaseToastUtil.showToastWarnLong(CommonApp.getContext().getString(com.dorrono.hily.R.string.oops_connection_failed_please_check_your_network_or_restart_the_app_to_retry),Gravity.TOP);
    }

    @Override
    public void toLiveNews(FragmentActivity activity,String provider) {
        // Passes the provider string through unchanged to the news screen.
        LiveNewsActivity.start(activity,provider);
    }

    @Override
    public void startLive(Context context) {
        // Until AppCache records that the rules have been shown, the user is sent to the rule page
        // first. This method only reads that flag and never sets it.
        if(AppCache.getInstance().isLiveRuleShowed()){
            LiveSettingActivity.start(context);
        }else {
            LiveRuleActivity.start(context);
        }
    }

    @Override
    public void startStayService() {
        // Starts the StayService through its companion helper.
        StayService.Companion.startService();
    }

    @Override
    public void checkAppeal(String id, BaseListener<String, String> listener) {
        // The server first says whether an appeal is still allowed for this id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        com.dorrono.livehot.http.HttpHelper.ifAppeal(map)
                .subscribe(new RxObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data) {
                        // When it is allowed, the listener gets "1" at once and then "0" once
                        // appeal() succeeds, so a full success reports twice. When it is not
                        // allowed, the listener gets "0" along with a toast. A request failure
                        // only shows a toast and never calls the listener.
                        if (data) {
                            listener.onCallBack(id,"1");
                            appeal(id, listener);
                        }else {
                            listener.onCallBack(id,"0");
                            ToastUtil.showToast("You've already appealed");
                        }
                    }
                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    /**
     * Sends the appeal itself; it is called from checkAppeal once the server has allowed it. The
     * listener must be non-null, since it is called on success with no check.
     */
    public void appeal(String id, BaseListener<String, String> listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        com.dorrono.livehot.http.HttpHelper.appeal(map)
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtil.showToast("Appeal Success");
                        // "0" tells the caller the appeal has been sent. A failure shows the
                        // server message and leaves the listener uncalled.
                        listener.onCallBack(id,"0");
                    }
                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    @Override
    public void toVideoPreview(Context context, String urlStr, boolean privateMsg) {
        // A private-message video needs a server-issued authorization query added before it can
        // play. Public videos open their URL unchanged.
        if (privateMsg) {
            String path = "";
            try {
                URL url = new URL(urlStr);
                path = url.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The leading slash is removed, so a URL whose path is "/a/b.mp4" is sent as
            // searchValue "a/b.mp4".
            if (path.startsWith("/")){
                path = path.substring(1, path.length());
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("searchValue", path);
            HttpHelper.getPrivateOssUploadParam(params).subscribe(new RxObserver<Map<String, Object>>() {
                @Override
                protected void onSuccess(Map<String, Object> map) {
                    if (null != map) {
                        String authorizationParam = (String) map.get("authorizationParam");
                        // The preview URL is the original URL, then "?", then the returned
                        // authorizationParam. A null map opens nothing.
                        VideoPreviewActivity.start(context, urlStr + "?" + authorizationParam);
                    }
                }

                @Override
                protected void onFail(String errorCode, String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                }
            });
        } else {
            VideoPreviewActivity.start(context, urlStr);
        }
    }

    @Override
    public void showChoosePhoto(Context context,int maxSelectNum, Callback<ArrayList<LocalMedia>> mCallback) {
        // Opens the picker with an empty preselected list, allowing up to maxSelectNum items.
        // Selections go to mCallback when it is non-null, and failures are ignored.
        PhotoUtils.newSelectImage(context, maxSelectNum, new ArrayList<>(), new Callback<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> data) {
                if(mCallback != null){
                    mCallback.onSuccess(data);
                }
            }
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    @Override
    public void effectPlayPreview(FragmentManager fragmentManager, String ItemImg, Callback<Integer> callback) {
        // The file extension picks the player: ".svga" uses the SVGA fragment and ".mp4" the video
        // fragment. Any other extension, or an empty string, shows nothing and never calls the
        // callback.
        if (!TextUtils.isEmpty(ItemImg)) {
            if (ItemImg.endsWith(".svga")) {
                EffectPlayPreviewSvgaFragment previewDialog = EffectPlayPreviewSvgaFragment.newInstance(ItemImg);
                previewDialog.setOnDismissCallBack(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        // The dismiss value is passed on to the caller's callback, which must be
                        // non-null by the time the preview is dismissed.
                        callback.onSuccess(integer);
                        return null;
                    }

                });

                // The preview is added as an ordinary fragment over android.R.id.content, filling
                // the activity's content area. Existing previews are not removed, so repeated
                // calls stack up.
                FragmentUtils.add(fragmentManager, previewDialog, android.R.id.content);
            } else if (ItemImg.endsWith(".mp4")) {
                EffectPlayPreviewVideoFragment previewDialog = EffectPlayPreviewVideoFragment.newInstance(ItemImg);
                previewDialog.setOnDismissCallBack(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        callback.onSuccess(integer);
                        return null;
                    }

                });
                FragmentUtils.add(fragmentManager, previewDialog, android.R.id.content);
            }
        }
    }

    @Override
    public void toVirtualItemPreview(FragmentManager fragmentManager, VirtualItemEntity bean, boolean isSender, Callback<Integer> callback) {
        // Picks the dialog by the item image's extension, like effectPlayPreview. Dialogs already
        // showing are not removed first, and extensions other than .svga and .mp4 show nothing.
        // bean must be non-null.
        if (!TextUtils.isEmpty(bean.getItemImg())) {
            if (bean.getItemImg().endsWith(".svga")) {
                VirtualItemPreviewDialog previewDialog = VirtualItemPreviewDialog.newInstance(bean, isSender);
                previewDialog.setOnDismissCallBack(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        callback.onSuccess(integer);
                        return null;
                    }

                });
                previewDialog.show(fragmentManager, "VirtualItemPreviewDialog");
            } else if (bean.getItemImg().endsWith(".mp4")) {
                VirtualItemPreviewVideoDialog previewDialog = VirtualItemPreviewVideoDialog.newInstance(bean, isSender);
                previewDialog.setOnDismissCallBack(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        callback.onSuccess(integer);
                        return null;
                    }

                });
                // The dismiss callback for the video dialog also forwards its integer to the
                // caller's callback.
                previewDialog.show(fragmentManager, "VirtualItemPreviewVideoDialog");
            }
        }
    }

    @Override
    public void toVirtualItemPreview(FragmentManager fragmentManager, VirtualItemEntity bean, boolean isSender) {
        // This overload takes no callback. It first closes every one of the three preview dialog
        // types so only the new preview remains. These removals use commit(), which throws
        // IllegalStateException once the activity has saved its state.
        if (!TextUtils.isEmpty(bean.getItemImg())) {
            Fragment frgDialog = fragmentManager.findFragmentByTag("VirtualItemPreviewDialog");
            if (null != frgDialog) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(frgDialog).commit();
            }
            Fragment frgDialog2 = fragmentManager.findFragmentByTag("VirtualItemPreviewVideoDialog");
            if (null != frgDialog2) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(frgDialog2).commit();
            }
            Fragment frgDialog3 = fragmentManager.findFragmentByTag("VirtualItemPreviewPicDialog");
            if (null != frgDialog3) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(frgDialog3).commit();
            }
            // An image ending in anything other than .svga or .mp4, for example ".png", falls
            // through to the picture dialog, so this overload always shows something for a
            // non-empty image.
            if (bean.getItemImg().endsWith(".svga")) {
                VirtualItemPreviewDialog.newInstance(bean, isSender).show(fragmentManager, "VirtualItemPreviewDialog");
            } else if (bean.getItemImg().endsWith(".mp4")) {
                VirtualItemPreviewVideoDialog.newInstance(bean, isSender).show(fragmentManager, "VirtualItemPreviewVideoDialog");
            } else {
                VirtualItemPreviewPicDialog.newInstance(bean.getItemImg()).show(fragmentManager, "VirtualItemPreviewPicDialog");
            }
        }
    }

    @Override
    public void stopMatchModeIfNeedReSet() {
        // Passes straight to the match-mode helper singleton.
        MatchModeHelper.INSTANCE.stopMatchModeIfNeedReSet();
    }

    @Override
    public void toFriendPage(Context context, String type,int sourceType) {
        // type and sourceType go unchanged to the friend screen.
        FriendActivity.start(context, type,sourceType);
    }

    @Override
    public void stopMatchMode(boolean resetToMatchPage) {
        // The resetToMatchPage flag is passed to the helper unchanged.
        MatchModeHelper.INSTANCE.stopMatchMode(resetToMatchPage);
    }


    @Override
    public void toLiveEndActivity(Context context, long startTime, long endTime, String reason, String banTime, int liveEndType)
    {
        // Every end-of-live detail is forwarded unchanged to LiveEndActivity.
        LiveEndActivity.start(context, startTime, endTime, reason, banTime, liveEndType);
    }

    @Override
    public void toBeautySettingsActivity(Context context) {
        // Opens the beauty settings screen.
        BeautySettingsActivity.start(context);
    }

    @Override
    public void startPartyRoom(Context context, String roomId, String path) {
        // Room id and path go unchanged to the party room screen.
        PartyRoomActivity.start(context, roomId, path);
    }

    @Override
    public void toUserInfoActivity(Context context, String userId, String mSource) {
        // The user id is parsed as a long. A null or non-numeric id throws NumberFormatException
        // here, and nothing catches it.
        UserInfoActivity.start(context, Long.parseLong(userId), mSource);
    }

    @Override
    public void toUserInfoCardDia(FragmentManager fragmentManager, String userId) {
        // Any card already shown under this tag is removed first, so only one user card is visible
        // at a time.
        Fragment frgDialog = fragmentManager.findFragmentByTag("UserInfoCardDialog");
        if (null != frgDialog) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(frgDialog).commit();
        }
        UserInfoCardDialog.newInstance(userId).show(fragmentManager, "UserInfoCardDialog");
    }

    @Override
    public void toNewRankPage(Context context) {
        // Opens the new rank list screen.
        NewRankListActivity.start(context);
    }

    @Override
    public void toIntegralRank(Context context) {
        // This method and integralRankPage open the same screen.
        IntegralRankActivity.start(context);
    }

    @Override
    public void integralRankPage(Context context) {
        IntegralRankActivity.start(context);
    }

    @Override
    public void checkUserBindAnchorFaceAppeal(int id, BaseListener<String, String> listener) {
        // The int id is sent under the key "userId".
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", id);
        com.dorrono.livehot.http.HttpHelper.checkUserBindAnchorFaceAppeal(map)
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtil.showToast("Appeal Success");
                        // The listener gets the id as a string, plus "0", on success.
                        listener.onCallBack(""+id,"0");
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        // Error code "3047" is also reported to the listener as "0", after the
                        // toast. Every other failure only shows the toast.
                        if(errorCode.equals("3047")){
                            listener.onCallBack(""+id,"0");
                        }
                    }
                });
    }

    @Override
    public void toTestActivity(Context context) {
        // Opens the test screen.
        TestActivity.start(context);
    }

    @Override
    public void showIntimacyDetail(long targetUserId, FragmentManager fragmentManager){
        // The string "videocall" goes into the dialog's constructor. The empty tag means no
        // earlier intimacy dialog is found or removed, so repeated calls can stack.
        IntimacyDetailDialog dialog = new IntimacyDetailDialog(targetUserId, "videocall");
        dialog.show(fragmentManager, "");
    }

    //获取语音通话礼物列表
    @Override
    public void getPartyCallGiftList(String roomId, PartyCallGiftListener partyCallGiftListener) {
        // Fetches the room's gift list and converts each GiftVo into a GiftEntity for the caller.
        // The caller's listener must be non-null.
        com.dorrono.partyroom.http.HttpHelper.getPartyCallGiftListRx(roomId)
                .subscribe(new RxObserver<List<GiftVo>>() {
                    @Override
                    protected void onSuccess(List<GiftVo> data) {
                        List<GiftEntity> giftEntityList = new ArrayList<>();
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                GiftEntity entity = new GiftEntity();
                                GiftVo vo = data.get(i);
                                entity.setId(vo.getId());
                                entity.setName(vo.getName());
                                // The price arrives as a string and is parsed as a decimal int, so
                                // "100" becomes 100. A non-numeric price throws inside onSuccess,
                                // before the listener is called.
                                entity.setGiftPrice(Integer.parseInt(vo.getGiftPrice()));
                                entity.setGiftImg(vo.getGiftImg());
                                entity.setGiftSmallImg(vo.getGiftSmallImg());
                                entity.setGiftTypeV2(vo.getGiftTypeV2());
                                // Every converted gift starts with a quantity of one.
                                entity.setGiftNum(1);
                                giftEntityList.add(entity);
                            }
                        }
                        // A null list from the server still reaches the listener, as an empty
                        // list.
                        partyCallGiftListener.onSuccess(giftEntityList);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        // A failure shows the server message and then tells the listener through
                        // onFailUre.
                        partyCallGiftListener.onFailUre();
                    }
                });
    }
}
