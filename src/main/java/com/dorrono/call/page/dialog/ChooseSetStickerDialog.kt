/*
 * Bottom dialog that lets the user pick one sticker from a horizontal list loaded from the server.
 * newInstance passes the current selection id; initData reads it and then requests the list. The
 * response is sorted by weight, shown, and the entry with the matching id highlighted. Taps update
 * the adapter's selectedPosition and report the choice through chooseListener. The request is
 * bound to the view lifecycle, so a response arriving after the view is destroyed is not
 * delivered.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogChooseSetStickerBinding
import com.dorrono.call.entity.LiveSpecial
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.page.adapter.ChooseSetStickerAdapter
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.BaseBottomDialog
import com.trello.rxlifecycle2.android.FragmentEvent

class ChooseSetStickerDialog : BaseBottomDialog<DialogChooseSetStickerBinding>(),
    OnItemClickListener {
    /**
     * Receives (id, thirdSpecialUrl) for a new pick and (0L, "") when the current pick is tapped
     * again.
     */
    var chooseListener: ((Long, String) -> Unit)? = null
    /**
     * Id to preselect; when no argument was passed it is 0, which matches an item only if one has
     * id 0.
     */
    private  var selectedId = 0L
    private val chooseSetStickerAdapter by lazy {
        ChooseSetStickerAdapter()
    }

    override fun getLayoutId() = R.layout.dialog_choose_set_sticker

    override fun initView() {
        // Removes the background dim so the screen behind the dialog stays fully visible.
        dialog?.window?.setDimAmount(0f)
        binding.rvGifts.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.rvGifts.adapter = chooseSetStickerAdapter
        chooseSetStickerAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        // Must be set before the request, because onSuccess compares each item's id against it.
        selectedId = arguments?.getLong("selectedId")?:0L
        getLiveSpecialList()
    }

    fun getLiveSpecialList() {
        showLoading()
        HttpHelper.getLiveSpecialList().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<LiveSpecial>>() {
                override fun onSuccess(data: ArrayList<LiveSpecial>?) {
                    hideLoading()
                    // Highest weight first; a null response passes null to setList and skips
                    // preselection.
                    val showList = data?.sortedByDescending { it.weight }
                    chooseSetStickerAdapter.setList(showList)
                    // Example: sorted weights 9, 5, 1 with selectedId matching the weight-5 item
                    // gives index 1. No match or a null list gives -1 and leaves the adapter's
                    // selection as it was.
                    val index = showList?.indexOfFirst { it.id == selectedId }?:-1
                    if(index>=0){
                        // The index refers to the sorted list, so it is applied only after setList
                        // has installed that list.
                        chooseSetStickerAdapter.selectedPosition = index
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // hideLoading runs on both paths so the loading indicator is cleared even when
                    // the request fails.
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the selected sticker again clears the selection
        if (position == chooseSetStickerAdapter.selectedPosition){
            chooseSetStickerAdapter.selectedPosition = -1
            chooseListener?.invoke(0L, "")
        }else {
            chooseSetStickerAdapter.selectedPosition = position
            // The position indexes the sorted list set in onSuccess, so getItem returns the tapped
            // sticker.
            val item = chooseSetStickerAdapter.getItem(position)
            chooseListener?.invoke(item.id, item.thirdSpecialUrl)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            selectedId: Long
        ): ChooseSetStickerDialog {
            val args = Bundle().apply {
                putLong("selectedId",selectedId)
            }
            val fragment = ChooseSetStickerDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
