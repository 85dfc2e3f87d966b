/*
 * Read-only discount flag, description and title, defaulting to false and empty.
 */
package com.dorrono.common.entity

class DiscountAnchorEntity {
    /**
     * 是否是打折主播
     */
    var isDiscountAnchor:Boolean = false
        private set

    /**
     * 描述
     */
    val content:String =""

    val msgTitle:String=""
}
