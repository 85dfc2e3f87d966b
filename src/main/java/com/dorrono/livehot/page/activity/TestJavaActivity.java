/*
 * Debug screen that, on tapping a test view, pulls up to 100 older peer-to-peer messages from the
 * last 30 days for the account typed into the text field. Only text, image, audio, video and file
 * messages are requested, and a filter drops any that the logged-in user did not send. The result
 * count is logged and shown as a toast, and each message's content and type are logged.
 */
package com.dorrono.livehot.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.ActivityTestJavaBinding;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.library.utils.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;

public class TestJavaActivity extends BaseActivity<ActivityTestJavaBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestJavaActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_test_java;
    }

    @Override
    protected void initView() {
        binding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pullMessageHistory();
            }
        });
    }

    private void pullMessageHistory() {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty message stamped with the current time serves only as the anchor for a QUERY_OLD
        // pull, so history is read backward from now in the session named by the text field.
        IMMessage anchor = MessageBuilder.createEmptyMessage(binding.etText.getText().toString(), SessionTypeEnum.P2P, currentTimeMillis);

        LogUtils.d("查询消息开始：");
        MsgTypeEnum msgTypeEnums[] = {MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.audio, MsgTypeEnum.video, MsgTypeEnum.file};
        // The start bound is now minus 30*24*60*60*1000L = 2,592,000,000 ms; the L on the last
        // factor makes that multiplication long, while 2,592,000 alone still fits an int.
        NIMClient.getService(MsgService.class).pullMessageHistoryExType(
                anchor,
                currentTimeMillis - 30 * 24 * 60 * 60 * 1000L, 100, QueryDirectionEnum.QUERY_OLD,
                msgTypeEnums, false, false, new IMMessageFilter() {
                    @Override
                    public boolean shouldIgnore(IMMessage message) {
                        // Returning true excludes a message, so only messages whose sender equals
                        // the logged-in account's accid reach onSuccess.
                        return !message.getFromAccount().equals(LoginHelper.get().getLoginEntity().getYxAccid());
                    }
                }
        ).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                LogUtils.d("查询消息onSuccess：" + (param == null ? 0 : param.size()));
                // A null list and an empty list both show "0".
                if (param != null && param.size() > 0) {
                    ToastUtil.showToast("" + param.size());
                    for (IMMessage message : param) {
                        LogUtils.d("查询消息 content：" + message.getContent() + "  msgType:" + message.getMsgType());
                    }
                } else {
                    ToastUtil.showToast("0");
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtils.d("查询消息onFailed：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.d("查询消息onException：" + exception.getMessage());
            }
        });
    }
}
