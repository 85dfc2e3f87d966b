/*
 * Manages editable text rows. Each row keeps a live length counter beside its field. When the
 * field loses focus with text in it, the text is cleared and passed to CallBack together with the
 * row's position. The watcher and the focus listener are replaced on each bind, so a recycled
 * field reports only for its current row.
 */
package com.dorrono.call.page.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R

class InputWheelTextAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_input_wheel_text,
        null
    ) {
    internal var callBack: CallBack? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val edtContent = holder.getView<EditText>(R.id.edt_content)
        val tvContentLimit = holder.getView<TextView>(R.id.tv_content_limit)
        (edtContent.getTag(R.id.edt_content) as? TextWatcher)?.let { edtContent.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 20; for example, seven characters show "7/20".
                tvContentLimit.text = "${edtContent.text.toString().length}/20"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        edtContent.addTextChangedListener(watcher)
        edtContent.setTag(R.id.edt_content, watcher)
        //解决数据刷新时焦点监听数据
        edtContent.onFocusChangeListener = null
        edtContent.setOnFocusChangeListener { v, hasFocus ->
             val content = edtContent.text.toString()
             // Fires only on focus loss with non-empty text. The text is captured before clear(),
             // and clearing triggers the watcher, which resets the counter to "0/20".
             if (!TextUtils.isEmpty(content)&&!hasFocus){
                 edtContent.text.clear()
                 callBack?.onSave(holder.adapterPosition,content)
             }
        }

    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun setCallBack(callBack: CallBack){
        this.callBack = callBack
    }


    interface CallBack {
        fun onSave(position: Int,text:String)
    }
}
