/*
 * Attached popup that lists time ranges for a ranking period. When timeAreaType is 1 it lists two
 * weekly rows, types 0 and 1; any other value lists monthly rows, types 2 and 3, plus type 4 if
 * includeTwoMonthsAgo is true. Rows are built in initView, and the first row whose type equals
 * dateType is marked as selected. Tapping a row passes its TimeAreaEntity to the callback
 * registered through setCallback and closes the popup.
 */
package com.dorrono.livehot.page.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogSelectTimeAreaBinding
import com.dorrono.library.dialog.BaseAttachPopupView
import com.dorrono.livehot.entity.TimeAreaEntity
import com.dorrono.livehot.page.adapter.TimeAreaAdapter

class SelectTimeAreaDialog(
    context: Context,
    val timeAreaType: Int, // 1表示周榜，其余为月榜
    val dateType: Int,
    val includeTwoMonthsAgo: Boolean = true
) : BaseAttachPopupView<DialogSelectTimeAreaBinding>(context) {

    private val timeAreaAdapter by lazy { TimeAreaAdapter() }

    /**
     * Stays null until setCallback is called; a tap then only dismisses the popup.
     */
    private var callback: ((TimeAreaEntity) -> Unit)? = null

    fun setCallback(listener: (TimeAreaEntity) -> Unit) {
        callback = listener
    }

    override fun initPopupContent() {
        super.initPopupContent()

        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_time_area
    }

    private fun initView() {
        mViewDataBinding.rvTime.layoutManager = LinearLayoutManager(context)
        mViewDataBinding.rvTime.adapter = timeAreaAdapter

        timeAreaAdapter.setOnItemClickListener { adapter, view, position ->
            val item = timeAreaAdapter.getItem(position)
            // Hands over the whole entity, so the caller receives both the label and its type
            // code.
            callback?.invoke(item)
            dismiss()
        }

        val layoutParams = mViewDataBinding.clRoot.layoutParams
        if (timeAreaType == 1) {
            timeAreaAdapter.addData(
                TimeAreaEntity(
                    context.getString(R.string.this_week),
                    0
                )
            )
            timeAreaAdapter.addData(
                TimeAreaEntity(
                    context.getString(R.string.last_week),
                    1
                )
            )
            // Weekly rows get an 82dp-wide popup and monthly rows get 96dp; dp2px scales by screen
            // density, for example 82dp at density 3 becomes 246px.
            layoutParams.width = ConvertUtils.dp2px(82f)
        } else {
            timeAreaAdapter.addData(
                TimeAreaEntity(
                    context.getString(R.string.this_month),
                    2
                )
            )
            timeAreaAdapter.addData(
                TimeAreaEntity(
                    context.getString(R.string.last_month),
                    3
                )
            )
            // When this is false, the monthly list has only two rows, types 2 and 3.
            if (includeTwoMonthsAgo) {
                timeAreaAdapter.addData(
                    TimeAreaEntity(
                        context.getString(R.string.two_months_ago),
                        4
                    )
                )
            }
            layoutParams.width = ConvertUtils.dp2px(96f)
        }

        // Stays -1 if no row's type equals dateType; for example, timeAreaType 1 with dateType 3
        // matches neither weekly row.
        var selectIndex = -1
        timeAreaAdapter.data.forEachIndexed { index, it ->
            if (selectIndex == -1 && it.type == dateType) {
                selectIndex = index
                // This only ends the current lambda call and the loop keeps going; the selectIndex
                // == -1 check is what keeps the first match.
                return@forEachIndexed
            }
        }
        timeAreaAdapter.setSelectedIndex(selectIndex)
    }
}
