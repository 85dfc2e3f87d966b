/*
 * Lists gifts in a recycler view: the adapter is attached while the view is built, then the gift
 * list is fetched and handed to the adapter when it arrives.
 */
package com.dorrono.common.page.fragment

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.FragmentSecretMsgGiftBinding
import com.dorrono.common.helper.ImGiftHelper
import com.dorrono.common.page.adapter.NewChooseGiftAdapter
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.interf.CallbackWrapper

class SecretMsgGiftFragment : BaseFragment<FragmentSecretMsgGiftBinding>() {
    val giftAdapter by lazy {
        NewChooseGiftAdapter()
    }

    override fun attachLayoutRes() = R.layout.fragment_secret_msg_gift

    override fun initView(view: View) {
        binding.rvGift.adapter = giftAdapter

        ImGiftHelper.get().getGiftList(object : CallbackWrapper<List<GiftEntity>?>() {
            override fun onSuccess(data: List<GiftEntity>?) {
                // The fetch can finish after the fragment is detached or its activity is gone, and
                // in that case the result is dropped.
                if (isDetached || !ActivityUtils.isActivityAlive(context)) {
                    return
                }
                giftAdapter.setList(data)
            }
        })
    }
}
