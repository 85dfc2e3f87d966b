/*
 * Binds each viewer row in a live room. It loads the avatar and an optional head frame, and shows
 * the nickname, the VIP mark and the country. It builds a level pill whose icon and gradient
 * depend on the level band. The badge row is a FlexboxLayout: medal views are cleared, the Active
 * Tycoon badge goes in at index 0, and up to medalNum medal images are added after it.
 * anchorUserId and roomId are used only in the tycoon exposure event, so the caller should set
 * them before rows bind. Rows are recycled, so each conditional section sets visibility, padding
 * or text in both branches.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dorrono.call.R
import com.dorrono.common.entity.LiveUserViwer
import com.dorrono.common.entity.Medal
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.ktx.removeAllUserMedalView
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.widget.UserMedalViewImageView
import com.dorrono.library.utils.ImageLoader
import com.noober.background.drawable.DrawableCreator
import org.jetbrains.anko.backgroundDrawable

class LiveUserViwersAdapter : BaseQuickAdapter<LiveUserViwer, BaseViewHolder>(R.layout.item_live_user_viwers) {

    /**
     * Read once, when the adapter is created, from the "medals_num" preference, with "3" as the
     * default. convert parses it to cap how many medals a row shows, so a later change to the
     * preference does not reach an adapter that already exists.
     */
    private val medalNum: String = SPUtils.getInstance().getString("medals_num", "3")
    /**
     * Sent with roomId in the tycoon tag exposure event. It stays empty until the caller assigns
     * it.
     */
    var anchorUserId: String = ""
    var roomId: String = ""

    override fun convert(holder: BaseViewHolder, item: LiveUserViwer) {
        // 头像
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val ivVip = holder.getView<ImageView>(R.id.ivVip)

        ImageLoader.load(ivIcon, item.icon, R.drawable.ic_default_avatar)

        //头像框
        val ivHeadFrame=holder.getView<ImageView>(R.id.ivHeadFrame)

        // With no frame, the frame view is hidden and the avatar padding is reset to zero, which a
        // recycled row may still carry from a framed user.
        if (item.headFrame.isNullOrEmpty()) {
            ivHeadFrame.visibility = View.GONE
            ivIcon.setPadding(0,0,0,0)

        }else{
            ivHeadFrame.visibility = View.VISIBLE
            // With a frame, the avatar is inset 7dp on every side so the frame image surrounds it.
            val p = ConvertUtils.dp2px(7f)
            ivIcon.setPadding(p,p,p,p)
            ImageLoader.load(ivHeadFrame,item.headFrame,0)

        }

        // 昵称
        holder.setText(R.id.tvName, item.nickname)

        // Only the exact string "true" shows the VIP mark. Any other value, including null, hides
        // it.
        ivVip.visibility = if (item.vipFlag == "true") View.VISIBLE else View.GONE

        //等级
        val llLv = holder.getView<LinearLayout>(R.id.llLv)
        val ivLv = holder.getView<ImageView>(R.id.ivLv)
        val tvLv = holder.getView<TextView>(R.id.tvLv)

        val userLevel = item.userLevel
        // Null, empty, the literal string "null" and "0" all count as no level and hide the whole
        // pill.
        if (userLevel.isNullOrEmpty() || userLevel == "null" || userLevel == "0") {
            llLv.visibility = View.GONE
        } else {
            llLv.visibility = View.VISIBLE

            // The pill background has 20dp corners and a horizontal gradient (angle 0). The level
            // band below fills in its two colors.
            val gradientBuilder= DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px( 20f).toFloat()).setGradientAngle(0)

            val level = userLevel.toInt()
            // Each band picks one icon and one gradient. For example, level 27 falls in 21..30 and
            // gets lv30, level 43 gets lv45, and 66 or above uses lv70. Values of 1 or below share
            // the lv1 band.
            when {
                level <= 1 -> {
                    ivLv.setImageResource(R.drawable.lv1)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF64439D"),Color.parseColor("#FF8F5DB6"))
                }
                level in 2..10 -> {
                    ivLv.setImageResource(R.drawable.lv10)

                    gradientBuilder.setGradientColor(Color.parseColor("#FF583B8E"),Color.parseColor("#FF924CB7"))
                }
                level in 11..20 -> {
                    ivLv.setImageResource(R.drawable.lv20)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF906CC9"),Color.parseColor("#FFBD5DD8"))
                }
                level in 21..30 -> {
                    ivLv.setImageResource(R.drawable.lv30)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF924CEC"),Color.parseColor("#FFC737F0"))
                }
                level in 31..40 -> {
                    ivLv.setImageResource(R.drawable.lv40)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF541ABA"),Color.parseColor("#FF84459A"))
                }
                level in 41..45 -> {
                    ivLv.setImageResource(R.drawable.lv45)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF6E2BD8"),Color.parseColor("#FF8D3AB0"))
                }
                level in 46..50 -> {
                    ivLv.setImageResource(R.drawable.lv50)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF5B2C9A"),Color.parseColor("#FFAB56A6"))
                }
                level in 51..55 -> {
                    ivLv.setImageResource(R.drawable.lv55)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF7D44DB"),Color.parseColor("#FFD263C7"))
                }
                level in 56..60 -> {
                    ivLv.setImageResource(R.drawable.lv60)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF604685"),Color.parseColor("#FFB07793"))
                }
                level in 61..65 -> {
                    ivLv.setImageResource(R.drawable.lv65)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF6B49A8"),Color.parseColor("#FFB16B72"))
                }
                level >= 66 -> {
                    ivLv.setImageResource(R.drawable.lv70)
                    gradientBuilder.setGradientColor(Color.parseColor("#FF724EB2"),Color.parseColor("#FFDA9885"))
                }
            }

            // Built after the when, so the colors chosen by the band are included in the drawable.
            val background = gradientBuilder.build()
            llLv.backgroundDrawable = background
            // 等级文本
            tvLv.text = "Lv.$level"
        }

        //国家
        val tvCountry = holder.getView<TextView>(R.id.tvCountry)
        // The country name comes from a CountryHelper lookup by countryId. A missing entry or a
        // blank name sets empty text, so a recycled row does not keep the previous country.
        val areaEntity = CountryHelper.get().getAreaEntity(item.countryId)
        val countryName = if (areaEntity != null && !areaEntity.name.isNullOrEmpty()) {
            areaEntity.name
        } else {
            ""
        }
        tvCountry.text=countryName
        // The badge container is rebuilt on every bind. Leftover medal views are removed first, so
        // medals from earlier bindings do not pile up.
        val flexBadge=holder.getView<com.google.android.flexbox.FlexboxLayout>(R.id.flexBadge)
        //删除原来的
        flexBadge.removeAllUserMedalView()
        // 渲染“名人徽章”（Active Tycoon），放在 Flexbox 勋章容器的首位
        ActiveTycoonUtils.renderBadge(flexBadge, item.activeTycoon, 0)
        // 用户被展示
        if (item.activeTycoon) {
            // The exposure event identifies the viewer by userId and falls back to yxAccid when
            // userId is null. It fires on every bind of a tycoon row, so scrolling the row back
            // into view sends it again.
            val userId = item.userId ?: item.yxAccid
            ThinkingPonitEvent.hTycoonTagShow(anchorUserId, roomId, userId, "viewer_list")
        }
        //勋章
        item?.medals?.take(Integer.parseInt(medalNum))?.forEach { medal ->
            onRenderMedal(flexBadge,medal)
        }
    }

    /**
     * Called once per medal from convert, in list order and after the tycoon badge is placed. At
     * most medalNum medals are taken: with the default "3", a user with five medals shows the
     * first three.
     */
    private  fun onRenderMedal(viewGroup: ViewGroup, medal: Medal) {
        // 勋章高度固定 16dp，宽度自适应
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(16f))
        val medalView = UserMedalViewImageView(context)
        // adjustViewBounds lets the wrap_content width follow the image's aspect ratio within the
        // fixed 16dp height.
        medalView.adjustViewBounds = true
        viewGroup.addView(medalView, params)
        //使用原始尺寸加载勋章图片
        ImageLoader.loadOriginalSize(medalView, medal.medalImageUrl, R.drawable.icon_default_medal)
    }
}
