/*
 * Callback interface with one method that reports a finished action.
 */
package com.dorrono.mine.page.fragment

interface OnActionListener {
    fun onActionFinished()
}
