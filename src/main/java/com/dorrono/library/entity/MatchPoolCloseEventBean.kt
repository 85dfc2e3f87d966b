/*
 * Immutable value that pairs a toast flag with faceCheckStatus, which defaults to 0.
 */
package com.dorrono.library.entity

data class MatchPoolCloseEventBean(val showToast: Boolean, val faceCheckStatus: Int = 0)
