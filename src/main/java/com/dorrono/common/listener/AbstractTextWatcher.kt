/*
 * Empty bodies for all three TextWatcher callbacks let a subclass override just one; unlike the
 * other two, afterTextChanged takes a non-null Editable.
 */
package com.dorrono.common.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher for callers that only need afterTextChanged.
 */
abstract class AbstractTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
