/*
 * Binds recharge orders into cards and adds load-more paging through LoadMoreModule. tv_appeal is
 * registered as a child click view, so the host receives its taps through the library's
 * child-click listener. Status 1 shows the completed icon and shows the divider and the appeal
 * button. Any other status shows the appeal icon and hides both.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.entity.AgentRechargeOrder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class ProxyChargeOrderAdapter: BaseQuickAdapter<AgentRechargeOrder , BaseViewHolder>(R.layout.item_proxy_charge_order),
LoadMoreModule{

    /**
     * The formatter is created lazily on first bind and reused for every row, using the device's
     * default locale.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy.MM.dd HH:mm") }

    init{
        addChildClickViewIds(R.id.tv_appeal)
    }
    override fun convert(holder: BaseViewHolder, item: AgentRechargeOrder) {
        holder.setText(R.id.tv_order_number, item.orderId)
        holder.setImageResource(R.id.iv_status, if (item.status == 1) R.drawable.icon_proxy_order_completed else R.drawable.icon_proxy_order_appeal)
        holder.setText(R.id.tv_time, simpleDateFormat.format(item.createTime))
        ImageLoader.load(holder.getView<ImageView>(R.id.riv_user_head), item.avatar, R.drawable.ic_default_avatar)
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(R.id.tv_user_id, item.userId)
        holder.setText(R.id.tv_diamond_count, item.diamondNum.toInt().toString())
        holder.setText(R.id.tv_order_amount, item.price.toInt().toString())
        // This is diamonds per unit of price, divided to 10 places and then cut down to a whole
        // number. For example, 1000 diamonds at price 3 gives 333.3333333333, shown as "333/$1".
        // The price must be nonzero, because BigDecimal.divide throws ArithmeticException for
        // zero.
        val unitPrice = BigDecimal(item.diamondNum).divide(BigDecimal(item.price), 10, RoundingMode.HALF_UP)
        // A "$" followed by a digit is not a Kotlin template, so "$1" is printed literally.
        holder.setText(R.id.tv_unit_price, "${unitPrice.setScale(0, RoundingMode.DOWN)}/$1")
        holder.setGone(R.id.view_divider, item.status != 1)
        holder.setGone(R.id.tv_appeal, item.status != 1)
    }

}
