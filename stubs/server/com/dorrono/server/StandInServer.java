// Stand-in for the app's own HTTP server, which cannot be had: it answers on 127.0.0.1 each path
// of the app's Retrofit services in the app's envelope and encryption, with the data a folder of
// JSON files gives for that path (see stubs/server/README.md).
package com.dorrono.server;

import com.dorrono.library.base.BaseConst;
import com.dorrono.library.utils.BaseAESUtil;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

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

    private final File dataDir;
    private final List<String[]> endpoints = new ArrayList<>();
    private HttpServer server;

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
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        File data = new File(dataDir, path + ".json");
        if (!data.isFile()) {
            // a path the app keeps Base64-encoded in its code: the file is named by that same form
            data = new File(dataDir, java.util.Base64.getEncoder().encodeToString(
                    path.getBytes(StandardCharsets.UTF_8)) + ".json");
        }
        byte[] body = new byte[0];
        int status = 404;
        if (isEndpoint(method, path)) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", SUCCEED_CODE);
            envelope.addProperty("message", "success");
            try {
                // a path without a file gets an empty success: a null result
                envelope.addProperty("result", data.isFile() ? BaseAESUtil.encrypt(
                        Files.readString(data.toPath()), BaseConst.AES_KEY, BaseConst.AES_IV) : null);
            } catch (Exception e) {
                throw new IOException(e);
            }
            body = envelope.toString().getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        System.out.println("StandInServer: " + method + " /" + path + " -> " + status
                + (status == 200 ? " " + (data.isFile() ? data : "(no file: empty success)") : ""));
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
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
