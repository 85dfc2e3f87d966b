/*
 * Serializable rank entry for one gifter, every field nullable and defaulting to null.
 */
package com.dorrono.common.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills contribution from the JSON key totalDia.
 */
data class WishGifterRankEntity(val userId: Long? = null, val avatar: String? = null, @SerializedName("totalDia")
val contribution: Long? = null, val rank: Int? = null) : Serializable
