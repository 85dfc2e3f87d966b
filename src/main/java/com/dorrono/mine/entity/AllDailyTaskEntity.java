package com.dorrono.mine.entity;

import com.dorrono.mine.page.adapter.TaskDetailsAdapter;
import java.util.List;

/**
 * A titled group of daily tasks; adapter is the row's child list adapter, kept while the row is bound.
 */
public class AllDailyTaskEntity {

    private String title;
    private List<DailyTaskEntity> list;
    private transient TaskDetailsAdapter adapter;

    public String getTitle() {
        return title;
    }

    public List<DailyTaskEntity> getList() {
        return list;
    }

    public TaskDetailsAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TaskDetailsAdapter adapter) {
        this.adapter = adapter;
    }
}
