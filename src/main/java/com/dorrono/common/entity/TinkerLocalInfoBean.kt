/*
 * Pairs the base package's tinker id with its app version string.
 */
package com.dorrono.common.entity

class TinkerLocalInfoBean(public val tinkerId: Int, //当前基础包tink id
                          public val appVersion: String //当前基础包version
)
