/*
 * Serializable value holder for saving a wishlist: template fields plus an optional gift list, all
 * nullable and defaulting to null.
 */
package com.dorrono.livehot.entity

import com.dorrono.library.entity.GiftEntity

import java.io.Serializable

data class WishlistSavePayload(
    val templateType: String? = null,
    val promiseType: Int? = null,
    val templateText: String? = null,
    val templateId: Long? = null,
    val gifts: List<GiftEntity>? = null
) : Serializable
