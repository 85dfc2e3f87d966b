/*
 * Builds a feedback form: the user picks one of four categories, writes a suggestion, adds up to
 * three photos and enters an email, then the form is posted to the server. initView wires the
 * listeners, and loadData then inserts an empty-string placeholder that the photo grid shows as
 * the add tile. Tapping the placeholder opens the image picker and uploads the chosen file.
 * uploadSuccess then puts the local path into photoList and the returned URL into ossPicList at
 * the same index, so one position addresses both. Submit is enabled only while a category is
 * chosen and the email is non-empty, and the email is regex-checked before sending.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.common.utils.PhotoUtils;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityFeedbackBinding;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.model.FeedClassifyModel;
import com.dorrono.mine.page.adapter.FeedClassifyAdapter;
import com.dorrono.mine.page.adapter.FeedPhotoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @des  意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * 图片选择数量
     */
    private static final int IMAGE_MAX_COUNT = 3;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feedback;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }
    /**
     * 图片列表用于显示
     */
    private final List<String> photoList = new ArrayList<>();
    /**
     * oss提交的图片集合
     */
    private final List<String> ossPicList = new ArrayList<>();
    /**
     * Display name of the chosen category; it stays null until a chip is tapped, which keeps
     * submit disabled.
     */
    private String feedClassify;
    private FeedClassifyAdapter classifyAdapter;
    private FeedPhotoAdapter photoAdapter;

    @Override
    protected void initView() {
        KeyboardUtils.fixAndroidBug5497(this);
        // Hides the bottom bar while the soft keyboard is showing and restores it when the
        // keyboard closes; the listener is removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                boolean softInputVisible = KeyboardUtils.isSoftInputVisible(nowActivity);
                if (softInputVisible) {
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.feedRvClassify.setLayoutManager(new FlexboxLayoutManager(this
                , FlexDirection.ROW, FlexWrap.WRAP));
        classifyAdapter = new FeedClassifyAdapter();
        binding.feedRvClassify.setAdapter(classifyAdapter);
        final List<FeedClassifyModel> list = getFeedClassifyList();
        classifyAdapter.setList(list);
        // Single selection: every item is cleared before the tapped one is marked, and the whole
        // range is refreshed so the previously selected chip redraws too.
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            list.get(position).setSelected(true);
            classifyAdapter.notifyItemRangeChanged(0, list.size());
            feedClassify = list.get(position).getClassifyName();
            changeSubmitButtonState();
        });

        // Three columns, so the full set of three photos fits in one row.
        binding.feedRvPhotos.setLayoutManager(new GridLayoutManager(this, IMAGE_MAX_COUNT));
        photoAdapter = new FeedPhotoAdapter();
        binding.feedRvPhotos.setAdapter(photoAdapter);
        // setNewInstance makes photoList itself the adapter data, so the grid reflects edits to
        // that list once a notify call follows.
        photoAdapter.setNewInstance(photoList);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            String imgUrl = photoAdapter.getData().get(position);
            // Only the empty placeholder opens the picker; tapping a real photo does nothing.
            if (TextUtils.isEmpty(imgUrl)) {
                selectImage();
            }
        });
        photoAdapter.addChildClickViewIds(R.id.feed_iv_delete);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.feed_iv_delete) {
                String imgUrl = photoAdapter.getData().get(position);
                deletePhoto(position, imgUrl);
            }
        });

        binding.feedEtSuggest.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String suggestion = s.toString();
                int length = suggestion.length();
                // Shows, for example, 15/2000 after fifteen characters; the suggestion text has no
                // effect on whether submit is enabled.
                binding.feedTvNum.setText(StringUtils.format("%d/%d", length, 2000));
            }
        });
        binding.feedEtEmail.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Editing the email re-evaluates the submit button, as does picking a category.
                changeSubmitButtonState();
            }
        });
        // The click only validates the email; submit() runs only if the check passes.
        binding.feedBtnSubmit.setOnClickListener(v -> checkEmailAddress());
    }

    private void changeSubmitButtonState() {
        String emailStr = binding.feedEtEmail.getText().toString().trim();
        // The trimmed email is used, so an email of only spaces counts as empty and keeps the
        // button disabled.
        boolean canSubmit = ObjectUtils.isNotEmpty(feedClassify) && ObjectUtils.isNotEmpty(emailStr);
        binding.feedBtnSubmit.setEnabled(canSubmit);
    }

    private List<FeedClassifyModel> getFeedClassifyList() {
        // Chips appear in this order, and the localized string is what later goes out as
        // feedbackType.
        List<FeedClassifyModel> collect = new ArrayList<>(4);
        collect.add(new FeedClassifyModel(getString(R.string.app_error), false));
        collect.add(new FeedClassifyModel(getString(R.string.account_error), false));
        collect.add(new FeedClassifyModel(getString(R.string.suggestion), false));
        collect.add(new FeedClassifyModel(getString(R.string.other), false));
        return collect;
    }

    @Override
    public void loadData() {
        // First call: with photoList empty, this adds the placeholder so the add tile appears.
        isShowUploadIcon();
    }

    /**
     * 是否显示上传图片按钮
     */
    private void isShowUploadIcon() {
        // Trace: [] becomes [""]; after two uploads [a, b, ""]; a third upload gives [a, b, c, ""]
        // (size 4 > 3), so the placeholder is dropped to leave [a, b, c]; deleting b gives [a, c]
        // and the placeholder comes back.
        if (photoList.size() > IMAGE_MAX_COUNT) {
            removeUploadIconIfNeed();
        } else {
            addUploadIconIfNeed();
        }
    }

    /**
     * 如果上传图片集合没有数据，添加一个空的占位标识
     */
    private void addUploadIconIfNeed() {
        boolean contains = photoList.contains("");
        // Adds nothing if a placeholder already exists or three photos are present; the matching
        // "" in ossPicList keeps both lists the same length and index-aligned.
        if (!contains && photoList.size() < IMAGE_MAX_COUNT) {
            photoList.add("");
            ossPicList.add("");
            photoAdapter.notifyItemRangeChanged(0, photoList.size());
        }
    }

    /**
     * 如果上传图片集合有数据，删除无效的占位标识
     */
    private void removeUploadIconIfNeed() {
        if (photoList.contains("")) {
            // remove(Object) drops only the first "", which is the single placeholder the add path
            // allows.
            photoList.remove("");
            ossPicList.remove("");
            photoAdapter.notifyItemRangeChanged(0, photoList.size());
        }
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        PhotoUtils.selectImage(this, new CallbackWrapper<String>() {
            @Override
            public void onSuccess(String imagePath) {
                // The upload starts only after the picker reports a chosen path.
                uploadPhotoToOssIntl(imagePath);
            }
        });
    }

    /**
     * oss国际站上传图片
     *
     * @param imagePath
     */
    private void uploadPhotoToOssIntl(final String imagePath) {
        OssInternationStationKtxKt.uploadOssIntlSiteFile(this, imagePath, new CallbackUpload<String>() {
            @Override
            public void onSuccess(String ossImgUrl) {
                // Both outcomes hide the loading indicator and show a toast; on failure the lists
                // stay unchanged, so the add tile remains.
                hideLoading();
                showToast(getString(R.string.upload_success));
                uploadSuccess(ossImgUrl, imagePath);
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                showToast(getString(R.string.upload_failed));
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * 刷新图片列表
     *
     * @param ossImgUrl
     * @param imagePath
     */
    private void uploadSuccess(final String ossImgUrl, final String imagePath) {
        // List changes and adapter notifications run on the main thread, whatever thread the
        // upload callback arrives on.
        runOnUiThread(() -> {
            //图片用于显示
            photoList.add(photoList.size() - 1, imagePath);
            photoAdapter.notifyItemRangeChanged(0, photoList.size());
            //上传到oss的图片地址
            ossPicList.add(ossPicList.size() - 1, ossImgUrl);
            isShowUploadIcon();
        });
    }

    /**
     * 删除图片
     *
     * @param position
     * @param imgUrl
     */
    private void deletePhoto(int position, String imgUrl) {
        // The same index is removed from both lists because they are kept aligned.
        photoList.remove(position);
        ossPicList.remove(position);
        photoAdapter.notifyItemRemoved(position);

        // Re-adds the add tile once fewer than three photos remain.
        isShowUploadIcon();
    }

    private void checkEmailAddress() {
        String emailAddress = binding.feedEtEmail.getText().toString().trim();
        // Checks the same trimmed value that getRequestParams sends.
        if (RegexUtils.isEmail(emailAddress)) {
            submit();
        } else {
            showToast(getString(R.string.email_error));
        }
    }

    /**
     * 提交意见
     */
    private void submit() {
        showLoading();
        // bindToLifecycle ties the request to this activity's lifecycle; success closes the page,
        // and failure shows the server's message.
        HttpHelper.feedback(getRequestParams())
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void t) {
                        hideLoading();
                        showToast(R.string.succeed);
                        finish();
                    }
                    @Override
                    protected void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }

    private HashMap<String, Object> getRequestParams() {
        String feedbackDetail = binding.feedEtSuggest.getText().toString().trim();
        String email = binding.feedEtEmail.getText().toString().trim();
        // Skips the "" placeholder so only uploaded URLs are sent; with no photos, pics is an
        // empty list.
        List<String> pic = new ArrayList<>(ossPicList.size());
        for (String str : ossPicList) {
            if (ObjectUtils.isNotEmpty(str)) {
                pic.add(str);
            }
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pics", pic);
        paramsMap.put("suggestion", feedbackDetail);
        paramsMap.put("feedbackType", feedClassify);
        paramsMap.put("email", email);
        return paramsMap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }
}
