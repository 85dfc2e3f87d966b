/*
 * Shows a rating screen for a call with another user. The account, channel id and call duration
 * arrive in the Intent, and the header is filled from the NIM user cache before call info and
 * rating labels are loaded over the network. Two sources feed the same userId field: the value
 * parsed from the NIM extension comes first, and the server value from requestCallInfo replaces it
 * when it arrives. Label selection is stored on the label entities themselves, so submitComments
 * can read the chosen ids straight from them and send them with the rounded star rating.
 */
package com.dorrono.livehot.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.donkingliang.labels.LabelsView;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.nim.NIMUserInfoExt;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.ActivityChatScoreBinding;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.livehot.entity.ChatInfoEntity;
import com.dorrono.livehot.entity.ScoreLabelEntity;
import com.dorrono.livehot.helper.ScoreHelper;
import com.dorrono.livehot.http.HttpHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatScoreActivity extends BaseActivity<ActivityChatScoreBinding> implements View.OnClickListener, LabelsView.OnLabelSelectChangeListener {

    /**
     * NIM account of the rated user; it is the key for the user-info cache lookup and is sent as
     * anchorYxAccid.
     */
    private String account;
    private long channelId;
    /**
     * Numeric user id used for following and as anchorUserId on submit; 0 means it is not known
     * yet.
     */
    private long userId;
    /**
     * Only used for display, formatted by seconds2HMSString once call info arrives.
     */
    private long duration;

    /**
     * Puts the three extras under the same keys that initData reads back; a missing channelId or
     * duration is read there as 0.
     */
    public static void start(Context activity, String account, long channelId, long duration) {
        Intent intent = new Intent(activity, ChatScoreActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("channelId", channelId);
        intent.putExtra("duration", duration);
        activity.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_chat_score;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        account = intent.getStringExtra("account");
        channelId = intent.getLongExtra("channelId", 0L);
        duration = intent.getLongExtra("duration", 0L);
    }

    @Override
    protected void initView() {
        //星级评价条颜色设置
        LayerDrawable layerDrawable = (LayerDrawable) binding.scoreRatingBar.getProgressDrawable();
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(0xFFFFFF00, PorterDuff.Mode.SRC_ATOP);
        // Layer 2 of a RatingBar's progress drawable is the filled-star layer; SRC_ATOP tints only
        // its opaque pixels, so the star shapes stay and the filled stars turn opaque yellow.
        layerDrawable.getDrawable(2).setColorFilter(porterDuffColorFilter);

        binding.scoreLvLabels.setOnLabelSelectChangeListener(this);
        binding.scoreBtnFollow.setOnClickListener(this);
        binding.scoreBtnSubmit.setOnClickListener(this);
        binding.scoreBtnCancel.setOnClickListener(this);
    }

    /**
     * Writes the selection back onto the entity so getCommentIds can later collect selected ids
     * without asking the view for positions.
     */
    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        ((ScoreLabelEntity) data).setSelected(isSelect);
    }

    @Override
    public void loadData() {
        // The header is filled synchronously first, so userId already has the cache-derived value
        // before either request returns; each request shows and hides the loading indicator on its
        // own.
        getAnchorInfo();

        requestCallInfo();

        getCommentLabel();
    }

    private void getAnchorInfo() {
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        // The extension is a JSON string; when it parses to null, userId stays 0, which keeps
        // follow disabled until the server reply supplies an id.
        NIMUserInfoExt nimUserInfoExt = JSONObject.parseObject(userInfo.getExtension(), NIMUserInfoExt.class);
        userId = nimUserInfoExt == null ? 0L : nimUserInfoExt.getUserId();
        ImageLoader.loadAvatar(binding.scoreIvAvatar, userInfo.getAvatar());
        binding.scoreTvName.setText(userInfo.getName());
    }

    private void requestCallInfo() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("anchorYxAccid", account);
        params.put("channelId", channelId);
        HttpHelper.requestCallInfo(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ChatInfoEntity>() {
                    @Override
                    protected void onSuccess(ChatInfoEntity data) {
                        hideLoading();
                        // Replaces the id parsed from the NIM extension with the server's value.
                        userId = data.getUserId();
                        binding.scoreTvDuration.setText(KtxKt.seconds2HMSString(duration));
                        // The follow button appears only when the server reports the user is not
                        // yet followed.
                        int followedVisibility = data.isFollowed() ? View.GONE : View.VISIBLE;
                        binding.scoreBtnFollow.setVisibility(followedVisibility);
                    }

                    @Override
                    protected void onFail(String errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void getCommentLabel() {
        showLoading();
        ScoreHelper.get().getScoreList(new Callback<List<ScoreLabelEntity>>() {
            @Override
            public void onSuccess(List<ScoreLabelEntity> scoreLabelEntityList) {
                hideLoading();
                setLabels(scoreLabelEntityList);
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    private void setLabels(List<ScoreLabelEntity> list) {
        // Each label shows its content text, while the entity itself is kept as the label data,
        // which is what onLabelSelectChange receives.
        binding.scoreLvLabels.setLabels(list, (label, position, data) -> data.getContent());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.score_btn_follow) {
            followAnchor(userId);
        } else if (id == R.id.score_btn_submit) {
            submitComments();
        } else if (id == R.id.score_btn_cancel) {
            // Cancel goes through the back path, so the screen closes without submitting.
            onBackPressed();
        }
    }

    private void followAnchor(long uid) {
        // A 0 id means the user is unknown, so no request is sent and no loading indicator is
        // shown.
        if (uid == 0L)
            return;

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("followUserId", uid);
        params.put("followType", 1);

        HttpHelper.follow(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data) {
                        hideLoading();
                        showToast(R.string.followed);

                        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                        // Raises the cached follow count in the saved login entity by one locally,
                        // for example 7 becomes 8, rather than reloading it.
                        loginEntity.setUpsNum(loginEntity.getUpsNum()+1);
                        LoginHelper.get().saveLoginEntity(loginEntity);

                        // Hiding the button stops a second follow request for the same user from
                        // this screen.
                        binding.scoreBtnFollow.setVisibility(View.GONE);

                        //发送通知刷新关注列表
                        LiveEventBusHelper.post("REFRESH_FOLLOWING_LIST", true);
                    }

                    @Override
                    protected void onFail(String errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void submitComments() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("anchorUserId", userId);
        params.put("channelId", channelId);
        // The rating bar returns a float that may be fractional; Math.round turns 3.5 into 4 and
        // 2.4 into 2 before sending.
        params.put("score", Math.round(binding.scoreRatingBar.getRating()));
        params.put("commentIds", getCommentIds());

        HttpHelper.ratingScore(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data) {
                        hideLoading();
                        showToast(R.string.succeed);
                        // The screen closes only on success; on failure it stays open with a
                        // toast, so the user can submit again.
                        finish();
                    }

                    @Override
                    protected void onFail(String errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Collects ids in label order from the entities whose selected flag is set; with nothing
     * selected it returns an empty list, and that empty list is still sent.
     */
    private List<String> getCommentIds() {
        List<String> idList = new ArrayList<>();
        List<ScoreLabelEntity> list = binding.scoreLvLabels.getLabels();
        for (ScoreLabelEntity entity : list) {
            if (entity.isSelected())
                idList.add(entity.getId());
        }

        return idList;
    }

}
