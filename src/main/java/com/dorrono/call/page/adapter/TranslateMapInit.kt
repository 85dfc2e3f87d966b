/*
 * Returns a new, empty HashMap on each invocation.
 */
package com.dorrono.call.page.adapter

private object TranslateMapInit : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return HashMap()
    }
}
