/*
 * Wraps a single Long id, so equality and hashing depend on it alone.
 */
package com.dorrono.partyroom.entity

data class RoomGiftFloatBean(val id: Long)
