/*
 * Nullable list of gift maps, writable only within this class.
 */
package com.dorrono.common.entity

class GiftListByWeightEntity {
    var giftList:ArrayList<Map<String,Any>>?=null
        private set
}
