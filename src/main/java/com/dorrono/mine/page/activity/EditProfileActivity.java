/*
 * Shows and edits the signed-in user's profile: avatar, nickname, birthday and age, country,
 * gender, signature, free and paid photo/video albums, and greetings. initData copies the passed
 * LoginEntity into editable fields, and initView fills the views, attaches the album and greeting
 * fragments and asks the server which values are still under review. Pickers, the country screen
 * and the avatar upload change those fields in place. On confirm, getRequestParams compares each
 * field with the original entity, reads upload and delete lists from the child fragments, and
 * sends only what changed through updateUserInfo.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.entity.AreaEntity;
import com.dorrono.common.entity.LatestEntity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.CountryHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.common.page.activity.SelectCountryActivity;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.common.utils.PhotoUtils;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityEditProfileBinding;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.ktx.AgeKtxKt;
import com.dorrono.mine.page.fragment.EditAlbumFragment;
import com.dorrono.mine.page.fragment.EditGreetFragment;
import com.dorrono.mine.page.fragment.EditVideoFragment;
import com.dorrono.mine.page.fragment.EditPayVideoFragment;
import com.dorrono.mine.page.fragment.PreviewVideoFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that owns the pending edits; the fields below hold the user's current choices, and the
 * LoginEntity keeps the values as loaded so getRequestParams can detect changes.
 */
public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding> implements View.OnClickListener {

    /**
     * Intent extra key under which start() stores the LoginEntity and initData reads it back.
     */
    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    private static final String TAG_FRAGMENT_ALBUM = "TAG_FRAGMENT_ALBUM";
    private static final String TAG_FRAGMENT_VIDEO = "TAG_FRAGMENT_VIDEO";
    private static final String TAG_FRAGMENT_PAY_ALBUM = "TAG_FRAGMENT_PAY_ALBUM";
    private static final String TAG_FRAGMENT_PAY_VIDEO = "TAG_FRAGMENT_PAY_VIDEO";

    /**
     * Selectors passed to switchFragment and switchPayFragment; the first two go to the free
     * container and the last two to the paid container.
     */
    private static final int FRAGMENT_ALBUM = 0;
    private static final int FRAGMENT_VIDEO = 1;
    private static final int FRAGMENT_PAY_ALBUM = 2;
    private static final int FRAGMENT_PAY_VIDEO = 3;

    /**
     * Request code for the country picker, matched in onActivityResult.
     */
    private static final int SELECT_COUNTRY = 3;

    private String nickName;    // 昵称
    /**
     * Set only after a successful upload; confirm accepts an empty value only when the entity
     * already has an icon.
     */
    private String ossPhotoUrl; // oss上传的头像url链接
    private String birthday;    // 出生日期

    /**
     * Broken-down birthday used to preselect the date picker; month is zero-based as in Calendar,
     * so "1995-03-08" gives year 1995, month 2, dayOfMonth 8.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    private String countryId;   // 国家id
    private int gender;         // 性别 1男 2女
    private String signature;   // 签名

    /**
     * Snapshot of the profile as received; read for comparisons and passed to every child
     * fragment, never written here.
     */
    private LoginEntity loginEntity;
    private EditAlbumFragment albumFragment;
    private EditVideoFragment videoFragment;

    /**
     * Paid album and paid video fragments, created lazily inside editFlPayContainer by
     * switchPayFragment.
     */
    private EditAlbumFragment albumPayFragment;
    private EditPayVideoFragment videoPayFragment;
    private PreviewVideoFragment previewVideoFragment;
    private EditGreetFragment editGreetFragment;

    /**
     * Track which tab of each pair is showing, so a tap on the tab already shown does not start a
     * new transaction.
     */
    private boolean isShowAlbum = true;
    private boolean isShowPayAlbum = true;

    /**
     * Pending avatar entry found in initView; while its valid value is 2, updateAvatar refuses a
     * new upload.
     */
    private LatestEntity latestIconEntity;

    /**
     * Entry point: the entity travels as a Parcelable extra, and initData dereferences it without
     * a null check, so callers must pass a non-null entity.
     */
    public static void start(Context context, LoginEntity loginEntity) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra(KEY_LOGIN_ENTITY, loginEntity);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_profile;
    }

    /**
     * Copies the passed entity into the mutable fields. initView relies on this having run first,
     * because it reads loginEntity and signature.
     */
    @Override
    public void initData(Bundle bundle) {
        // 初始化数据
        loginEntity = getIntent().getParcelableExtra(KEY_LOGIN_ENTITY);

        nickName = loginEntity.getNickname();
        birthday = loginEntity.getBirthday();
        // Splits the "yyyy-MM-dd" birthday into year, month and day through a Calendar, so the
        // picker can be preset without parsing the string again.
        long date = TimeUtils.string2Millis(birthday, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        countryId = loginEntity.getCountryId();
        gender = loginEntity.getGender();
        signature = loginEntity.getSignature();
        // A null signature becomes "" so that signature.length() in initView is safe;
        // getRequestParams maps a null original to "" too, so this alone does not count as a
        // change.
        if (TextUtils.isEmpty(signature)) {
            signature = "";
        }
    }

    @Override
    protected void initView() {
        // 初始化view
        String icon = loginEntity.getIcon();
        // When a pending avatar exists, its media URL replaces the current icon and is shown
        // blurred, together with the review badge.
        boolean inReview = false;

        List<LatestEntity> list = loginEntity.getLatestIconAndCallVideo();
        if (list != null && !list.isEmpty()) {
            for (LatestEntity entity : list) {
                // Takes the first entry with business type 2 and valid 2; the loop stops there, so
                // later matching entries are ignored.
                if (entity.getBusinessType() == 2 && entity.getValid() == 2) {
                    inReview = true;
                    icon = entity.getMediaUrl();
                    latestIconEntity = entity;
                    binding.editLyReview.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        if (inReview) {
            ImageLoader.loadBlur(binding.editIvAvatar, icon, 0);
        } else {
            ImageLoader.loadAvatar(binding.editIvAvatar, icon);
        }

        binding.editEtName.setText(nickName);
        // The age label is filled from the entity's age field, not computed from the birthday;
        // chooseBirthday recomputes it only after a new date is picked.
        binding.editTvAge.setText(String.valueOf(loginEntity.getAge()));

        AreaEntity areaEntity = CountryHelper.get().getAreaEntity(loginEntity.getCountryId());
        binding.editTvCountry.setText(areaEntity == null ? "" : areaEntity.getName());

        // Gender values other than 1 or 2 leave the label at its layout default.
        if (loginEntity.getGender() == 1) {
            binding.editTvSex.setText(getString(R.string.sex_male));
        } else if (loginEntity.getGender() == 2) {
            binding.editTvSex.setText(getString(R.string.sex_female));
        }

        // Keeps nickName trimmed and re-evaluates the confirm button on every edit. An all-space
        // name therefore trims to "" and disables saving.
        binding.editEtName.addTextChangedListener(new AbstractTextWatcher() {
            @Override public void afterTextChanged(Editable editable) {
                nickName = editable.toString().trim();
                setEnabled();
            }
        });

        // 个性签名
        binding.editEtSignature.setText(signature);
        // Counter text is "length/150"; the 150 here is display text only and is not enforced in
        // this class.
        binding.editTvNum.setText(
                StringUtils.format("%d/%d", signature.length(), 150));

        binding.editEtSignature.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The stored signature is trimmed, but the counter counts the raw text, so "hi "
                // shows 3/150 while "hi" is what would be sent.
                signature = editable.toString().trim();
                binding.editTvNum.setText(
                        StringUtils.format("%d/%d", editable.toString().length(), 150));
            }
        });

        // 进到页面默认显示相册
        switchToAlbum();
        // Opens the free album and the paid album tabs by default; each call adds its fragment on
        // first use, and setEnabled then sets the button from the initial nickname.
        switchToPayAlbum();
        setEnabled();

        // 添加监听
        binding.editFlAvatar.setOnClickListener(this);
        binding.editLyAge.setOnClickListener(this);
        binding.editLyCountry.setOnClickListener(this);
        binding.editLyGender.setOnClickListener(this);
        binding.editTvAlbum.setOnClickListener(this);
        binding.editTvVideo.setOnClickListener(this);
        binding.editTvPayAlbum.setOnClickListener(this);
        binding.editTvPayVideo.setOnClickListener(this);
        binding.editBtnConfirm.setOnClickListener(this);

        // 打招呼片段容器
        editGreetFragment = EditGreetFragment.newInstance(loginEntity);
        FragmentUtils.add(getSupportFragmentManager(), editGreetFragment, R.id.flGreet);

        // 查看资料是否在审核中
        checkUserInfo();

        // 预览视频
        previewVideoFragment = PreviewVideoFragment.newInstance();
        FragmentUtils.add(getSupportFragmentManager(), previewVideoFragment, R.id.flPreviewVideo);
    }


    /**
     * The confirm button is enabled only while the trimmed nickname is non-empty; no other field
     * affects it.
     */
    private void setEnabled() {
        boolean enabled = ObjectUtils.isNotEmpty(nickName);
        binding.editBtnConfirm.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // Returns at once when ClickMoreUtils.isFastClick() is false, so the action runs only for
        // taps it accepts. The keyboard is hidden before any picker or screen opens.
        if (!ClickMoreUtils.isFastClick()) return;
        hideSoftKeyboard();

        int id = v.getId();
        if (id == R.id.edit_fl_avatar) {
            updateAvatar();
        } else if (id == R.id.edit_ly_age) {
            chooseBirthday();
        } else if (id == R.id.edit_ly_country) {
            chooseCountry();
        } else if (id == R.id.edit_ly_gender) {
            chooseGender();
        } else if (id == R.id.edit_tv_album) {
            // Each tab pair switches only when the other tab of that pair is showing; isShowAlbum
            // and isShowPayAlbum hold that state.
            if (!isShowAlbum) {
                switchToAlbum();
            }
        } else if (id == R.id.edit_tv_video) {
            if (isShowAlbum) {
                switchToVideo();
            }
        } else if (id == R.id.editTvPayAlbum) {
            if (!isShowPayAlbum) {
                switchToPayAlbum();
            }
        } else if (id == R.id.editTvPayVideo) {
            if (isShowPayAlbum) {
                switchToPayVideo();
            }
        } else if (id == R.id.edit_btn_confirm) {
            confirm();
        }
    }

    // 上传头像
    private void updateAvatar() {
        // Blocks a new avatar while the entry found in initView still has valid value 2; otherwise
        // the image chooser opens.
        if (latestIconEntity != null && latestIconEntity.getValid() == 2) {
            showToast("The avatar is under review, please wait...");
        } else {
            selectImage();
        }
    }

    private void selectImage() {
        // After a picture is chosen, its local path goes straight to the upload; ossPhotoUrl is
        // set only when that upload succeeds.
        PhotoUtils.selectHeadImage(this, new CallbackWrapper<String>() {
            @Override
            public void onSuccess(String filepath) {
                setEnabled();
                uploadPhotoToOssIntl(filepath);
            }
        });
    }

    // 选择出生日期
    private void chooseBirthday() {
        // The allowed birthdays run from 80 years before today to 18 years before today; if the
        // current year is Y, the picker spans Y-80 to Y-18, same month and day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 80);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 18);

        // Presets the wheel to the stored birthday fields; if that date lies outside the range
        // above, the picker library decides what is shown.
        Calendar selectDate = Calendar.getInstance();
        selectDate.set(Calendar.YEAR, year);
        selectDate.set(Calendar.MONTH, month);
        selectDate.set(Calendar.DATE, dayOfMonth);

        int color = ColorUtils.getColor(R.color.color_763AFF);
        // On submit, the chosen date updates the split fields, the "yyyy-MM-dd" birthday string
        // that getRequestParams compares, and the age label taken from getAgeByBirthDay.
        TimePickerView pickerView = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            this.year = calendar.get(Calendar.YEAR);
            this.month = calendar.get(Calendar.MONTH);
            this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            this.birthday = TimeUtils.date2String(date, "yyyy-MM-dd");
            int age = AgeKtxKt.getAgeByBirthDay(date);
            binding.editTvAge.setText(String.valueOf(age));
            setEnabled();
        }).setRangDate(startDate, endDate)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(color)
                .setSubmitText(getString(R.string.confirm))
                .setSubmitColor(color)
                .setSubCalSize(16)
                .setDate(selectDate)
                .setLabel("", "", "", "", "", "")
                .build();
        pickerView.show();
    }

    // 选择国籍
    private void chooseCountry() {
        // Opened for a result; the chosen country comes back through onActivityResult under
        // SELECT_COUNTRY.
        SelectCountryActivity.start(this, SELECT_COUNTRY);
    }

    // 选择性别
    private void chooseGender() {
        // The wheel order fixes the mapping: index 0 gives gender 1 (male) and index 1 gives
        // gender 2 (female), matching the codes used in initView.
        List<String> options1 = Arrays.asList(getString(R.string.sex_male), getString(R.string.sex_female));
        int color = ColorUtils.getColor(R.color.color_763AFF);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1Index, option2, options3, v) -> {
            if (options1Index == 0) {
                // 男
                gender = 1;
                binding.editTvSex.setText(getString(R.string.sex_male));
            } else if (options1Index == 1) {
                // 女
                gender = 2;
                binding.editTvSex.setText(getString(R.string.sex_female));
            }
        }).setContentTextSize(20)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(color)
                .setSubmitText(getString(R.string.confirm))
                .setSubmitColor(color)
                .build();
        // Only the first wheel is filled; the two null lists leave the other wheels empty. The
        // wheel starts at its default position, not at the current gender.
        pickerView.setNPicker(options1, null, null);
        pickerView.show();
    }

    // 切换至付费相册
    private void switchToPayAlbum() {
        binding.editTvPayAlbum.setSelected(true);
        binding.editTvPayVideo.setSelected(false);
        isShowPayAlbum = true;
        switchPayFragment(FRAGMENT_PAY_ALBUM);
    }

    // 切换至付费视频
    private void switchToPayVideo() {
        binding.editTvPayAlbum.setSelected(false);
        binding.editTvPayVideo.setSelected(true);
        isShowPayAlbum = false;
        switchPayFragment(FRAGMENT_PAY_VIDEO);
    }

    /**
     * Hides both paid fragments, then adds the requested one on first use or shows it again, all
     * in one transaction. Fragments are kept rather than replaced, so their upload and delete
     * lists survive tab switches.
     */
    private void switchPayFragment(int which) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hidePayFragments(transaction);
        if (FRAGMENT_PAY_ALBUM == which) {
            if (albumPayFragment == null) {
                // The paid album reuses EditAlbumFragment with its second flag true; the free
                // album in switchFragment passes false.
                albumPayFragment = EditAlbumFragment.newInstance(loginEntity, true, true);
                transaction.add(R.id.editFlPayContainer, albumPayFragment, TAG_FRAGMENT_PAY_ALBUM);
            } else {
                transaction.show(albumPayFragment);
            }
        } else if (FRAGMENT_PAY_VIDEO == which) {
            if (videoPayFragment == null) {
                videoPayFragment = EditPayVideoFragment.newInstance(loginEntity, true, true);
                transaction.add(R.id.editFlPayContainer, videoPayFragment, TAG_FRAGMENT_PAY_VIDEO);
            } else {
                transaction.show(videoPayFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Only fragments already created are hidden; null entries mean that tab has never been opened.
     */
    private void hidePayFragments(FragmentTransaction transaction) {
        if (albumPayFragment != null) {
            transaction.hide(albumPayFragment);
        }
        if (videoPayFragment != null) {
            transaction.hide(videoPayFragment);
        }
    }

    private void switchToAlbum() {
        binding.editTvAlbum.setSelected(true);
        binding.editTvVideo.setSelected(false);
        isShowAlbum = true;
        switchFragment(FRAGMENT_ALBUM);
    }

    private void switchToVideo() {
        binding.editTvAlbum.setSelected(false);
        binding.editTvVideo.setSelected(true);
        isShowAlbum = false;
        switchFragment(FRAGMENT_VIDEO);
    }

    /**
     * Same hide-then-add-or-show pattern as switchPayFragment, but for the free album and video
     * inside edit_fl_container.
     */
    private void switchFragment(int which) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        if (FRAGMENT_ALBUM == which) {
            if (albumFragment == null) {
                albumFragment = EditAlbumFragment.newInstance(loginEntity, false, true);
                transaction.add(R.id.edit_fl_container, albumFragment, TAG_FRAGMENT_ALBUM);
            } else {
                transaction.show(albumFragment);
            }
        } else if (FRAGMENT_VIDEO == which) {
            if (videoFragment == null) {
                videoFragment = EditVideoFragment.newInstance(loginEntity, false, true);
                transaction.add(R.id.edit_fl_container, videoFragment, TAG_FRAGMENT_VIDEO);
            } else {
                transaction.show(videoFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Hides whichever free fragments exist, so only the one shown by switchFragment stays visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (albumFragment != null) {
            transaction.hide(albumFragment);
        }
        if (videoFragment != null) {
            transaction.hide(videoFragment);
        }
    }

    // 保存
    private void confirm() {
        // Saving needs an avatar, either a fresh upload or the existing icon; otherwise a toast is
        // shown and nothing is sent.
        if (ObjectUtils.isEmpty(ossPhotoUrl) && ObjectUtils.isEmpty(loginEntity.getIcon())) {
            showToast(getString(R.string.please_upload_your_profile_picture_first));
            return;
        }

        // The loading indicator goes up before the parameters are built; with no changes the
        // screen simply finishes.
        showLoading();
        HashMap<String, Object> map = getRequestParams();
        if (map.size() > 0) {
            updateUserInfo(map);
        } else {
            finish();
        }
    }

    // 请求参数
    private HashMap<String, Object> getRequestParams() {
        HashMap<String, Object> map = new HashMap<>();

        // 昵称
        if (!TextUtils.equals(nickName, loginEntity.getNickname())) {
            map.put("nickname", nickName);
        }

        // 头像
        if (ObjectUtils.isNotEmpty(ossPhotoUrl)) {
            map.put("icon", ossPhotoUrl);
        }

        // 出生日期
        if (!TextUtils.equals(birthday, loginEntity.getBirthday())) {
            map.put("birthday", birthday);
        }

        // 国家
        if (!TextUtils.equals(countryId, loginEntity.getCountryId())) {
            map.put("countryId", countryId);
        }

        // 性别
        if (gender != loginEntity.getGender()) {
            map.put("gender", gender);
        }

        // 签名
        if (!TextUtils.equals(signature, StringUtils.null2Length0(loginEntity.getSignature()))) {
            map.put("signature", signature);
        }

        // These four lists are shared by the free and paid sections below, so a key such as "pics"
        // ends up holding both kinds.
        List<Object> pics = new ArrayList<>();                  // 上传的照片
        List<Object> videos = new ArrayList<>();                // 上传的视频
        List<Object> picsDel = new ArrayList<>();               // 删除图片
        List<Object> videosDel = new ArrayList<>();             // 删除视频

        // 免费照片
        if (albumFragment != null && albumFragment.getUploadList().size() > 0) {
            pics.addAll(albumFragment.getUploadList());
            map.put("pics", pics);
        }
        // 免费照片删除
        if (albumFragment != null && albumFragment.getDeleteList().size() > 0) {
            picsDel.addAll(albumFragment.getDeleteList());
            map.put("picsDel", picsDel);
        }

        // 免费视频
        if (videoFragment != null && videoFragment.getUploadList().size() > 0) {
            videos.addAll(videoFragment.getUploadList());
            map.put("videos", videos);
        }
        // 免费视频删除
        if (videoFragment != null && videoFragment.getDeleteList().size() > 0) {
            videosDel.addAll(videoFragment.getDeleteList());
            map.put("videosDel", videosDel);
        }

        // Paid items go into the shared pics and videos lists and also into this list; with 2 free
        // and 1 paid photo uploaded, "pics" holds 3 entries and "needChargeUrls" holds 1.
        List<Object> needChargeUrls = new ArrayList<>();        // 收费照片和视频路径

        // 收费照片
        if (albumPayFragment != null && albumPayFragment.getUploadList().size() > 0) {
            pics.addAll(albumPayFragment.getUploadList());
            needChargeUrls.addAll(albumPayFragment.getUploadList());
            // Putting the same list under "pics" again is harmless: the key still points to the
            // one list that now also holds the paid entries.
            map.put("pics", pics);
        }

        // 收费视频
        if (videoPayFragment != null && videoPayFragment.getUploadList().size() > 0) {
            videos.addAll(videoPayFragment.getUploadList());
            needChargeUrls.addAll(videoPayFragment.getUploadList());
            map.put("videos", videos);
        }

        // 收费的照片和视频
        if (needChargeUrls.size() > 0) {
            map.put("needChargeUrls", needChargeUrls);
        }

        // 收费照片删除
        if (albumPayFragment != null && albumPayFragment.getDeleteList().size() > 0) {
            picsDel.addAll(albumPayFragment.getDeleteList());
            map.put("picsDel", picsDel);
        }

        // 收费视频删除
        if (videoPayFragment != null && videoPayFragment.getDeleteList().size() > 0) {
            videosDel.addAll(videoPayFragment.getDeleteList());
            map.put("videosDel", videosDel);
        }

        // 删除打招呼
        if (editGreetFragment != null && editGreetFragment.deleteList.size() > 0) {
            map.put("delGreetList", editGreetFragment.deleteList);
        }

        // 添加打招呼
        if (editGreetFragment != null && editGreetFragment.addList.size() > 0) {
            map.put("addGreetList", editGreetFragment.addList);
        }

        return map;
    }

    // 上传本地资料至服务器
    private void updateUserInfo(HashMap<String, Object> map) {
        // The request is bound to the activity lifecycle. On success, "REQUEST_LOGIN_INFO" is
        // posted with an empty payload so listeners can reload the profile.
        HttpHelper.updateUserInfo(map)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        hideLoading();
                        LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "");
                        // Users for which KtxKt.isAnchor is true see the approval dialog before
                        // leaving; others finish at once.
                        if (KtxKt.isAnchor(loginEntity)) {
                            showSubmitSuccessDialog();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        // On failure the screen stays open with every edit kept, so the user can
                        // try again.
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    // 显示提交成功弹框
    private void showSubmitSuccessDialog() {
        // Single-button dialog that cannot be cancelled; the activity finishes only when the
        // callback reports confirm as true.
        ConfirmDialog
                .newInstance("Submitted for approval, please wait...").isSingleButtonMode(true)
                .isCancelable(false).setOnDialogButtonClickListener(confirm -> {
            if (confirm) {
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    // 查看资料是否在审核中
    private void checkUserInfo() {
        // Kept alive until DESTROY. A non-null response carries the values awaiting review, and
        // each non-empty one locks its field.
        HttpHelper.checkUserInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(LoginEntity response) {
                        if (response != null) {
                            // 昵称是否在审核中，待审核不让修改昵称
                            if (!TextUtils.isEmpty(response.getNickname())) {
                                // Setting the text fires the nickname watcher, so nickName takes
                                // the pending value and the confirm button is updated.
                                binding.editEtName.setText(response.getNickname());
                                // The mask view sits over the field and catches taps, showing a
                                // toast instead of letting the user edit.
                                binding.viewNameMsk.setVisibility(View.VISIBLE);
                                binding.viewNameMsk.setOnClickListener(v -> ToastUtil.showToast("Sorry, your nickname is under review."));
                                binding.tvNameInReview.setVisibility(View.VISIBLE);
                            }

                            // 个性签名是否在审核中，待审核不让修改
                            if (!TextUtils.isEmpty(response.getSignature())) {
                                binding.editEtSignature.setText(response.getSignature());
                                binding.viewSignatureMsk.setVisibility(View.VISIBLE);
                                binding.viewSignatureMsk.setOnClickListener(v -> ToastUtil.showToast("Sorry, your bio is under review."));
                                binding.tvSignatureInReview.setVisibility(View.VISIBLE);
                            }

                            // Swaps the greeting fragment for one that also receives the review
                            // response, keeping the same container.
                            FragmentUtils.remove(editGreetFragment);
                            editGreetFragment = EditGreetFragment.newInstance(loginEntity, response);
                            FragmentUtils.add(getSupportFragmentManager(), editGreetFragment, R.id.flGreet);
                        }
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        showToast(message);
                    }
                });
    }

    // 上传头像至oss
    private void uploadPhotoToOssIntl(String filePath) {
        // The avatar preview is updated only after the upload succeeds, and from the local file
        // path rather than the returned URL.
        OssInternationStationKtxKt.uploadOssIntlSiteFile(this, filePath, new CallbackUpload<String>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String url) {
                hideLoading();
                showToast(R.string.upload_success);
                // The URL is stored here and read by confirm and getRequestParams. View changes
                // are wrapped in runOnUiThread so they reach the main thread whatever thread the
                // callback uses.
                ossPhotoUrl = url;
                runOnUiThread(() -> {
                    ImageLoader.loadAvatar(binding.editIvAvatar, filePath);
                    // A new upload replaces the pending avatar, so the review badge is hidden.
                    binding.editLyReview.setVisibility(View.GONE);
                });
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                showToast(getString(R.string.upload_failed));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored, so the previous country stays
        // selected.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SELECT_COUNTRY) {
            // 选择国家
            AreaEntity areaEntity = JSONObject.parseObject(data.getStringExtra("AREA_ENTITY"), AreaEntity.class);
            if (areaEntity == null) {
                return;
            }
            countryId = areaEntity.getLocale();
            binding.editTvCountry.setText(areaEntity.getName());
        }
    }

    @Override
    public boolean immersive() {
        return false;
    }
}
