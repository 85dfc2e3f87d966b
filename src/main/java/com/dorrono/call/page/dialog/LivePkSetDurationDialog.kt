/*
 * Lets the user pick a PK duration, in seconds, from a wheel of four fixed options and passes the
 * choice to a callback. initView fills mOptions and binds the wheel to it. initData reads the
 * starting duration from the arguments and snaps it to one of the options. The wheel listener
 * overwrites mCurrentDuration as the user scrolls. Confirm dismisses and hands mCurrentDuration to
 * the handler set through setOnHandle, while close dismisses without calling it.
 */
package com.dorrono.call.page.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.contrarywind.view.WheelView
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkSetDurationBinding
import com.dorrono.call.entity.PkDurationEntity
import com.dorrono.common.constants.ParamConstants
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.DensityUtils
import kotlin.jvm.JvmStatic

class LivePkSetDurationDialog : BaseDialog<DialogLivePkSetDurationBinding>() {

    //事件回调
    private var mOnHandle: ((Long) -> Unit)? = null
    //当前的时长
    private var mCurrentDuration = 300L //默认设置5分钟
    //限制时长列表
    val mOptions = arrayListOf<PkDurationEntity>()

    override fun getLayoutId(): Int = R.layout.dialog_live_pk_set_duration

    override fun initView() {
        binding.wheel.setCyclic(false)
        binding.wheel.setTextSize(24f)
        binding.wheel.setTextColorOut(resources.getColor(R.color.color_B3FFFFFF));
        binding.wheel.setTextColorCenter(resources.getColor(R.color.color_FA06F4));
        binding.wheel.setDividerColor(resources.getColor(R.color.transparent));
        binding.wheel.setDividerWidth(0)
        binding.wheel.setDividerType(WheelView.DividerType.FILL)
        binding.wheel.setTypeface(Typeface.DEFAULT)
        // Each duration is in seconds, and its label shows the same amount in minutes, e.g. 180
        // with "3".
        mOptions.add(PkDurationEntity(180, getString(R.string.placeholder_minutes, "3")))
        mOptions.add(PkDurationEntity(300, getString(R.string.placeholder_minutes, "5")))
        mOptions.add(PkDurationEntity(600, getString(R.string.placeholder_minutes, "10")))
        mOptions.add(PkDurationEntity(900, getString(R.string.placeholder_minutes, "15")))
        binding.wheel.setAdapter(PkDurationWheelAdapter(mOptions))
        binding.wheel.setOnItemSelectedListener {
            // it is the selected wheel index, which lines up with mOptions because the adapter is
            // built from that same list.
            mCurrentDuration = mOptions[it].duration
        }
    }

    override fun initEvent() {
        // 点击后禁用1秒，防止重复点击
        binding.ivClose.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            // The dialog is dismissed before the callback runs. The callback gets the last wheel
            // selection, or the option selected in initData if the wheel was never moved.
            mOnHandle?.invoke(mCurrentDuration)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    override fun initData() {
        // With no arguments the 300-second default stays in place, and it matches index 1 below.
        arguments?.let {
            mCurrentDuration = it.getLong(ParamConstants.ATTACHMENT)
        }
        // 未匹配到时默认选中第二项
        var index = 1
        // Example: 600 matches at i = 2, so the wheel opens on 10 minutes; 120 matches nothing, so
        // index stays 1 and the duration becomes 300.
        for ((i, entity) in mOptions.withIndex()) {
            if (mCurrentDuration == entity.duration) {
                index = i
                break
            }
        }
        // mOptions must already hold the entries added in initView, or mOptions[index] throws.
        // Writing the option's duration back means the confirmed value is always one of the four
        // listed durations, even if the wheel is never touched.
        mCurrentDuration = mOptions[index].duration
        binding.wheel.setCurrentItem(index)
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    //设置参数
    private fun initParam() {
        dialog?.window!!.run {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)//消除边距
            val lp = attributes
            // Takes 46dp off the screen width in total, which leaves 23dp on each side because the
            // window is centered.
            lp.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(46f)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
            setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim) //添加动画
        }
    }

    fun setOnHandle(handle: (time: Long) -> Unit) {
        this.mOnHandle = handle
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(duration: Long): LivePkSetDurationDialog {
            // The duration is stored under ParamConstants.ATTACHMENT, the same key initData reads
            // with getLong.
            val bundle = Bundle()
            bundle.putLong(ParamConstants.ATTACHMENT, duration)
            val livePkSetDurationDialog = LivePkSetDurationDialog()
            livePkSetDurationDialog.arguments = bundle
            return livePkSetDurationDialog
        }
    }
}
