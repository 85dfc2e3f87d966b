/*
 * Shows detailed figures for one invited user over a time range. start packs the uid, a totalCoin
 * string and the start and end times into extras, and loadData reads them back and requests the
 * detail. The reward shown comes from the caller's totalCoin value, not from the response. Count
 * strings go through parseNum, and second counts are formatted with seconds2HMSString.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.library.utils.OtherUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityInviteAnchorDetailBinding;
import com.dorrono.mine.entity.InviteAnchorDetailEntity;
import com.dorrono.mine.http.HttpHelper;

import java.util.HashMap;

public class InviteDataDetailActivity extends BaseActivity<ActivityInviteAnchorDetailBinding> {

    /**
     * Holds the totalCoin extra. It is "" until loadData runs, and it becomes null if the extra
     * was never put.
     */
    String mTotalCoinFromBefore = "";

    public static void start(Context context, int uid, String totalCoin, String startTime, String endTime) {
        Intent intent = new Intent(context, InviteDataDetailActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("totalCoin", totalCoin);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_invite_anchor_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void loadData() {
        // If the uid extra is missing, 0 is used.
        int uid = getIntent().getIntExtra("uid", 0);
        mTotalCoinFromBefore = getIntent().getStringExtra("totalCoin");
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        getInviteAnchorDetail(uid, startTime, endTime);
    }

    private void getInviteAnchorDetail(int uid, String startTime, String endTime){
        showLoading();
        // The request keys match the extra names that start uses.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("uid", uid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        HttpHelper.getInviteAnchorDetail(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<InviteAnchorDetailEntity>() {
                    @Override
                    protected void onSuccess(InviteAnchorDetailEntity data) {
                        hideLoading();
                        // Null fields get defaults so the text and parsing below never see null.
                        // An empty or null cumulativeOnlineTime becomes "0", shown as seconds2HMSString(0).
                        if (TextUtils.isEmpty(data.getCumulativeOnlineTime())) {
                            data.setCumulativeOnlineTime("0");
                        }
                        if (data.getRankingNum() == null) {
                            data.setRankingNum(0);
                        }
                        if (data.getTotalRewardNum() == null) {
                            data.setTotalRewardNum("0");
                        }
                        if (data.getValidDate() == null) {
                            data.setValidDate("0");
                        }

                        if (data.getTotalRewardNum() == null) {
                            data.setValidDate("0");
                        }

                        if (data.getCumulativeOnlineTime() == null) {
                            data.setValidDate("0");
                        }

                        // Concatenating with "" turns the uid into text of any type.
                        binding.tvID.setText(data.getUid() + "");
                        // The reward shown is the caller's totalCoin after
                        // OtherUtil.deleteZeroUtil; the response's totalRewardNum is not shown
                        // here.
                        String totalRewardNum = OtherUtil.deleteZeroUtil(mTotalCoinFromBefore);
                        binding.tvReward.setText(totalRewardNum);
                        // If the icon is missing or fails to load, the default woman avatar
                        // drawable is shown.
                        ImageLoader.load(binding.ivTaskIcon, data.getIcon(), R.drawable.ic_default_avatar_woman);
                        binding.callIncomeNum.setText(parseNum(data.getCallIncome()));
                        binding.tvPartyRoomIncome.setText(parseNum(data.getPartyRoomIncome()));
                        binding.giftIncomeNum.setText(parseNum(data.getGiftIncome()));
                        // rankingNum was set to 0 above when null, so this text is "0" rather than
                        // "null".
                        binding.currentRankingNum.setText(parseNum(data.getRankingNum() + ""));
                        binding.currentLevelNum.setText(data.getLevel());
                        // An empty or null averageCallDuration counts as 0 seconds. Any other text
                        // must be whole digits, or Long.parseLong throws NumberFormatException.
                        binding.effectiveOnlineDayNum.setText(KtxKt.seconds2HMSString(Long.parseLong(TextUtils.isEmpty(data.getAverageCallDuration()) ? "0" : data.getAverageCallDuration())));
                        binding.connectionRateNum.setText(data.getAverageConnectionRate());
                        binding.totalCallDurationNum.setText(KtxKt.seconds2HMSString(Long.parseLong(TextUtils.isEmpty(data.getTotalChatTime()) ? "0" : data.getTotalChatTime())));
                        // This relies on the "0" default set above; non-numeric text would still
                        // make parseLong throw.
                        binding.onlineDurationNum.setText(KtxKt.seconds2HMSString(Long.parseLong(data.getCumulativeOnlineTime())));
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Null or empty input gives "0" without calling the util; for example, parseNum(null) returns
     * "0". Other input is passed to OtherUtil.deleteZeroUtil.
     */
    private String parseNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        return OtherUtil.deleteZeroUtil(num);
    }
}
