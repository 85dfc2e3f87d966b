/*
 * Shows a wheel picker of party room languages passed in through the arguments, preselects the one
 * whose code matches the given code, and on Done dismisses the dialog and hands the picked item to
 * the callback set by setCallBackListener. newInstance packs the list and the code into a Bundle.
 * initData copies them into the dialog's own list, which both the wheel adapter and the Done
 * handler read, so the index the wheel reports maps directly into that list.
 */
package com.dorrono.partyroom.page.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogSelectPartyRoomLanguageBinding
import com.dorrono.partyroom.entity.PartyRoomLanguage

/**
 * 选择派对语言对话框
 *
 */
class SelectPartyRoomLanguageDialog : BaseDialog<DialogSelectPartyRoomLanguageBinding>() {
    companion object {
        fun newInstance(
            selectedLanguageCode: String, partyRoomLanguageList: ArrayList<PartyRoomLanguage>
        ): SelectPartyRoomLanguageDialog {
            return SelectPartyRoomLanguageDialog().apply {
                arguments = Bundle().apply {
                    putString("selectedLanguageCode", selectedLanguageCode)
                    putParcelableArrayList("partyRoomLanguageList", partyRoomLanguageList)
                }
            }
        }
    }

    /**
     * Stays null until setCallBackListener is called, in which case Done only dismisses the
     * dialog.
     */
    private var listener: ((PartyRoomLanguage) -> Unit)? = null
    private val partyRoomLanguageList = arrayListOf<PartyRoomLanguage>()

    override fun getLayoutId(): Int = R.layout.dialog_select_party_room_language

    override fun initView() {
        binding.tvDone.apply {
            setOnClickListener {
                // Clicks are turned off for one second so a quick second tap cannot invoke the
                // listener twice, and postDelayed on the same view turns them back on.
                it.isClickable = false
                dismiss()
                // The wheel's current item indexes the dialog's own list, and initData disables
                // Done when that list is empty, so this lookup has an element.
                listener?.invoke(partyRoomLanguageList[binding.wheelView.currentItem])
                postDelayed({ it.isClickable = true }, 1000L)
            }
        }

        binding.wheelView.apply {
            setLineSpacingMultiplier(3.0f)
            setTextSize(15f)
            setCyclic(false)
            setItemsVisibleCount(5)
            setTextColorCenter(Color.WHITE)
            setTextColorOut(ContextCompat.getColor(requireContext(), R.color.color_80FFFFFF))
            setDividerColor(Color.TRANSPARENT)
        }
    }

    override fun initData() {
        val partyRoomLanguageList =
            arguments?.getParcelableArrayList<PartyRoomLanguage>("partyRoomLanguageList")
        // A missing argument becomes an empty code, which only matches a language whose code is
        // also empty.
        val selectedLanguageCode = arguments?.getString("selectedLanguageCode", "") ?: ""

        if (!partyRoomLanguageList.isNullOrEmpty()) {
            this.partyRoomLanguageList.addAll(partyRoomLanguageList)
        }
        binding.wheelView.setAdapter(PartyRoomLanguageWheelAdapter(this.partyRoomLanguageList))
        val selectedIndex =
            this.partyRoomLanguageList.indexOfFirst { it.languageCode == selectedLanguageCode }
        // indexOfFirst returns -1 when no code matches, for example when the given code is absent
        // from the list, and the wheel then keeps its default position.
        if (selectedIndex >= 0) {
            binding.wheelView.currentItem = selectedIndex
        }
        binding.tvDone.isEnabled = this.partyRoomLanguageList.isNotEmpty()
    }

    fun setCallBackListener(listener: ((PartyRoomLanguage) -> Unit)) {
        this.listener = listener
    }

    class PartyRoomLanguageWheelAdapter(items: List<PartyRoomLanguage>) :
        ArrayWheelAdapter<PartyRoomLanguage>(items) {
        /**
         * Supplies the language name as the wheel's display text instead of the item object.
         */
        override fun getItem(index: Int): String {
            val partyRoomLanguage = super.getItem(index) as PartyRoomLanguage
            return partyRoomLanguage.languageName
        }
    }
}
