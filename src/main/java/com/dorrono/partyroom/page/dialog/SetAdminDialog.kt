/*
 * Bottom dialog that hosts SetAdminFragment in its container and sizes its window to full width
 * with a fixed height of 524dp. newInstance passes an empty argument Bundle and initData does
 * nothing, so all content comes from the child fragment.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogSetAdminBinding
import com.dorrono.partyroom.page.fragment.SetAdminFragment

/**
 * 设置管理员对话框
 */
class SetAdminDialog : BaseBottomDialog<DialogSetAdminBinding>() {
    companion object {
        fun newInstance() = SetAdminDialog().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_set_admin

    override fun initView() {
        // 动态加载Fragment
        childFragmentManager.beginTransaction().replace(R.id.flContainer, SetAdminFragment())
            .commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // 宽度铺满，高度固定
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = ConvertUtils.dp2px(524f)
            dialog?.window?.attributes = this
        }
    }

    override fun initData() {

    }
}
