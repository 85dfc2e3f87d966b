/*
 * Captures the generic type List<Medal> at runtime so Gson can read a JSON array into medals.
 */
package com.dorrono.partyroom.viewmodel

import com.google.gson.reflect.TypeToken
import com.dorrono.common.entity.Medal

class PartyRoomVMOnHandleMedalListType : TypeToken<List<Medal>>()
