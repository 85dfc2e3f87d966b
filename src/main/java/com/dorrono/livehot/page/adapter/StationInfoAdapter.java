/*
 * Lists station mail entries with title, expiry date, read state and HTML content, and marks a
 * message read when its row is tapped. The tap updates the in-memory entity and the copy stored in
 * UserPreferences under "STATION_INFO_NEW". It then rebinds the whole list so the row is redrawn
 * from the updated entity.
 */
package com.dorrono.livehot.page.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.hily.R;
import com.dorrono.library.entity.StationInfoEntity;
import com.dorrono.livehot.helper.HtmlFromUtils;
import com.dorrono.livehot.netease.UserPreferences;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.HashMap;

public class StationInfoAdapter extends BaseQuickAdapter<StationInfoEntity, BaseViewHolder> implements LoadMoreModule  {
    public StationInfoAdapter() {
        super(R.layout.item_station_info_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, StationInfoEntity stationInfoEntity) {
        // A null title or content is replaced with an empty string on the entity itself, so later
        // binds and the HTML renderer always get non-null text.
        if (stationInfoEntity.getMailTitle() == null) {
            stationInfoEntity.setMailTitle("");
        }
        if (stationInfoEntity.getMailContent() == null) {
            stationInfoEntity.setMailContent("");
        }
        holder.setText(R.id.tv_title,stationInfoEntity.getMailTitle());
        holder.setText(R.id.tv_end_time,stationInfoEntity.getExpiryDate());

        if (stationInfoEntity.getHasRead()) {
            holder.setText(R.id.tv_read_status,"Read");
            holder.setBackgroundResource(R.id.iv_status_icon,R.drawable.icon_station_read);
        } else {
            holder.setText(R.id.tv_read_status,"UnRead");
            holder.setBackgroundResource(R.id.iv_status_icon,R.drawable.icon_station_unread);
        }

        // The listener is reassigned on every bind and captures this bind's holder and entity, so
        // a recycled view acts on the entity it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (!stationInfoEntity.getHasRead()) {
                //已读
                holder.setText(R.id.tv_read_status,"UnRead");
                holder.setBackgroundResource(R.id.iv_status_icon,R.drawable.icon_station_unread);
                stationInfoEntity.setHasRead(true);
                // The stored map is keyed by the id as a string. An id absent from the map leaves
                // it unchanged, but the map is still written back.
                HashMap<String, StationInfoEntity> readHashMap = UserPreferences.getHashMapData("STATION_INFO_NEW", StationInfoEntity.class);
                if (readHashMap.containsKey("" + stationInfoEntity.getId())) {
                    readHashMap.get("" + stationInfoEntity.getId()).setHasRead(true);
                }

                UserPreferences.putHashMapData("STATION_INFO_NEW", readHashMap);
                // notifyDataSetChanged rebinds every row, so convert redraws this one with hasRead
                // now true.
                notifyDataSetChanged();

            } else {
                ToastHelper.showToast(getContext(),"You have read the message");
            }


        });

        TextView tvCpntex = holder.getView(R.id.tv_content);
        HtmlFromUtils.setTextFromHtml(getContext(), tvCpntex, stationInfoEntity.getMailContent());

    }
}
