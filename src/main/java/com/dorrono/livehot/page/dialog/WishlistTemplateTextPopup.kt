/*
 * Lists the given texts under an anchor view and marks the one at selectedIndex. On a tap it moves
 * the mark, reports the index and text to the listener set by setOnSelected, then closes.
 */
package com.dorrono.livehot.page.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogWishlistTemplateTextPickerBinding
import com.dorrono.library.dialog.BaseAttachPopupView
import com.dorrono.livehot.page.adapter.WishlistTemplateTextAdapter

/**
 * Drop-down of the wishlist template texts under the picker; the text tapped is reported with its
 * index and the popup closes.
 */
class WishlistTemplateTextPopup(
    context: Context,
    private val texts: List<String>,
    private val selectedIndex: Int,
) : BaseAttachPopupView<DialogWishlistTemplateTextPickerBinding>(context) {

    /**
     * The listener is optional; with none set, a tap still moves the mark and closes the popup.
     */
    private var onSelected: ((index: Int, text: String) -> Unit)? = null

    fun setOnSelected(listener: (index: Int, text: String) -> Unit) {
        onSelected = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_wishlist_template_text_picker

    override fun onCreate() {
        super.onCreate()
        val adapter = WishlistTemplateTextAdapter()
        mViewDataBinding.rvTemplateTexts.layoutManager = LinearLayoutManager(context)
        mViewDataBinding.rvTemplateTexts.adapter = adapter
        adapter.setList(texts)
        adapter.selectedIndex = selectedIndex
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedIndex = position
            // The position indexes texts, the same list given to the adapter, so the reported text
            // is the row that was tapped.
            onSelected?.invoke(position, texts[position])
            // The popup closes only after the listener has run.
            dismiss()
        }
    }
}
