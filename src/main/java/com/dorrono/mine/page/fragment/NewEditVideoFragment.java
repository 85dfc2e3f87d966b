/*
 * Manages the video section of a profile editor: it lists the user's videos in a three-column
 * grid, uploads a recorded or picked video to OSS, and records pending additions and deletions for
 * a caller. initData reads the arguments and wires ChooseVideoUtil's camera and album results to
 * uploadVideoToOssIntl. initView builds the adapter, fills it through fillView, and routes taps to
 * selectVideo, the preview or a guarded delete. The add-tile (id -1) stays at the end only while
 * fewer than six videos are shown. Uploads are kept in ossUrlMap by local path and server
 * deletions in deleteList until clearActionData.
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
import com.dorrono.common.utils.ChooseVideoUtil;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentEditVideoBinding;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.VideoAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewEditVideoFragment extends BaseFragment<FragmentEditVideoBinding> {

    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    private VideoAdapter videoAdapter;
    /**
     * Fixed cap of six shown videos; unlike the photo cap, it does not depend on the account.
     */
    private static final int VIDEO_MAX_COUNT = 6;
    public LoginEntity mLoginEntity;
    private final List<Integer> deleteList = new ArrayList<>();
    /**
     * Maps the local file path of each video uploaded this session to its OSS key; the path is
     * also the entity's media URL, so deleteVideo can drop the entry.
     */
    private final HashMap<String, String> ossUrlMap = new HashMap<>();
    /**
     * Add-tile placeholder with media type 2: id -1 makes a tap open selectVideo, and its empty
     * URL keeps it out of getNoEmptyList.
     */
    private final MediaEntity addEntity = new MediaEntity(-1, "", 2);

    public OnActionListener onActionListener;


    public boolean isPayMode = false;
    public boolean isJustSimpleSelect = false;
    public int score = -1;

    /**
     * Runs the camera and album flows; their results come back through the callbacks set in
     * initData.
     */
    ChooseVideoUtil chooseVideoUtil = new ChooseVideoUtil();

    public static NewEditVideoFragment newInstance(LoginEntity loginEntity) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        NewEditVideoFragment fragment = new NewEditVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static NewEditVideoFragment newInstance(LoginEntity loginEntity, boolean isPayMode, boolean isJustSimpleSelect) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        args.putBoolean("isPayMode", isPayMode);
        args.putBoolean("isJustSimpleSelect", isJustSimpleSelect);
        NewEditVideoFragment fragment = new NewEditVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The score goes under "SCORE"; isPayMode is left unset and reads as false.
     */
    public static NewEditVideoFragment newInstance(LoginEntity loginEntity, int score, boolean isJustSimpleSelect) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        args.putInt("SCORE", score);
        args.putBoolean("isJustSimpleSelect", isJustSimpleSelect);
        NewEditVideoFragment fragment = new NewEditVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_edit_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mLoginEntity = args.getParcelable(KEY_LOGIN_ENTITY);
            isPayMode = args.getBoolean("isPayMode");
            isJustSimpleSelect = args.getBoolean("isJustSimpleSelect");
            // A missing "SCORE" reads as 0, so the field default of -1 only survives when there
            // are no arguments at all.
            score = args.getInt("SCORE");
        }

        // Camera results are uploaded directly, without the checkVideoFile test applied to album
        // picks.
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
                // Only the first picked item is used; the compressed path is preferred, then the
                // real path, and the upload starts only if checkVideoFile accepts the file.
                if (result != null && result.size() > 0) {
                    LocalMedia media = result.get(0);
                    String path = media.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = media.getRealPath();
                    }
                    boolean check = chooseVideoUtil.checkVideoFile(getActivity(), path);
                    if (check) {
                        uploadVideoToOssIntl(path);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Keeps videos (media type 2) whose valid value is not 3 and whose charge flag is 1 in pay
     * mode or 0 otherwise; before initView creates the adapter, the list is built but not shown.
     */
    private void fillView(LoginEntity mLoginEntity) {
        List<MediaEntity> list = new ArrayList<>();

        if (mLoginEntity != null && mLoginEntity.getPicList() != null) {

            for (MediaEntity mediaEntity : mLoginEntity.getPicList()) {
                if (isPayMode) {
                    if (mediaEntity.getMediaType() == 2 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 1)
                        list.add(mediaEntity);
                } else {
                    if (mediaEntity.getMediaType() == 2 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 0) {
                        list.add(mediaEntity);

                    }
                }

            }
        }
        if (videoAdapter != null) {

            videoAdapter.setList(list);
            isShowUploadIcon();
        }
    }


    public void refreshView(LoginEntity mLoginEntity) {
        // Unlike the photo fragment, this also stores the entity, so a later initView shows it.
        this.mLoginEntity = mLoginEntity;
        fillView(mLoginEntity);
    }

    @Override
    protected void initView(View contentView) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.editVideoRv.setLayoutManager(layoutManager);
        binding.editVideoRv.setNestedScrollingEnabled(false);
        videoAdapter = new VideoAdapter(true, true, score);
        binding.editVideoRv.setAdapter(videoAdapter);
        fillView(mLoginEntity);

        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaEntity item = videoAdapter.getData().get(position);
            if (item.getId() == -1) {
                selectVideo();
            } else {
                // Previews only the tapped video's URL; for a session upload that URL is its local
                // path.
                VideoPreviewActivity.start(getContext(), item.getMediaUrl());
            }
        });

        videoAdapter.addChildClickViewIds(R.id.edit_iv_delete);
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.edit_iv_delete) {
                // Counts approved (valid == 1) videos. With one or none, deleting an approved
                // video is blocked; unapproved items can still be deleted.
                int approvedCount = 0;
                for (MediaEntity m : videoAdapter.getData()) {
                    if (m.getMediaType() == 2 && m.getValid() == 1) {
                        approvedCount++;
                    }
                }
                if (approvedCount <= 1 && videoAdapter.getData().get(position).getValid() == 1) {
                    ToastUtil.showToast("You must keep at least one approved video");
                    return;
                }
                ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                dialog.setOnDialogButtonClickListener(isConfirm -> {
                    if (isConfirm) {
                        // The position is the one captured at tap time, and the item is read again
                        // only on confirm.
                        deleteVideo(position, videoAdapter.getData().get(position));
                    }
                });
                dialog.show(getChildFragmentManager(), "");
            }
        });
    }

    /**
     * Example: six videos shown removes the add-tile, and after a delete leaves five it is
     * appended again.
     */
    private void isShowUploadIcon() {
        if (getNoEmptyList().size() >= VIDEO_MAX_COUNT) {
            removeUploadIconIfNeed();
        } else {
            addUploadIconIfNeed();
        }
    }

    private void addUploadIconIfNeed() {
        if (!videoAdapter.getData().contains(addEntity) && getNoEmptyList().size() < VIDEO_MAX_COUNT) {
            videoAdapter.addData(addEntity);
        }
    }


    private void removeUploadIconIfNeed() {
        if (videoAdapter.getData().contains(addEntity)) {
            videoAdapter.remove(addEntity);
        }
    }

    private ArrayList<MediaEntity> getNoEmptyList() {
        List<MediaEntity> data = videoAdapter.getData();
        ArrayList<MediaEntity> mediaEntities = new ArrayList<>();
        if (data != null) {
            for (MediaEntity mediaEntity : data) {
                if (!TextUtils.isEmpty(mediaEntity.getMediaUrl())) {
                    mediaEntities.add(mediaEntity);
                }
            }
        }
        return mediaEntities;
    }

    private void selectVideo() {
        chooseVideoUtil.selectVideo(requireActivity());
    }


    /**
     * Removes the tile, then records it: a non-zero id queues a server deletion, while id 0 marks
     * a session upload whose OSS key is removed by its local path.
     */
    private void deleteVideo(int postion, MediaEntity mediaEntity) {
        videoAdapter.removeAt(postion);
        isShowUploadIcon();
        if (mediaEntity.getId() != 0) {
            deleteList.add(mediaEntity.getId());
        } else {
            ossUrlMap.remove(mediaEntity.getMediaUrl());
        }
        if (onActionListener != null) {
            onActionListener.onActionFinished();
        }
    }

    /**
     * Loading is shown before the upload. On success the new entity (id 0, URL set to the local
     * path) goes to the top of the grid on the UI thread, its key is stored in ossUrlMap and the
     * listener is told. Failure only hides loading and shows a toast.
     */
    private void uploadVideoToOssIntl(String filePath) {
        showLoading();
        FileUtils.getFileByPath(filePath);
        OssInternationStationKtxKt.uploadOssIntlSiteFile(requireActivity(), filePath, new CallbackUpload<String>() {
            @Override
            public void onSuccess(String ossKey) {
                hideLoading();
                showToast(R.string.upload_success);
                ThreadUtils.runOnUiThread(() -> {
                    MediaEntity mediaEntity = new MediaEntity(0, filePath, 2);
                    ossUrlMap.put(filePath, ossKey);
                    videoAdapter.addData(0, mediaEntity);
                    isShowUploadIcon();
                    if (onActionListener != null) {
                        onActionListener.onActionFinished();
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                showToast(getString(R.string.upload_failed));
            }

            @Override
            public void onProgress(int currentSize) {

            }
        });

    }

    /**
     * Sends the profile changes and, on success, refreshes from the anchor info request;
     * bindToLifecycle ties each subscription to this fragment's lifecycle. Failure at either step
     * hides loading.
     */
    private void updateUserInfo(HashMap<String, Object> param) {
        HttpHelper.updateUserInfo(param)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        getAnchorInfo();
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                    }
                });
    }

    private void getAnchorInfo() {
        com.dorrono.common.http.HttpHelper.requestAnchorInfo()
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(LoginEntity loginEntity) {
                        // 记录登录信息
                        LoginHelper.get().saveLoginEntity(loginEntity);
                        // The fresh entity is saved as the login record, then the grid is refilled
                        // from it and "REQUEST_LOGIN_INFO" is posted with an empty payload through
                        // LiveEventBusHelper.
                        fillView(loginEntity);
                        LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "");
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                    }
                });
    }

    /**
     * Returns the OSS keys of this session's uploads in HashMap iteration order, not upload order.
     */
    public List<String> getUploadList() {
        List<String> list = new ArrayList<>();
        Iterator<Map.Entry<String, String>> iterator = ossUrlMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * Returns the live list, so later deletions or clearActionData show through to the caller.
     */
    public List<Integer> getDeleteList() {
        return deleteList;
    }

    /**
     * 清除数据
     */
    public void clearActionData() {
        // Clears pending deletions and uploads; the grid is left as it is.
        deleteList.clear();
        ossUrlMap.clear();
    }
}
