/*
 * Lists station messages fetched from the server and keeps a per-message read flag across visits
 * by merging each response into a map stored under "STATION_INFO_NEW". Pull-to-refresh and the
 * first load both go through refresh, which resets page to 1 and then calls getWithdrawRecord. The
 * load-more module calls getWithdrawRecord directly with the current page. Opening the screen also
 * posts the station account's recent contact, so observers can update its unread count.
 */
package com.dorrono.livehot.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.ActivityStationInfoBinding;
import com.dorrono.library.entity.StationInfoEntity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.DataCache;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.netease.UserPreferences;
import com.dorrono.livehot.page.adapter.StationInfoAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;

public class StationInfoListActivity extends BaseActivity<ActivityStationInfoBinding> {
    /**
     * Any response shorter than this ends load-more, so unless a response holds 9999999 or more
     * items, the first page finishes the list.
     */
    private final int pageSize = 9999999;
    private StationInfoAdapter mAdapter;
    /**
     * Next page to request; it is 1 after refresh and is incremented after every successful
     * response.
     */
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StationInfoListActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_station_info;
    }

    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationInfoListActivity.this.finish();
            }
        });
        binding.stationInfoSrl.setOnRefreshListener(refreshLayout -> refresh());
        // Plays the refresh header without calling the listener; the first request comes from
        // loadData.
        binding.stationInfoSrl.autoRefreshAnimationOnly();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.stationRv.setLayoutManager(manager);
        mAdapter = new StationInfoAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getWithdrawRecord);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.addChildClickViewIds(R.id.block_ly_delete);
        binding.stationRv.setAdapter(mAdapter);

        // 刷新系统消息未读数
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(
                DataCache.getInstance().STATION_YXACC_ID, SessionTypeEnum.P2P);
        // Null when no recent contact exists for that account, and then nothing is posted.
        if (contact != null) {
            LiveEventBusHelper.post("event_observe_recentcontact", contact);
        }


    }

    @Override
    public void loadData() {
        refresh();
    }

    private void refresh() {
        page = 1;
        // Load-more is off while a refresh request runs, so a scroll cannot request another page
        // alongside it; both callbacks turn it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getWithdrawRecord();
    }

    private void getWithdrawRecord() {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("currentPage", page);
        map.put("pageSize", pageSize);
        HttpHelper.getLoadList(map).compose(bindToLifecycle()).subscribe(new RxObserver<ArrayList<StationInfoEntity>>() {
            @Override
            protected void onSuccess(ArrayList<StationInfoEntity> stationInfoEntities) {
                binding.stationInfoSrl.finishRefresh(true);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);

                // 所有消息数据
                HashMap<String, StationInfoEntity> preData = UserPreferences.getHashMapData("STATION_INFO_NEW", StationInfoEntity.class);
                HashMap<String, StationInfoEntity> newData = UserPreferences.getHashMapData("STATION_INFO_NEW", StationInfoEntity.class);
                for (StationInfoEntity entity : stationInfoEntities) {
                    // Map keys are ids as strings, and an id seen before keeps its stored hasRead
                    // value, so read messages stay read after a reload.
                    if (!preData.containsKey("" + entity.getId())) {
                        newData.put("" + entity.getId(), entity); // 添加新数据
                    } else {
                        entity.setHasRead(preData.get("" + entity.getId()).getHasRead()); // 改变已读状态
                    }
                }
                // Writes the merged map back whenever newData holds any entry; putAll overwrites
                // matching keys with the newer entity.
                if (newData.size() > 0) {
                    preData.putAll(newData);
                    UserPreferences.putHashMapData("STATION_INFO_NEW", preData);
                }

                // Page 1 replaces the list, so a refresh drops earlier pages; later pages are
                // appended.
                if (page == 1) {
                    if (stationInfoEntities.isEmpty()) {
                        showToast("No message");
                    }
                    mAdapter.setList(stationInfoEntities);
                } else {
                    mAdapter.addData(stationInfoEntities);
                }
                // A short page means no more data; loadMoreEnd(true) also hides the end footer.
                if (stationInfoEntities.size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                binding.stationInfoSrl.finishRefresh(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Marks the load-more attempt as failed so the footer lets the user retry the same
                // page, since page was not advanced.
                mAdapter.getLoadMoreModule().loadMoreFail();
                showToast(errorMsg);
            }
        });
    }


}
