/*
 * Binds each module dictionary entry as a tab, styled from selectedCode and redDotMap. Both
 * properties are read only inside convert, so after changing them the caller must notify the
 * adapter before visible tabs update.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.taskcenter.TaskCenterModuleDict

/**
 * 任务中心模块 Tab 适配器：未选中为半透明白字，选中为黄色粗体文字 + 下划线指示器。
 */
class TaskCenterModuleTabAdapter :
    BaseQuickAdapter<TaskCenterModuleDict, BaseViewHolder>(R.layout.item_task_center_module_tab) {

    /** 当前选中模块 code */
    var selectedCode: String? = null

    /** 各模块红点（key=moduleCode） */
    var redDotMap: Map<String, Boolean> = emptyMap()

    override fun convert(holder: BaseViewHolder, item: TaskCenterModuleDict) {
        val tvName = holder.getView<TextView>(R.id.tvTabName)
        val vIndicator = holder.getView<View>(R.id.vTabIndicator)
        val dotRed = holder.getView<View>(R.id.dotTabRed)

        tvName.text = item.moduleName.orEmpty()
        // A missing key or a false value hides the dot.
        dotRed.visibility = if (redDotMap[item.moduleCode] == true) View.VISIBLE else View.GONE

        if (item.moduleCode == selectedCode) {
            vIndicator.visibility = View.VISIBLE
            tvName.setTextColor(Color.parseColor("#FFE600"))
            tvName.typeface = Typeface.DEFAULT_BOLD
        } else {
            // INVISIBLE keeps the indicator's layout space, so selecting a tab does not change its
            // height.
            vIndicator.visibility = View.INVISIBLE
            tvName.setTextColor(Color.parseColor("#80FFFFFF"))
            tvName.typeface = Typeface.DEFAULT
        }
    }
}
