/*
 * Integer codes for a user's presence and call state, with isAtviveStatus sorting a code into
 * active or not. The 10000-series codes and the codes 1 to 3 share one int space.
 */
package com.dorrono.common.nim;

public class NIMOnlineStatus {
    /**
     * 呼叫中
     */
    public static final int CALLING = 10000;

    /**
     * 接听未结束
     */
    public static final int CALLEND = 10001;
    /**
     * 前台
     */
    public static final int FOREGROUND = 10002;
    /**
     * 后台
     */
    public static final int BACKGROUND = 10003;
    /**
     * 接勿扰模式
     */
    public static final int DO_NOT_DISTURB_MODE_OPEN = 10004;

    /**
     * 接聆模式
     */
    public static final int DO_NOT_DISTURB_MODE_CLOSE = 10005;
    /**
     * 打开接单开关
     */
    public static final int OPEN_MATCH_MODE = 10006;

    /**
     * 在派对房里也算在线 没有背景
     */
    public static final int ENTER_PARTY_ROOM = 10007;

    /**
     * 是否是活动状态
     */
    public static boolean isAtviveStatus(int status) {
        boolean isAtvive = false;
        // Returns true only for ONLINE (1), CALLEND (10001) and FOREGROUND (10002). CALLING,
        // BACKGROUND, every other constant and any unknown value give false; for example,
        // isAtviveStatus(10003) returns false.
        switch (status) {
            case ONLINE:
            case CALLEND:
            case FOREGROUND:
                isAtvive = true;
                break;
            default:
                break;
        }
        return isAtvive;
    }

    /**
     * 在线
     */
    public static final int ONLINE = 1;
    /**
     * 离线
     */
    public static final int OFFLINE = 2;
    /**
     * 注销
     */
    public static final int DISCONNECT = 3;
}
