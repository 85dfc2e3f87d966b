// Stand-in for the app's own HTTP server, which cannot be had: it answers on 127.0.0.1 each path
// of the app's Retrofit services in the app's envelope and encryption, with the data a folder of
// JSON files gives for that path (see stubs/server/README.md); and its websocket, which keeps each
// user's reported online status and answers each report, as the app's VptWebSocketManager reads it.
package com.dorrono.server;

import com.dorrono.library.base.BaseConst;
import com.dorrono.library.utils.BaseAESUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class StandInServer {

    /** The app's Retrofit services; those not in the build are skipped. */
    private static final String[] SERVICES = {
            "com.dorrono.common.http.ApiService",
            "com.dorrono.common.http.VirtualItemApiService",
            "com.dorrono.livehot.http.ApiService",
            "com.dorrono.call.http.ApiService",
            "com.dorrono.mine.http.ApiService",
            "com.dorrono.login.http.ApiService",
            "com.dorrono.partyroom.http.ApiService",
    };

    /** The code the app's EncryptionInterceptor takes for success. */
    private static final String SUCCEED_CODE = "200";

    /** The websocket's path below Config.WB_WEBSOCKET_URL; the user comes as "ciphertext". */
    private static final String WEBSOCKET_PATH = "webSocket";

    /** The message type of a status report (OkWebEntity) and of its answer. */
    private static final int STATUS_REPORT = 1;

    /** MockWebServer's own log of each request; this server prints its own line. */
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final File dataDir;
    private final List<String[]> endpoints = new ArrayList<>();
    /** The open websockets, each with its user's ciphertext and last reported online status. */
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    private MockWebServer server;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
        for (String service : SERVICES) {
            try {
                for (Method method : Class.forName(service).getDeclaredMethods()) {
                    for (Annotation annotation : method.getAnnotations()) {
                        addEndpoint(annotation);
                    }
                }
            } catch (ClassNotFoundException notInBuild) {
                // the service is not compiled yet: its paths are not served
            }
        }
    }

    private void addEndpoint(Annotation a) {
        String path;
        if (a instanceof GET) path = ((GET) a).value();
        else if (a instanceof POST) path = ((POST) a).value();
        else return;
        // An empty path takes the whole URL from an @Url argument; a {name} takes any path
        // (the app passes whole paths there, and EncryptionInterceptor turns %2F back into /).
        String[] parts = path.replaceFirst("^/", "").replaceFirst("\\?.*", "").split("\\{[^}]*\\}", -1);
        StringBuilder regex = new StringBuilder(Pattern.quote(parts[0]));
        for (int i = 1; i < parts.length; i++) {
            regex.append(".+").append(Pattern.quote(parts[i]));
        }
        endpoints.add(new String[]{a.annotationType().getSimpleName(), path.isEmpty() ? ".*" : regex.toString()});
    }

    /** Starts serving on 127.0.0.1 at the given port (0: a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        MOCK_LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Stops serving; the open websockets are dropped. */
    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The online status each connected user (by the ciphertext it connected with) reported last. */
    public Map<String, Integer> onlineStatuses() {
        Map<String, Integer> statuses = new HashMap<>();
        for (Session session : sessions.values()) {
            if (session.onlineStatus != null) statuses.put(session.ciphertext, session.onlineStatus);
        }
        return statuses;
    }

    private MockResponse handle(RecordedRequest request) {
        String method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        String path = String.join("/", url.pathSegments());
        if (path.equals(WEBSOCKET_PATH) && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            System.out.println("StandInServer: websocket /" + path + " -> 101");
            return new MockResponse().withWebSocketUpgrade(new Session(url.queryParameter("ciphertext")));
        }
        File data = new File(dataDir, path + ".json");
        if (!data.isFile()) {
            // a path the app keeps Base64-encoded in its code: the file is named by that same form
            data = new File(dataDir, java.util.Base64.getEncoder().encodeToString(
                    path.getBytes(StandardCharsets.UTF_8)) + ".json");
        }
        int status = 404;
        MockResponse response = new MockResponse().setResponseCode(status);
        if (isEndpoint(method, path)) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", SUCCEED_CODE);
            envelope.addProperty("message", "success");
            try {
                // a path without a file gets an empty success: a null result
                envelope.addProperty("result", data.isFile() ? BaseAESUtil.encrypt(
                        Files.readString(data.toPath()), BaseConst.AES_KEY, BaseConst.AES_IV) : null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            status = 200;
            response = new MockResponse().setResponseCode(status).setBody(envelope.toString())
                    .setHeader("Content-Type", "application/json; charset=utf-8");
        }
        System.out.println("StandInServer: " + method + " /" + path + " -> " + status
                + (status == 200 ? " " + (data.isFile() ? data : "(no file: empty success)") : ""));
        return response;
    }

    /**
     * One open websocket of the app. The app reports its user's online status (OkWebEntity: a
     * requestId, messageType 1 and expandParams.onlineStatus) when it connects, when the status
     * changes and as its heartbeat; each report is kept and answered with the same requestId and
     * messageType, which the app takes as the heartbeat's reply.
     */
    private class Session extends WebSocketListener {
        final String ciphertext;
        volatile Integer onlineStatus;

        Session(String ciphertext) {
            this.ciphertext = ciphertext;
        }

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            sessions.put(webSocket, this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            System.out.println("StandInServer: websocket <- " + text);
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            if (message.get("messageType").getAsInt() != STATUS_REPORT) return;
            onlineStatus = message.getAsJsonObject("expandParams").get("onlineStatus").getAsInt();
            JsonObject answer = new JsonObject();
            answer.add("requestId", message.get("requestId"));
            answer.addProperty("messageType", STATUS_REPORT);
            webSocket.send(answer.toString());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sessions.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
            sessions.remove(webSocket);
        }
    }

    private boolean isEndpoint(String method, String path) {
        for (String[] endpoint : endpoints) {
            if (endpoint[0].equals(method) && path.matches(endpoint[1])) {
                return true;
            }
        }
        return false;
    }

    /** Runs the server: {@code StandInServer <data folder> [port]}; prints its base URL. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File(args[0]));
        System.out.println(server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}
