/*
 * Serializable wish template with content, category, sort order and status; all fields nullable.
 */
package com.dorrono.livehot.entity

import java.io.Serializable

data class WishTemplateEntity(
    val id: Long? = null,
    val content: String? = null,
    val category: String? = null,
    val sort: Int? = null,
    val status: Int? = null
) : Serializable
