/*
 * A process-wide singleton that keeps app state in memory and stores much of it in
 * SharedPreferences through SPUtils. Persisted getters either read the preference on every call or
 * parse it once into a field and reuse that field. Their setters write both the field and the
 * preference, so the two stay in step only while writes go through the setter. Many keys join an
 * account id, a day or another id with a constant suffix, giving one entry per combination. Call
 * times, the busy flag and recent contacts live only in memory and reset when the process
 * restarts.
 */
package com.dorrono.library.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrono.library.entity.AgentSimpleInfoEntity;
import com.dorrono.library.entity.ApplyLocalParamsEntity;
import com.dorrono.library.entity.ChannelRemoteCancelEntity;
import com.dorrono.library.entity.LiveSettingBean;
import com.dorrono.library.entity.PrivateInfoEntity;
import com.dorrono.library.entity.StationInfoEntity;
import com.dorrono.library.entity.YunXinRemoteOnlineEntity;
import com.hjq.gson.factory.GsonFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 描    述：Sp缓存工具类 </p>
 */
public class AppCache {
    /**
     * Created on the first getInstance call and then shared for the life of the process.
     */
    private static AppCache instance;

    /**
     * Filled lazily from preferences by getAgentSimpleInfo; assigning it directly changes only
     * memory and does not write the preference.
     */
    public AgentSimpleInfoEntity agentSimpleInfo;
    private ChannelRemoteCancelEntity channelRemoteCancelEntity;//本地断网重连信息
    private YunXinRemoteOnlineEntity yunXinRemoteOnlineEntity;//云信断网重连信息
    /**
     * Holds at most 50 ids, enforced by addCicleId, and is mirrored as JSON under
     * CICLEID_LIST_KEY.
     */
    private LinkedList<String> cicleIdList;//已经推送到通知栏的id
    /**
     * Memory only and never persisted; LinkedHashMap keeps entries in insertion order, keyed by yx
     * id.
     */
    public LinkedHashMap<String, Map<String, Object>> userBindAnchorMap;//管家信息
    /**
     * Memory only: these times start at 0 and are lost when the process restarts.
     */
    private long lastReceiveCallTime = 0;//上次收到来电时间
    private long lastEndInComingCallTime = 0;//上次结束来电的时间
    private long lastClickHideTime = 0;//上次点击隐藏的时间

    private boolean isInHomeLiveList = false;

    private LiveSettingBean liveSettingBean;
    private boolean forcedBusy;

    /**
     * 单例
     * @return AppCache
     */
    public static AppCache getInstance() {
        // The outer check skips locking once the instance exists; the inner check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AppCache.class) {
                if (instance == null) {
                    instance = new AppCache();
                }
            }
        }

        return instance;
    }

    /**
     * Drops account-scoped memory caches on an account switch; preference entries stay, so
     * getLiveSetting reloads from the key of whichever yxId it is given next.
     */
    public void switchUserClearMemoryData() {
        // Clearing before nulling also empties the map for any caller still holding the reference
        // returned earlier by getUserBindAnchorMap.
        if (userBindAnchorMap != null) {
            userBindAnchorMap.clear();
        }
        userBindAnchorMap = null;
        liveSettingBean = null;
        bothChatMap = null;
    }

    private String sp_invite_code_key = "sp_invite_code_key";
    String inviteCode;

    public String getInviteCode() {
        // Only null triggers a load, so whatever the first preference read returns, apart from
        // null, is kept and later calls skip the preference.
        if (inviteCode == null) {
            inviteCode = SPUtils.getInstance().getString(sp_invite_code_key);
        }
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        // The field is set as well as the preference because getInviteCode returns the field
        // without reading preferences once it is non-null.
        this.inviteCode = inviteCode;
        SPUtils.getInstance().put(sp_invite_code_key, inviteCode);
    }

    private String sp_chat_bubble_key = "sp_chat_bubble_key";
    String chatBubble;

    public String getChatBubble() {
        if (chatBubble == null) {
            chatBubble = SPUtils.getInstance().getString(sp_chat_bubble_key);
        }
        return chatBubble;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
        SPUtils.getInstance().put(sp_chat_bubble_key, chatBubble);
    }

    /**
     * Memory only; starts as an empty string rather than null.
     */
    String robotCallingContent = "";//拨打中机器人聊天或文本（指定后才是文本）

    public String getRobotCallingContent() {
        return robotCallingContent;
    }

    public void setRobotCallingContent(String chatBubble) {
        this.robotCallingContent = chatBubble;
    }

    private String pay_msg_more_ten_tip_time_key = "pay_msg_more_ten_tip_time_key";

    public String getPayMsgMoreTenTipTime(String yxId) {
        // The key is yxId followed by the suffix, so each account keeps its own time string; it is
        // read from preferences on every call.
        return SPUtils.getInstance().getString(yxId + pay_msg_more_ten_tip_time_key);
    }

    public void setPayMsgMoreTenTipTime(String yxId, String time) {
        SPUtils.getInstance().put(yxId + pay_msg_more_ten_tip_time_key, time);
    }

    private String pay_msg_enter_tip_time_key = "pay_msg_enter_tip_time_key";

    public String getPayMsgEnterTipTime(String yxId) {
        return SPUtils.getInstance().getString(yxId + pay_msg_enter_tip_time_key);
    }

    public void setPayMsgEnterTipTime(String yxId, String time) {
        SPUtils.getInstance().put(yxId + pay_msg_enter_tip_time_key, time);
    }

    private String NEW_STREAMER_TASK_END_DIA_SHOW_KEY = "new_streamer_task_end_dia_show_key";

    /**
     * A single global key, shared by all accounts.
     */
    public String getNewStreamerTaskEndDiaShow() {return SPUtils.getInstance().getString(NEW_STREAMER_TASK_END_DIA_SHOW_KEY);}

    public void setNewStreamerTaskEndDiaShow(String day) {SPUtils.getInstance().put(NEW_STREAMER_TASK_END_DIA_SHOW_KEY, day);}

    private String agentSimpleInfoEntity_key = "agentSimpleInfoEntity_key";//代理信息

    public AgentSimpleInfoEntity getAgentSimpleInfo() {
        // Gson returns null for empty or missing JSON, so when nothing is stored the field stays
        // null and preferences are read again on the next call.
        if (agentSimpleInfo == null) {
            String json = SPUtils.getInstance().getString(agentSimpleInfoEntity_key);
            agentSimpleInfo = new Gson().fromJson(json, AgentSimpleInfoEntity.class);
        }

        return agentSimpleInfo;
    }

    public void setAgentSimpleInfo(AgentSimpleInfoEntity agentSimpleInfo) {
        this.agentSimpleInfo = agentSimpleInfo;
        // A null entity is saved as the JSON text null, which parses back to null in
        // getAgentSimpleInfo.
        SPUtils.getInstance().put(agentSimpleInfoEntity_key, new Gson().toJson(agentSimpleInfo));
    }

    private String weak_txt_pay_msgid_key = "weak_txt_pay_msgid_key";

    public String getWeakTxtPayMsgId() {
        // No memory cache: each call reads the preference.
        return SPUtils.getInstance().getString(weak_txt_pay_msgid_key);
    }

    public void setWeakTxtPayMsgId(String weakTxtMsgId) {
        SPUtils.getInstance().put(weak_txt_pay_msgid_key, weakTxtMsgId);
    }

    private String weak_txt_no_pay_msgid_key = "weak_txt_no_pay_msgid_key";

    public String getWeakTxtNoPayMsgId() {
        return SPUtils.getInstance().getString(weak_txt_no_pay_msgid_key);
    }

    public void setWeakTxtNoPayMsgId(String weakTxtMsgId) {
        SPUtils.getInstance().put(weak_txt_no_pay_msgid_key, weakTxtMsgId);
    }

    /**
     * 获取绑定信息集合
     * @return 绑定信息集合
     */
    public Map<String, Object> getUserBindAnchorMap(String yxID) {
        // Returns null when yxID has no entry; the no-arg getter guarantees the map itself exists.
        return getUserBindAnchorMap().get(yxID);
    }

    /**
     * Created empty on demand; nothing here loads or saves it.
     */
    public LinkedHashMap<String, Map<String, Object>> getUserBindAnchorMap() {
        if (userBindAnchorMap == null) {
            userBindAnchorMap = new LinkedHashMap<>();
        }
        return userBindAnchorMap;
    }

    /**
     * 设置集合
     * @param userBindAnchorMap 集合
     */
    public void setUserBindAnchorMap(String yxID, Map<String, Object> userBindAnchorMap) {
        // The entry goes into the existing map instance, so the following setter call reassigns
        // the same object.
        LinkedHashMap<String, Map<String, Object>> maps = getUserBindAnchorMap();
        maps.put(yxID, userBindAnchorMap);
        setUserBindAnchorMap(maps);
    }

    public void setUserBindAnchorMap(LinkedHashMap<String, Map<String, Object>> userBindAnchorMap) {
        this.userBindAnchorMap = userBindAnchorMap;
    }

    /**
     * 群组消息通知 指定日期是否显示
     * @param day 日期
     * @return 是否显示
     */
    public boolean getGroupMsgTipShow(String day) {
        // Once three or more days have entries, every day reports true whatever was stored; for
        // example three days all stored false still makes any day return true.
        Map<String, Boolean> showMap = getGroupMsgTipShowMap();
        if(showMap.size()>=3)
            return true;

        Boolean show = showMap.get(day);
        // A day with no entry counts as not shown.
        return show == null ? false : show;
    }


    private String group_msg_tip_key = "group_msg_tip_key";

    /**
     * 获取群组消息通知 显示map集合
     * @return
     */
    public Map<String, Boolean> getGroupMsgTipShowMap() {
        String json = SPUtils.getInstance().getString(group_msg_tip_key);
        // Parsed with a raw Map type on every call with no cache; when nothing is stored Gson
        // yields null and an empty HashMap is returned instead.
        Map<String, Boolean> maps = new Gson().fromJson(json, Map.class);
        if (maps == null) {
            maps = new HashMap<>();
        }
        return maps;
    }

    /**
     * 群组消息通知 指定日期是否显示
     * @param day
     * @param groupMsgTipShow 是否显示
     */
    public void setGroupMsgTipShow(String day, boolean groupMsgTipShow) {
        // Read-modify-write of the whole map: one key is added per new day and nothing here
        // removes old days.
        Map<String, Boolean> maps = getGroupMsgTipShowMap();
        if (maps == null) {
            maps = new HashMap<>();
        }
        maps.put(day, groupMsgTipShow);
        String json = new Gson().toJson(maps);
        SPUtils.getInstance().put(group_msg_tip_key, json);
    }

    private String app_language_key = "app_language_key";

    /**
     * 获取应用语言
     * @return
     */
    public String getAppLanguage() {
        // Falls back to en when no language has been saved.
        return SPUtils.getInstance().getString(app_language_key, "en");
    }

    /**
     * 设置应用语言
     * @param language
     */
    public void setAppLanguage(String language) {
        SPUtils.getInstance().put(app_language_key, language);
    }

    private String mApplyLocalParamsEntity_key = "mApplyLocalParamsEntity_key";
    public ApplyLocalParamsEntity applyLocalParamsEntity;

    /**
     * 获取认证参数
     * @return
     */
    public ApplyLocalParamsEntity getApplyLocalParamsEntity() {

        // Same lazy pattern as getAgentSimpleInfo: stays null and re-reads while nothing is
        // stored.
        if (applyLocalParamsEntity == null) {
            String json = SPUtils.getInstance().getString(mApplyLocalParamsEntity_key);
            applyLocalParamsEntity = new Gson().fromJson(json, ApplyLocalParamsEntity.class);
        }

        return applyLocalParamsEntity;
    }

    /**
     * 保存认证参数
     * @param mApplyLocalParamsEntity
     */
    public void setApplyLocalParamsEntity(ApplyLocalParamsEntity mApplyLocalParamsEntity) {
        this.applyLocalParamsEntity = mApplyLocalParamsEntity;
        // Serializes the field just assigned, so a null argument is stored as JSON null.
        SPUtils.getInstance().put(mApplyLocalParamsEntity_key, new Gson().toJson(applyLocalParamsEntity));
    }

    //获取上次收到视频来电时间
    public long getLastReceiveCallTime() {
        return lastReceiveCallTime;
    }

    //记录上次收到视频来电时间
    public void setLastReceiveCallTime(long lastReceiveCallTime) {
        this.lastReceiveCallTime = lastReceiveCallTime;
    }

    public boolean isInHomeLiveList() {
        return isInHomeLiveList;
    }

    public void setInHomeLiveList(boolean inHomeLiveList) {
        isInHomeLiveList = inHomeLiveList;
    }

    /**
     * 最新站内改变内容
     */
    String SP_NEWEST_STATIONINFO_KEY = "sp_newest_stationinfo_key";

    /**
     * Key is yxId plus the suffix; this pair uses the shared GsonFactory instance instead of a new
     * Gson.
     */
    public void setNewestStationInfo(String yxId, StationInfoEntity info) {
        SPUtils.getInstance().put(yxId + SP_NEWEST_STATIONINFO_KEY, GsonFactory.getSingletonGson().toJson(info));
    }

    public StationInfoEntity getNewestStationInfo(String yxId) {
        String json = SPUtils.getInstance().getString(yxId + SP_NEWEST_STATIONINFO_KEY);
        StationInfoEntity info = null;
        // An empty preference is not parsed at all.
        if (!TextUtils.isEmpty(json)) {
            info = GsonFactory.getSingletonGson().fromJson(json, StationInfoEntity.class);
        }
        // Never returns null: missing or null JSON yields a new entity with id -1, so callers can
        // compare ids without a null check.
        if (info == null) {
            info = new StationInfoEntity();
            info.setId(-1);
        }
        return info;
    }

    /**
     * 加热曝光弹窗数据
     * @return 加热曝光弹窗数据
     */
    String SP_BOOSTINGEXPOSUREDIALOGDATA_KEY = "sp_boostingexposuredialogdata_key";

    /**
     * Returns null both when nothing is stored and when parsing yields null, so callers must
     * handle null.
     */
    public Map<String, String> getBoostingExposureDialogData() {
        String json = SPUtils.getInstance().getString(SP_BOOSTINGEXPOSUREDIALOGDATA_KEY);
        if (!TextUtils.isEmpty(json)) {
            Map<String, String> data = GsonUtils.fromJson(json, Map.class);
            if (data != null) {
                return data;
            }
        }
        return null;
    }

    /**
     * 保存用户加热曝光弹窗数据
     * @param data 加热曝光弹窗数据
     */
    public void setBoostingExposureDialogData(String data) {
        // Stored as given without checks; it must be a JSON object for
        // getBoostingExposureDialogData to parse it into a map.
        SPUtils.getInstance().put(SP_BOOSTINGEXPOSUREDIALOGDATA_KEY, data);
    }

    /**
     * 主播通话结束 向用户发送消息设置
     * @param yxId 自己的 id
     * @param anchorYxId 结束通话的 id
     * @return true 弹窗已经弹出过.//false 没有弹出过
     */
    String SP_CALLENDAUTOSENDTOUSER_KEY = "sp_CallEndAutoSendToUser_key";

    public boolean getCallEndAutoSendToUser(String yxId, String anchorYxId) {
        // One flag per own id and anchor id pair, e.g. key "a" + "b" + suffix; it reads false
        // until set.
        return SPUtils.getInstance().getBoolean(yxId + anchorYxId + SP_CALLENDAUTOSENDTOUSER_KEY);
    }

    //设置主播通话结束 向用户发送消息显示信息;showed->true 弹窗已经弹出过.//false 没有弹出过
    public void setCallEndAutoSendToUser(String yxId, String anchorYxId, boolean showed) {
        SPUtils.getInstance().put(yxId + anchorYxId + SP_CALLENDAUTOSENDTOUSER_KEY, showed);
    }

    /**
     * 上一次挂断电话的时间
     */
    public long getLastEndInComingCallTime() {
        // Memory only; 0 until the first set in this process.
        return lastEndInComingCallTime;
    }

    /**
     * 记录上次挂断来电的时间
     */
    public void setLastEndInComingCallTime(long lastEndInComingCallTime) {
        this.lastEndInComingCallTime = lastEndInComingCallTime;
    }

    /**
     * 获取上次点击隐藏的时间
     */
    public long getLastClickHideTime() {
        return lastClickHideTime;
    }

    /**
     * 记录上次点击隐藏的时间
     */
    public void setLastClickHideTime(long lastClickHideTime) {
        this.lastClickHideTime = lastClickHideTime;
    }

    /**
     * 设为忙碌dialog弹出过
     */
    String SP_SETTOBUSYDIALOGSHOWED_KEY = "sp_setToBusyDialogShowed_key";

    /**
     * 检查 设为忙碌dialog 是否弹出过
     *
     * @param myYxId 自己的 id
     * @param day    日期
     * @return true 弹窗已经弹出过.//false 没有弹出过
     */
    public boolean getToBusyDialogShowed(String myYxId, String day) {
        // The key is myYxId + day + constant, one flag per account and day. It reads false until set.
        return SPUtils.getInstance().getBoolean(myYxId + day + SP_SETTOBUSYDIALOGSHOWED_KEY);
    }

    /**
     * 设置设为忙碌dialog 显示;showed->true 已经弹出过.//false 没有弹出过
     *
     * @param myYxId 自己的 id
     * @param day    日期
     * @param showed 是否已经显示 true 已经显示.//false 没有显示
     */
    public void setToBusyDialogShowed(String myYxId, String day, boolean showed) {
        SPUtils.getInstance().put(myYxId + day + SP_SETTOBUSYDIALOGSHOWED_KEY, showed);
    }

    /**
     * 是否勾选过不再提醒，例如，接连匹配时，是否不在再提示
     */
    String SP_MATCH_NOREMIND_KEY = "sp_match_noremind_key";

    /**
     * Scoped by day string only, not by account.
     */
    public boolean getMatchNoRemind(String day) {
        return SPUtils.getInstance().getBoolean(day + SP_MATCH_NOREMIND_KEY);
    }

    public void setMatchNoRemind(String day, boolean noRemind) {
        SPUtils.getInstance().put(day + SP_MATCH_NOREMIND_KEY, noRemind);
    }

    String SP_HIDEN_COUNT_KEY = "sp_hiden_count_key";

    /**
     * 获取 隐身次数
     *
     * @param myYxId 用户 ID
     * @return 隐身次数
     */
    public int getHidenCount(String myYxId, String day) {
        // Key is myYxId + day + suffix, so the count starts again at 0 for each new day string.
        return SPUtils.getInstance().getInt(myYxId + day + SP_HIDEN_COUNT_KEY, 0);
    }

    /**
     * 保存 设置 隐身次数
     *
     * @param myYxId
     * @param newFollowCount
     */
    public void setHidenCount(String myYxId, String day, int newFollowCount) {
        // The given count is written under the same account and day key that getHidenCount reads.
        SPUtils.getInstance().put(myYxId + day + SP_HIDEN_COUNT_KEY, newFollowCount);
    }

    String NEW_FOLLOW_COUNT_KEY = "new_follow_count_key";

    /**
     * 获取 获取新的关注人数量
     * @param myYxId 用户 ID
     * @return 新的关注人数量
     */
    public int getNewFollowCount(String myYxId) {
        // Per account with no day part; 0 when nothing is stored.
        return SPUtils.getInstance().getInt(myYxId + NEW_FOLLOW_COUNT_KEY, 0);
    }

    /**
     * 保存 设置 新的关注人数量
     * @param newFollowCount
     */
    public void setNewFollowCount(String myYxId, int newFollowCount) {
        SPUtils.getInstance().put(myYxId + NEW_FOLLOW_COUNT_KEY, newFollowCount);
    }


    /**
     * Never returns null: a fresh empty entity is created on demand and kept in memory only.
     */
    public YunXinRemoteOnlineEntity getYunXinRemoteOnlineEntity() {
        if (yunXinRemoteOnlineEntity == null)
            yunXinRemoteOnlineEntity = new YunXinRemoteOnlineEntity();
        return yunXinRemoteOnlineEntity;
    }


    /**
     * Passing null makes the next getter call create a new empty entity.
     */
    public void setYunXinRemoteOnlineEntity(YunXinRemoteOnlineEntity yunXinRemoteOnlineEntity) {
        this.yunXinRemoteOnlineEntity = yunXinRemoteOnlineEntity;
    }


    /**
     * Never returns null, same lazy pattern as getYunXinRemoteOnlineEntity.
     */
    public ChannelRemoteCancelEntity getChannelRemoteCancelEntity() {
        if (channelRemoteCancelEntity == null)
            channelRemoteCancelEntity = new ChannelRemoteCancelEntity();
        return channelRemoteCancelEntity;
    }

    public void setChannelRemoteCancelEntity(ChannelRemoteCancelEntity channelRemoteCancelEntity) {
        this.channelRemoteCancelEntity = channelRemoteCancelEntity;
    }

    /**
     * 增加主播喊单id列表
     * @param name 名称id
     */
    public void addCicleId(String name) {
        // Keeps a sliding window of 50 ids: at size 50 the oldest is removed before adding, so 50
        // becomes 49 then 50 again; duplicates are not checked.
        LinkedList<String> list = getCicleIdList();
        if (list.size() >= 50) {
            list.removeFirst();
        }
        list.add(name);
        // The whole list is re-serialized and saved after each add.
        setCicleIdList(list);
    }

    /**
     * 判断此喊单id是否存在于缓存中
     * @param name 通知栏id
     * @return 布尔值判断
     */
    public boolean existCicleId(String name) {
        // Linear search over at most 50 entries, through the getter so a list saved in an earlier
        // session is loaded first.
        LinkedList<String> cicleIdList = getCicleIdList();
        if (cicleIdList.contains(name)) {
            return true;
        }
        return false;

    }

    String CICLEID_LIST_KEY = "cicleid_list_key";

    /**
     * 获取主播喊单id列表
     * @return 通知栏id
     */
    public LinkedList<String> getCicleIdList() {
        // Loads once from JSON; when nothing is stored or parsing gives null, an empty list is
        // used and kept.
        if (cicleIdList == null) {
            String json = SPUtils.getInstance().getString(CICLEID_LIST_KEY);
            if (!TextUtils.isEmpty(json)) {
                cicleIdList = GsonUtils.fromJson(json, new TypeToken<LinkedList<String>>() {
                }.getType());
            }
        }
        if (cicleIdList == null) {
            cicleIdList = new LinkedList<>();
        }
        return cicleIdList;
    }

    /**
     * 保存主播喊单id列表
     * @param cicleIdList
     */
    public void setCicleIdList(LinkedList<String> cicleIdList) {
        // Preference is written first, then the field, so the next getCicleIdList returns this
        // instance without parsing.
        SPUtils.getInstance().put(CICLEID_LIST_KEY, GsonUtils.toJson(cicleIdList));
        this.cicleIdList = cicleIdList;
    }

    String PRIVATE_INFO_LIST_KEY = "private_info_list_key";
    private List<PrivateInfoEntity> privateInfoList;

    /**
     * 获取 配对 信息
     * @return 配对 信息
     */
    public List<PrivateInfoEntity> getPrivateInfoList() {
        // Re-reads preferences while the cached list is null or empty, and can return null when
        // nothing was ever stored.
        if (privateInfoList == null || privateInfoList.size() == 0) {
            String json = SPUtils.getInstance().getString(PRIVATE_INFO_LIST_KEY);
            if (!TextUtils.isEmpty(json)) {
                privateInfoList = GsonUtils.fromJson(json, new TypeToken<List<PrivateInfoEntity>>() {
                }.getType());
            }
        }
        return privateInfoList;
    }

    /**
     * 保存配对 信息
     * @param privateInfoList 配对 信息
     */
    public void setPrivateInfoList(List<PrivateInfoEntity> privateInfoList) {
        SPUtils.getInstance().put(PRIVATE_INFO_LIST_KEY, GsonUtils.toJson(privateInfoList));
        this.privateInfoList = privateInfoList;
    }

    private String SP_LIVESETTINGBEAN_KEY = "sp_livesettingbean_key";

    /**
     * 保存主播个人信息
     * @param yxId 自己的 id
     * @param liveSettingBean 主播个人信息
     */
    public void setLiveSetting(String yxId, LiveSettingBean liveSettingBean) {
        // The key puts the suffix before yxId, the reverse of the order used by the other
        // per-account keys.
        this.liveSettingBean = liveSettingBean;
        SPUtils.getInstance().put(SP_LIVESETTINGBEAN_KEY + yxId, new Gson().toJson(liveSettingBean));
    }

    /**
     * 获取主播个人信息
     * @param yxId 自己的 id
     * @return 主播个人信息
     */
    public LiveSettingBean getLiveSetting(String yxId) {
        // The cache ignores yxId: once loaded, a different yxId returns the same bean until
        // setLiveSetting or switchUserClearMemoryData replaces it.
        if (liveSettingBean == null) {
            String json = SPUtils.getInstance().getString(SP_LIVESETTINGBEAN_KEY + yxId);
            liveSettingBean = new Gson().fromJson(json, LiveSettingBean.class);
        }
        return liveSettingBean;
    }

    /**
     * 获取主播设置忙碌状态
     */
    public boolean isForcedBusy() {
        // Memory only; false after each process start.
        return forcedBusy;
    }

    /**
     * 设置主播忙碌状态
     * @param forcedBusy 忙碌状态
     */
    public void setForcedBusy(boolean forcedBusy) {
        this.forcedBusy = forcedBusy;
    }

    private String stickTopSession_key = "stickTopSession";

    /**
     * 置顶会话的消息是否已发送
     */
    public boolean isStickTopSession() {
        // Defaults to false when never saved.
        return SPUtils.getInstance().getBoolean(stickTopSession_key, false);
    }

    public void setStickTopSession(boolean stickTopSession) {
        SPUtils.getInstance().put(stickTopSession_key, stickTopSession);
    }

    private String browsedActiveList_key = "browsedActiveList";

    /**
     * 已弹出过的PK活动id，JSON数组；从未保存时为null
     */
    public String getBrowsedActiveList() {
        // The null default lets callers tell a list that was never saved from a saved empty array.
        return SPUtils.getInstance().getString(browsedActiveList_key, null);
    }

    /**
     * Stored as the JSON array that getBrowsedActiveList returns.
     */
    public void setBrowsedActiveList(List<String> browsedActiveList) {
        SPUtils.getInstance().put(browsedActiveList_key, GsonFactory.getSingletonGson().toJson(browsedActiveList));
    }

    private String beautyEnable_key = "beautyEnable";

    /**
     * 获取美颜配置
     */
    public boolean isBeautyEnable() {
        // Defaults to true, so beauty stays on until it is turned off.
        return SPUtils.getInstance().getBoolean(beautyEnable_key, true);
    }

    /**
     * 设置美颜启用状态
     */
    public void setBeautyEnable(boolean beautyEnable) {
        SPUtils.getInstance().put(beautyEnable_key, beautyEnable);
    }

    /**
     * 匹配开通 内容规则提示弹窗
     * @return 弹出时的时间
     */
    public long getMatchOpenRuleShowTime() {
        // Returns 0 when the dialog time was never stored.
        return SPUtils.getInstance().getLong("matchOpenRuleShowTime", 0L);
    }

    /**
     * 匹配开通 内容规则提示弹窗
     */
    public void setMatchOpenRuleShowTime(long time) {
        SPUtils.getInstance().put("matchOpenRuleShowTime", time);
    }

    String IS_SECRET_MESSAGES_RULE_SHOWED = "isSecretMessagesRuleShowed";

    /**
     * 取得秘信说明弹窗显示状态
     * @return
     */
    public boolean isSecretMessagesRuleShowed() {
        // Reads false until a value is set.
        return SPUtils.getInstance().getBoolean(IS_SECRET_MESSAGES_RULE_SHOWED);
    }

    /**
     * 配置秘信说明弹窗显示状态
     * @param isSecretMessagesRuleShowed
     */
    public void setSecretMessagesRuleShowed(boolean isSecretMessagesRuleShowed) {
        SPUtils.getInstance().put(IS_SECRET_MESSAGES_RULE_SHOWED, isSecretMessagesRuleShowed);
    }

    /**
     * 取得直播说明弹窗显示状态
     * @return
     */
    public boolean isLiveRuleShowed() {
        return SPUtils.getInstance().getBoolean("isLiveRuleShowed");
    }

    /**
     * 配置直播说明弹窗显示状态
     * @param isLiveRuleShowed
     */
    public void setLiveRuleShowed(boolean isLiveRuleShowed) {
        SPUtils.getInstance().put("isLiveRuleShowed", isLiveRuleShowed);
    }

    /**
     * 取得PK说明弹窗显示状态
     * @return
     */
    public boolean isPkRuleShowed() {
        return SPUtils.getInstance().getBoolean("isPkRuleShowed");
    }

    /**
     * 配置PK说明弹窗显示状态
     * @param isPkRuleShowed
     */
    public void setPkRuleShowed(boolean isPkRuleShowed) {
        SPUtils.getInstance().put("isPkRuleShowed", isPkRuleShowed);
    }


    Map<String, String> canAppealMap;

    /**
     * 证认审核是否可申诉 1可以申诉，未记录时默认可以申诉
     * @param callRecordId 通话记录id
     */
    public boolean getCanAppeal(String callRecordId) {
        // A missing or empty value is treated as 1, and only the exact string 1 means true; for
        // example 0 gives false and no entry gives true.
        String s = getCanAppealMap().get(callRecordId);
        if (TextUtils.isEmpty(s))
            s = "1";
        return TextUtils.equals(s, "1");
    }

    /**
     * 获取是否可申诉映射
     */
    public Map<String, String> getCanAppealMap() {
        // Loaded once from JSON with a raw Map type; an empty HashMap replaces a null parse
        // result, so callers never get null.
        if (canAppealMap == null) {
            String json = SPUtils.getInstance().getString("can_appealMap");
            canAppealMap = new Gson().fromJson(json, Map.class);
        }
        if (canAppealMap == null)
            canAppealMap = new HashMap<>();
        return canAppealMap;
    }

    /** 设置是否可申诉
     * @param callRecordId 通话记录id
     * @param can
     */
    public void setCanAppealMap(String callRecordId, String can) {
        // Read-modify-write: the entry is added to the cached map and the entire map is serialized
        // back to can_appealMap.
        Map<String, String> canAppealMap = getCanAppealMap();
        if (canAppealMap == null)
            canAppealMap = new HashMap<>();
        canAppealMap.put(callRecordId, can);
        this.canAppealMap = canAppealMap;
        String json = new Gson().toJson(this.canAppealMap);
        SPUtils.getInstance().put("can_appealMap", json);
    }

    Map<String, String> wuyouConvertMap;

    /**
     * 从 assets 中读取 wuyou_trans.json 转换映射
     */
    public Map<String, String> getWuyouConvertMap(Context mContext) {
        // Read once from the asset and cached; lines are joined without separators, and if reading
        // fails the builder may be empty, Gson returns null and the asset is read again next call.
        if (wuyouConvertMap == null) {
            StringBuilder builder = new StringBuilder();
            AssetManager am = mContext.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open("wuyou_trans.json")))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            String json = builder.toString();
            wuyouConvertMap = new Gson().fromJson(json, Map.class);
        }
        return wuyouConvertMap;
    }

    /**
     * Replaces the cached map; a null argument makes the next getWuyouConvertMap reload from the
     * asset.
     */
    public void setWuyouConvertMap(Map<String, String> wuyouConvertMap) {
        this.wuyouConvertMap = wuyouConvertMap;
    }

    /**
     * Reset to null by switchUserClearMemoryData on an account switch.
     */
    Map<String, String> bothChatMap;


    /**
     * 语言
     */
    public Map<String, String> getLanguageMap(Context mContext) {

        // Not cached: the asset is read and parsed on every call, and the result is null when
        // nothing could be read.
        StringBuilder builder = new StringBuilder();
        AssetManager am = mContext.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open("language_trans.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = builder.toString();
        return new Gson().fromJson(json, Map.class);
    }

    Map<String, Map<String, Object>> recentContactMap;

    /**
     * Memory only; returns null for a session with no stored map.
     */
    public Map<String, Object> getRecentContactMap(String sessionId) {
        if (recentContactMap == null) {
            recentContactMap = new HashMap<>();
        }

        return recentContactMap.get(sessionId);
    }

    /**
     * Replaces any earlier map stored for the same session id.
     */
    public void updateRecentContactMap(String sessionId, Map<String, Object> map) {
        if (recentContactMap == null) {
            recentContactMap = new HashMap<>();
        }

        recentContactMap.put(sessionId, map);
    }

    Map<String, String> msgTrantextMap;

}
