/*
 * Payment method entry whose equality and hash depend only on id.
 */
package com.dorrono.mine.entity

class PaymentMethodsEntity{
    var id = 0
    var paymentName: String = ""
    var paymentIcon: String = ""
    var region: String = ""
    var isHot = 0
    var remark: String = ""
    var selected = false
    var width: String = ""
    var length: String = ""
    /**
     * Entries with the same id match even when selected or name differ; subclasses never match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as PaymentMethodsEntity
        return id == that.id
    }

    /**
     * Hash is the id, which keeps it in step with equals.
     */
    override fun hashCode(): Int {
        return id
    }
}
