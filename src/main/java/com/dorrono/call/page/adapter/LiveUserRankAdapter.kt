/*
 * Binds rows of the gift contribution ranking from string maps. Each bind sets the rank image or
 * number, the avatar and optional head frame, the contribution in thousands, the name, the VIP
 * mark, the active-tycoon icon, and a level badge whose icon and gradient depend on the level
 * band. Visibility is set both ways in each case, so recycled holders carry nothing over.
 * anchorUserId and roomId only feed the tycoon exposure report, so they should be assigned before
 * rows bind.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.OtherUtil
import com.noober.background.drawable.DrawableCreator

import org.jetbrains.anko.backgroundDrawable

/**
 * 直播间用户礼物贡献排行榜
 */
class LiveUserRankAdapter : BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_live_user_rank) {
    /**
     * Stays empty until the owner assigns it; it is read only by the exposure report in convert.
     */
    var anchorUserId: String = ""
    var roomId: String = ""

    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {

        // 显示排名
        val ivNo: ImageView = holder.getView(R.id.ivNo)
        val tvNo: TextView = holder.getView(R.id.tvNo)
        val ivIcon: ImageView = holder.getView(R.id.ivIcon)
        val ivVip: ImageView = holder.getView(R.id.ivVip)
        // Only the strings "1" to "3" get a medal image; any other value, including null, shows
        // the rank as text.
        when (item["rank"]) {
            "1" -> {
                ivNo.visibility = View.VISIBLE
                ivNo.setImageResource(R.drawable.no1)
                tvNo.visibility = GONE
            }
            "2" -> {
                ivNo.visibility = View.VISIBLE
                ivNo.setImageResource(R.drawable.no2)
                tvNo.visibility = GONE
            }
            "3" -> {
                ivNo.visibility = View.VISIBLE
                ivNo.setImageResource(R.drawable.no3)
                tvNo.visibility = GONE
            }
            else -> {
                ivNo.visibility = View.GONE
                tvNo.visibility = View.VISIBLE
            }
        }
        tvNo.text = item["rank"]
        ImageLoader.load(ivIcon, item["icon"], R.drawable.ic_default_avatar)
        val ivHeadFrame: ImageView = holder.getView(R.id.ivHeadFrame)
        // A null or empty frame hides the frame view and removes the avatar padding. Otherwise the
        // avatar is inset 7dp on each side so it sits inside the frame image.
        item["headFrame"].let {
            if (it.isNullOrEmpty()) {
                ivHeadFrame.visibility = GONE
                ivIcon.setPadding(0, 0, 0, 0)
            } else {
                ivHeadFrame.visibility = View.VISIBLE
                val padding = ConvertUtils.dp2px(7f)
                ivIcon.setPadding(padding, padding, padding, padding)
                ImageLoader.load(ivHeadFrame, it, 0)
            }
        }
        // 贡献值按K展示
        val tvDiamond: TextView = holder.getView(R.id.tvDiamond)
        // For example, "999" shows 999, and "1500" passes 1.5 to reserveCapital with 1 and then
        // appends k. Anything under 1 shows a dash, and a missing key yields an empty string that
        // hides the view.
        val costNum = if (item["costNum"] != null) {
            val num = item["costNum"]!!.toFloat()
            if (num < 1) "-" else if (num >= 1000) {
                OtherUtil.reserveCapital((num / 1000).toString(), 1) + "k"
            } else {
                // toInt truncates, so 12.7 shows 12.
                num.toInt().toString()
            }
        } else ""
        tvDiamond.text = costNum
        tvDiamond.visibility = if (costNum.isEmpty()) GONE else VISIBLE
        holder.setText(R.id.tvName, item["nickname"])
        ivVip.visibility = if (item["vipFlag"] == "true") VISIBLE else GONE

        // 星缘财主：头像旁显示小图标 + 曝光上报
        val activeTycoon = ActiveTycoonUtils.isActiveTycoon(item["activeTycoon"])
        holder.getView<ImageView>(R.id.ivActiveTycoon).visibility = if (activeTycoon) VISIBLE else GONE
        if (activeTycoon) {
            ThinkingPonitEvent.hTycoonTagShow(anchorUserId, roomId, item["userId"], "top_gifter");
        }

        // 设置等级的样式
        val llLv: LinearLayout = holder.getView(R.id.llLv)
        val ivLv: ImageView = holder.getView(R.id.ivLv)
        val tvLv: TextView = holder.getView(R.id.tvLv)
        // toString turns a missing value into the text "null", which is why that literal is
        // excluded along with empty and "0".
        val userLv: String = item["userLevel"].toString()
        if (!userLv.isNullOrEmpty() && userLv != "null" && userLv != "0") {
            llLv.visibility = View.VISIBLE
            // 星点豆的形状（自动变更颜色） 开始
            var drawable: Drawable
            // Every band uses a 20dp corner radius and gradient angle 0; only the two colors
            // change.
            val bgDrawable: DrawableCreator.Builder = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(20f).toFloat())
                .setGradientAngle(0)
            val lvInt = userLv.toInt()
            // The bands cover every integer, so exactly one branch sets the icon and gradient. For
            // example, level 43 falls in 41..45 and gets the lv45 icon.
            if (lvInt <= 1) {
                ivLv.setImageResource(R.drawable.lv1)
                bgDrawable.setGradientColor(Color.parseColor("#FF64439D"), Color.parseColor("#FF8F5DB6"))
            } else if (lvInt in 2..10) {
                ivLv.setImageResource(R.drawable.lv10)
                bgDrawable.setGradientColor(Color.parseColor("#FF583B8E"), Color.parseColor("#FF924CB7"))
            } else if (lvInt in 11..20) {
                ivLv.setImageResource(R.drawable.lv20)
                bgDrawable.setGradientColor(Color.parseColor("#FF906CC9"), Color.parseColor("#FFBD5DD8"))
            } else if (lvInt in 21..30) {
                ivLv.setImageResource(R.drawable.lv30)
                bgDrawable.setGradientColor(Color.parseColor("#FF924CEC"), Color.parseColor("#FFC737F0"))
            } else if (lvInt in 31..40) {
                ivLv.setImageResource(R.drawable.lv40)
                bgDrawable.setGradientColor(Color.parseColor("#FF541ABA"), Color.parseColor("#FF84459A"))
            } else if (lvInt in 41..45) {
                ivLv.setImageResource(R.drawable.lv45)
                bgDrawable.setGradientColor(Color.parseColor("#FF6E2BD8"), Color.parseColor("#FF8D3AB0"))
            } else if (lvInt in 46..50) {
                ivLv.setImageResource(R.drawable.lv50)
                bgDrawable.setGradientColor(Color.parseColor("#FF5B2C9A"), Color.parseColor("#FFAB56A6"))
            } else if (lvInt in 51..55) {
                ivLv.setImageResource(R.drawable.lv55)
                bgDrawable.setGradientColor(Color.parseColor("#FF7D44DB"), Color.parseColor("#FFD263C7"))
            } else if (lvInt in 56..60) {
                ivLv.setImageResource(R.drawable.lv60)
                bgDrawable.setGradientColor(Color.parseColor("#FF604685"), Color.parseColor("#FFB07793"))
            } else if (lvInt in 61..65) {
                ivLv.setImageResource(R.drawable.lv65)
                bgDrawable.setGradientColor(Color.parseColor("#FF6B49A8"), Color.parseColor("#FFB16B72"))
            } else if (lvInt >= 66) {
                ivLv.setImageResource(R.drawable.lv70)
                bgDrawable.setGradientColor(Color.parseColor("#FF724EB2"), Color.parseColor("#FFDA9885"))
            }
            // A new drawable is built on each bind and set as the badge background.
            drawable = bgDrawable.build()
            llLv.backgroundDrawable = drawable
            // 星点豆的形状（自动变更颜色） 结束
            tvLv.text = "Lv.$lvInt"
        } else {
            llLv.visibility = View.GONE
        }
    }
}
