/*
 * Starts a video call from a chat screen when the user taps this action. onClick goes on only if
 * the network is available. startVideoCall then acts only inside NIMMessageActivity: it fills the
 * peer's entity with this session's account and display name and shows a loading state. It then
 * asks CallCheckHelper to vet the call; on success CallMatchHelper.avchat starts it, and on
 * failure any message is shown in a toast.
 */
package com.dorrono.livehot.session.action;

import android.app.Activity;

import com.blankj.utilcode.util.ObjectUtils;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.hily.R;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.NetworkUtils;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.livehot.helper.CallCheckHelper;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.page.activity.NIMMessageActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

public class AVChatAction extends BaseAction {

    public AVChatAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        if (NetworkUtils.isNetAvailable(getActivity())) {
            startVideoCall();
        } else {
            ToastUtil.showToast(R.string.network_is_not_available);
        }
    }

    private void startVideoCall() {
        Activity activity = getActivity();
        if (activity instanceof NIMMessageActivity) {
            NIMMessageActivity nimMessageActivity = (NIMMessageActivity) activity;
            UserEntity userEntity = nimMessageActivity.getUserEntity();
            // A user id of 0 means the entity's data has not arrived yet, so the call is refused
            // with a prompt instead of being checked with an incomplete entity.
            if (userEntity.getUserId() == 0) {
                ToastUtil.showToastLong("Data loading, please wait a moment...");
                return;
            }
            // The entity's account and nickname are overwritten with this session's, so the call
            // targets the current chat peer whatever the entity held before.
            userEntity.setYxAccid(getAccount());
            userEntity.setNickname(UserInfoHelper.getUserDisplayName(getAccount()));
            nimMessageActivity.showLoading();
            // Stored in a shared static field before the check starts, so the value "msg" is
            // already in place for the rest of this call flow.
            ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH = "msg";
            CallCheckHelper.getInstance().check(nimMessageActivity, userEntity, new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // Both callbacks clear loading first, whichever way the check ends.
                    nimMessageActivity.hideLoading();
                    CallMatchHelper.getInstance().avchat(nimMessageActivity, 6, userEntity);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    nimMessageActivity.hideLoading();
                    // A toast appears only when the throwable carries a non-empty message; a bare
                    // failure just clears loading.
                    if (ObjectUtils.isNotEmpty(throwable.getMessage())) {
                        ToastUtil.showToast(throwable.getMessage());
                    }
                }
            });
            // Runs right after the check is requested, not inside a callback, so the view event is
            // logged even when the check later fails.
            hOutcallView(userEntity);
        }
    }

    private void hOutcallView(UserEntity userEntity) {
        ThinkingPonitEvent.hOutcallView("msg", userEntity.getUserId() + "");
    }
}
