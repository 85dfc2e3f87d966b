/*
 * Keeps an in-memory map from language code to PartyRoomLanguage; putting an existing code
 * replaces its entry, and an unknown code returns null.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomLanguage

import java.util.HashMap

object PartyRoomLanguageManager {
    private val languageMap = HashMap<String, PartyRoomLanguage>()

    /**
     * 存放语言配置
     */
    fun putPartyRoomLanguage(languageCode: String, partyRoomLanguage: PartyRoomLanguage) {
        languageMap[languageCode] = partyRoomLanguage
    }

    /**
     * 获取语言配置
     *
     * @return PartyRoomLanguage or null
     */
    fun getPartyRoomLanguage(languageCode: String): PartyRoomLanguage? {
        return languageMap[languageCode]
    }
}
