package com.dorrono.common.utils

/**
 * 游戏 ext 字段构建工具。
 *
 * 格式：
 *   gameId_gameSize__path$PATH__roomid$ROOMID
 *   gameId、gameSize 均未传时：path$PATH__roomid$ROOMID
 *
 * 参数 key：
 *   - yomi v4：platPayload
 *   - yomi 其他版本：merchantPayload
 *   - 其他游戏：ext
 */
object GameExtBuilder {

    /**
     * 构建游戏 ext 字符串。
     *
     * @param gameId   可选游戏标识，传了就拼接为前缀，不传则不加。
     * @param gameSize 可选，用 _ 与 gameId 拼接。
     * @param path     房间路径（必填）
     * @param roomid   房间 ID，path 在前，roomid 在后。
     * @return 格式化后的 ext 字符串
     */
    fun buildGameExt(
        gameId: String? = null,
        gameSize: String? = null,
        path: String,
        roomid: String = ""
    ): String {
        // Null values are skipped, but an empty string still counts. E.g. ("12", "3", "p", "9") →
        // "12_3__path$p__roomid$9", and only gameSize "3" → "3__path$p__roomid$9".
        val parts = listOfNotNull(gameId, gameSize)
        val bodyPart = parts.joinToString("_")
        // The first $ in each pair is literal and the second starts the template.
        val pathPart = "path$${path}__roomid$${roomid}"

        // A gameId of "" with no gameSize also joins to "", so no prefix is added.
        return if (bodyPart.isNotEmpty()) {
            "${bodyPart}__${pathPart}"
        } else {
            pathPart
        }
    }

    /**
     * 判断游戏的参数 key。
     *
     * @param gameType  游戏类型
     * @param yomiVersion  yomi 版本
     * @return  "platPayload"（yomi v4）、"merchantPayload"（yomi 其他版本）或 "ext"（其他游戏）
     */
    fun resolveParamKey(gameType: String?, yomiVersion: String? = null): String {
        return when {
            // The v4 case must stay before the general yomi case. Matching is case-sensitive.
            gameType == "yomi" && yomiVersion == "v4" -> "platPayload"
            gameType == "yomi" -> "merchantPayload"
            else -> "ext"
        }
    }
}
