/*
 * Builds the signed-in user's invitation page. loadData runs its steps in order: it reads the
 * current login entity for the name and avatar, wires the dashboard button to InviteListActivity,
 * starts the invite-info request and queues a one-page newbie guide. The invite-info response
 * fills the code label, the copy action, a QR bitmap of the download URL and the FAQ and policy
 * links. Everything that depends on the response is wired only inside onSuccess, so on a failed
 * request those views keep whatever the layout gives them.
 */
package com.dorrono.mine.page.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.h5.H5Activity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.utils.GuideSingleton;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityInviteAwardsBinding;
import com.dorrono.mine.entity.InviteInfoEntity;
import com.dorrono.mine.http.HttpHelper;
import com.mylhyl.zxing.scanner.encode.QREncode;

public class InviteAwardsActivity extends BaseActivity<ActivityInviteAwardsBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteAwardsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_invite_awards;
    }

    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";

    private LoginEntity loginEntity;

    @Override
    protected void initView() {

    }

    @Override
    public boolean immersive() {
        return false;
    }

    @Override
    public void loadData() {
        // The entity is fetched again on every loadData call and kept in the field, and its
        // nickname and icon are used right away.
        loginEntity = LoginHelper.get().getLoginEntity();
        binding.tvName.setText(loginEntity.getNickname());
        ImageLoader.loadAvatar(binding.ivTaskIcon, loginEntity.getIcon());
        binding.btnMyDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteListActivity.start(InviteAwardsActivity.this);
            }
        });
        getInviteInfo();
        inviteAwardsGuide();
    }


    /**
     * Puts copyText on the system clipboard with the plain-text ClipboardManager call and then
     * toasts. The view argument is not used.
     */
    public void onClickCopy(View view, String copyText) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(copyText);
        showToast("Copy success");
    }


    private void getInviteInfo() {
        showLoading();
        // bindToLifecycle ties the subscription to the activity lifecycle, so callbacks stop once
        // the matching end event has passed. Each of the two callbacks calls hideLoading to pair
        // with the showLoading above.
        HttpHelper.getInviteInfo()
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<InviteInfoEntity>() {
                    @Override
                    protected void onSuccess(InviteInfoEntity data) {
                        hideLoading();
                        // A null code is turned into an empty string so that the equals check and
                        // the label below never touch null; for example, null becomes "" and the
                        // label reads "Invitation_code : ".
                        if (data.getInviteCode() == null){
                            data.setInviteCode("");
                        }
                        // With an empty code the copy icon is hidden and no click listener is set
                        // on llCopy, so tapping the row does nothing.
                        if (data.getInviteCode().equals("")){
                            binding.ivCopy.setVisibility(View.GONE);
                        }else {
                            binding.ivCopy.setVisibility(View.VISIBLE);
                            // The lambda captures this response, so the text copied is always the
                            // code from the latest successful request.
                            binding.llCopy.setOnClickListener(view -> onClickCopy(binding.llCopy, data.getInviteCode()));
                        }
                        binding.tvInviteCode.setText("Invitation_code : " + data.getInviteCode());
                        // Encodes the download URL as a QR bitmap drawn in the app's primary
                        // colour and shows it in ivInviteQc.
                        Bitmap bitmap = new QREncode.Builder(InviteAwardsActivity.this)
                                .setColor(getResources().getColor(R.color.colorPrimary))
                                .setContents(data.getDownloadUrl())
                                .build()
                                .encodeAsBitmap();
                        binding.ivInviteQc.setImageBitmap(bitmap);
                        // The FAQ and policy rows only get click actions after a successful
                        // response, because their URLs come from that response.
                        binding.accFaqH5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                H5Activity.start(InviteAwardsActivity.this, data.getFaqurl(), "FAQ");
                            }
                        });
                        binding.accAnchorPolicyH5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                H5Activity.start(InviteAwardsActivity.this, data.getPolicyUrl(), "Anchor Policy");
                            }
                        });
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Builds a guide labelled "inviteGuide". With alwaysShow(false) the guide library remembers
     * the label and does not show it again once it has been shown. The listeners are empty
     * placeholders.
     */
    private void inviteAwardsGuide() {
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("inviteGuide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .alwaysShow(false)
                .build();

        // The single page highlights the QR image with a rounded rectangle. Because
        // everywhere-cancel is off, only the view with id iv_gotit in view_guide_invite closes it.
        builder.addGuidePage(GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(binding.ivInviteQc, HighLight.Shape.ROUND_RECTANGLE)
                .setLayoutRes(com.dorrono.mine.R.layout.view_guide_invite, com.dorrono.mine.R.id.iv_gotit)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {

                    }
                })
                .setEnterAnimation(GuideSingleton.getInstance().getEnterAnimation())
                .setExitAnimation(GuideSingleton.getInstance().getExitAnimation())
        );
        builder.show();
    }
}
