package com.dorrono.common;

/**
 * The app's environment: the base URLs of its servers and the keys of the SDKs it starts.
 * <p>
 * Every server URL comes from one setting, the system property {@code hily.server} (the base URL
 * of the app's server, e.g. {@code http://127.0.0.1:8080/}); the websocket URL is the same address
 * with a ws scheme. Without the property they point at {@code http://127.0.0.1:8080/}. The fields
 * are read when this class loads, and the Retrofit services keep the URL they were built with, so
 * the property must be set before the app starts.
 */
public class Config {

    /** The system property naming the base URL of the app's server. */
    public static final String SERVER_PROPERTY = "hily.server";

    private static final String BASE_URL = baseUrl();

    public static String SERVER_URL = BASE_URL;
    public static String VIRTUAL_ITEM_SERVER_URL = BASE_URL;
    public static String OSS_URL = BASE_URL;
    public static String UPLOAD_FILE_BASE_URL = BASE_URL;
    public static String WB_WEBSOCKET_URL = BASE_URL.replaceFirst("^http", "ws");
    public static String TDANALYTICS_SERVER_URL = BASE_URL;
    public static String TDANALYTICS_APPID = "";
    /** The NIM app key; Initialization replaces it with the server's im_key. */
    public static String YX_KEY = "";

    private static String baseUrl() {
        String url = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080/");
        // Retrofit takes a base URL only when it ends in a slash.
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getSERVER_URL() {
        return SERVER_URL;
    }

    public static void setSERVER_URL(String url) {
        SERVER_URL = url;
    }

    public static String getVIRTUAL_ITEM_SERVER_URL() {
        return VIRTUAL_ITEM_SERVER_URL;
    }

    public static void setVIRTUAL_ITEM_SERVER_URL(String url) {
        VIRTUAL_ITEM_SERVER_URL = url;
    }

    public static String getOSS_URL() {
        return OSS_URL;
    }

    public static String getWB_WEBSOCKET_URL() {
        return WB_WEBSOCKET_URL;
    }
}
