/*
 * Serializable page of audit records with total, current page, page size and page count, all
 * nullable.
 */
package com.dorrono.livehot.entity

import java.io.Serializable

data class WishPromiseAuditPageEntity(
    val records: List<WishPromiseAuditEntity>? = null,
    val total: Long? = null,
    val current: Long? = null,
    val size: Long? = null,
    val pages: Long? = null
) : Serializable
