/*
 * Lets the user keep one calling video: a three-column grid shows either that video or an add
 * placeholder. On view creation the grid is filled from the logged-in user's data. Tapping the
 * placeholder starts short-video selection, and the camera and album results registered in
 * onCreate both go through uploadVideoToOssIntl. A successful upload fills callVideoUrl and swaps
 * the placeholder for the new entry, while a confirmed delete removes the entry and brings the
 * placeholder back. The adapter contents, the single placeholder instance and callVideoUrl are the
 * state these steps share.
 */
package com.dorrono.mine.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.dorrono.common.entity.LatestEntity;
import com.dorrono.common.entity.MediaEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.page.activity.VideoPreviewActivity;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.ChooseVideoUtil;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentPreviewVideoBinding;
import com.dorrono.mine.page.adapter.VideoAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CallingVideoFragment extends BaseFragment<FragmentPreviewVideoBinding> {
    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    private VideoAdapter videoAdapter;
    /**
     * Placeholder cell with id -1 and an empty url; the item click handler recognises it by that
     * id and opens video selection, and the upload-icon helpers add and remove this same instance.
     */
    private final MediaEntity addEntity = new MediaEntity(-1, "", 2);
    ChooseVideoUtil chooseVideoUtil = new ChooseVideoUtil();
    private final CallbackWrapper<String> callback = new CallbackWrapper<String>() {

        @Override
        public void onSuccess(String data) {
            uploadVideoToOssIntl(data);
        }
    };

    /**
     * Only one video fits, so any real entry makes the list reach this limit and the placeholder
     * is removed.
     */
    private static final int VIDEO_MAX_COUNT = 1;

    /**
     * Url returned by the latest successful upload, set before the list is updated; reset to an
     * empty string when a freshly uploaded entry (valid 0) is deleted, and null until the first
     * upload.
     */
    public String callVideoUrl;

    /**
     * The arguments bundle is left empty; the starting video is read from LoginHelper instead.
     */
    public static CallingVideoFragment newInstance() {
        Bundle args = new Bundle();
        CallingVideoFragment fragment = new CallingVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //小视频回调
        chooseVideoUtil.registerSmallCameraResult(this, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                uploadVideoToOssIntl(data);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        chooseVideoUtil.setAlbumCallback(new Callback<List<LocalMedia>>() {
            @Override
            public void onSuccess(List<LocalMedia> data) {
                // Only the first picked item is used. The compressed path is preferred, falling
                // back to the real path when it is empty, and the upload starts only if
                // checkVideoFile accepts the file.
                if (data != null && data.size() > 0) {
                    LocalMedia localMedia = data.get(0);
                    String path = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getRealPath();
                    }
                    if (chooseVideoUtil.checkVideoFile(getActivity(), path, 2)) {
                        uploadVideoToOssIntl(path);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_preview_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {

        // Three-column grid; nested scrolling is turned off so the list scrolls with its parent.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rvVideo.setLayoutManager(gridLayoutManager);
        binding.rvVideo.setNestedScrollingEnabled(false);
        videoAdapter = new VideoAdapter(true, true, -1);
        binding.rvVideo.setAdapter(videoAdapter);
        // Must run after the adapter is set, since it adds entries to it.
        getHasWaitApprovalCallingVideoUrl();
        // Handling happens only when ClickMoreUtils.isFastClick returns true. A tap on the
        // placeholder (id -1) opens selection; any other entry is previewed by its media url,
        // which is a local path for uploads done here.
        videoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (ClickMoreUtils.isFastClick()) {
                MediaEntity mediaEntity = videoAdapter.getData().get(position);
                if (mediaEntity.getId() == -1) {
                    selectVideo();
                } else {
                    VideoPreviewActivity.start(getContext(), mediaEntity.getMediaUrl());
                }
            }
        });

        videoAdapter.addChildClickViewIds(R.id.edit_iv_delete);
        videoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.edit_iv_delete) {
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                // The position is the one captured when the delete icon was tapped; the entry at
                // that index is read only once the user confirms.
                confirmDialog.setOnDialogButtonClickListener(isConfirm -> {
                    if (isConfirm) {
                        MediaEntity mediaEntity = videoAdapter.getData().get(position);
                        deleteVideo(position, mediaEntity);
                    }
                });
                confirmDialog.show(getChildFragmentManager(), "");
            }
        });
    }


    /**
     * Takes the first entry with business type 3 from the user's latest icon and call video list,
     * or shows only the placeholder if there is none. Otherwise it adds one entry with id 0 and
     * the server url, keeping its valid value: valid 2 turns the adapter's edit mode off, any
     * other value turns it on. No placeholder is added in that case, since the single video
     * already fills the limit.
     */
    private void getHasWaitApprovalCallingVideoUrl() {
        List<LatestEntity> iconAndCallVideoList = LoginHelper.get().getLoginEntity().getLatestIconAndCallVideo();
        LatestEntity callingVideo = null;
        if (iconAndCallVideoList != null && !iconAndCallVideoList.isEmpty()) {
            for (LatestEntity latestEntity : iconAndCallVideoList) {
                if (latestEntity.getBusinessType() == 3) {
                    callingVideo = latestEntity;
                    break;
                }
            }
        }
        if (callingVideo == null) {
            isShowUploadIcon();
            return;
        }

        MediaEntity mediaEntity = new MediaEntity(0, callingVideo.getMediaUrl(), 2);
        mediaEntity.setValid(callingVideo.getValid());
        if (callingVideo.getValid() == 2) {
            videoAdapter.isEditModel = false;
        } else {
            videoAdapter.isEditModel = true;
        }
        videoAdapter.addData(mediaEntity);
    }

    /**
     * Example: after an upload the list holds placeholder plus video, size 2 ≥ 1, so the
     * placeholder goes; after deleting the video the size is 0, so it comes back.
     */
    private void isShowUploadIcon() {
        int size = videoAdapter.getData().size();
        if (size >= VIDEO_MAX_COUNT) {
            removeUploadIconIfNeed();
        } else {
            addUploadIconIfNeed();
        }
    }

    private void addUploadIconIfNeed() {
        List<MediaEntity> data = videoAdapter.getData();
        // Both conditions are checked again, so a repeated call never adds a second placeholder or
        // goes past the limit.
        if (!data.contains(addEntity) && data.size() < VIDEO_MAX_COUNT) {
            videoAdapter.addData(addEntity);
        }
    }

    private void removeUploadIconIfNeed() {
        List<MediaEntity> data = videoAdapter.getData();
        if (data != null && data.size() > 0) {
            if (data.contains(addEntity)) {
                videoAdapter.remove(addEntity);
            }
        }
    }

    private void selectVideo() {
        chooseVideoUtil.selecSmalltVideo(requireActivity());
    }

    private void deleteVideo(int position, MediaEntity mediaEntity) {
        // Removes by entity rather than by position; isShowUploadIcon then restores the
        // placeholder.
        videoAdapter.remove(mediaEntity);
        // a freshly uploaded video has valid == 0; drop its pending url
        if (mediaEntity.getValid() == 0) {
            callVideoUrl = "";
        }
        isShowUploadIcon();
    }

    /**
     * Shows loading, uploads the local file and, on success, stores the returned url in
     * callVideoUrl. The new entry keeps the local path for preview, gets valid 0 and turns edit
     * mode on, with the list changes posted to the UI thread by ThreadUtils. On failure the
     * loading is hidden and a toast is shown.
     */
    private void uploadVideoToOssIntl(final String absPath) {
        showLoading();
        OssInternationStationKtxKt.uploadOssIntlSiteFile(requireActivity(), absPath, new CallbackUpload<String>() {
            @Override
            public void onSuccess(String pic) {
                callVideoUrl = pic;
                hideLoading();
                ThreadUtils.runOnUiThread(() -> {
                    MediaEntity mediaEntity = new MediaEntity(0, absPath, 2);
                    mediaEntity.setValid(0);
                    videoAdapter.isEditModel = true;
                    // Appended after the placeholder; isShowUploadIcon then removes the
                    // placeholder, leaving the video on its own.
                    videoAdapter.addData(mediaEntity);
                    //判断图片数量
                    isShowUploadIcon();
                });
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
}
