/*
 * Holds two optional lists of grade benefit texts: those the grade has and those it lacks.
 */
package com.dorrono.common.entity

class LevelConfigEntity {
    //grade_equity有权益的文案列表
    val gradeEquityHave: List<String>? = null
    //grade_equity没权益的文案列表
    val gradeEquityNone: List<String>? = null
}
