/*
 * Lists language names as a multi-select of at most MAX_COUNT entries, with chooseList as the
 * shared selection state. A click toggles the item, redraws every row and fires onSelectChange
 * with no argument. Callers read chooseList to get the result.
 */
package com.dorrono.login.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ToastUtil
import com.dorrono.login.R

class SelectLanguageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_language) {
    var onSelectChange :(()->Unit)? = null
    /**
     * Holds the selected names and is matched by string value, so two equal names in the list are
     * selected and cleared together.
     */
    val chooseList = ArrayList<String>()

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        tvName.text = item
        val choose = chooseList.contains(item)
        tvName.isSelected = choose
        ivCheck.visibility = if (choose) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if(chooseList.contains(item)){
                chooseList.remove(item)
            }else{
                // At the limit a new choice only shows a toast, and onSelectChange is not called.
                if(chooseList.size>= MAX_COUNT){
                    ToastUtil.showToast(context.getString(R.string.You_can_only_choose_four))
                    return@setOnClickListener
                }
                chooseList.add(item)
            }
            // A full refresh keeps every row's check icon and selected state in line with
            // chooseList.
            notifyDataSetChanged()
            onSelectChange?.invoke()
        }

    }

    companion object {
        private const val MAX_COUNT = 4
    }
}
