/*
 * Binds one row of a list of PK hosts: avatar, nickname, country code with its flag, user ID and
 * an action button. The button's text and gradient depend on the host's pkStatus and, for status
 * 2, on whether the host's userId is a key in mInvitePkHashMap. Both the avatar and the button are
 * registered as child click targets, so taps on them go to the adapter's child click listener
 * rather than the row's item click. The map is assigned from outside the adapter and is read on
 * every bind.
 */
package com.dorrono.call.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.ItemDialogLivePkHostBinding
import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.library.utils.ImageLoader
import java.util.concurrent.ConcurrentHashMap

class LivePkHostAdapter : BaseQuickAdapter<LivePkHostListBean, BaseDataBindingHolder<ItemDialogLivePkHostBinding>>(
    R.layout.item_dialog_live_pk_host
) {
    /**
     * Keyed by userId. While this map is null, status-2 rows get no button text or background set
     * in convert.
     */
    var mInvitePkHashMap: ConcurrentHashMap<Int, LivePkHostListBean>? = null

    init {
        addChildClickViewIds(R.id.ivAvatar, R.id.tvClick)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogLivePkHostBinding>,
        bean: LivePkHostListBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        ImageLoader.load(dataBinding.ivAvatar, bean.avatar)
        dataBinding.tvName.text = bean.nickname
        // The raw countryId is shown as the region text. It is also the key used to look up the
        // flag icon below.
        dataBinding.tvRegion.text = bean.countryId
        // The flag view is shown only when the country lookup returns an icon. It is hidden when
        // the area entity or its icon is null.
        CountryHelper.get().getAreaEntity(bean.countryId)?.icon?.let {
            dataBinding.ivRegion.visible()
            ImageLoader.load(dataBinding.ivRegion, it)
            // Returning Unit keeps the let block non-null. This way the elvis branch that hides
            // the flag runs only when no icon was found, whatever ImageLoader.load returns.
            Unit
        } ?: dataBinding.ivRegion.gone()
        // Builds the label by joining the localized ID prefix and the number, e.g. prefix "ID:"
        // and userId 1234 give "ID:1234".
        dataBinding.tvId.text = context.getString(R.string.ID_colon) + bean.userId

        // Status 1 and 3 map to fixed labels. Status 2 shows "Waiting" in orange only for hosts
        // already in mInvitePkHashMap, and otherwise the grey Invite style that any unknown status
        // also gets.
        when (bean.pkStatus) {
            1 -> {
                dataBinding.tvClick.text = context.getString(R.string.Invite)
                dataBinding.tvClick.setBackgroundResource(R.drawable.shape_gradient_74ff01_009011_radius_33_tb)
            }
            2 -> {
                mInvitePkHashMap?.let {
                    if (it.containsKey(bean.userId)) {
                        dataBinding.tvClick.text = context.getString(R.string.Waiting)
                        dataBinding.tvClick.setBackgroundResource(R.drawable.shape_gradient_ff6f00_e82e00_radius_33_tb)
                    } else {
                        dataBinding.tvClick.text = context.getString(R.string.Invite)
                        dataBinding.tvClick.setBackgroundResource(R.drawable.shape_gradient_b7c0c9_586879_radius_35_tb)
                    }
                }
            }
            3 -> {
                dataBinding.tvClick.text = context.getString(R.string.PKing)
                dataBinding.tvClick.setBackgroundResource(R.drawable.shape_gradient_8900ea_5d00fc_radius_33_tb)
            }
            else -> {
                dataBinding.tvClick.text = context.getString(R.string.Invite)
                dataBinding.tvClick.setBackgroundResource(R.drawable.shape_gradient_b7c0c9_586879_radius_35_tb)
            }
        }
    }
}
