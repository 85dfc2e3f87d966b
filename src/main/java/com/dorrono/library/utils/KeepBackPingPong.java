/*
 * Holds string constants naming an always-online event and a ping/pong pair; each value equals its
 * field name.
 */
package com.dorrono.library.utils;

public class KeepBackPingPong {
    public static final String EVENT_KEEP_ALWAYS_ONLINE = "EVENT_KEEP_ALWAYS_ONLINE";

    /**
     * 通之前在线ping
     */
    public static String KEEP_CALL_PING = "KEEP_CALL_PING";

    /**
     * 通之前在线pong
     */
    public static String KEEP_CALL_PONG = "KEEP_CALL_PONG";

}
