/*
 * Groups payment methods under one region name; the list may be null.
 */
package com.dorrono.mine.entity

import java.util.ArrayList

class PaymentRegionMethodsEntity{
    var regionName: String = ""
    var paymentMethods: ArrayList<PaymentMethodsEntity>? = null
}
