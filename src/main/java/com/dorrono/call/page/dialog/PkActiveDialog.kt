/*
 * Shows a centred promotion popup for a PK activity, built from a PkActivityPopupBean passed in
 * the arguments. initData saves the current time to SPUtils, then picks one of two text and
 * artwork sets based on how close endTime is. onStart sizes the window, and the navigate button
 * dismisses the popup and opens H5Activity with the bean's url.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.SPUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkActiveBinding
import com.dorrono.call.entity.PkActivityPopupBean
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.h5.H5Activity
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.DensityUtils

class PkActiveDialog : BaseDialog<DialogLivePkActiveBinding>() {
    /**
     * initData replaces this from the arguments, so a value set before it runs does not last. It
     * is null when newInstance was not used.
     */
    var mBean: PkActivityPopupBean? = null
    private var mOnHandle: (() -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_live_pk_active
    }

    override fun initView() {

    }

    override fun initEvent() {
        // 点击后禁用1秒，防止重复点击
        binding.ivClose.setOnClickListener { view ->
            view.isClickable = false
            dismiss()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.tvNavigate.setOnClickListener { view ->
            view.isClickable = false
            dismiss()
            // If no bean was loaded, url is null and is passed on as is, with an empty second
            // argument.
            val url=mBean?.url
            H5Activity.start(requireContext(), url, "")
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        val nowTime = System.currentTimeMillis()
        // The time is written every time initData runs, before the bean is read, so it is saved
        // even when no bean arrives.
        SPUtils.getInstance().put("SP_PK_ACTIVE_DIALOG_SHOW_TIME", nowTime)

        arguments?.let {
            mBean = it.getParcelable(ParamConstants.ATTACHMENT)
        }
        val endTime = mBean?.endTime

        // The limit is 86,400,000 ms (one day). If endTime is 2 hours ahead, the gap is 7,200,000,
        // which picks the last-chance set. If it is 30 hours ahead or null, the default set is
        // used. An endTime already in the past gives a negative gap and also gets the last-chance
        // set.
        if (endTime == null || endTime - nowTime > (24 * 60 * 60 * 1000)) {
            binding.tvTitle.text = getString(R.string.Reward_Drop)
            binding.tvNotice.text = getString(R.string.Free_for_a_Limited_Time)
            binding.tvNavigate.text = getString(R.string.Join_Now)
            binding.clContent.setBackgroundResource(R.drawable.bg_dialog_pk_active0)
            binding.ivIcon.setImageResource(R.drawable.ic_treasure_pk0)
            binding.tvNavigate.setBackgroundResource(R.drawable.bg_pk_active0)
        } else {
            //最后一次机会
            binding.tvTitle.text = getString(R.string.Last_Chance)
            binding.tvNotice.text = getString(R.string.About_to_miss_reward)
            binding.tvNavigate.text = getString(R.string.Grab_the_Final_Reward)
            binding.clContent.setBackgroundResource(R.drawable.bg_dialog_pk_active1)
            binding.ivIcon.setImageResource(R.drawable.ic_treasure_pk1)
            binding.tvNavigate.setBackgroundResource(R.drawable.bg_pk_active1)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, when the dialog's window exists. initParam force-unwraps
        // that window.
        initParam()
    }

    private fun initParam() {
        dialog?.window!!.apply {
            setGravity(Gravity.CENTER)
            // With the decor padding cleared, the 306 dp width set below is the whole visible
            // width.
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = DensityUtils.dp2px(306f)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
        }

    }

    fun setOnHandle(handle: (() -> Unit)) {
        mOnHandle = handle
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: PkActivityPopupBean): PkActiveDialog {
            val bundle = Bundle()
            bundle.putParcelable(ParamConstants.ATTACHMENT, bean)
            val dialog = PkActiveDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
