/*
 * A Gson type token for VirtualItemEntity, for APIs that take a Type instead of a Class.
 */
package com.dorrono.partyroom.viewmodel

import com.google.gson.reflect.TypeToken
import com.dorrono.library.entity.VirtualItemEntity

class PartyRoomVMVirtualItemTypeToken : TypeToken<VirtualItemEntity>()
