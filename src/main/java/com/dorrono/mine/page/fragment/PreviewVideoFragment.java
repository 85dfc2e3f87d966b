/*
 * Lets the user keep one self-introduction video in a three-column grid, shown either as a
 * playable item or as an add tile. When the view is built, it asks the server for a video awaiting
 * approval. If there is none, it falls back to the intro video stored with the login, and only
 * then shows the add tile. A video picked from the camera or the album, both wired in onCreate, is
 * uploaded; the returned URL goes into introVideoUrl and the local file goes into the grid. A
 * confirmed delete removes the item and re-checks whether the add tile should return.
 */
package com.dorrono.mine.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.MediaEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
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
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;

public class PreviewVideoFragment extends BaseFragment<FragmentPreviewVideoBinding> {
    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    private VideoAdapter videoAdapter;
    //添加标志
    private final MediaEntity addEntity = new MediaEntity(-1, "", 2);
    /**
     * Holds the remote URL from the last successful upload. deleteVideo clears it only when the
     * removed item has valid 0, so videos loaded from the server or the login leave it untouched.
     */
    public String introVideoUrl;

    /**
     * Attaches an empty argument bundle, and none of the code here reads from it.
     */
    public static PreviewVideoFragment newInstance() {
        Bundle args = new Bundle();
        PreviewVideoFragment fragment = new PreviewVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Gets its camera result and album callback in onCreate, once per fragment instance;
     * selectVideo later opens the picker that feeds them.
     */
    ChooseVideoUtil chooseVideoUtil = new ChooseVideoUtil();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A camera capture delivers a file path that is uploaded as is, without the checkVideoFile
        // test that album picks go through.
        chooseVideoUtil.registerCameraResult(this, new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                uploadVideoToOssIntl(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

        chooseVideoUtil.setAlbumCallback(new Callback<List<LocalMedia>>() {
            @Override
            public void onSuccess(List<LocalMedia> result) {
                // A null or empty list does nothing, and only the first picked item is used. The
                // compressed path is preferred, so an empty getCompressPath() falls back to
                // getRealPath().
                if (result != null && result.size() > 0) {
                    LocalMedia localMedia = result.get(0);
                    String videoFilePath = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(videoFilePath)) {
                        videoFilePath = localMedia.getRealPath();
                    }

                    // Uploads only when checkVideoFile accepts the path for this activity.
                    if (chooseVideoUtil.checkVideoFile(getActivity(), videoFilePath)) {
                        uploadVideoToOssIntl(videoFilePath);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_preview_video;
    }

    @Override
    protected void initView(View view) {
        // Three columns, with nested scrolling turned off on the RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rvVideo.setLayoutManager(gridLayoutManager);
        binding.rvVideo.setNestedScrollingEnabled(false);
        videoAdapter = new VideoAdapter(true, true, -1);
        binding.rvVideo.setAdapter(videoAdapter);

        // Runs after the adapter is attached, because the response adds items straight to
        // videoAdapter.
        getHasWaitApprovalIntroVideoUrl();

        videoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The click is handled only when isFastClick() returns true. An id of -1 marks the add
            // tile, which opens the picker; any other item plays its media URL.
            if (ClickMoreUtils.isFastClick()) {
                MediaEntity mediaEntity = videoAdapter.getData().get(position);
                if (mediaEntity.getId() == -1) {
                    selectVideo();
                } else {
                    //播放视频
                    VideoPreviewActivity.start(getContext(), mediaEntity.getMediaUrl());
                }
            }
        });

        //删除视频
        videoAdapter.addChildClickViewIds(R.id.edit_iv_delete);
        videoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.edit_iv_delete) {
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                confirmDialog.setOnDialogButtonClickListener(confirm -> {
                    if (confirm) {
                        // The item is looked up by position when the user confirms, not when the
                        // delete icon was tapped.
                        MediaEntity mediaEntity = videoAdapter.getData().get(position);
                        deleteVideo(position, mediaEntity);
                    }
                });
                confirmDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    /**
     * 获取审批中的自我介绍视频
     */
    private void getHasWaitApprovalIntroVideoUrl() {
        // Sends an empty parameter map and stops delivering results once the view is destroyed, so
        // no callback reaches the adapter after that.
        HttpHelper.getHasWaitApprovalIntroVideoUrl(new HashMap<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxObserver<String>() {
                    @Override
                    protected void onSuccess(String o) {
                        // An empty reply means nothing awaits approval. The login's stored video
                        // is then shown with valid 1, and only when there is no stored video does
                        // the add tile appear.
                        if (TextUtils.isEmpty(o)) {
                            //从本地获取
                            LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                            if (loginEntity != null && !TextUtils.isEmpty(loginEntity.getIntroVideoUrl())) {
                                MediaEntity mediaEntity = new MediaEntity(0, loginEntity.getIntroVideoUrl(), 2);
                                mediaEntity.setValid(1);
                                videoAdapter.addData(mediaEntity);
                            } else {
                                isShowUploadIcon();
                            }
                        } else {
                            //编辑状态为false
                            MediaEntity mediaEntity = new MediaEntity(0, o, 2);
                            // A pending video gets valid 2 and turns adapter editing off. No add
                            // tile is added, so the grid shows just this video.
                            mediaEntity.setValid(2);
                            videoAdapter.isEditModel = false;
                            videoAdapter.addData(mediaEntity);
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String msg) {
                        // Falls back to the local video or the add tile.
                        onSuccess("");
                    }
                });
    }


    /**
     * Counts the add tile itself toward the size. With VIDEO_MAX_COUNT at 1, an upload turns [add]
     * into [add, video]; size 2 removes the tile. Deleting that video leaves an empty list, so the
     * tile comes back.
     */
    private void isShowUploadIcon() {
        List<MediaEntity> data = videoAdapter.getData();
        if (data.size() >= VIDEO_MAX_COUNT) {
            removeUploadIconIfNeed();
        } else {
            addUploadIconIfNeed();
        }
    }

    /**
     * 最后添加一个添加icon
     */
    private void addUploadIconIfNeed() {
        List<MediaEntity> data = videoAdapter.getData();
        // The contains check stops the tile from being added twice, and the size check keeps it
        // off a full grid.
        if (!data.contains(addEntity) && data.size() < VIDEO_MAX_COUNT) {
            videoAdapter.addData(addEntity);
        }
    }

    /**
     * 打开相机/相册 选择视频
     */
    private void selectVideo() {
        chooseVideoUtil.selectVideo(requireActivity());
    }

    /**
     * 删除视频
     */
    private void deleteVideo(int deleteIndex, MediaEntity mediaEntity) {
        videoAdapter.remove(mediaEntity);
        // Valid 0 marks an item uploaded in this session, so only deleting such an item clears
        // introVideoUrl; the add tile is re-evaluated in every case.
        if (mediaEntity.getValid() == 0) {
            introVideoUrl = "";
        }
        isShowUploadIcon();
    }

    private void removeUploadIconIfNeed() {
        List<MediaEntity> data = videoAdapter.getData();
        if (data != null && data.size() > 0 && data.contains(addEntity)) {
            videoAdapter.remove(addEntity);
        }
    }

    //只能上传一个自我介绍视频
    private static final int VIDEO_MAX_COUNT = 1;
    /**
     * Passes the string it receives to uploadVideoToOssIntl, which treats it as a local file path.
     */
    private final CallbackWrapper<String> callback = new CallbackWrapper<String>() {
        @Override
        public void onSuccess(@NonNull String uploadUrl) {
            uploadVideoToOssIntl(uploadUrl);
        }
    };

    private void uploadVideoToOssIntl(String filePath) {
        // Loading is shown before the upload starts, and both onSuccess and onFail hide it.
        showLoading();
        OssInternationStationKtxKt.uploadOssIntlSiteFile(requireActivity(), filePath, new CallbackUpload<String>() {
            @Override
            public void onSuccess(String url) {
                // The remote URL goes to introVideoUrl, while the grid item below is built from
                // the local filePath.
                introVideoUrl = url;
                hideLoading();
                // Adapter changes go through runOnUiThread, so they happen on the main thread
                // whichever thread delivers the upload result.
                ThreadUtils.runOnUiThread(() -> {
                    MediaEntity mediaEntity = new MediaEntity(0, filePath, 2);
                    mediaEntity.setValid(0);
                    // Turns editing back on, undoing the false set for a pending server video.
                    videoAdapter.isEditModel = true;
                    videoAdapter.addData(mediaEntity);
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

    @Override
    public void initData(Bundle savedInstanceState) {

    }



}
