/*
 * Keeps one process-wide OkHttp WebSocket that sends the status cached by send() every 30 s and
 * passes each parsed text message to a registered callback. connect opens the socket, and onOpen
 * marks it connected and starts the heartbeat. onClosed and onFailure stop the heartbeat and,
 * unless a close was seen, schedule a reconnect. A single executor runs both the heartbeat and the
 * reconnect, so stopping one also discards the other's pending task. Listener events are handled
 * whichever socket raised them.
 */
package com.dorrono.common.websocket;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.dorrono.common.entity.OkWebEntity;
import com.dorrono.common.nim.NIMOnlineStatus;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.ToastUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class VptWebSocketManager2 {
    private OkHttpClient client;
    private WebSocket webSocket;
    private boolean isClosedByUser;
    private WebSocketMessageCallback messageCallback;
    private static final int RECONNECT_INTERVAL = 10; // Reconnect interval in seconds
    private static final int HEARTBEAT_INTERVAL = 30; // Heartbeat interval in seconds
    private static final int NORMAL_CLOSURE_STATUS = 1000; // Normal closure status code

    /**
     * Shared by the heartbeat and reconnect tasks; shutdownNow in stopHeartbeat therefore also
     * drops a scheduled reconnect.
     */
    private ScheduledExecutorService executorService;

    public void setMessageCallback(WebSocketMessageCallback callback) {
        this.messageCallback = callback;
    }

    private static VptWebSocketManager2 instance;
    private boolean isConnected = false;

    private VptWebSocketManager2() {
        client = new OkHttpClient.Builder().build();
    }

    public static synchronized VptWebSocketManager2 getInstance() {
        if (instance == null) {
            instance = new VptWebSocketManager2();
        }
        return instance;
    }

    /**
     * Does nothing while connected. The field is overwritten without cancelling any previous
     * socket.
     */
    public void connect(String url) {
        if (isConnected) {
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        webSocket = client.newWebSocket(request, listener);
    }

    public void send(String message,Integer statusInt) {
        // This cached value is what every heartbeat sends, so calling send with a new status
        // changes the status reported on later ticks.
        SPUtils.getInstance().put("CACHE_WS_ONLINE_STATUS",statusInt);
        if (webSocket != null) {
            boolean sendResult = webSocket.send(message);
            if (sendResult) {
                log("WebSocket Sent message: " + message);
            }
        }
    }

    /**
     * Only sends the close frame; onClosed stops the heartbeat and clears isConnected.
     */
    public void close() {
        if (webSocket != null) {
            isClosedByUser = true;
            // 关闭客户端到服务器的连接
            webSocket.close(NORMAL_CLOSURE_STATUS, "User closed.");
        }
    }

    /**
     * Reuses the executor if one exists; ticks start 30 s after the call and repeat 30 s after
     * each one ends.
     */
    private void startHeartbeat() {
        try {
            if (executorService == null)
                executorService = Executors.newSingleThreadScheduledExecutor();
            executorService.scheduleWithFixedDelay(() -> {
                // With nothing cached, BACKGROUND is reported. Example: after send(msg,
                // FOREGROUND), every tick serializes an OkWebEntity built from FOREGROUND.
                int cachedStatus = SPUtils.getInstance().getInt("CACHE_WS_ONLINE_STATUS",NIMOnlineStatus.BACKGROUND);
                OkWebEntity webEntity = new OkWebEntity(cachedStatus);
                Gson gson = new Gson();
                String paramStr = gson.toJson(webEntity);
                if (webSocket != null) {
                    boolean sendResult = webSocket.send(paramStr);
                    if (sendResult) {
                        log("ws发送心跳：Sent heartbeat. ：" + paramStr);
                        // In test builds each sent heartbeat is toasted, posted to the UI thread
                        // because this runs on the executor thread.
                        if (LibApp.isTest) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(webSocket + "发送心跳: " + paramStr);
                                }
                            });
                        }
                    }
                }
            }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtils.e("WebSocket " + "startHeartbeat 发送心跳错误：" + e.toString());
        }
    }


    /**
     * Clears the field so the next startHeartbeat or reconnect creates a new executor.
     */
    private void stopHeartbeat() {
        try {
            if (executorService != null) {
                executorService.shutdownNow();
                executorService = null;
            }
        } catch (Exception e) {
            LogUtils.e("WebSocket " + "stopHeartbeat 通知心跳错误：" + e.toString());
        }
    }

    public boolean isConnect() {
        return this.isConnected;
    }

    public void changeConnectStatus(boolean connected) {
        this.isConnected = connected;
        //发送连接状态变化事件
        LiveEventBusHelper.post("WS_STATUS_CHANGE",connected);
    }

    //重连方法
    public void reconnect() {
        LogUtils.e("WebSocket " + "reconnect 重连方法执行");
        try {
            if (executorService == null)
                //新建定时任务 10秒后执行任务
                executorService = Executors.newSingleThreadScheduledExecutor();
            executorService.schedule(() -> {
                log("Reconnecting...");
                connect(webSocket.request().url().toString());
                LogUtils.e("WebSocket " + "reconnect 重连执行 schedule");
            }, RECONNECT_INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtils.e("WebSocket " + "reconnect 重连错误：" + e.toString());
        }
    }


    private void log(String message) {
        LogUtils.d("[WebSocketManager]", message);
    }

    private WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket mwebSocket, Response response) {
            super.onOpen(mwebSocket, response);
            log("WebSocket connected.连接:" + mwebSocket);
            // The flag is set here and again inside changeConnectStatus, which also broadcasts
            // WS_STATUS_CHANGE.
            isConnected = true;
            changeConnectStatus(isConnected);
            startHeartbeat();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            LogUtils.d("WebSocket： onMessage text 接收信息：" + text);
            if (LibApp.isTest) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(webSocket + "心跳回复: " + text);
                    }
                });
            }

            if (!StringUtils.isEmpty(text)) {
                OkWebEntity okWebEntity = GsonUtils.fromJson(text, OkWebEntity.class);
                if (okWebEntity != null) {
                    try {
                        if (VptWebSocketManager2.this.messageCallback != null) {
                            // messageType -1 goes to onSuccess with expandParams.onlineStatus. Any
                            // other type passes the raw text to onFailure. Exceptions raised here,
                            // including from a null expandParams, are logged and passed to onFailure.
                            if (okWebEntity.messageType == -1) {
                                VptWebSocketManager2.this.messageCallback.onSuccess(text,okWebEntity.expandParams.onlineStatus);
                            } else {
                                VptWebSocketManager2.this.messageCallback.onFailure(text);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.e("WebSocket " + "onMessage 处理消息错误：" + e.toString());
                        WebSocketMessageCallback callback = VptWebSocketManager2.this.messageCallback;
                        if (callback != null) {
                            try {
                                callback.onFailure(text);
                            } catch (Exception ignored) {
                                LogUtils.e("WebSocket " + "onMessage onFailure 错误：" + ignored.toString());
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            LogUtils.d("WebSocket： onMessage ByteString 接收信息：" + bytes.toString());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            LogUtils.d("WebSocket closing关闭, code: " + code + ", reason: " + reason);
            isClosedByUser = true;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            LogUtils.d("WebSocket closing关闭, code: " + code + ", reason: " + reason);
            stopHeartbeat();
            if (!isClosedByUser)
                reconnect();
            isConnected = false;
            changeConnectStatus(isConnected);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            if (messageCallback != null)
                messageCallback.onFailure(response != null ? response.message() : t.getMessage());
            LogUtils.d("WebSocket failure, message失败: " + t.getMessage());
            stopHeartbeat();
            reconnect();
            isConnected = false;
            changeConnectStatus(isConnected);
        }
    };

    /**
     * onSuccess receives the raw JSON and the onlineStatus from the message; onFailure receives
     * raw text or an error message.
     */
    public interface WebSocketMessageCallback {
        void onSuccess(String json,int onlineStatus);
        void onFailure(String message);
    }

}
