package com.dorrono.common.entity

class LevelGradeEquityEntity {
    /**
     * name : 金币损失0.4折
     * have : true
     */
    var name: String = ""
    /**
     * Defaults to false, so a missing flag reads as not held.
     */
    var have: Boolean = false
}
