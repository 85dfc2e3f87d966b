/*
 * Shows the account's videos whose charge flag matches the mode in a three-column grid and records
 * uploads and deletions locally; neither path sends a request. The adapter's own data is the list:
 * fillView replaces it, and a placeholder tile with id -1 and an empty url is appended while fewer
 * than six items have a url. Each upload adds a local-to-remote path entry to ossUrlMap, and each
 * deletion of a saved item adds its id to deleteList, after which
 * onActionListener.onActionFinished is called. Both collections are read through getUploadList and
 * getDeleteList and emptied by clearActionData. Deleting the only approved video is refused.
 */
package com.dorrono.mine.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.MediaEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.page.activity.VideoPreviewActivity;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.common.utils.VideoUtils;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentEditVideoBinding;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditVideoFragment extends BaseFragment<FragmentEditVideoBinding> {

    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    /**
     * Compared with the count of adapter items that have a non-empty url, so the placeholder never
     * counts: six such items remove it, five add it back.
     */
    private static final int VIDEO_MAX_COUNT = 6;

    public LoginEntity mLoginEntity;
    private VideoAdapter videoAdapter;
    /**
     * Grows by one saved id for each confirmed deletion and is emptied only by clearActionData.
     */
    private final List<Integer> deleteList = new ArrayList<>();
    /**
     * Holds every upload since the last clearActionData; uploading the same local path twice keeps
     * one entry with the later remote path.
     */
    private final HashMap<String, String> ossUrlMap = new HashMap<>(); //上传到OSS的视频
    //id为-1的上传按钮占位项
    private final MediaEntity addEntity = new MediaEntity(-1, "", 2);
    public OnActionListener onActionListener;
    public boolean isPayMode = false;
    public boolean isJustSimpleSelect = false;
    /**
     * Becomes 0 whenever arguments exist without "SCORE", since Bundle.getInt returns 0 for a
     * missing key.
     */
    public int score = -1;

    /**
     * Puts only the account, so initData reads both flags as false and score as 0.
     */
    public static EditVideoFragment newInstance(LoginEntity loginEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        EditVideoFragment fragment = new EditVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    public static EditVideoFragment newInstance(LoginEntity loginEntity, boolean isPayMode, boolean isJustSimpleSelect) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        bundle.putBoolean("isPayMode", isPayMode);
        bundle.putBoolean("isJustSimpleSelect", isJustSimpleSelect);
        EditVideoFragment fragment = new EditVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves isPayMode out, so this instance lists videos with charge flag 0.
     */
    public static EditVideoFragment newInstance(LoginEntity loginEntity, int score, boolean isJustSimpleSelect) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        bundle.putInt("SCORE", score);
        bundle.putBoolean("isJustSimpleSelect", isJustSimpleSelect);

        EditVideoFragment fragment = new EditVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Camera and album results share callback, a field set at construction, which starts an
        // upload with the picked path.
        VideoUtils.registerCameraResult(this, callback);
        VideoUtils.registerAlbumResult(this, callback);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_edit_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLoginEntity = bundle.getParcelable(KEY_LOGIN_ENTITY);
            isPayMode = bundle.getBoolean("isPayMode");
            isJustSimpleSelect = bundle.getBoolean("isJustSimpleSelect");
            // Nothing is shown here; initView calls fillView with mLoginEntity once the adapter
            // exists.
            score = bundle.getInt("SCORE");
        }
    }

    private void fillView(LoginEntity loginEntity) {
        // setList replaces the shown data, placeholder included; isShowUploadIcon then appends the
        // placeholder again.
        ArrayList<MediaEntity> list = new ArrayList<>();
        if (loginEntity != null && loginEntity.getPicList() != null) {
            List<MediaEntity> picList = loginEntity.getPicList();
            for (MediaEntity mediaEntity : picList) {
                if (isPayMode) {
                    // Keeps only type-2 items whose valid is not 3; the charge flag test is the
                    // only difference between the two branches.
                    if (mediaEntity.getMediaType() == 2 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 1) {
                        list.add(mediaEntity);
                    }
                } else {
                    if (mediaEntity.getMediaType() == 2 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 0) {
                        list.add(mediaEntity);
                    }
                }
            }
        }
        // While the adapter is null the filtered list is dropped, so a refreshView before initView
        // only updates mLoginEntity.
        if (videoAdapter != null) {
            videoAdapter.setList(list);
            isShowUploadIcon();
        }
    }

    public void refreshView(LoginEntity loginEntity) {
        this.mLoginEntity = loginEntity;
        fillView(loginEntity);
    }

    @Override
    protected void initView(View view) {
        GridLayoutManager videoManager = new GridLayoutManager(getContext(), 3);
        binding.editVideoRv.setLayoutManager(videoManager);
        videoAdapter = new VideoAdapter(true, true, score);
        binding.editVideoRv.setAdapter(videoAdapter);

        // Called only after the adapter exists, since fillView skips the update while it is null.
        fillView(mLoginEntity);

        videoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MediaEntity mediaEntity = videoAdapter.getData().get(position);
            // id -1 marks the placeholder, which opens the picker; any other item is previewed by
            // its url.
            if (mediaEntity.getId() == -1) {
                if (isPayMode || isJustSimpleSelect) {
                    selectVideo();
                } else {
                    selectVideo();
                }
            } else {
                VideoPreviewActivity.start(getContext(), mediaEntity.getMediaUrl());
            }
        });
        videoAdapter.addChildClickViewIds(R.id.edit_iv_delete);
        videoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            int id = view1.getId();
            if (id == R.id.edit_iv_delete) {

                // Counts approved items (valid == 1) across the whole list, whichever item was
                // tapped. At one or fewer, an approved item may not be deleted.
                int count = 0;
                // Example: approved, approved and pending items give count 2, so either approved
                // one may go; with one approved item, tapping it is refused, but pending items can
                // still be deleted.
                for (int i = 0; i < videoAdapter.getData().size(); i++) {
                    MediaEntity item = videoAdapter.getData().get(i);
                    if (item.getMediaType() == 2 && item.getValid() == 1) {
                        count += 1;
                    }
                }

                if (count <= 1 && videoAdapter.getData().get(position).getValid() == 1) {
                    ToastUtil.showToast("You must keep at least one approved video");
                    return;
                }

                // Captured now because position may be stale by the time the dialog answers.
                MediaEntity target = videoAdapter.getData().get(position);
                ConfirmDialog deleteDialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                deleteDialog.setOnDialogButtonClickListener(isOk -> {
                    // The tapped item is found again when the user confirms, since an upload may
                    // have moved it meanwhile.
                    int current = videoAdapter.getData().indexOf(target);
                    if (isOk && current >= 0) {
                        deleteVideo(current, target);
                    }
                });
                deleteDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    private void isShowUploadIcon() {
        //列表有数据,且个数小于最大个数
        if (getNoEmptyList().size() >= VIDEO_MAX_COUNT) {
            removeUploadIconIfNeed();
        } else {
            addUploadIconIfNeed();
        }
    }

    private void addUploadIconIfNeed() {
        if (videoAdapter.getData().contains(addEntity)) {
            return;
        }
        if (getNoEmptyList().size() < VIDEO_MAX_COUNT) {
            // Appended after every real item; uploads go in at index 0, ahead of it.
            videoAdapter.addData(addEntity);
        }
    }

    private void removeUploadIconIfNeed() {
        if (videoAdapter.getData().contains(addEntity)) {
            // Removed by object, so its position need not be known.
            videoAdapter.remove(addEntity);
        }
    }

    private ArrayList<MediaEntity> getNoEmptyList() {
        // TextUtils.isEmpty drops items with a null or empty url, which leaves out the
        // placeholder.
        List<MediaEntity> list = videoAdapter.getData();
        ArrayList<MediaEntity> noEmptyList = new ArrayList<>();
        if (list != null) {
            for (MediaEntity bean : list) {
                if (!TextUtils.isEmpty(bean.getMediaUrl())) {
                    noEmptyList.add(bean);
                }
            }
        }
        return noEmptyList;
    }

    private final CallbackWrapper<String> callback = new CallbackWrapper<String>() {
        @Override
        public void onSuccess(String filePath) {
            uploadVideoToOssIntl(filePath);
        }
    };

    private void selectVideo() {
        VideoUtils.selectVideo(EditVideoFragment.this);
    }

    private void deleteVideo(int index, MediaEntity entity) {
        // The adapter removes the row and notifies in one call.
        videoAdapter.removeAt(index);
        isShowUploadIcon();
        // id 0 marks an item uploaded on this screen; its mediaUrl is the local path used as the
        // ossUrlMap key.
        if (entity.getId() == 0) {
            //新上传,从OSS列表中删除
            String key = entity.getMediaUrl();
            ossUrlMap.remove(key);
        } else {
            //已有的,从删除列表中添加
            deleteList.add(entity.getId());
        }
        // The listener may be null; the change is then only recorded in the two collections.
        if (onActionListener != null) {
            onActionListener.onActionFinished();
        }
    }

    private void uploadVideoToOssIntl(String filePath) {
        showLoading();
        FileUtils.getFileByPath(filePath);
        OssInternationStationKtxKt.uploadOssIntlSiteFile(requireActivity(), filePath, new CallbackUpload<String>() {
            @Override
            public void onProgress(int currentProgress) {

            }

            @Override
            public void onSuccess(String ossPath) {
                hideLoading();
                showToast(R.string.upload_success);
                // runOnUiThread runs the block on the main thread, where adapter data has to
                // change.
                ThreadUtils.runOnUiThread(() -> {
                    MediaEntity mediaEntity = new MediaEntity(0, filePath, 2);
                    // Recorded before the item is shown, so getUploadList already includes it when
                    // onActionFinished is called.
                    ossUrlMap.put(filePath, ossPath);
                    // Inserted at the top, ahead of saved videos and the placeholder.
                    videoAdapter.addData(0, mediaEntity);
                    isShowUploadIcon();
                    if (onActionListener != null) {
                        onActionListener.onActionFinished();
                    }
                });
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                // The list is left unchanged when the upload fails.
                showToast(getString(R.string.upload_failed));
            }
        });
    }

    private void updateUserInfo(HashMap<String, Object> params) {
        HttpHelper.updateUserInfo(params).compose(bindToLifecycle())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    protected void onSuccess(Object result) {
                        getAnchorInfo();
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        hideLoading();
                    }
                });
    }

    private void getAnchorInfo() {
        com.dorrono.common.http.HttpHelper.requestAnchorInfo().compose(bindToLifecycle())
                .subscribe(new RxObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(LoginEntity result) {
                        LoginHelper.get().saveLoginEntity(result);
                        fillView(result);
                        LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "");
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        hideLoading();
                    }
                });
    }

    /**
     * HashMap iteration order is unspecified, so with several uploads this list need not follow
     * upload order.
     */
    public List<String> getUploadList() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : ossUrlMap.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * Returns the field itself, so later deletions and clearActionData change the list the caller
     * holds.
     */
    public List<Integer> getDeleteList() {
        return deleteList;
    }

    /**
     * Empties both collections; the grid is not touched.
     */
    public void clearActionData() {
        deleteList.clear();
        ossUrlMap.clear();
    }
}
