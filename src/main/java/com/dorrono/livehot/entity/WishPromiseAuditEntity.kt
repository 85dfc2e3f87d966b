/*
 * Serializable audit record of an anchor's wish-promise content, with status, reject reason and
 * auditor details; every field defaults to null.
 */
package com.dorrono.livehot.entity

import java.io.Serializable

data class WishPromiseAuditEntity(
    val id: Long? = null,
    val anchorId: Long? = null,
    val content: String? = null,
    val status: Int? = null,
    val rejectReason: String? = null,
    val auditedBy: String? = null,
    val auditedAt: String? = null,
    val createTime: String? = null
) : Serializable
