/*
 * Binds weekly task entries into rows with the task name, an icon loaded from its URL, and
 * progress text.
 */
package com.dorrono.mine.page.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.TaskInfoEntity;

public class WeeklyTaskAdapter extends BaseQuickAdapter<TaskInfoEntity.TaskVo, BaseViewHolder> implements LoadMoreModule {
    public WeeklyTaskAdapter() {
        super(R.layout.item_weekly_task);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskInfoEntity.TaskVo item) {
        ImageView ivTaskIcon = baseViewHolder.getView(R.id.ivTaskIcon);

        baseViewHolder.setText(R.id.tvTaskName, item.getTaskName());

        // Progress reads as current over target: curScore 3 and targetScore 5 give "(3/5)".
        // Nothing caps it, so a score beyond the target shows as is.
        baseViewHolder.setText(R.id.tvTaskProgress, "(" + item.getCurScore() + "/" + item.getTargetScore() + ")");

        ImageLoader.load(ivTaskIcon, item.getIcon());
    }


}
