/*
 * Wraps one nullable PartyRoomInfo, which must be passed explicitly, even as null.
 */
package com.dorrono.partyroom.entity

data class MyRoomAndFamilyInfo(var myRoom: PartyRoomInfo?)
