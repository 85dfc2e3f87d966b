/*
 * Maps virtual item type codes 1 to 5 to English display names. The constants and getTypeName are
 * static, and the private constructor prevents instances.
 */
package com.dorrono.livehot.session.extension;

public final class VirtualItemTypeUtil {

    //座驾
    public static final int TYPE_VEHICLE = 1;

    //头像框
    public static final int TYPE_FRAME = 2;

    //入场效果
    public static final int TYPE_ENTRANCE = 3;

    //聊天皮肤
    public static final int TYPE_CHAT_SKIN = 4;

    //名片框
    public static final int TYPE_CARD_FRAME = 5;

    private VirtualItemTypeUtil() {
        //utility class
    }

    public static String getTypeName(int type) {
        // A code outside 1 to 5 falls through the switch and comes back as an empty string, e.g.
        // getTypeName(0) returns "".
        String typeName = "";
        switch (type) {
            case TYPE_VEHICLE:
                typeName = "Vehicle";
                break;
            case TYPE_FRAME:
                typeName = "Frame";
                break;
            case TYPE_ENTRANCE:
                typeName = "Entrance";
                break;
            case TYPE_CHAT_SKIN:
                typeName = "Chat Skin";
                break;
            case TYPE_CARD_FRAME:
                typeName = "Card Frame";
                break;
        }
        return typeName;
    }
}
