/*
 * Draws one bar of a signal-strength meter for each int item in the list. The caller sets quality,
 * and it picks gray, green, yellow or red for every bar.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R

class CallNetworkQualityAdapter() :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_call_network_quality) {
    var quality = 0
    override fun convert(helper: BaseViewHolder, item: Int) {
        val textView = helper.getView<TextView>(R.id.tvNum)
        val params = textView.layoutParams
        params.width = 3
        quality.let {
            if (it == 0) {
                textView.setBackgroundColor(Color.GRAY)
            } else if (it <= 2) {
                // A bar is colored only when its item value is at least quality; otherwise it is
                // gray.
                textView.setBackgroundColor(if (item >= it) Color.GREEN else Color.GRAY)
            } else if (it <= 4) {
                textView.setBackgroundColor(if (item >= it) Color.YELLOW else Color.GRAY)
            } else if (it <= 6) {
                textView.setBackgroundColor(if (item >= it) Color.RED else Color.GRAY)
            }
        }
        // Heights grow with position. With 6 items, position 0 is 5px tall and the last bar is
        // 30px.
        params.height = (helper.layoutPosition + 1) * 30 / itemCount
        textView.layoutParams = params
    }
}
