/*
 * Presents a recommended recharge package that arrives as a Parcelable argument. initData reads it
 * into rechargeEntity and shows the diamond total and the price. The recharge button hands that
 * same entity to the callback registered through setCallback, then closes the dialog.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogRecommendBinding
import com.dorrono.common.entity.RechargeEntity
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 推荐套餐
 */
class RecommendDialog : BaseDialog<DialogRecommendBinding>() {
    companion object {
        private const val KEY_RECHARGE_ENTITY = "recharge_entity"

        @JvmStatic
        fun newInstance(rechargeEntity: RechargeEntity): RecommendDialog {
            val bundle = Bundle()
            bundle.putParcelable(KEY_RECHARGE_ENTITY, rechargeEntity)
            val dialog = RecommendDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var rechargeEntity: RechargeEntity? = null
    private var callback: Callback<RechargeEntity>? = null

    override fun getLayoutId(): Int = R.layout.dialog_recommend

    override fun initView() {
        binding.ivClose.onClick {
            dismiss()
        }
        binding.btnRecharge.onClick {
            toRecharge()
        }
    }

    private fun toRecharge() {
        // setCallback must be called before the tap; without it the dialog simply closes. The
        // entity passed is null when the arguments held none.
        callback?.onSuccess(rechargeEntity)
        dismiss()
    }

    override fun initData() {
        rechargeEntity = arguments?.getParcelable(KEY_RECHARGE_ENTITY)
        // The text shows base plus bonus diamonds, then the price. For example, 100 and 20
        // diamonds with price 4.99 give "120 | $4.99".
        rechargeEntity?.let { entity ->
            binding.tvRecommend.text =
                StringUtils.format("%d | $%s", (entity.diamondNum + entity.giveDiamondNum), entity.price.toString())
        }
    }

    fun setCallback(callback: Callback<RechargeEntity>) {
        this.callback = callback
    }
}
