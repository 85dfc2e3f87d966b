/*
 * Renders each task-center module group as a card with an icon, a name, a pending red dot and a
 * collapsible nested task list. Collapse state lives in the caller-owned collapsedModules set. A
 * header click toggles that set, reports the change through onCollapseChanged and rebinds the item
 * with notifyItemChanged. Each recycled holder creates its nested TaskCenterTaskAdapter once, and
 * that adapter forwards claims to onClaim and onClaimAll. Those properties are read when a claim
 * fires, so callers can assign them after binding.
 */
package com.dorrono.mine.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.taskcenter.TaskCenterItemVO
import com.dorrono.mine.entity.taskcenter.TaskCenterModuleGroupVO
import com.dorrono.mine.entity.taskcenter.TaskCenterTierVO

/**
 * The set is shared by reference and mutated on header clicks. Groups with a null moduleCode use
 * "" and so share one collapse entry.
 */
class TaskCenterModuleAdapter(private val collapsedModules: MutableSet<String>) :
    BaseQuickAdapter<TaskCenterModuleGroupVO, BaseViewHolder>(R.layout.item_task_center_module) {

    /**
     * Reached from the nested task adapter when a single tier is claimed. The property is read at
     * call time, so reassigning it needs no rebind.
     */
    var onClaim: ((TaskCenterItemVO, TaskCenterTierVO) -> Unit)? = null
    var onClaimAll: ((TaskCenterItemVO) -> Unit)? = null
    var onCollapseChanged: ((moduleCode: String, collapsed: Boolean) -> Unit)? = null
    var onModuleHeaderClick: ((TaskCenterModuleGroupVO) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, group: TaskCenterModuleGroupVO) {
        val moduleCode = group.moduleCode.orEmpty()
        val llHeader = holder.getView<LinearLayout>(R.id.llModuleHeader)
        val ivIcon = holder.getView<ImageView>(R.id.ivModuleIcon)
        val tvModuleName = holder.getView<TextView>(R.id.tvModuleName)
        val dotModuleRed = holder.getView<View>(R.id.dotModuleRed)
        val ivArrow = holder.getView<ImageView>(R.id.ivModuleArrow)
        val rvTasks = holder.getView<RecyclerView>(R.id.rvTasks)
        val tvModuleEmpty = holder.getView<TextView>(R.id.tvModuleEmpty)
        val viewDivider = holder.getView<View>(R.id.view_divider)

        ivIcon.setImageResource(moduleIconRes(moduleCode))
        tvModuleName.text = group.moduleName.orEmpty()

        val tasks = group.tasks.orEmpty()
        // 本模块是否还有未完成（未领完）的档位
        val moduleHasPending = tasks.isEmpty() || tasks.any { task ->
            val tiers = task.tiers.orEmpty()
            // A tier counts as finished only when tierStatus is 2. For example, a task with tier
            // statuses [2, 1] marks the module pending. A task with no tiers, or a module with no
            // tasks, is also pending.
            tiers.isEmpty() || !tiers.all { it.tierStatus == 2 }
        }
        dotModuleRed.visibility =
            if (moduleHasPending) View.VISIBLE else View.GONE

        val collapsed = collapsedModules.contains(moduleCode)
        // A selected arrow means the module is expanded.
        ivArrow.isSelected = !collapsed

        // When collapsed, the list, the divider and the empty text are all hidden, whatever the
        // tasks are.
        if (collapsed) {
            rvTasks.visibility = View.GONE
            viewDivider.visibility = View.GONE
            tvModuleEmpty.visibility = View.GONE
        } else {
            if (tasks.isEmpty()) {
                rvTasks.visibility = View.GONE
                viewDivider.visibility = View.GONE
                tvModuleEmpty.visibility = View.VISIBLE
            } else {
                rvTasks.visibility = View.VISIBLE
                viewDivider.visibility = View.VISIBLE
                tvModuleEmpty.visibility = View.GONE
                // A recycled holder keeps its nested adapter, so the layout manager and the claim
                // forwarding are set up only once per RecyclerView.
                var taskAdapter = rvTasks.adapter as? TaskCenterTaskAdapter
                if (taskAdapter == null) {
                    taskAdapter = TaskCenterTaskAdapter()
                    rvTasks.layoutManager = LinearLayoutManager(context)
                    rvTasks.adapter = taskAdapter
                    taskAdapter.onClaim = { task, tier ->
                        onClaim?.invoke(task, tier)
                    }
                    taskAdapter.onClaimAll = { task ->
                        onClaimAll?.invoke(task)
                    }
                }
                taskAdapter.setList(tasks)
            }
        }

        // The listener is replaced on every bind, so it captures this bind's group and moduleCode.
        llHeader.setOnClickListener {
            llHeader.isClickable = false
            onModuleHeaderClick?.invoke(group)
            // The new state comes from the set rather than from the captured collapsed value.
            // onModuleHeaderClick has already run and saw the old state. notifyItemChanged runs
            // after the set update, so the rebind reads the new state.
            val newCollapsed = !collapsedModules.contains(moduleCode)
            if (newCollapsed) collapsedModules.add(moduleCode) else collapsedModules.remove(moduleCode)
            onCollapseChanged?.invoke(moduleCode, newCollapsed)
            notifyItemChanged(holder.layoutPosition)
            llHeader.postDelayed({
                llHeader.isClickable = true
            },1000)
        }
    }

    private fun moduleIconRes(moduleCode: String): Int {
        // The match ignores case, so "call" and "ONE_V_ONE" share the call icon. Unknown or empty
        // codes get the common icon.
        return when (moduleCode.uppercase()) {
            "ONE_V_ONE", "CALL" -> R.drawable.ic_module_call
            "LIVE" -> R.drawable.ic_module_live
            "PARTY" -> R.drawable.ic_module_party
            "LIMITED" -> R.drawable.ic_module_limited
            else -> R.drawable.ic_module_common
        }
    }
}
