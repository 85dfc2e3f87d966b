/*
 * Lets an agent choose which payment methods they accept, grouped by region. On load it fetches
 * the regions with their methods, fills the region list, seeds the top chip list with every method
 * flagged selected, and remembers those ids. Tapping or scrolling the region list moves a
 * highlight image over the chosen row and shows that region's methods in the option list. The
 * title's right button submits the top list's ids, updates the cached agent info, broadcasts a
 * change event and closes. Back asks for confirmation when the selection differs from what was
 * loaded.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.library.entity.AgentSimpleInfoEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityAgencyChooseTransactionMethodBinding
import com.dorrono.mine.entity.PaymentMethodsEntity
import com.dorrono.mine.entity.PaymentRegionMethodsEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.ChooseTransactionAdapter
import com.dorrono.mine.page.adapter.SelectedTransactionMethodAdapter
import com.dorrono.mine.page.adapter.TransactionAreaAdapter
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * 配置交易支付方式
 */
class AgencyChooseTransactionMethodActivity :
    BaseActivity<ActivityAgencyChooseTransactionMethodBinding>(), OnItemClickListener {

    /**
     * The top adapter's data is the current selection; submit and the back-press comparison both
     * read from it.
     */
    val topAdapter: SelectedTransactionMethodAdapter by lazy { SelectedTransactionMethodAdapter() }
    private val startAdapter: TransactionAreaAdapter by lazy { TransactionAreaAdapter() }
    private val endAdapter: ChooseTransactionAdapter by lazy { ChooseTransactionAdapter() }


    // 初始选中的id，用于 onBackPressed 对比当前选中的值是否与初始值一致，一致直接关闭页面，反之弹窗给出提示
    private var originalSelectedIds = mutableSetOf<Int>()

    override fun attachLayoutRes() = R.layout.activity_agency_choose_transaction_method


    override fun initView() {
        binding.title.menuRightTextView.apply {
            setOnClickListener {
                // The button disables itself and is re-enabled 1000 ms later, so repeated taps
                // within that second are ignored.
                isClickable = false
                val idList = mutableListOf<Int>()
                topAdapter.data.forEach {
                    idList.add(it.id)
                }
                // With an empty top list no request is sent and the page stays open.
                if (idList.isNotEmpty()) {
                    agentUpdatePaymentSelection(idList as ArrayList<Int>)
                }
                postDelayed({ isClickable = true }, 1000)
            }
        }
        // Row direction with wrapping lets the selected chips flow onto further lines.
        binding.rvTop.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.rvTop.adapter = topAdapter
        // Removing a chip also redraws the option list, so its rows are rebound after the top list
        // shrinks.
        topAdapter.onItemDel = {
            topAdapter.removeAt(it)
            endAdapter.notifyDataSetChanged()
        }

        binding.rvArea.adapter = startAdapter
        startAdapter.setOnItemClickListener(this)
        // While the region list scrolls, the highlight is re-placed on the selected row so it
        // follows that row's new top.
        binding.rvArea.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (startAdapter.selectedIndex != -1) {
                    updateSelectAreaPosition(startAdapter.selectedIndex)
                }
            }
        })

        binding.rvChoose.adapter = endAdapter
    }


    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun getTopSelectedList(): List<PaymentMethodsEntity> = topAdapter.data


    /**
     * CheckBox点击状态
     */
    fun setTopSelected(item: PaymentMethodsEntity) {
        // Toggles membership, relying on the entity's equality. An item already present is removed
        // and a new one is appended at the end.
        if (topAdapter.data.contains(item)) {
            topAdapter.remove(item)
        } else {
            topAdapter.addData(item)
        }
    }


    override fun loadData() {
        super.loadData()
        agentGetPaymentMethods()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from the region list are handled. The option and chip lists get no click
        // handling here.
        if (adapter == startAdapter) {
            updateSelectAreaPosition(position)
        }
    }

    private fun updateSelectAreaPosition(position: Int) {
        // If the row is not currently laid out, for example scrolled off screen, nothing changes:
        // the highlight, the selected index and the option list all stay as they were.
        val view: View = binding.rvArea.layoutManager?.findViewByPosition(position) ?: return

        val top: Int = view.top
        val lp = binding.ivSelectArea.layoutParams as FrameLayout.LayoutParams
        // The highlight sits 12dp above the row's top. For a row at 100px on a 2x density screen,
        // 12dp is 24px, giving a margin of 76.
        lp.topMargin = top - ConvertUtils.dp2px(12f)
        binding.ivSelectArea.layoutParams = lp

        // The first row gets a different highlight background from the other rows.
        if (position == 0) {
            binding.ivSelectArea.setBackgroundResource(R.drawable.bg_select_area2)
        } else {
            binding.ivSelectArea.setBackgroundResource(R.drawable.bg_select_area)
        }

        startAdapter.selectedIndex = position
        val item = startAdapter.getItem(position)
        // The option list is replaced with the tapped region's methods.
        endAdapter.setList(item.paymentMethods)
    }


    /**
     * 交易配置--已配置支付方式
     */
    private fun agentGetPaymentMethods() {
        showLoading()
        // The request is disposed if the activity is destroyed before it answers.
        HttpHelper.agentGetPaymentMethods().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<ArrayList<PaymentRegionMethodsEntity>>() {
                override fun onSuccess(list: ArrayList<PaymentRegionMethodsEntity>?) {
                    startAdapter.setList(list)
                    // The ids are cleared before rebuilding, so a reload does not keep ids from an
                    // earlier response.
                    originalSelectedIds.clear()
                    if (!list.isNullOrEmpty()) {
                        binding.flStart.visibility = View.VISIBLE

                        val selectedList = mutableListOf<PaymentMethodsEntity>()
                        list.forEach {
                            val methods = it.paymentMethods
                            if (methods.isNullOrEmpty().not()) { // 避免 npe，列表可能返回 null
                                methods.forEach { item ->
                                    if (item.selected) {
                                        // A selected method that appears under several regions is
                                        // added only once. Its id is recorded at the same time, so
                                        // the id set matches the initial chip list.
                                        if (selectedList.contains(item)
                                                .not()
                                        ) {
                                            selectedList.add(item)
                                            originalSelectedIds.add(item.id)
                                        }
                                    }
                                }
                            }
                        }

                        // With an empty or null response this block is skipped, so the region
                        // panel stays hidden and the top list keeps whatever it held.
                        topAdapter.setList(selectedList)
                        // This opens on the first region. It has no effect if row 0 has no view
                        // yet.
                        updateSelectAreaPosition(0)
                    }
                    hideLoading()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    BaseToastUtil.showToastFail(errorMsg)
                }
            })
    }

    /**
     * 交易配置-更新支付方式
     */
    fun agentUpdatePaymentSelection(paymentIds: ArrayList<Int>) {
        showLoading()
        val map = HashMap<String, Any>()
        // The request body has one key, "paymentIds", holding the list of ids.
        map["paymentIds"] = paymentIds
        HttpHelper.agentUpdatePaymentSelection(map).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(list: Any?) {
                    hideLoading()
                    // 更新缓存
                    val info: AgentSimpleInfoEntity = AppCache.getInstance().agentSimpleInfo
                    // The cached agent info is updated only after the server accepts the change,
                    // so the cache mirrors what was submitted.
                    info.selectedPaymentMethods = paymentIds
                    AppCache.getInstance().agentSimpleInfo = info
                    //通知控制台更新数据
                    LiveEventBusHelper.post("event_agent_info_change", "")
                    BaseToastUtil.showToastSucceed(getString(R.string.Submit_successfully))
                    finish()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    BaseToastUtil.showToastFail(errorMsg)
                }
            })
    }

    override fun onBackPressed() {
        // Comparing id sets ignores order, so original {1,3} and current [3,1] count as unchanged
        // and the page closes without asking.
        val topSet = topAdapter.data.map { it.id }.toMutableSet()
        if (originalSelectedIds == topSet) {
            super.onBackPressed()
        } else {
            // Confirming closes the page and discards the unsubmitted selection. Cancelling leaves
            // the page open.
            ConfirmDialog.newInstance(getString(R.string.data_not_submitted_are_you_sure_to_exit))
                .setOnDialogButtonClickListener { isConfirm ->
                    if (isConfirm) {
                        finish()
                    }
                }
                .show(supportFragmentManager, "")
        }

    }

    companion object {
        /**
         * Starts the page with no extras, since it loads everything itself.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AgencyChooseTransactionMethodActivity::class.java
                )
            )
        }
    }

}
