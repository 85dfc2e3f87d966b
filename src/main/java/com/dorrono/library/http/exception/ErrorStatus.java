package com.dorrono.library.http.exception;

/**
 * Envelope codes the server answers with. SUCCESS is the one the encryption layer is configured
 * with ("200"); the others are guesses, as the sources do not give them: a server the app talks to
 * must use these.
 */
public class ErrorStatus {
    public static final String SUCCESS = "200";
    /** The seat asked for was taken meanwhile. */
    public static final String ROOM_SEAT_IS_OCCUPIED = "3001";
    /** The seat was emptied meanwhile. */
    public static final String ROOM_SEAT_EMPTY = "3002";
    /** The user is banned from going on seat; result holds the ban details, encrypted. */
    public static final String USER_BAN_PERMISSION = "3003";
    public static final String PERMANENT_BAN_USER = "3004";
    public static final String USER_LEVEL_INSUFFICIENT = "3005";
    public static final String PARTY_ROOM_PASSWORD_ERROR = "3006";
    public static final String KICK_OUT_PARTY_ROOM = "3007";
    public static final String ROOM_FROZEN = "3008";
    public static final String PARTY_BATTLE_COOL_DOWN = "3009";
    public static final String FACE_RECOGNITION_UPPER_LIMIT = "3010";
}
