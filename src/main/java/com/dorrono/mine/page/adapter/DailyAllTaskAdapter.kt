/*
 * Binds each group of daily tasks to a row with a title and a nested list. For each bound row,
 * convert builds a new TaskDetailsAdapter and gives it the row's position and the reward callback.
 * It stores that adapter on the entity so the entity can reach it later, then fills it with the
 * group's tasks.
 */
package com.dorrono.mine.page.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.AllDailyTaskEntity
import com.dorrono.mine.entity.DailyTaskEntity

/**
 * @desc  每日任务adapter
 */
class DailyAllTaskAdapter :
    BaseQuickAdapter<AllDailyTaskEntity, BaseViewHolder>(R.layout.item_daily_all_task) {

    /**
     * The nested adapters receive this callback when a row is bound, so set it before rows bind;
     * rows already shown keep the value they were given.
     */
    private var getRewardListen: ((Int, Int, DailyTaskEntity) -> Unit)? = null

    fun getGetRewardListen(): ((Int, Int, DailyTaskEntity) -> Unit)? {
        return getRewardListen
    }

    fun setGetRewardListen(getRewardListen: ((Int, Int, DailyTaskEntity) -> Unit)?) {
        this.getRewardListen = getRewardListen
    }

    override fun convert(holder: BaseViewHolder, item: AllDailyTaskEntity) {
        holder.setText(R.id.tvTitle, item.title)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val adapter = TaskDetailsAdapter()
        // The parent index is taken from layoutPosition at bind time and passed to the nested
        // adapter.
        adapter.parentPosition = holder.layoutPosition
        item.adapter = adapter
        adapter.getRewardListen = getRewardListen
        rv.adapter = adapter
        adapter.setList(item.list)
    }
}
