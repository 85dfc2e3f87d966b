/*
 * Holds income and points as plain integers, both defaulting to zero.
 */
package com.dorrono.mine.entity

class AnchorRankingEntity {
    var myIncome: Int = 0//我的收益
    var myIntegral: Int = 0//我的积分
}
