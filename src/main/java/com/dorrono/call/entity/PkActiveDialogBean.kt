package com.dorrono.call.entity

/**
 * A PK activity page to pop up once: its id, remembered when shown, and its link.
 */
data class PkActiveDialogBean(
    var id: String? = null,
    var link: String? = null,
)
