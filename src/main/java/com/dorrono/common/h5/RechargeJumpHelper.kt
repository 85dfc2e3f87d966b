package com.dorrono.common.h5

import android.content.Context
import com.blankj.utilcode.util.SPUtils

/**
 * 代理充值 H5 跳转辅助类
 * 统一管理充值入口的跳转逻辑和红点展示状态
 */
object RechargeJumpHelper {

    private const val SP_KEY_RECHARGE_H5_CLICKED = "proxy_recharge_h5_clicked"

    /**
     * 打开代理 H5 充值页面
     * @param context 上下文
     */
    fun openRecharge(context: Context) {
        // 标记用户已点击过代理充值入口
        markRedDotClicked()

        val h5Url = SPUtils.getInstance().getString("agent_h5_url")
        CommonH5Activity.start(context, h5Url, "Recharge")
    }

    /**
     * 是否展示红点
     * 内部逻辑：从 SP 读取是否已点击过
     * @return true 表示需要展示红点，false 表示不展示
     */
    fun shouldShowRedDot(): Boolean {
        return !SPUtils.getInstance().getBoolean(SP_KEY_RECHARGE_H5_CLICKED, false)
    }

    /**
     * 标记用户已点击过代理充值入口
     * 保存到 SP 中，后续不再展示红点
     */
    fun markRedDotClicked() {
        SPUtils.getInstance().put(SP_KEY_RECHARGE_H5_CLICKED, true)
    }
}
