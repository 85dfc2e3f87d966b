/*
 * Keeps one process-wide OkHttp WebSocket open and reports this client's online status over it
 * (calling, background or foreground) on a fixed heartbeat, reconnecting after missed replies or
 * failures. connect opens a socket, and the listener's onOpen publishes the current status and
 * starts the heartbeat. Each heartbeat tick first checks whether the previous tick got a reply;
 * onMessage sets lastHeartbeatSucceed to true when it receives messageType 1. If no reply came,
 * the tick marks the socket disconnected and schedules reconnect. The listener ignores events from
 * any socket other than the current one, so a replaced socket cannot change isConnected or trigger
 * a reconnect.
 */
package com.dorrono.common.websocket;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.dorrono.common.Const;
import com.dorrono.common.entity.OkWebEntity;
import com.dorrono.common.helper.NIMEventPublishHelper;
import com.dorrono.common.ktx.StatusKtxKt;
import com.dorrono.common.nim.NIMOnlineStatus;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.AppCache;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class VptWebSocketManager {
    private String TAG = "VptWebSocketManager";
    private OkHttpClient client;
    private WebSocket webSocket;
    /**
     * Set by close() and by onClosing on the current socket; while true, onClosed does not call
     * reconnect().
     */
    private boolean isClosedByUser;
    private WebSocketMessageCallback messageCallback;
    private static final int RECONNECT_INTERVAL = 10; // Reconnect interval in seconds
    private static final int HEARTBEAT_INTERVAL = 15; // Heartbeat interval in seconds
    private static final int NORMAL_CLOSURE_STATUS = 1000; // Normal closure status code

    /**
     * Heartbeat and reconnect use separate executors, so stopping one never cancels the other's
     * pending task.
     */
    private ScheduledExecutorService reconnectExecutorService;
    private ScheduledExecutorService heartbeatExecutorService;

    public void setMessageCallback(WebSocketMessageCallback callback) {
        this.messageCallback = callback;
    }

    private static VptWebSocketManager instance;
    public boolean isConnected = false;

    private VptWebSocketManager() {
        client = new OkHttpClient.Builder()
                .build();
    }

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each create one.
     */
    public static synchronized VptWebSocketManager getInstance() {
        if (instance == null) {
            instance = new VptWebSocketManager();
        }
        return instance;
    }

    /**
     * Does nothing while isConnected is true. Otherwise it opens a new socket with the shared
     * listener, and the result arrives later through onOpen or onFailure.
     */
    public void connect(String url) {
        LogUtils.d(TAG, "WebSocket connect方法执行 isConnected: "+isConnected);
        if (isConnected) {
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        // The field is swapped before the old socket is cancelled, so a failure the cancel causes
        // on the old socket fails the listener's identity check and does not schedule a reconnect.
        WebSocket oldWebSocket = webSocket;
        webSocket = client.newWebSocket(request, listener);
        if (oldWebSocket != null) {
            oldWebSocket.cancel();
        }
    }

    public void send(String message, Integer statusInt) {
        // The status is cached even when there is no socket or the send fails; OkHttp's send
        // returns false once the socket is closing or closed, or when its outgoing queue is full.
        SPUtils.getInstance().put("CACHE_WS_ONLINE_STATUS", statusInt);
        if (webSocket != null) {
            boolean sendResult = webSocket.send(message);
            if (sendResult) {
                LogUtils.d(TAG, "WebSocket Sent message: " + message);
            }
        }
    }

    /**
     * Only acts when a socket exists. Timers are stopped and isClosedByUser is set before the
     * close frame is sent, so the later onClosed does not reconnect.
     */
    public void close() {
        if (webSocket != null) {
            StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.BACKGROUND);
            isClosedByUser = true;
            stopHeartbeat();
            stopReconnect();
            // 关闭客户端到服务器的连接
            webSocket.close(NORMAL_CLOSURE_STATUS, "User closed.");
            isConnected = false;
        }
    }

    private void startHeartbeat() {
        // Cancels any earlier heartbeat so only one periodic task runs, and resets the reply flag
        // so the first tick is not taken as a missed reply.
        stopHeartbeat();
        lastHeartbeatSucceed = null;
        try {
            if (heartbeatExecutorService == null)
                heartbeatExecutorService = Executors.newSingleThreadScheduledExecutor();
            // Runs first 15 s after start, then 15 s after each tick ends. If the tick task
            // throws, the executor stops running it, and the catch below only covers scheduling
            // errors.
            heartbeatExecutorService.scheduleWithFixedDelay(() -> {
                //没收到心跳回复?重新连接
                if (lastHeartbeatSucceed != null && !lastHeartbeatSucceed) {
                    changeConnectStatus(false);
                    reconnect();
                    return;
                }
                // Automatic unhide: in the foreground, not calling and hidden, a recorded hide
                // time (greater than 0) older than Const.MAX_HIDE_TIME ms clears the hide state
                // and publishes the foreground status.
                if (AppUtils.isAppForeground() && !LibApp.isCalling && LibApp.isHide) {
                    com.dorrono.library.utils.LogUtils.d("隐身");
                    if(AppCache.getInstance().getLastClickHideTime()>0 && System.currentTimeMillis()-AppCache.getInstance().getLastClickHideTime()>= Const.MAX_HIDE_TIME){
                        com.dorrono.library.utils.LogUtils.d("隐身超过20分钟.自动取消隐身");
                        AppCache.getInstance().setLastClickHideTime(0L);
                        LibApp.isHide = false;
                        LiveEventBusHelper.post("event_hiden_status_change",false);
                        NIMEventPublishHelper.get().publishForegroundEvent();
                        SPUtils.getInstance().put("CACHE_WS_ONLINE_STATUS", NIMOnlineStatus.FOREGROUND);
                    }
                }
                // The flag is set to false before sending, so onMessage must set it to true before
                // the next tick for the connection to count as alive.
                lastHeartbeatSucceed = false;
                SPUtils.getInstance().getInt("CACHE_WS_ONLINE_STATUS", NIMOnlineStatus.BACKGROUND);
                // Calling takes priority over hidden or background, and foreground is used only
                // when neither applies.
                int onlineStatus = NIMOnlineStatus.FOREGROUND;
                if (LibApp.isCalling)
                    onlineStatus = NIMOnlineStatus.CALLING;
                else if (LibApp.isHide || !AppUtils.isAppForeground())
                    onlineStatus = NIMOnlineStatus.BACKGROUND;
                OkWebEntity webEntity = new OkWebEntity(onlineStatus);
                Gson gson = new Gson();
                String paramStr = gson.toJson(webEntity);
                if (webSocket != null) {
                    boolean sendResult = webSocket.send(paramStr);
                    if (sendResult) {
                        LogUtils.d(TAG, "ws发送心跳：Sent heartbeat. ：" + paramStr);
                    }
                }
            }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtils.e(TAG, "WebSocket " + "startHeartbeat 发送心跳错误：" + e.toString());
        }
    }

    /**
     * shutdownNow interrupts a running tick and discards the pending ones. Setting the field to
     * null makes the next startHeartbeat create a fresh executor.
     */
    private void stopHeartbeat() {
        try {
            if (heartbeatExecutorService != null) {
                heartbeatExecutorService.shutdownNow();
                heartbeatExecutorService = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isConnect() {
        return isConnected;
    }

    /**
     * Stores the flag and broadcasts it under WS_STATUS_CHANGE.
     */
    public void changeConnectStatus(boolean connected) {
        this.isConnected = connected;
        //发送连接状态变化事件
        LiveEventBusHelper.post("WS_STATUS_CHANGE", connected);
    }

    //重连方法
    public void reconnect() {
        stopReconnect();
        if(!AppUtils.isAppForeground())
            return;
        try {
            if (reconnectExecutorService == null)
                //新建定时任务 10秒后执行任务
                reconnectExecutorService = Executors.newSingleThreadScheduledExecutor();
            reconnectExecutorService.schedule(() -> {
                connect(webSocket.request().url().toString());
            }, RECONNECT_INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtils.e(TAG, "WebSocket " + "reconnect 重连错误：" + e.toString());
        }
    }

    private void stopReconnect() {
        try {
            if (reconnectExecutorService != null) {
                reconnectExecutorService.shutdownNow();
                reconnectExecutorService = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * null means no heartbeat has been sent since startHeartbeat; false means one was sent and is
     * waiting for a reply; true means a reply arrived.
     */
    Boolean lastHeartbeatSucceed = null;

    private WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket mwebSocket, Response response) {
            super.onOpen(mwebSocket, response);
            LogUtils.d(TAG, "WebSocket connected.已连接:" + mwebSocket);
            changeConnectStatus(true);
            if (LibApp.isCalling) {
                NIMEventPublishHelper.get().publishCallingEvent();
                StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.CALLING);
            } else if (LibApp.isHide) {
                NIMEventPublishHelper.get().publishBackgroundEvent();
                StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.BACKGROUND);
            } else if (!AppUtils.isAppForeground()) {
                NIMEventPublishHelper.get().publishBackgroundEvent();
                StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.BACKGROUND);
            } else {
                NIMEventPublishHelper.get().publishForegroundEvent();
                StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.FOREGROUND);
            }
            stopReconnect(); // Stop any ongoing reconnection attempts  停止任何正在进行的重新连接尝试
            startHeartbeat();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            LogUtils.d(TAG, "WebSocket： onMessage text 接收信息：" + text);

            if (!StringUtils.isEmpty(text)) {
                OkWebEntity okWebEntity = GsonUtils.fromJson(text, OkWebEntity.class);
                // messageType 1 是心跳回复
                if (okWebEntity != null && okWebEntity.messageType == 1) {
                    VptWebSocketManager.this.lastHeartbeatSucceed = true;
                }
            }

        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            LogUtils.d(TAG, "WebSocket： onMessage ByteString 接收信息：" + bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            LogUtils.d(TAG, "WebSocket closing关闭, code: " + code + ", reason: " + reason);
            // Events from a socket that connect() has replaced are ignored.
            if (webSocket != VptWebSocketManager.this.webSocket) return;
            isClosedByUser = true;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            LogUtils.d(TAG, "WebSocket onClosed关闭, code: " + code + ", reason: " + reason);
            if (webSocket != VptWebSocketManager.this.webSocket) return;
            stopHeartbeat();
            changeConnectStatus(false);
            if (!isClosedByUser) {
                reconnect();
            }

        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            if (webSocket != VptWebSocketManager.this.webSocket) return;
            if (messageCallback != null)
                messageCallback.onFailure(response != null ? response.message() : t.getMessage());
            LogUtils.d(TAG, "WebSocket failure, message失败: " + t.getMessage());
            stopHeartbeat();
            changeConnectStatus(false);
            reconnect();
        }
    };

    /**
     * Of these two methods, only onFailure is called by this class.
     */
    public interface WebSocketMessageCallback {
        void onSuccess(String json, int onlineStatus);

        void onFailure(String message);
    }

}
