/*
 * Shows a simulated incoming call from the passed user: it rings, animates a ripple and counts
 * down 20 seconds before closing on its own. Answering checks permissions and, outside review
 * mode, the diamond balance, then asks the server for a match. A found user is handed to
 * CallMatchHelper and the screen closes. isMatchStarted and isToVideoCall record how far this got,
 * so onDestroy, which also stops the ring, ripple and timer, cancels only a match that was
 * requested but not handed off.
 */
package com.dorrono.livehot.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dorrono.call.ktx.MatchKtxKt;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.bridge.BridgeKtxKt;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.helper.XXPermissionHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.page.dialog.NotEnoughDialog;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.ActivityVirtualCallBinding;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.http.SchedulerUtils;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.http.HttpHelper;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.yunxin.nertc.ui.base.HilyAVChatSoundPlayer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VirtualCallActivity extends BaseActivity<ActivityVirtualCallBinding> implements View.OnClickListener {

    /**
     * Seconds left; shown as "20s" first and decremented once per tick.
     */
    private int countdown = 20;
    private Disposable disposable;


    private static final String KEY_USER_ENTITY = "KEY_USER_ENTITY";
    private UserEntity userEntity;
    private UserEntity matchUserInfo;
    private LoginEntity loginEntity;
    private boolean isToVideoCall;
    private boolean isMatchStarted;

    public static void start(Context context, UserEntity entity) {
        Intent intent = new Intent(context, VirtualCallActivity.class);
        intent.putExtra(KEY_USER_ENTITY, entity);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_virtual_call;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        userEntity = getIntent().getParcelableExtra(KEY_USER_ENTITY);
        loginEntity = LoginHelper.get().getLoginEntity();
        //开启响铃
        HilyAVChatSoundPlayer.instance().play(this, HilyAVChatSoundPlayer.RingerTypeEnum.RING);

        // Balance updates from elsewhere are written into loginEntity, so the later checkBalance
        // in match sees the current diamond count; the observer is bound to this activity's
        // lifecycle.
        LiveEventBusHelper.observe("REFRESH_USER_BALANCE", Integer.class, this, integer -> {
            loginEntity.setDiamondNum(integer);
        });
    }

    @Override
    protected void initView() {
        ImageLoader.loadAvatar(binding.virtualCallHead, userEntity.getIcon());
        ImageLoader.loadBlur(binding.virtualCallBg, userEntity.getIcon(), 0);
        binding.virtualCallName.setText(userEntity.getNickname());
        binding.virtualTvCountdown.setText(StringUtils.format("%ds", countdown));
        binding.virtualCallRefuse.setOnClickListener(this);
        binding.virtualCallReceive.setOnClickListener(this);
        LiveEventBusHelper.post("EVENT_ENTER_VIRTUAL_AVCHAT", true);
    }

    @Override
    public void loadData() {
        countdown20s();
    }

    private void countdown20s() {

        // Ticks every second, starting one second after subscribing, so the assignment to
        // disposable has completed before dispose is reached inside the callback. After 20 ticks
        // countdown is 0, the timer stops and the screen closes, which through onDestroy also
        // cancels any match still pending.
        disposable = Observable.interval(1, TimeUnit.SECONDS).compose(SchedulerUtils.ioToMain()).subscribe(aLong -> {
            countdown--;
            binding.virtualTvCountdown.setText(StringUtils.format("%ds", countdown));
            if (countdown == 0) {
                disposable.dispose();
                finish();
            }
        }, Functions.emptyConsumer());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded so returning to the foreground does not restart a ripple that is already
        // running.
        if (!binding.virtualRippleView.isStarting()) {
            binding.virtualRippleView.start();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.virtual_call_refuse) {
            refuse();
        } else if (id == R.id.virtual_call_receive) {
            match();
        }
    }

    private void refuse() {
        // Declining is handled the same as pressing back; cleanup happens in onDestroy.
        onBackPressed();
    }


    private void match() {

        XXPermissionHelper.getInstance().checkAllPermission(this, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                //余额不足
                if (!CommonApp.isReview && !KtxKt.checkBalance(loginEntity, CommonApp.matchPrice)) {
                    NotEnoughDialog.newInstance(loginEntity.getDiamondNum(), "call").show(getSupportFragmentManager(), "");
                    return;
                }
                getMatchAnchor();
            }

            @Override
            public void onFailure(Throwable throwable) {
                showToast(R.string.Permission_denied);
            }
        });


    }

    private void getMatchAnchor() {
        // Anchors send type 1 and others send 2; males send gender 2 and others send 1.
        int userType = KtxKt.isAnchor(loginEntity) ? 1 : 2;
        int gender = KtxKt.isMale(loginEntity) ? 2 : 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", KtxKt.getUserTypeStr(userType));
        map.put("gender", gender);
        // Set before the request, so leaving the screen while it is in flight cancels it on the
        // server.
        isMatchStarted = true;
        HttpHelper.userStartMatch(map).compose(bindToLifecycle()).subscribe(new RxObserver<UserEntity>() {

            @Override
            protected void onSuccess(UserEntity userEntity) {
                matchUserInfo = userEntity;
                //匹配到用户后获取云信用户信息
                NimUserInfoCache.getInstance().getUserInfoFromRemote(matchUserInfo.getYxAccid(), null);
                CallMatchHelper.getInstance().match(VirtualCallActivity.this, matchUserInfo);
                // Set before finish, so cancelMatch in onDestroy leaves this handed-off match
                // alone.
                isToVideoCall = true;
                finish();
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                //模拟匹配过程，1秒后无匹配用户提示
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    showToast(R.string.no_match_user);
                    finish();
                }, 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭响铃
        HilyAVChatSoundPlayer.instance().stop(VirtualCallActivity.this);
        cancelMatch();
        if (binding.virtualRippleView.isStarting()) {
            binding.virtualRippleView.stop();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        //通知到幸运转盘
        if (SPUtils.getInstance().getBoolean("EVENT_TURNTABLE_INTERRUPTED_BY_CALL", false)) {
            BridgeKtxKt.navigation(this, 6);
        }
    }

    private void cancelMatch() {
        // Cancels only a match request that was started but not handed off to a call.
        if (!isToVideoCall && isMatchStarted) {
            MatchKtxKt.cancelUserMatch(loginEntity);
        }
    }

}
