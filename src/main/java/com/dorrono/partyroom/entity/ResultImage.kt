/*
 * Immutable pairing of a string key with an image string.
 */
package com.dorrono.partyroom.entity

data class ResultImage(val key: String, val image: String)
