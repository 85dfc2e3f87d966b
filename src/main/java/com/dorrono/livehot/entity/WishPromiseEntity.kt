/*
 * Serializable wish-promise content saved for an anchor, tracking how often and when it was last
 * used.
 */
package com.dorrono.livehot.entity

import java.io.Serializable

data class WishPromiseEntity(
    val id: Long? = null,
    val anchorId: Long? = null,
    val content: String? = null,
    val useCount: Int? = null,
    val lastUsedAt: String? = null,
    val createTime: String? = null
) : Serializable
