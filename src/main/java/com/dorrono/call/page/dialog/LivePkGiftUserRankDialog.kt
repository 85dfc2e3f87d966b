/*
 * Shows a bottom sheet that lists the gift ranking for one PK, fetched from
 * HttpHelper.getPkRankList with the pk id and anchor id passed in fragment arguments. newInstance
 * packs type, pk id, anchor id and avatar into the arguments. initData reads them back, picks a
 * header background from type and starts the request, whose result fills LivePkGiftRankAdapter on
 * the main thread. Both a successful response and a failure install one shared placeholder empty
 * view. Tapping an entry's avatar opens a user info card through a route resolved with ARouter.
 */
package com.dorrono.call.page.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkGiftUserRankBinding
import com.dorrono.call.entity.LivePkGiftRankListBean
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.page.adapter.LivePkGiftRankAdapter
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.databinding.LayoutLiveEmptyViewBinding
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.notNull
import com.dorrono.common.ktx.setOnDebounceItemChildClickListener
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LivePkGiftUserRankDialog : BaseBottomDialog<DialogLivePkGiftUserRankBinding>() {
    /**
     * Set from arguments in initData; refreshLiveList passes it together with mAnchorId to notNull
     * before it issues the request.
     */
    private var mPkId: String? = null
    /**
     * It is read back with getInt and a default of 0, so once arguments exist it is non-null even
     * when no anchor id was stored.
     */
    private var mAnchorId: Int? = null
    /**
     * Lazy creation builds the adapter on its first use in initView, and the same instance then
     * serves initEvent and the request callbacks.
     */
    private val mAdapter by lazy { LivePkGiftRankAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int,
            pkId: String,
            anchorId: Int,
            avatar: String?
        ): LivePkGiftUserRankDialog {
            val args = Bundle()
            args.putInt(ParamConstants.TYPE, type)
            args.putString(ParamConstants.PK_ID, pkId)
            args.putInt(ParamConstants.ANCHOR_ID, anchorId)
            args.putString(ParamConstants.AVATAR, avatar)
            val fragment = LivePkGiftUserRankDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_live_pk_gift_user_rank

    override fun initView() {
        binding.rv.adapter = mAdapter
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initEvent() {
        mAdapter.setOnDebounceItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.ivAvatar -> {
                    // mAnchorId only decides whether navigation happens; the card is opened for
                    // the tapped entry's own anchorId, passed as a string.
                    mAnchorId?.let {
                        (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute)
                            .toUserInfoCardDia(childFragmentManager, item.anchorId.toString())
                    }
                }
            }
        }
    }

    override fun initData() {
        arguments?.let {
            mPkId = it.getString(ParamConstants.PK_ID)
            mAnchorId = it.getInt(ParamConstants.ANCHOR_ID, 0)
            val avatar = it.getString(ParamConstants.AVATAR)
            ImageLoader.load(binding.ivAnchorAvatar, avatar)
            val type = it.getInt(ParamConstants.TYPE, 0)
            // A type of 0 selects the rank0 header, and any other value selects rank1.
            if (type == 0) {
                binding.clTop.setBackgroundResource(R.drawable.ic_top_pk_gift_rank0)
            } else {
                binding.clTop.setBackgroundResource(R.drawable.ic_top_pk_gift_rank1)
            }
        }
        // This also runs when there are no arguments, in which case mPkId and mAnchorId are still
        // null.
        refreshLiveList()
    }

    private fun refreshLiveList() {
        notNull(mAnchorId, mPkId) { anchorId, pkId ->
            HttpHelper.getPkRankList(anchorId, pkId!!)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<List<LivePkGiftRankListBean>>() {
                    override fun onSuccess(data: List<LivePkGiftRankListBean>?) {
                        mAdapter.setList(data)
                        // The empty view is inflated only once, and later refreshes reuse it; the
                        // adapter shows it whenever the list has no items.
                        if (!mAdapter.hasEmptyView()) {
                            val binding = LayoutLiveEmptyViewBinding.inflate(
                                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            )
                            binding.emptyIv.setImageResource(R.drawable.ic_empty_pk)
                            binding.tvEmpty.setText(R.string.No_Data)
                            mAdapter.setEmptyView(binding.root)
                        }
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        // A failure shows the same placeholder as an empty success, but the list
                        // is not cleared here, so rows from an earlier successful load stay
                        // visible.
                        if (!mAdapter.hasEmptyView()) {
                            val binding = LayoutLiveEmptyViewBinding.inflate(
                                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            )
                            binding.emptyIv.setImageResource(R.drawable.ic_empty_pk)
                            binding.tvEmpty.setText(R.string.No_Data)
                            mAdapter.setEmptyView(binding.root)
                        }
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog window exists by then.
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window!!
        window.setGravity(Gravity.BOTTOM)
        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)
        val wl = window.attributes
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 68% of the screen height, truncated; for example, 2340 px gives 1591.2,
        // stored as 1591 px. The width fills the screen, and bottom gravity pins the sheet to the
        // bottom edge.
        wl.height = (ScreenUtils.getScreenHeight().times(0.68)).toInt()
        window.attributes = wl
        window.setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
