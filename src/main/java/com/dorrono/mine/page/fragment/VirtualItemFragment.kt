/*
 * Shows one type of virtual item as a list and lets the user equip or unequip the selected item.
 * loadData starts the refresh layout, whose listener calls onRefresh, and onRefresh fetches the
 * whole list in one request. Tapping an item stores its index in clickPosition and sets up the
 * equip button. That button sends the ops request, which needs clickPosition to point at a row. A
 * successful equip reloads the list, and for itemType 1 it also downloads the item image into
 * Glide's cache.
 */
package com.dorrono.mine.page.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.common.http.VirtualItemHttpHelper
import com.dorrono.common.http.VirtualItemRxObserver
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.entity.VirtualItemParentEntity
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentVirtualItemBinding
import com.dorrono.mine.page.adapter.VirtualItemAdapter
import com.trello.rxlifecycle2.android.FragmentEvent
import java.io.File
import java.util.HashMap

class VirtualItemFragment : LazyFragment<FragmentVirtualItemBinding>() {

    // 商品类型
    var type: Int = 1

    // 页数
    var pageIndex = 1

    // 页容量
    var pageSize = 500

    // 点击的是那个
    var clickPosition = -1

    /**
     * Created on first use, which happens in initView when the adapter is attached to the list.
     */
    private val mAdapter: VirtualItemAdapter by lazy { VirtualItemAdapter() }


    companion object {
        /**
         * The type goes into the arguments because initView reads it back with arguments!!, so a
         * fragment built without this factory throws there.
         */
        fun newInstance(type: Int): VirtualItemFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = VirtualItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_virtual_item
    }

    override fun initView(view: View) {
        type = arguments!!.getInt("type")

        binding.srl.setOnRefreshListener { onRefresh() }

        binding.rv.adapter = mAdapter

        // 点击
        mAdapter.onClickListen = {
            clickPosition = it

            val item = mAdapter.getItem(clickPosition)

            binding.tvEquipped.visibility = if (item.isFromBag == 1) View.VISIBLE else View.GONE

            if (item.wearStatus == 1) {
                binding.tvEquipped.text = getString(R.string.unequip)
            } else {
                binding.tvEquipped.text = getString(R.string.equip)
            }
        }

        // 预览
        mAdapter.onPreviewListen = {
            val route =
                ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            route.toVirtualItemPreview(parentFragmentManager, it, false)
        }

        // 装备
        val tvEquipped: View = binding.tvEquipped
        // Every tap disables the button for 1000 ms, including taps made with nothing selected.
        tvEquipped.setOnClickListener {
            tvEquipped.isClickable = false

            if (clickPosition == -1) {
                ToastUtil.showToast("Please select one")
            } else {
                // A wearStatus of 1 means the item is worn, so the request sends 0 (unequip); any
                // other status sends 1 (equip).
                if (mAdapter.getItem(clickPosition).wearStatus == 1) {
                    virtualItemOps(0)
                } else {
                    virtualItemOps(1)
                }
            }

            // 点击后1s后才能再次点击
            tvEquipped.postDelayed({ tvEquipped.isClickable = true }, 1000L)
        }

    }

    private fun onRefresh() {
        // Clears the adapter's own clickPosition; the fragment's clickPosition keeps its old
        // index.
        mAdapter.clickPosition = -1
        pageIndex = 1
        virtualItemGetPageList()
    }

    override fun loadData() {
        super.loadData()

        // Starts the refresh animation, and the listener set in initView then calls onRefresh to
        // fetch page 1.
        binding.srl.autoRefresh()
    }

    /**
     *  虚拟物品列表
     */
    private fun virtualItemGetPageList() {

        val map = HashMap<String, Any>()
        // The type filter is sent only when it is positive, so a type of 0 omits the key.
        if (type > 0) map["type"] = type
        map["pageIndex"] = pageIndex
        // pageIndex is always 1 when this runs, so the 500-item page size is the only limit on how
        // many items load.
        map["pageSize"] = pageSize

        VirtualItemHttpHelper.virtualItemGetPageList(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : VirtualItemRxObserver<VirtualItemParentEntity?>() {
                override fun onSuccess(entity: VirtualItemParentEntity?) {

                    entity?.let {
                        mAdapter.setList(it.records)

                        // setList has already replaced the rows, and the empty layout is attached
                        // only when no records came back.
                        if (it.records.isNullOrEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty_view_virtual)
                        }

                        // After a reload no row is selected, so the equip button is hidden until
                        // the next tap.
                        binding.tvEquipped.visibility = View.GONE
                    }

                    // The spinner is stopped even when the entity is null and the list was left
                    // unchanged.
                    binding.srl.finishRefresh()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                    binding.srl.finishRefresh()
                }

            })

    }

    /**
     * 虚拟物品操作
     */
    private fun virtualItemOps(type: Int) {

        showLoading()
        val map = HashMap<String, Any>()
        map["type"] = type
        // Uses the row chosen in the click listener; the tap handler sends this only when
        // clickPosition is not -1.
        map["id"] = mAdapter.getItem(clickPosition).id

        VirtualItemHttpHelper.virtualItemOps(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : VirtualItemRxObserver<Any?>() {
                override fun onSuccess(entity: Any?) {

                    val item = mAdapter.getItem(clickPosition)
                    if (type == 1) {
                        ToastUtil.showToast(getString(R.string.equip_succeed))
                        binding.tvEquipped.text = getString(R.string.unequip)
                        item.wearStatus = 1
                    } else {
                        ToastUtil.showToast(getString(R.string.unequip_succeed))
                        binding.tvEquipped.text = getString(R.string.equip)
                        item.wearStatus = 0
                    }
                    // The list is reloaded from the server, so the local wearStatus change lasts
                    // only until new records arrive.
                    onRefresh()
                    hideLoading()

                    // item is the reference taken before the refresh, so its itemType still
                    // decides the preload after setList has swapped in new records.
                    if (type == 1 && item.itemType == 1) {
                        preLoadFile(item)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                    hideLoading()
                }

            })

    }

    /**
     * 预览文件先进行一次缓存
     */
    private fun preLoadFile(bean: VirtualItemEntity) {

        // Turned off again by whichever of onLoadFailed or onResourceReady runs.
        showLoading()

        // The image is fetched as a File only so that it lands in Glide's cache; the returned file
        // itself is not used.
        Glide.with(this).asFile()
            .load(bean.itemImg)
            .into(object : SimpleTarget<File>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    ToastUtil.showToast(getString(R.string.load_file_failed))
                }

                override fun onResourceReady(
                    resource: File, transition: Transition<in File>?
                ) {
                    hideLoading()
                    ToastUtil.showToast(getString(R.string.load_file_success))
                }
            })
    }


}
