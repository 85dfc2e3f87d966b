/*
 * Binds home-list user cards: name, country name, level badge, VIP mark, greeting and call
 * buttons, a round avatar and an online-status dot. The country name comes from a CountryHelper
 * lookup by item.country, and the badge styling comes from the map that LevelUtil returns.
 * keyword, set through setKeyword before rows are bound, decides whether a level check controls
 * the call button or the button is simply shown. A partial bind with the "UPDATE_ONLINE_STATUS"
 * payload refreshes only the status dot through showStatus, so a change in presence does not
 * rebind the whole card.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.isUser
import com.dorrono.common.ktx.getStatusDesc
import com.dorrono.common.ktx.isOnline
import com.dorrono.common.ktx.isOffline
import com.dorrono.common.nim.NIMOnlineStatus
import com.dorrono.common.utils.LevelUtil
import com.dorrono.hily.R
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.isCheckLevelCanCallByView2StrLevel

open class HomeListAdapter : BaseQuickAdapter<UserEntity, BaseViewHolder>(R.layout.item_home_list),
    LoadMoreModule {

    /**
     * Login snapshot taken once, when the adapter is built. The call-button check in convert reads
     * a fresh one instead.
     */
    private val loginEntity: LoginEntity = LoginHelper.get().loginEntity
    /**
     * Half of the window width after taking off 45dp. For example, a 1080px window at density 3
     * gives (1080 - 135) / 2 = 472.5. requestLayout uses it as the image width.
     */
    private val itemWidth: Float = (DensityUtils.getWindowWidth() - DensityUtils.dp2px(45f)) / 2f
    /**
     * 1 lets the level check decide whether the call button shows. Any other value shows both
     * buttons.
     */
    private var keyword: Int = 1

    fun setKeyword(type: Int) {
        this.keyword = type
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: UserEntity) {
        val areaEntity: AreaEntity = CountryHelper.get().getAreaEntity(item.country)
        baseViewHolder.setText(R.id.home_tv_name, item.nickname)
            .setText(R.id.tvCountry, areaEntity.name)

        // lv
        val llLv: LinearLayout = baseViewHolder.getView(R.id.llLv)
        val ivLv: ImageView = baseViewHolder.getView(R.id.ivLv)
        val tvLv: TextView = baseViewHolder.getView(R.id.tvLv)
        val ivVip: ImageView = baseViewHolder.getView(R.id.ivVip)


        // The badge shows only for a non-empty level that is not the literal text "null" or "0".
        // For example, "5" becomes "Lv.5".
        if (!item.userLevel.isNullOrEmpty() && item.userLevel != "null" && item.userLevel != "0") {
            llLv.visibility = View.VISIBLE
            val map = LevelUtil.setLevel(item.userLevel)
            // The map must hold a Drawable under "parentBg" and a drawable resource id under
            // "leftBg". Otherwise these casts throw.
            llLv.background = map["parentBg"] as Drawable
            ivLv.setImageResource(map["leftBg"] as Int)
            tvLv.text = "Lv." + item.userLevel
        }else{
            llLv.visibility = View.GONE
        }

        // vip
        if (item.vipExpireTime > 0 && TimeUtils.getNowMills() < item.vipExpireTime) {
            ivVip.visibility = View.VISIBLE
        } else {
            ivVip.visibility = View.GONE
        }

        // 打招呼
        val homeBtnMessage = baseViewHolder.getView<AppCompatImageView>(R.id.home_btn_message)
        val homeBtnCall = baseViewHolder.getView<AppCompatImageView>(R.id.home_btn_call)
        // Reads the current login from LoginHelper, separate from the field captured at
        // construction.
        val loginEntity = LoginHelper.get().loginEntity

        // With keyword 1, isCheckLevelCanCallByView2StrLevel sets the call button's visibility
        // from the logged-in user's level. The greeting button is visible in both branches.
        if (keyword == 1) {
            homeBtnMessage.visibility = View.VISIBLE
            //对应等级是否能进行通话
            isCheckLevelCanCallByView2StrLevel(loginEntity.userLevel, homeBtnCall)
        } else {
            homeBtnMessage.visibility = View.VISIBLE
            homeBtnCall.visibility = View.VISIBLE
        }


        //头像
        ImageLoader.loadCircle(
            baseViewHolder.getView(R.id.home_iv_avatar),
            if (TextUtils.isEmpty(item.icon)) "" else item.icon,
            R.drawable.ic_default_avatar
        )
        val desc: String = getStatusDesc(item.status)
        val online = isOnline(item.status)
        val active =
            (!CommonApp.isReview && isUser(this.loginEntity) && this.loginEntity.isFirstCharge && isOffline(
                item.status
            ))
        if (active) StringUtils.getString(R.string.active)
        showStatus(item, baseViewHolder)
    }

    private fun showStatus(item: UserEntity, baseViewHolder: BaseViewHolder) {
        val ivStatus: AppCompatImageView =
            baseViewHolder.getView(R.id.ivStatus)
        ivStatus.visibility = View.VISIBLE
        // The dot is always made visible. It is green when NIMOnlineStatus.isAtviveStatus accepts
        // the item's status and gray otherwise.
        if (NIMOnlineStatus.isAtviveStatus(item.status)) {
            ivStatus.setImageResource(R.drawable.ws_green)
        } else {
            ivStatus.setImageResource(R.drawable.ws_gray)
        }
    }

    /**
     * Only the first payload is checked. When it equals "UPDATE_ONLINE_STATUS", only the status
     * dot is redrawn, and any other first payload leaves the row as it was.
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: UserEntity, payloads: List<Any>) {
        if ("UPDATE_ONLINE_STATUS" == payloads[0]) {
            val desc: String = getStatusDesc(item.status)
            showStatus(item, baseViewHolder)
        }
    }

    /**
     * Sets the view to the shared itemWidth and the given height, then reassigns layoutParams so
     * the change is applied.
     */
    private fun requestLayout(height: Int, imageView: ImageView) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = itemWidth.toInt()
        layoutParams.height = height
        imageView.layoutParams = layoutParams
    }
}
