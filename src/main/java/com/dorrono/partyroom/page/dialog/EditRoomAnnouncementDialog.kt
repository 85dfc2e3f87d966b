/*
 * Shows the room announcement from the cached room info, and lets users with edit rights change it
 * through one button with two steps. The isEditing flag picks the step: the first tap swaps the
 * text view for an editor that starts with the current text, and the next tap saves. Saving sends
 * the trimmed text to the server, copies it into the cache on success and closes the dialog.
 * initView and save read their argument keys from the bundle that newInstance builds.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.DialogEditRoomAnnouncementBinding
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 房间公告：所有人可看；房主、管理员和平台管理员可编辑并保存
 */
class EditRoomAnnouncementDialog : BaseDialog<DialogEditRoomAnnouncementBinding>() {
    companion object {
        fun newInstance(roomId: String, roomRoleType: Int, isPlatformAdmin: Boolean): EditRoomAnnouncementDialog {
            return EditRoomAnnouncementDialog().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                    putInt("roomRoleType", roomRoleType)
                    putBoolean("isPlatformAdmin", isPlatformAdmin)
                }
            }
        }
    }

    private var isEditing = false

    override fun getLayoutId() = R.layout.dialog_edit_room_announcement

    override fun initView() {
        // With no arguments the role falls back to audience, so the edit row stays hidden unless
        // the platform-admin flag is set.
        val roleType = arguments?.getInt("roomRoleType") ?: PartyRoomRoleType.AUDIENCE.value
        val canEdit = arguments?.getBoolean("isPlatformAdmin") == true ||
            roleType == PartyRoomRoleType.OWNER.value || roleType == PartyRoomRoleType.ADMIN.value
        binding.llEdit.visibility = if (canEdit) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            dismiss()
        }
        binding.tvEdit.setOnClickListener {
            if (isEditing) save() else startEditing()
        }
    }

    override fun initData() {
        binding.tvContent.text = PartyRoomDataManager.roomInfo?.announcement.orEmpty()
    }

    private fun startEditing() {
        isEditing = true
        binding.clShowContent.visibility = View.GONE
        binding.edtContent.visibility = View.VISIBLE
        // Starting from the text on screen means an untouched save sends the same announcement
        // again.
        binding.edtContent.setText(binding.tvContent.text)
        binding.edtContent.setSelection(binding.edtContent.text?.length ?: 0)
        binding.tvEdit.text = getString(R.string.Save)
        KeyboardUtils.showSoftInput(binding.edtContent)
    }

    private fun save() {
        // Without a room id the tap does nothing and the dialog stays in edit mode.
        val roomId = arguments?.getString("roomId") ?: return
        val announcement = binding.edtContent.text.toString().trim()
        // Blocks a second tap while the request runs. onCompletion turns clicks back on whether
        // the flow ends normally or with an error.
        binding.tvEdit.isClickable = false
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.editPartyRoomAnnouncement(roomId, announcement))
                .onStart { showLoading() }
                .onCompletion {
                    hideLoading()
                    binding.tvEdit.isClickable = true
                }
                .collect {
                    // Updating the cached room info lets the next opening of this dialog show the
                    // new text without reloading.
                    PartyRoomDataManager.roomInfo?.announcement = announcement
                    ToastUtil.showToast(R.string.operation_successful)
                    KeyboardUtils.hideSoftInput(binding.edtContent)
                    dismiss()
                }
        }
    }
}
