/*
 * Shows the account's videos whose charge flag matches the mode (1 when isPayMode is set, 0
 * otherwise) in a three-column grid, and lets the user add one from the camera or album or delete
 * one, saving each change to the server at once. fillView filters the account's media into
 * videoList, which backs the adapter, and isShowUploadIcon keeps a placeholder tile with id -1 at
 * the end while there is room. A picked file is uploaded to OSS, inserted at the front with id 0,
 * and its remote path is sent as "videos"; a confirmed deletion of a saved item sends its id as
 * "picsDel". After either request, a fresh account fetch is stored and passed to fillView, which
 * rebuilds videoList.
 */
package com.dorrono.mine.page.fragment;

import android.os.Bundle;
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
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentEditVideoBinding;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditPayVideoFragment extends BaseFragment<FragmentEditVideoBinding> {

    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    /**
     * Compared with videoList.size(), which counts the placeholder whenever it is present; for
     * example, nine saved videos give size 9, so no placeholder is added.
     */
    private static final int VIDEO_MAX_COUNT = 9;

    public LoginEntity mLoginEntity;
    private VideoAdapter videoAdapter;
    /**
     * Rows shown in the grid: handed to the adapter in initView, then changed here in place with a
     * matching notify call after each change, and emptied and refilled by fillView.
     */
    private final List<MediaEntity> videoList = new ArrayList<>();
    /**
     * Saved media ids sent as "picsDel"; deleteVideo clears it first, so it holds at most one id
     * at a time.
     */
    private final List<Integer> deleteList = new ArrayList<>();
    /**
     * deleteVideo removes entries by the deleted item's local path, and upload success clears the
     * map before adding, so it holds at most the latest upload.
     */
    private final HashMap<String, String> ossUrlMap = new HashMap<>(); //上传到OSS的视频
    //id为-1的上传按钮占位项
    private final MediaEntity addEntity = new MediaEntity(-1, "", 2);
    public OnActionListener onActionListener;
    public boolean isPayMode = false;
    public boolean isJustSimpleSelect = false;
    /**
     * Stays -1 only when there are no arguments; otherwise initData reads "SCORE", and
     * Bundle.getInt returns 0 when that key was never put. The value is passed to VideoAdapter in
     * initView.
     */
    public int score = -1;

    /**
     * Puts only the account, so initData reads both flags as false and score as 0, the Bundle
     * defaults for missing keys.
     */
    public static EditPayVideoFragment newInstance(LoginEntity loginEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        EditPayVideoFragment fragment = new EditPayVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    public static EditPayVideoFragment newInstance(LoginEntity loginEntity, boolean isPayMode, boolean isJustSimpleSelect) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        bundle.putBoolean("isPayMode", isPayMode);
        bundle.putBoolean("isJustSimpleSelect", isJustSimpleSelect);
        EditPayVideoFragment fragment = new EditPayVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves isPayMode out, so this instance lists videos with charge flag 0.
     */
    public static EditPayVideoFragment newInstance(LoginEntity loginEntity, int score, boolean isJustSimpleSelect) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        bundle.putInt("SCORE", score);
        bundle.putBoolean("isJustSimpleSelect", isJustSimpleSelect);

        EditPayVideoFragment fragment = new EditPayVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Camera and album results both go to callback, which starts an upload with the picked
        // file path; callback is a field set at construction, so it already exists here.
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
            score = bundle.getInt("SCORE");
            // If this runs before initView, videoAdapter is still null and fillView only fills
            // videoList; initView then hands the list to the adapter and adds the placeholder.
            fillView(mLoginEntity);
        }

    }

    private void fillView(LoginEntity loginEntity) {
        // Clearing also drops the placeholder; when the adapter exists, isShowUploadIcon below
        // appends it again.
        videoList.clear();
        if (loginEntity != null && loginEntity.getPicList() != null) {
            List<MediaEntity> picList = loginEntity.getPicList();
            for (MediaEntity mediaEntity : picList) {
                if (isPayMode) {
                    // Keeps only type-2 items whose valid is not 3; the charge flag test is the
                    // only difference between the two branches.
                    if (mediaEntity.getMediaType() == 2 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 1) {
                        videoList.add(mediaEntity);
                    }
                } else {
                    if (mediaEntity.getMediaType() == 2 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 0) {
                        videoList.add(mediaEntity);
                    }
                }
            }
        }
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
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
        videoAdapter.setNewInstance(videoList);
        isShowUploadIcon();
        videoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MediaEntity mediaEntity = videoAdapter.getData().get(position);
            // id -1 marks the placeholder, so a tap there opens the video picker; a tap on any
            // other item previews its url.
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
                // Captured now because position may be stale by the time the dialog answers.
                MediaEntity target = videoAdapter.getData().get(position);
                ConfirmDialog deleteDialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                deleteDialog.setOnDialogButtonClickListener(isOk -> {
                    // A reload may have rebuilt videoList meanwhile; a saved video is then found by
                    // its id.
                    int current = videoList.indexOf(target);
                    // The id search runs only when the object itself is gone and its id is
                    // positive, so uploads (id 0) and the placeholder (-1) are never matched this
                    // way; for example, target id 42 rebuilt at index 3 gives current 3.
                    for (int i = 0; current < 0 && target.getId() > 0 && i < videoList.size(); i++) {
                        if (videoList.get(i).getId() == target.getId()) {
                            current = i;
                        }
                    }
                    // Nothing is deleted on cancel or when the item is no longer listed.
                    if (isOk && current >= 0) {
                        deleteVideo(current, videoList.get(current));
                    }
                });
                deleteDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    private void isShowUploadIcon() {
        //列表有数据,且个数小于最大个数
        if (videoList.size() >= VIDEO_MAX_COUNT) {
            removeUploadIconIfNeed();
        } else {
            addUploadIconIfNeed();
        }
    }

    private void addUploadIconIfNeed() {
        if (videoList.contains(addEntity)) {
            return;
        }
        if (videoList.size() < VIDEO_MAX_COUNT) {
            videoList.add(addEntity);
            // Appended last, so the placeholder follows every real video; uploads go in at index
            // 0, in front of it.
            videoAdapter.notifyItemInserted(videoList.size() - 1);
        }
    }

    private void removeUploadIconIfNeed() {
        if (videoList.contains(addEntity)) {
            // The index is read before removal so notifyItemRemoved reports the old position.
            int index = videoList.indexOf(addEntity);
            videoList.remove(index);
            videoAdapter.notifyItemRemoved(index);
        }
    }

    private final CallbackWrapper<String> callback = new CallbackWrapper<String>() {
        @Override
        public void onSuccess(String filePath) {
            uploadVideoToOssIntl(filePath);
        }
    };

    private void selectVideo() {
        VideoUtils.selectVideo(EditPayVideoFragment.this);
    }

    private void deleteVideo(int index, MediaEntity entity) {
        // The row is removed and notified before the request, so the grid changes without waiting
        // for the server.
        videoList.remove(index);
        videoAdapter.notifyItemRemoved(index);
        isShowUploadIcon();
        deleteList.clear();
        // id 0 marks an item added by an upload on this screen; its mediaUrl is the local path
        // used as the ossUrlMap key.
        if (entity.getId() == 0) {
            //新上传,从OSS列表中删除
            String key = entity.getMediaUrl();
            ossUrlMap.remove(key);
        } else {
            //已有的,从删除列表中添加
            deleteList.add(entity.getId());
        }
        // For an id-0 item deleteList is empty at this point, so the request carries an empty
        // "picsDel" list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("picsDel", deleteList);
        updateUserInfo(params);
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
                // runOnUiThread runs the block on the main thread, where RecyclerView data and
                // adapter notifications have to change.
                ThreadUtils.runOnUiThread(() -> {
                    // id 0 and the local path mark a fresh upload until a successful reload
                    // rebuilds the list from the server.
                    MediaEntity mediaEntity = new MediaEntity(0, filePath, 2);
                    videoList.add(0, mediaEntity);
                    // Cleared first, so uploadList below holds exactly one remote path, this
                    // upload's.
                    ossUrlMap.clear();
                    ossUrlMap.put(filePath, ossPath);
                    videoAdapter.notifyItemInserted(0);
                    isShowUploadIcon();
                    List<String> uploadList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : ossUrlMap.entrySet()) {
                        uploadList.add(entry.getValue());
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("videos", uploadList);
                    updateUserInfo(params);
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

    /**
     * On success, reloads the account, which rebuilds videoList. On failure, it hides loading,
     * shows the server's message and reloads the account to restore the saved list.
     */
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
                        showToast(message);
                        getAnchorInfo();
                    }
                });
    }

    /**
     * On success the fetched account is stored through LoginHelper and redrawn; on failure only
     * loading is hidden and the list stays as it is.
     */
    private void getAnchorInfo() {
        com.dorrono.common.http.HttpHelper.requestAnchorInfo().compose(bindToLifecycle())
                .subscribe(new RxObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(LoginEntity result) {
                        LoginHelper.get().saveLoginEntity(result);
                        fillView(result);
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        hideLoading();
                    }
                });
    }

    /**
     * Returns the remote paths in ossUrlMap, which here is at most the latest upload's path.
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
