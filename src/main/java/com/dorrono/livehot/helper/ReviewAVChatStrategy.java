/*
 * Review-mode implementation of IAVChatStrategy. It has the same permission check, server call
 * registration, robot branch and CallKitUI call as NormalAVChatStrategy. It differs in two places:
 * avChat picks the video price by role, and match places the call without any balance check.
 * Whoever calls CallMatchHelper.setAVChatStrategy decides which strategy runs.
 */
package com.dorrono.livehot.helper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrono.call.page.activity.VirtualChatActivity;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.helper.XXPermissionHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.nim.NIMExtJsonModel;
import com.dorrono.hily.R;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.livehot.entity.RequestCallBean;
import com.dorrono.livehot.http.HttpHelper;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

import java.util.HashMap;

/**
 * @description : 过审策略
 */
public class ReviewAVChatStrategy implements IAVChatStrategy {
    @Override
    public void avChat(FragmentActivity context, int sourcePage, UserEntity data) {
        // Everything below runs only after the permission check succeeds; otherwise only a toast
        // is shown.
        XXPermissionHelper.getInstance().checkAllPermission(context, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean granted) {
                HashMap<String, Object> requestMap = new HashMap<>();
                // Same request body as the normal strategy: call type 1, source page, callee user
                // id and the callee's NetEase accid.
                requestMap.put("callType", 1);//拨打视频类型
                requestMap.put("sourcePage", sourcePage);//来源通道
                requestMap.put("userId", data.getUserId());//被呼叫用户id
                requestMap.put("yxAccid", data.getYxAccid());//被呼叫用户云信id
                HttpHelper.requestCall(requestMap).subscribe(new RxObserver<RequestCallBean>() {
                    @Override
                    protected void onSuccess(RequestCallBean callBean) {
                        //云信通知
                        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                        int videoPrice;
                        // An anchor caller uses its own price, and anyone else takes the callee's
                        // price. Example: a non-anchor calling a callee priced 60 sends 60.
                        if (KtxKt.isAnchor(loginEntity)) {
                            videoPrice = loginEntity.getVideoPrice();
                        } else {
                            videoPrice = data.getVideoPrice();
                        }
                        NIMExtJsonModel modelNim = new NIMExtJsonModel();
                        modelNim.setType("directCall");//直接拨打
                        modelNim.setVideoPrice(videoPrice);//主播取自己的视频价格，否则取对方的视频价格
                        modelNim.setUserId(loginEntity.getUserId());//设置拨打者的userid
                        modelNim.setImAccid(data.getYxAccid());//接收用户的accid
                        modelNim.setUserType(loginEntity.getUserType());//设置拨打者的userType
                        modelNim.setOtherUserId(data.getUserId());//被呼叫用户id
                        modelNim.setOtherUserType(data.getUserType());//被呼叫用户类型
                        // The server call id links the signalling extra to the server's call
                        // record.
                        modelNim.setSystemCallId(callBean.getId());

                        if (KtxKt.isRobot(data)) {//判断是否为机器人
                            VirtualChatActivity.outgoingCall( context, modelNim);
                        } else {
                            //展示通话信息
                            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(modelNim);
                            // Removes matchGender from the direct-call extra; only match fills
                            // that field.
                            jsonObject.remove("matchGender");
                            CallParam param = CallParam.createSingleCallParam(ChannelType.VIDEO.getValue(), loginEntity.getYxAccid(), data.getYxAccid(), jsonObject.toJSONString());
                            CallKitUI.startSingleCall( context, param);
                            LogUtils.d("ReviewAVChatStrategy CallKitUI.startSingleCall 11");
                        }

                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        // The server refused the call, so its message is shown and no call starts.
                        ToastUtil.showToast(errorMsg);
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showToast(StringUtils.getString(R.string.Permission_denied));
            }
        });
    }

    @Override
    public void match(FragmentActivity context, UserEntity data) {

        XXPermissionHelper.getInstance().checkAllPermission(context, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean granted) {
                // Unlike the normal strategy, no balance is checked here and no dialog can block
                // the match.
                LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                //云信通知
                NIMExtJsonModel model = new NIMExtJsonModel();
                model.setType("match");
                // A match uses the shared match price, not either user's video price.
                model.setVideoPrice(CommonApp.matchPrice);
                model.setUserId(loginEntity.getUserId());
                model.setImAccid(data.getYxAccid());
                model.setUserType(loginEntity.getUserType());
                model.setMatchGender(CommonApp.matchGender);
                model.setOtherUserId(data.getUserId());//被呼叫用户id
                model.setOtherUserType(data.getUserType());//被呼叫用户类型

                if (KtxKt.isRobot(data)) {
                    VirtualChatActivity.outgoingCall( context, model);
                } else {
                    // The Gson output keeps matchGender, which the direct-call path strips.
                    CallParam param = CallParam.createSingleCallParam(ChannelType.VIDEO.getValue(), loginEntity.getYxAccid(), data.getYxAccid(), GsonUtils.toJson(model));
                    CallKitUI.startSingleCall( context, param);
                    LogUtils.d("ReviewAVChatStrategy CallKitUI.startSingleCall 22");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showToast(StringUtils.getString(R.string.Permission_denied));
            }
        });
    }
}
