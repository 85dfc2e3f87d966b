package com.dorrono.partyroom.constant

/**
 * <p>
 * 房间模式
 */
enum class RoomMode(val value: Long, val note: String) {
    // 3视频+10语音坐
    MODE_1(1L,"3视频+10语音"),
    // 2视频+10语音
    MODE_2(2L,"2视频+10语音"),
    // 1视频+10语音坐
    MODE_3(3L,"1视频+10语音"),
    // 5语音坐
    MODE_4(4L,"5语音"),
    // 6语音坐
    MODE_5(5L,"6语音"),
    // 10语音坐
    MODE_6(6L,"10语音"),
    // 15语音坐
    MODE_7(7L,"15语音"),
    // 20语音坐
    MODE_8(8L,"20语音"),
    // 30语音坐
    MODE_9(9L,"30语音"),
    // 6视频+10语音坐
    MODE_10(10L,"6视频+10语音")
}
