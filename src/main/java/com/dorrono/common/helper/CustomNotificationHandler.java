/*
 * Routes each incoming NIM custom notification by the type carried in its JSON payload. Most types
 * become LiveEventBus posts, and some are also written into the local message history, app caches
 * or SharedPreferences. Only handleCustomNotification is public. It parses the payload once into a
 * CustomMessage to choose a branch, and the private helpers below re-parse the same unescaped
 * string into the entity each branch needs. Some branches also read the logged-in user from
 * LoginHelper, the CommonApp.isProxyUser flag, or the activity on top of the stack, and show a
 * dialog or call a route implementation.
 */
package com.dorrono.common.helper;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.db.NIMSystemMessage;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.nim.CustomMessage;
import com.dorrono.common.nim.IntimacyConfig;
import com.dorrono.common.nim.NIMActiveIncome;
import com.dorrono.common.nim.NIMApprovalNotice;
import com.dorrono.common.nim.NIMAskForGift;
import com.dorrono.common.nim.NIMBlocked;
import com.dorrono.common.nim.NIMMatchSuccess;
import com.dorrono.common.nim.NIMReceiveGift;
import com.dorrono.common.nim.NIMRobotIncomingCall;
import com.dorrono.common.page.dialog.CommonDialog;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.library.entity.ChannelRemoteCancelEntity;
import com.dorrono.library.entity.GiftNotifyMsgEntity;
import com.dorrono.library.entity.IntimacyEntity;
import com.dorrono.library.entity.IntimacyTip;
import com.dorrono.library.entity.YunXinRemoteOnlineEntity;
import com.dorrono.library.helper.IntimacyConfigHelper;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.helper.TranslateManager;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.AppCache;
import com.dorrono.library.utils.BaseToastUtil;
import com.hjq.gson.factory.GsonFactory;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

public class CustomNotificationHandler {
    public static void handleCustomNotification(CustomNotification notification) {
        // The check runs on the raw, still-escaped content, so a payload such as
        // {"attachType":83,...} is posted unchanged and never reaches the JSON parsing below.
        if (!TextUtils.isEmpty(notification.getContent())
                && notification.getContent().contains("\"attachType\":83")) {
            LiveEventBusHelper.post("event_vehicle_effect_enter", notification.getContent());
            return;
        }
        // Every later parse, both here and in the helpers, uses this unescaped string rather than
        // the notification's raw content.
        String content = StringEscapeUtils.unescapeJson(notification.getContent());
        CustomMessage customMessage = null;
        // A parse failure only prints the stack trace, and the null check below then drops the
        // notification without any event.
        try {
            customMessage = JSONObject.parseObject(content, CustomMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (customMessage == null) {
            return;
        }

        // The top activity is looked up once for every notification that gets this far, but only
        // the dialog branch for types 45 and 61 uses it.
        AppCompatActivity currentActivity = (AppCompatActivity) ActivityUtils.getTopActivity();
        String attachTypeStr = customMessage.getAttachTypeStr();
        // Any payload with a non-empty attachTypeStr is consumed here, so the numeric switch never
        // runs for it, and every string type except the tycoon entry is ignored.
        if (!TextUtils.isEmpty(attachTypeStr)) {
            if (attachTypeStr.equals("active_tycoon_enter_room")) {
                trackActiveTycoonToast(content);
            }
            return;
        }
        switch (customMessage.getAttachType()) {
            case 1:// MSG_MATCH_SUCCESS
                LiveEventBusHelper.post("MSG_MATCH_SUCCESS", JSONObject.parseObject(content, NIMMatchSuccess.class));
                break;

            case 4:// MSG_RECEIVE_GIFT
                NIMReceiveGift nimReceiveGift = JSONObject.parseObject(content, NIMReceiveGift.class);
                // The sender account comes from the notification envelope rather than the payload,
                // so subscribers can tell who sent the gift.
                nimReceiveGift.setFromAccount(notification.getFromAccount());
                LiveEventBusHelper.post("MSG_RECEIVE_GIFT", nimReceiveGift);
                break;
            case 5:// MSG_ASK_FOR_GIFT
                LiveEventBusHelper.post("MSG_ASK_FOR_GIFT", JSONObject.parseObject(content, NIMAskForGift.class));
                break;
            case 6:// 主播收到充值成功
            case 8://收到交易提现成功
            case 9://收到交易提现失败退款
                // Types 6, 8 and 9 share one path, which inserts the text into the notification's
                // session and asks the system message list to refresh.
                parseSystemMessage(notification, content);
                // 系统消息只插入一次
                break;
            case 35://主播名下用户充值成功通知
                // Proxy users get no local message for type 35, while every other user is handled
                // the same way as type 6.
                if (!CommonApp.isProxyUser) {
                    parseSystemMessage(notification, content);
                }
                break;
            case 11:// 登录信息同步
                LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "");
                break;
            case 12:
                try {
                    Long msgTime = notification.getTime(), currentTimeMillis = System.currentTimeMillis();
                    Log.d("AttachType----> ", customMessage.getAttachType() + "  time:" + TimeUtil.getDateTimeString(msgTime, "yyyy-MM-dd HH:mm:ss"));
                    Log.d("AttachType----> ", "currentTimeMillis  time:" + TimeUtil.getDateTimeString(
                            currentTimeMillis, "yyyy-MM-dd HH:mm:ss"));
                    // Trace: a message stamped at 10:00:00.500 and handled at 10:00:01.800 gives
                    // diff 1300. That is under 2000, so if the simple-login tag is set, the user
                    // is logged out.
                    Long diff = currentTimeMillis - msgTime;
                    Log.d("AttachType----> ", "currentTimeMillis - msgTime  diff:" + diff);
                    if (diff < 2000 && LoginHelper.get().getIsLoginSimpleTag()) {
                        //账号不一致的情况
                        LoginHelper.get().logout();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 继续按通话收入处理
            case 15:// 通话收入预估
                // Type 12 falls through to this point, so it also parses the payload as
                // NIMActiveIncome and posts MSG_CALL_INCOME after the time check.
                NIMActiveIncome callIncome = JSONObject.parseObject(content, NIMActiveIncome.class);
                Log.d("主播收入预估：", callIncome.toString());
                Log.d("Heart---->", "    callIncome.toString():" + callIncome.toString());
                LiveEventBusHelper.post("MSG_CALL_INCOME", callIncome);
                break;
            case 14:
                // Type 14 both stores the system text locally and asks subscribers to reload the
                // login info.
                parseSystemMessage(notification, content);
                LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "");
                break;
            case 24:// 账号审批通知

                // The approval text may be inserted later, asynchronously, once the rejection
                // reason has been translated.
                parseApprovalMessage(content, notification);
                break;
            case 16:// 收到拒绝的消息不展示
                LiveEventBusHelper.post("MSG_ASK_REJECTED", "");
                break;
            case 25:
                LiveEventBusHelper.post("MSG_ABANDON_CONTENT", "");
                break;
            case 17:// 刷新登录信息
                LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "");
                break;
            case 18:// 主播礼物收入
                NIMActiveIncome nimActiveIncome = JSONObject.parseObject(content, NIMActiveIncome.class);
                Log.d("主播礼物收入：", nimActiveIncome + "");
                LiveEventBusHelper.post("MSG_GIFT_INCOME", nimActiveIncome);
                break;
            case 19:// 日志上报
                LogReportHelper.getInstance().logReport();
                break;
            case 20:// 主播端未接来电 角标显示
                // The missed-call counter persists across launches. Trace: a stored value of 3
                // becomes 4, which is saved and posted. The counter is only ever incremented here.
                int missedCount = SPUtils.getInstance().getInt("missed_count", 0);
                SPUtils.getInstance().put("missed_count", ++missedCount);
                LiveEventBusHelper.post("MSG_MISSED_CALL", missedCount);

                break;
            case 23:        // 屏蔽消息通知
                // Only the account id of the blocked user is posted, not the whole parsed entity.
                LiveEventBusHelper.post("MSG_BLOCKED", JSONObject.parseObject(content, NIMBlocked.class).getYxAccid());
                break;
            case 29:// 机器人来电
                LogUtils.d("EVENT_INCOMING_CALL 机器人来电 发出");
                // 账号无效或不是主播时不处理
                LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                // With no login entity the call event is still posted. An invalid account (valid
                // == 0) or a non-anchor account returns from the whole method instead of breaking.
                if (loginEntity != null) {
                    if (loginEntity.getValid() == 0) {
                        return;
                    }
                    if (!KtxKt.isAnchor(loginEntity)) {
                        return;
                    }
                }

                LiveEventBusHelper.post("ROBOT_INCOMING_CALL",
                        JSONObject.parseObject(content, NIMRobotIncomingCall.class));
                break;
            case 31:
            case 32:
            case 33:
                parseSystemMessage(notification, content);
                break;
            case 34:// 奖励消息
                parseAwardessage(notification, content);
                break;
            case 37:
                // Type 37 stores the system text first and then posts offline_msg with an empty
                // payload.
                parseSystemMessage(notification, content);
                LiveEventBusHelper.post("offline_msg", "");
                break;
            case 43:    // 直播间规则警告
                // The rule-warning payload is posted as the value of its own content key, taken
                // from the fully parsed map.
                Map<String, Object> map = GsonUtils.fromJson(content, Map.class);
                LiveEventBusHelper.post("live_rule_warning", map.get("content"));
                break;
            case 44:    // 停止直播通知
                // Unlike the other branches, this one posts the content field already parsed into
                // CustomMessage rather than the raw string.
                LiveEventBusHelper.post("stop_live", customMessage.getContent());
                break;
            case 46:    // 认证信息 审核通知
                LiveEventBusHelper.post("call_authentication_finish", true);
                break;
            case 1014:// 全屏通知
                // The full-screen payload is posted raw for the party room and is also stored as a
                // local system message.
                LiveEventBusHelper.post("PARTY_ROOM_SCREEN_NOTIFY", content);
                parseSystemMessage(notification, content);
                break;
            case 59:
                // 首次获取主播等级 直播权限通知
                LiveEventBusHelper.post("event_first_get_level_live_permission", "");
                break;
            case 58:
                // 审核结果通知
                LiveEventBusHelper.post("event_anchor_audit_result_notice", "");
                break;
            case 62:        // 直播间观众封禁通知
                // This branch uses the shared Gson from GsonFactory, and only a non-null map is
                // posted and also stored locally.
                map = GsonFactory.getSingletonGson().fromJson(content, Map.class);
                if (map != null) {
                    LiveEventBusHelper.post("live_be_banned", map);
                    parseSystemMessage(notification, content);// 插入本地消息
                }
                break;
            case 63:        // 开始连播提醒
                // The boosting data is kept in AppCache as well as posted, so it can be read after
                // the event has gone.
                AppCache.getInstance().setBoostingExposureDialogData(content);
                LiveEventBusHelper.post("event_start_boosting_exposure", content);
                break;
            case 64:
                // 结束连播事件(包括上热门结束)
                map = GsonUtils.fromJson(content, Map.class);
                if (map != null) {
                    // Only the reason string is forwarded, and it is null when the payload has no
                    // reason key.
                    LiveEventBusHelper.post("event_end_boosting_exposure", (String) map.get("reason"));
                }
                break;
            case 45:
            case 61:// 带标题和图标的系统消息
                map = GsonUtils.fromJson(content, Map.class);
                if (map != null) {
                    String msgTitle = (String) map.get("msgTitle");
                    String msgContent = (String) map.get("content");
                    // Without a top activity the title and content are parsed but nothing is
                    // shown.
                    if (currentActivity != null) {
                        CommonDialog dialog = CommonDialog.newInstance(msgTitle, msgContent);
                        dialog.setCancelable(false);
                        dialog.isSingleButtonMode(true);
                        dialog.needTranslate(true);
                        dialog.showWarnIcon(true);

                        FragmentManager supportFragmentManager = currentActivity.getSupportFragmentManager();
                        // Any earlier reminder dialog with the same tag is removed first, so at
                        // most one system reminder stays on screen. State loss is allowed because
                        // the notification can arrive while the activity is saving its state.
                        Fragment prev = supportFragmentManager.findFragmentByTag("systemReminderDia");
                        if (prev != null) {
                            supportFragmentManager.beginTransaction().remove(prev).commitAllowingStateLoss();
                        }
                        dialog.show(supportFragmentManager, "systemReminderDia");
                    }
                }
                break;
            case -6:
                LiveEventBusHelper.post("call_user_recharge_command", content);
                break;
            case -4:// 新增关注
                // Trace: a cached count of 2 for this user id becomes 3, is saved and posted. With
                // no logged-in user nothing changes.
                if (LoginHelper.get().getLoginEntity() != null) {
                    String userId = "" + LoginHelper.get().getLoginEntity().getUserId();
                    int newFollowCount = AppCache.getInstance().getNewFollowCount(userId) + 1;
                    AppCache.getInstance().setNewFollowCount(userId, newFollowCount);
                    LiveEventBusHelper.post("be_follow", newFollowCount);
                }
                break;
            case -3:// 通话辅助指令
                map = GsonUtils.fromJson(content, Map.class);
                if (map != null) {
                    // The type values arrive as strings. "2" marks the channel as remotely
                    // cancelled through YunXin in the cached entity, and "0" records the channel
                    // id on the cached online entity.
                    if ("2".equals(map.get("type"))) {
                        ChannelRemoteCancelEntity channelRemoteCancelEntity = AppCache.getInstance().getChannelRemoteCancelEntity();
                        channelRemoteCancelEntity.setChannelId((String) map.get("channelId"));
                        channelRemoteCancelEntity.setRemoteCancelled(true);
                        channelRemoteCancelEntity.setFromYunXin(true);
                        AppCache.getInstance().setChannelRemoteCancelEntity(channelRemoteCancelEntity);
                        LogUtils.d("声网云信收到推送通话界面前收到取消呼叫云信:" + new Gson().toJson(channelRemoteCancelEntity));
                    } else if ("0".equals(map.get("type"))) {
                        YunXinRemoteOnlineEntity yunXinRemoteOnlineEntity = AppCache.getInstance().getYunXinRemoteOnlineEntity();
                        yunXinRemoteOnlineEntity.setChannelId((String) map.get("channelId"));
                        AppCache.getInstance().setYunXinRemoteOnlineEntity(yunXinRemoteOnlineEntity);
                    }
                }
                // The raw command is posted whatever the type is, even when the map could not be
                // parsed.
                LiveEventBusHelper.post("call_uxiliary_command", content);
                break;
            case 1052:   // 幸运转盘个人中奖通知
                LiveEventBusHelper.post("EVENT_LUCKY_NUMBER_WIN_PERSONAL", content);
                break;
            case 156:  //APP 主播入口弹窗
            case 157:
                ((BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation()).showAnchorActivityPopup(content);
                break;
            case 135:
                Map contentMap = GsonFactory.getSingletonGson().fromJson(content, Map.class);
                // A claim request is sent only when the payload carries a taskId.
                if (contentMap != null && contentMap.get("taskId") != null) {
                    robotTaskClaim((Integer) contentMap.get("taskId"));
                }
                break;
            case 133:    // 客户端机器人任务中
                ((BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation()).robotCalling(content);
                break;
            case 132: // 客户端奖励领取
                ((BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation()).robotCallAward(content);
                break;
            case 1040:    // 视频房邀请上麦广播通知
                // The invite payload is parsed into a HashMap and posted only when parsing
                // succeeds.
                contentMap = GsonFactory.getSingletonGson().fromJson(content, HashMap.class);
                if (contentMap != null) {
                    LiveEventBusHelper.post("EVENT_VIDEO_SEAT_INVITE_RECEIVED", contentMap);
                }
                break;
            case 1041:    // 视频房邀请上麦被接受通知
                contentMap = GsonFactory.getSingletonGson().fromJson(content, HashMap.class);
                if (contentMap != null) {
                    // An accepted invite is posted on two channels, so listeners of the general
                    // feedback event see it as well.
                    LiveEventBusHelper.post("EVENT_VIDEO_SEAT_INVITE_BE_ACCEPTED", contentMap);
                    LiveEventBusHelper.post("EVENT_VIDEO_SEAT_INVITE_FEEDBACK", contentMap);
                }
                break;
            case 1042:    // 其它上麦相关广播通知
            case 1043:
            case 1044:
            case 1045:
            case 1046:
            case 1048:
                contentMap = GsonFactory.getSingletonGson().fromJson(content, HashMap.class);
                if (contentMap != null) {
                    LiveEventBusHelper.post("EVENT_VIDEO_SEAT_INVITE_FEEDBACK", contentMap);
                }
                break;
            case 1029:
                LiveEventBusHelper.post("EVENT_PARTY_ROOM_GIFT_DOUBLED", content);
                break;
            case 1024:
                LiveEventBusHelper.post("EVENT_PARTY_ROOM_PLATFORM_ADMIN_CHANGES", content);
                break;
            case 1023:
                LiveEventBusHelper.post("EVENT_PARTY_ROOM_TASK_GET_REWARD", content);
                break;

            case 1019:
                LiveEventBusHelper.post("EVENT_PARTY_ROOM_ADMINISTRATOR_CHANGES", content);
                break;
            case 67:
            case 68:
                // Both intimacy types share one parser, which uses the type to choose which fields
                // to store and which event to post.
                parseIntimacyEntityMessage(content, customMessage.getAttachType());
                break;
            case 1022:
                LiveEventBusHelper.post("EVENT_PARTY_ROOM_TASK_PROGRESS", content);
                break;
            case 103:  //用户成为主播专属用户消息
                // The helper returns a map only the first time a businessId is seen, so a repeated
                // bind notification leaves the session's sticky state alone.
                LinkedHashMap<String, Object> anchorMap = setUserBindAnchorEvent(content);
                if (anchorMap != null && anchorMap.get("userYxAccid") != null) {
                    String userAccid = anchorMap.get("userYxAccid").toString();
                    // If the bound user's P2P session is stuck to the top, it is unstuck.
                    boolean nimSDKBindUserMsgTag = NIMClient.getService(MsgService.class).isStickTopSession(userAccid, SessionTypeEnum.P2P);
                    if (nimSDKBindUserMsgTag) {     //取消置顶
                        NIMClient.getService(MsgService.class).updateStickTopSession(userAccid, SessionTypeEnum.P2P, "");
                    }
                }
                break;
            case 104:   //取消绑定 成为普通用户消息
                // The return value is ignored here. The call only records the businessId and posts
                // the refresh event.
                setUserBindAnchorEvent(content);
                break;
            case 69:
                updateIntimacyConfig(content);
                break;
            case 90:// 余额不足用户充值成功
                map = GsonUtils.fromJson(content, Map.class);
                // Gson reads JSON numbers in an untyped Map as Double. Trace: 120 arrives as
                // 120.0, becomes "120.0", is parsed back and is posted as the long 120.
                if (map != null && map.containsKey("giveDiamondNum")) {
                    // 数值可能被解析为浮点数
                    LiveEventBusHelper.post("event_insufficient_balance_user_recharge_success",
                            (long) Double.parseDouble(map.get("giveDiamondNum").toString()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the payload's text as a success toast and records a banner-shown event with the user,
     * room and tycoon ids. Nothing happens when no user is logged in or the content parses to
     * null.
     */
    private static void trackActiveTycoonToast(String content) {
        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
        if (loginEntity == null) {
            return;
        }
        Map contentMap = GsonFactory.getSingletonGson().fromJson(content, Map.class);
        if (contentMap == null) {
            return;
        }
        // String concatenation turns a missing key into the text "null" rather than throwing.
        BaseToastUtil.showToastSucceed("" + contentMap.get("text"));
        //首页-黄金英豪 横幅展示
        ThinkingPonitEvent.hTycoonToastShow(loginEntity.getUserId() + "", contentMap.get("roomId") + "",
                contentMap.get("tycoonUserId") + "");
    }

    @Nullable
    private static LinkedHashMap<String, Object> setUserBindAnchorEvent(String content) {
        // Deduplicates bind and unbind notifications by businessId through AppCache. Trace: the
        // first payload with businessId "B1" is cached, posted and returned, while a second "B1"
        // returns null without posting.
        LinkedHashMap<String, Object> anchorMap = GsonFactory.getSingletonGson().fromJson(content, LinkedHashMap.class);
        String businessId = anchorMap.get("businessId").toString();

        if (AppCache.getInstance().getUserBindAnchorMap(businessId) == null) { // 未处理
            AppCache.getInstance().setUserBindAnchorMap(businessId, anchorMap);
            LiveEventBusHelper.post("event_user_bind_anchor", "");//掉刷新接口
            return anchorMap;
        }
        return null;
    }

    /**
     * Proxy users are skipped entirely. For everyone else the enable flag is always written, but
     * the reset round count is written only when actionType is 1. Each value goes both to
     * SharedPreferences and to IntimacyConfigHelper so the stored and in-memory values match.
     */
    private static void updateIntimacyConfig(String content) {
        if (CommonApp.isProxyUser) {
            return;
        }

        IntimacyConfig config = JSONObject.parseObject(content, IntimacyConfig.class);
        if (config.getActionType() == 1) {
            SPUtils.getInstance().put("sp_reset_interactive_rounds", config.getActionCount());
            IntimacyConfigHelper.INSTANCE.setResetInteractiveRounds(config.getActionCount());
        }

        SPUtils.getInstance().put("intimacy_enable", config.isIntimacyEnable());
        IntimacyConfigHelper.INSTANCE.setShowIntimacy(config.isIntimacyEnable());
        // The event carries no data, so subscribers read the new values from IntimacyConfigHelper.
        LiveEventBusHelper.post("event_is_show_intimacy", "");
    }

    /**
     * Claims the robot task over HTTP and posts the task id only on success. A failure is silently
     * dropped.
     */
    private static void robotTaskClaim(int taskId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpHelper.robotTaskClaim(params).subscribe(new RxObserver<Integer>() {
            @Override
            protected void onSuccess(Integer bean) {
                LiveEventBusHelper.post("new_anchor_task_notice", taskId);
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
            }
        });
    }

    /**
     * An empty rejection cause inserts the notice text unchanged. Otherwise the cause is
     * translated to the English language code "en". On success the translation is appended, and on
     * failure the untranslated cause is appended, both after "\nreason: ". Trace: a notice
     * "Rejected" ends up as "Rejected\nreason: <cause>".
     */
    private static void parseApprovalMessage(String content, CustomNotification notification) {
        NIMApprovalNotice nimApprovalNotice = JSONObject.parseObject(content, NIMApprovalNotice.class);

        String rejectedCause = nimApprovalNotice.getRejectedCause();
        if (TextUtils.isEmpty(rejectedCause)) {
            createApprovalMessage(nimApprovalNotice, notification);
        } else {
            String target = Locale.ENGLISH.getLanguage();
            TranslateManager.getInstance().translate(rejectedCause, target, new Callback<String>() {
                @Override
                public void onSuccess(String s) {
                    String originContent = nimApprovalNotice.getContent();
                    nimApprovalNotice.setContent(originContent + "\nreason: " + s);
                    createApprovalMessage(nimApprovalNotice, notification);
                }

                @Override
                public void onFailure(Throwable e) {
                    String originContent = nimApprovalNotice.getContent();
                    nimApprovalNotice.setContent(originContent + "\nreason: " + rejectedCause);
                    createApprovalMessage(nimApprovalNotice, notification);
                }
            });
        }
    }

    /**
     * The text is built as an outgoing P2P message to the notification's session id and is stored
     * only locally, without being sent.
     */
    private static void createApprovalMessage(NIMApprovalNotice nimApprovalNotice, CustomNotification notification) {
        IMMessage msg = MessageBuilder.createTextMessage(notification.getSessionId(),
                SessionTypeEnum.P2P,
                nimApprovalNotice.getContent());
        NIMClient.getService(MsgService.class).insertLocalMessage(msg, notification.getSessionId());
    }

    /**
     * A non-empty sysMsg replaces the content field, so the local text prefers sysMsg. The refresh
     * event is posted after each insertion.
     */
    private static void parseSystemMessage(CustomNotification notification, String content) {
        NIMSystemMessage nimSystemMessage = JSONObject.parseObject(content, NIMSystemMessage.class);
        if (!TextUtils.isEmpty(nimSystemMessage.getSysMsg())) {
            nimSystemMessage.setContent(nimSystemMessage.getSysMsg());
        }
        IMMessage msg = MessageBuilder.createTextMessage(notification.getSessionId(),
                SessionTypeEnum.P2P,
                nimSystemMessage.getContent());

        NIMClient.getService(MsgService.class).insertLocalMessage(msg, notification.getSessionId());//插入本地消息
        LiveEventBusHelper.post("REFRESH_SYSTEM_MESSAGE", "");
    }

    /**
     * Works like parseSystemMessage except that it ignores sysMsg and posts no refresh event.
     */
    private static void parseAwardessage(CustomNotification notification, String content) {
        NIMSystemMessage nimSystemMessage = JSONObject.parseObject(content, NIMSystemMessage.class);
        IMMessage msg = MessageBuilder.createTextMessage(notification.getSessionId(),
                SessionTypeEnum.P2P,
                nimSystemMessage.getContent());

        NIMClient.getService(MsgService.class).insertLocalMessage(msg, notification.getSessionId());//插入本地消息
    }

    private static void parseGiftNotifyMsg(String content) {
        LiveEventBusHelper.post("REFRESH_GIFT_NOTIFY_GLOGAL", JSONObject.parseObject(content, GiftNotifyMsgEntity.class));
    }

    /**
     * 解析亲密关系消息实体
     *
     * @param content   消息体
     * @param attachType 消息类型 67 亲密度有变化 68 绑定亲密关系
     */
    private static void parseIntimacyEntityMessage(String content, int attachType) {
        // Proxy users get neither the recent-contact update nor any intimacy events.
        if (CommonApp.isProxyUser) {
            return;
        }

        IntimacyEntity intimacyEntity = JSONObject.parseObject(content, IntimacyEntity.class);
        // The recent contact is looked up by the payload's user id as a P2P session. When none
        // exists, only the events below are posted.
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(
                intimacyEntity.getUserYxId(), SessionTypeEnum.P2P);
        if (recentContact != null) {
            Map<String, Object> extentionMap = recentContact.getExtension();
            // A contact with no extension map gets a new one, so the stored keys are added rather
            // than lost.
            if (extentionMap == null) {
                extentionMap = new HashMap<String, Object>();
            }
            if (attachType == 67) {
                extentionMap.put("intimacyLevel", intimacyEntity.getLevel());
                extentionMap.put("intimacyExperienceValue", intimacyEntity.getExperienceValue());
                extentionMap.put("intimacyUpNeddExperienceValue", intimacyEntity.getUpNeddExperienceValue());
            }
            if (attachType == 68) {
                // A null CP id is stored as an empty string, so the key is always present after a
                // bind message.
                extentionMap.put("cpYxId", intimacyEntity.getCpYxId() != null ? intimacyEntity.getCpYxId() : "");
            }
            recentContact.setExtension(extentionMap);
            // The changed extension is saved through updateRecent, because setExtension alone only
            // changes the in-memory contact.
            NIMClient.getService(MsgService.class).updateRecent(recentContact);
        }

        if (attachType == 67) {
            LiveEventBusHelper.post("event_increase_intimacy", intimacyEntity);
            // An intimacy change also re-parses the same content as an IntimacyTip and posts it as
            // a separate prompt event.
            sendIntimacyPromptEvent(content);
        } else if (attachType == 68) {
            LiveEventBusHelper.post("event_bind_intimacy_cp", intimacyEntity);
        }
    }

    private static void sendIntimacyPromptEvent(String content) {
        IntimacyTip intimacyPrompt = JSONObject.parseObject(content, IntimacyTip.class);
        LiveEventBusHelper.post("event_intimacy_prompt", intimacyPrompt);
    }
}
