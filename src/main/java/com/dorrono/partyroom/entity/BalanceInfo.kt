package com.dorrono.partyroom.entity

import java.math.BigDecimal

/**
 * 余额信息
 * @property diamond 钻石
 * @property gem 宝石
 */
data class BalanceInfo(
    var diamond: Long,
    var gem: BigDecimal
)
