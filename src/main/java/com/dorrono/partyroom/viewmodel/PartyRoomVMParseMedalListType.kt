/*
 * Captures List<Medal> as a runtime Type so Gson can deserialize a JSON array of medals.
 */
package com.dorrono.partyroom.viewmodel

import com.google.gson.reflect.TypeToken
import com.dorrono.common.entity.Medal

class PartyRoomVMParseMedalListType : TypeToken<List<Medal>>()
