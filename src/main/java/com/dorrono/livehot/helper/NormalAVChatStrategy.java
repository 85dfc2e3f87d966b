/*
 * Standard implementation of IAVChatStrategy. Both methods first run the XXPermissionHelper check
 * and show a permission-denied toast if it fails. avChat registers the call with the server
 * through HttpHelper.requestCall, then packs caller, callee, price and the server call id into an
 * NIMExtJsonModel. match skips the server but requires enough balance for CommonApp.matchPrice
 * unless CommonApp.isReview is set. In both methods a robot callee opens VirtualChatActivity, and
 * any other callee gets a NetEase CallKitUI video call whose extra info is the serialized model.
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
import com.dorrono.common.page.dialog.NotEnoughDialog;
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
 * @description : 正常音视频策略
 */
public class NormalAVChatStrategy implements IAVChatStrategy{

    @Override
    public void avChat(FragmentActivity context, int sourcePage, UserEntity data) {
        XXPermissionHelper.getInstance().checkAllPermission(context, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean granted) {
                HashMap<String, Object> requestMap = new HashMap<>();
                // The value 1 marks a video call in the request body; the other fields identify
                // where the call came from and who is being called.
                int CALL_TYPE = 1;//拨打视频类型
                requestMap.put("callType",CALL_TYPE);
                requestMap.put("sourcePage", sourcePage);//来源通道
                requestMap.put("userId", data.getUserId());//被呼叫用户id
                requestMap.put("yxAccid", data.getYxAccid());//被呼叫用户云信id
                HttpHelper.requestCall(requestMap).subscribe(new RxObserver<RequestCallBean>() {
                    @Override
                    protected void onSuccess(RequestCallBean callBean) {
                        //云信通知
                        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                        // The price comes from the logged-in caller's own profile, not from the
                        // callee.
                        int videoPrice = loginEntity.getVideoPrice();
                        NIMExtJsonModel modelNim = new NIMExtJsonModel();
                        modelNim.setType("directCall");//直接拨打
                        modelNim.setVideoPrice(videoPrice);//设置这次通话的视频即为自己用户的视频价格
                        modelNim.setUserId(loginEntity.getUserId());//设置拨打者的userid
                        modelNim.setImAccid(data.getYxAccid());//接收用户的accid
                        modelNim.setUserType(loginEntity.getUserType());//设置拨打者的userType
                        modelNim.setOtherUserId(data.getUserId());//被呼叫用户id
                        modelNim.setOtherUserType(data.getUserType());//被呼叫用户类型
                        // Ties the signalling extra to the call record the server just created.
                        modelNim.setSystemCallId(callBean.getId());

                        if (KtxKt.isRobot(data)) {//判断是否为机器人
                            VirtualChatActivity.outgoingCall(context, modelNim);
                        } else {
                            //展示通话信息
                            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(modelNim);
                            // matchGender is dropped from the direct-call extra; only match sets
                            // that field.
                            jsonObject.remove("matchGender");
                            // Opens a video channel from the caller's NetEase accid to the
                            // callee's, carrying the model as a JSON string.
                            CallParam param = CallParam.createSingleCallParam(ChannelType.VIDEO.getValue(), loginEntity.getYxAccid(), data.getYxAccid(), jsonObject.toJSONString());
                            LogUtils.d("发起通话：");
                            CallKitUI.startSingleCall(context, param);
                            LogUtils.d("NormalAVChatStrategy CallKitUI.startSingleCall 11");
                        }
                    }
                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        // The server refused the call, so its message is shown and nothing is
                        // started.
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
        XXPermissionHelper.getInstance().checkAllPermission(context,new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean granted) {
                LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                // Tests the balance against the shared match price. During review the result is
                // ignored and the match goes ahead.
                boolean canSpend = KtxKt.checkBalance(loginEntity, CommonApp.matchPrice);
                if(!CommonApp.isReview&&!canSpend){
                    // Shows the user's diamond count with the "call" tag and stops before any call
                    // is placed.
                    NotEnoughDialog.newInstance(loginEntity.getDiamondNum(),"call")
                            .show(context.getSupportFragmentManager(),"");
                    return;
                }
                //云信通知
                NIMExtJsonModel model = new NIMExtJsonModel();
                model.setType("match");
                model.setVideoPrice(CommonApp.matchPrice);
                model.setUserId(loginEntity.getUserId());
                model.setImAccid(data.getYxAccid());
                model.setUserType(loginEntity.getUserType());
                model.setMatchGender(CommonApp.matchGender);
                model.setOtherUserId(data.getUserId());//被呼叫用户id
                model.setOtherUserType(data.getUserType());//被呼叫用户类型
                if (KtxKt.isRobot(data)) {
                    VirtualChatActivity.outgoingCall(context, model);
                } else {
                    // Serialized with Gson rather than fastjson, and nothing is removed, so
                    // matchGender reaches the callee.
                    CallParam param = CallParam.createSingleCallParam(ChannelType.VIDEO.getValue(), loginEntity.getYxAccid(), data.getYxAccid(), GsonUtils.toJson(model));
                    CallKitUI.startSingleCall(context, param);
                    LogUtils.d("NormalAVChatStrategy CallKitUI.startSingleCall 22");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showToast(StringUtils.getString(R.string.Permission_denied));
            }
        });
    }
}
