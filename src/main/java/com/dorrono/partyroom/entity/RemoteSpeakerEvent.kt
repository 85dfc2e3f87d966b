/*
 * Carries a list of integer remote speaker uids as a single event.
 */
package com.dorrono.partyroom.entity

data class RemoteSpeakerEvent(var speakerUids: List<Int>)
