/*
 * Shows selectable reason chips, each labelled by the "dictValue" entry of its map, and lets the
 * user pick up to four. chooseList is the shared selection state: it drives the bold, selected
 * look in convert and is changed by each chip's click handler. After each change the whole list is
 * redrawn and onChooseListener gets the current choices as one comma-joined string.
 */
package com.dorrono.login.page.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ToastUtil
import com.dorrono.login.R

class CallBadEvaluationAdapter :
    BaseQuickAdapter<Map<String,Any>, BaseViewHolder>(R.layout.item_call_evaluation_reason) {
    /**
     * Receives the selection in the order it was picked, e.g. picking "A" then "B" gives "A,B",
     * and clearing every chip gives an empty string.
     */
    var onChooseListener :((String) -> Unit)? = null

    var chooseList = arrayListOf<String>()

    override fun convert(holder: BaseViewHolder, map: Map<String,Any>) {
        val tvContent = holder.getView<TextView>(R.id.tvText)
        // A missing or null "dictValue" becomes the text "null" here, so such items still show and
        // can be chosen as that label.
        val dictValue = map["dictValue"].toString()
        tvContent.text = dictValue
        if(chooseList.contains(dictValue)){
            tvContent.isSelected = true
            tvContent.setTypeface(null, Typeface.BOLD)
        }else{
            tvContent.isSelected = false
            tvContent.setTypeface(null, Typeface.NORMAL)
        }
        tvContent.setOnClickListener {
            if(chooseList.contains(dictValue)){
                chooseList.remove(dictValue)
            }else {
                // A fifth pick is refused with a toast and the listener is not called, but
                // removing a chip is always allowed.
                if (chooseList.size >= 4){
                    ToastUtil.showToast(context.getString(R.string.You_can_only_choose_four))
                    return@setOnClickListener
                }
                chooseList.add(dictValue)
            }
            // Rebinds every row so that all chips, not only the clicked one, match chooseList
            // again.
            notifyDataSetChanged()
            val choices = TextUtils.join(",", chooseList)
            onChooseListener?.invoke(choices)
        }
    }
}
