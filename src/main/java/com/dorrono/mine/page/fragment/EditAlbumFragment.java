/*
 * Edits the user's photo album in a three-column grid of up to nine photos plus an add
 * placeholder, and collects the changes for a caller to submit later. The arguments supply the
 * login entity and the mode flags, and fillView picks the photos to show: charged ones in pay
 * mode, free ones otherwise. Photos uploaded here are recorded in ossUrlMap by local path, and
 * removed server photos go into deleteList. onActionListener is told after each add or delete.
 * getUploadList and getDeleteList expose the pending changes, and clearActionData resets them.
 */
package com.dorrono.mine.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.MediaEntity;
import com.dorrono.common.page.activity.ImagePreviewActivity;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.common.utils.PhotoUtils;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.base.RxActivity;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentEditAlbumBinding;
import com.dorrono.mine.page.adapter.AlbumAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAlbumFragment extends BaseFragment<FragmentEditAlbumBinding> {

    private AlbumAdapter albumAdapter;
    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    /**
     * The limit is counted over entries with a non-empty url, so the placeholder does not take a
     * slot.
     */
    private static final int IMAGE_MAX_COUNT = 9;

    /**
     * Ids of server photos the user removed; getDeleteList returns this same list.
     */
    private final List<Integer> deleteList = new ArrayList<>();

    /**
     * Maps the local path of each photo uploaded here to the url the upload returned. Deleting
     * such a photo removes its key, so only the uploads still in the list reach getUploadList;
     * uploading the same path twice keeps one url for it.
     */
    private final HashMap<String, String> ossUrlMap = new HashMap<>();

    /**
     * Placeholder with id -1 and an empty url; the click handler opens image selection for it, and
     * getNoEmptyList leaves it out.
     */
    private final MediaEntity addEntity = new MediaEntity(-1, "", 1);

    public boolean isPayMode = false;//判断图文收费编辑模式标签
    public boolean isJustSimpleSelect = false;//是否只是单选
    public int score = -1;//分数

    public OnActionListener onActionListener;

    LoginEntity loginEntity;

    public static EditAlbumFragment newInstance(LoginEntity loginEntity) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        EditAlbumFragment fragment = new EditAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static EditAlbumFragment newInstance(LoginEntity loginEntity, boolean isPayMode,boolean isJustSimpleSelect) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        args.putBoolean("isPayMode", isPayMode);
        args.putBoolean("isJustSimpleSelect",isJustSimpleSelect);
        EditAlbumFragment fragment = new EditAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the pay-mode overload, this one stores no isPayMode, so initData reads false for it.
     */
    public static EditAlbumFragment newInstance(LoginEntity loginEntity, int score,boolean isJustSimpleSelect) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        args.putInt("SCORE", score);
        args.putBoolean("isJustSimpleSelect", isJustSimpleSelect);
        EditAlbumFragment fragment = new EditAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_edit_album;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing keys fall back to the Bundle defaults: false for the flags and 0 for SCORE,
        // which replaces the initial -1 score whenever arguments exist.
        Bundle arguments = getArguments();
        if (arguments != null) {
            loginEntity = arguments.getParcelable(KEY_LOGIN_ENTITY);
            isPayMode = arguments.getBoolean("isPayMode");
            isJustSimpleSelect = arguments.getBoolean("isJustSimpleSelect");
            score = arguments.getInt("SCORE");
        }
    }

    /**
     * Keeps pictures of media type 1 whose valid is not 3, with charge flag 1 in pay mode and 0
     * otherwise; e.g. type 1, valid 1, flag 0 appears only outside pay mode. Before initView the
     * adapter is null and nothing is shown, and a null entity gives an empty list with only the
     * placeholder.
     */
    private void fillView(LoginEntity entity) {
        List<MediaEntity> photoList = new ArrayList<>();
        if (entity != null && entity.getPicList() != null) {
            for (MediaEntity mediaEntity : entity.getPicList()) {
                if (isPayMode) {
                    if (mediaEntity.getMediaType() == 1 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 1) {
                        photoList.add(mediaEntity);
                    }
                } else {
                    if (mediaEntity.getMediaType() == 1 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 0) {
                        photoList.add(mediaEntity);
                    }
                }

            }
        }

        if(albumAdapter != null) {
            albumAdapter.setList(photoList);
            isShowUploadIcon();
        }
    }

    public void refreshView(LoginEntity loginEntity) {
        fillView(loginEntity);
    }

    @Override
    protected void initView(View view) {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.editAlbumRv.setLayoutManager(gridLayoutManager);

        // The score from initData goes to the adapter and fillView reads the loginEntity field, so
        // initData's values must be in place before this runs.
        albumAdapter = new AlbumAdapter(true, true, score);
        binding.editAlbumRv.setAdapter(albumAdapter);

        fillView(loginEntity);
        albumAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MediaEntity mediaEntity = albumAdapter.getData().get(position);
            if (mediaEntity.getId() == -1) {
                if (isPayMode || isJustSimpleSelect) {
                    selectImage();
                } else {
                    selectImage();
                }
            } else {
                // Entries with an empty url are left out of the preview list, so the start index
                // is the clicked position less the empty-url entries before it.
                List<MediaEntity> data = albumAdapter.getData();
                ArrayList<String> previewList = new ArrayList<>(data.size());
                int start = position;
                // Example: data [A, empty, C] and a tap on C at position 2 give the preview list
                // [A, C] and start 1.
                for (int i = 0; i < data.size(); i++) {
                    if (!TextUtils.isEmpty(data.get(i).getMediaUrl())) {
                        previewList.add(data.get(i).getMediaUrl());
                    } else if (i < position) {
                        start--;
                    }
                }
                ImagePreviewActivity.start(getContext(), previewList, start);
            }
        });

        albumAdapter.addChildClickViewIds(R.id.edit_iv_delete);
        albumAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.edit_iv_delete) {
                // Counts approved photos (type 1, valid 1) in the list. With one or none, deletion
                // is refused whichever entry was tapped.
                int count = 0;
                for (MediaEntity entity : albumAdapter.getData()) {
                    if (entity.getMediaType() == 1 && entity.getValid() == 1) {
                        count++;
                    }
                }
                if (count <= 1) {
                    ToastUtil.showToast("You must keep at least one approved photo");
                    return;
                }
                MediaEntity mediaEntity = albumAdapter.getData().get(position);
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                confirmDialog.setOnDialogButtonClickListener(isConfirm -> {
                    // Looked up again at confirm time, since the list can change while the dialog
                    // is open (an upload inserts at index 0); if the entry is gone, nothing is
                    // deleted.
                    int currentPosition = albumAdapter.getData().indexOf(mediaEntity);
                    if (isConfirm && currentPosition >= 0) {
                        deletePhoto(currentPosition, mediaEntity);
                    }
                });
                confirmDialog.show(getChildFragmentManager(),"");
            }
        });
    }

    private void isShowUploadIcon() {
        // Example: nine real photos reach the limit and hide the placeholder; deleting one leaves
        // eight, and the placeholder is added back at the end.
        int size = getNoEmptyList().size();
        if (size >= IMAGE_MAX_COUNT) {
            removeUploadIconIfNeed();
        } else {
            addUploadIconIfNeed();
        }
    }

    private void addUploadIconIfNeed() {
        if (!albumAdapter.getData().contains(addEntity) && getNoEmptyList().size() < IMAGE_MAX_COUNT) {
            albumAdapter.addData(addEntity);
        }
    }

    private void removeUploadIconIfNeed() {
        if (albumAdapter.getData().contains(addEntity)) {
            albumAdapter.remove(addEntity);
        }
    }

    /**
     * Returns a new list of the adapter entries whose url is not empty, which leaves the
     * placeholder out.
     */
    private ArrayList<MediaEntity> getNoEmptyList() {
        List<MediaEntity> data = albumAdapter.getData();
        ArrayList<MediaEntity> tmpList = new ArrayList<>();
        if (data != null) {
            for (MediaEntity mediaEntity : data) {
                if (!TextUtils.isEmpty(mediaEntity.getMediaUrl())) {
                    tmpList.add(mediaEntity);
                }
            }
        }
        return tmpList;
    }

    private void selectImage() {
        // Selection is skipped if the fragment has no host activity or the host is destroyed. The
        // host must be an RxActivity, or the cast throws.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            PhotoUtils.selectImage((RxActivity) getActivity(), new CallbackWrapper<String>() {
    
                @Override
                public void onSuccess(String data) {
                    uploadPhotoToOssIntl(data);
                }
            });
        }
    }

    /**
     * Removes the row, then refreshes the placeholder. Id 0 marks a photo uploaded in this
     * session, whose key in the url map is its local path; any other id is recorded for deletion
     * on the server.
     */
    private void deletePhoto(int position, MediaEntity mediaEntity) {
        albumAdapter.removeAt(position);
        isShowUploadIcon();

        if (mediaEntity.getId() == 0) {
            ossUrlMap.remove(mediaEntity.getMediaUrl());
        } else {
            deleteList.add(mediaEntity.getId());
        }
        if (onActionListener != null) {
            onActionListener.onActionFinished();
        }
    }

    /**
     * Uploads the local file; on success the map entry and the list change run on the UI thread
     * through ThreadUtils. The new entry gets id 0 and the local path as its url, and goes in at
     * index 0 so the newest photo comes first. A failure hides loading and shows a toast.
     */
    private void uploadPhotoToOssIntl(final String absPath) {
        OssInternationStationKtxKt.uploadOssIntlSiteFile(requireActivity(), absPath, new CallbackUpload<String>() {
            @Override
            public void onSuccess(String pic) {
                hideLoading();
                showToast(R.string.upload_success);
                ThreadUtils.runOnUiThread(() -> {
                    MediaEntity mediaEntity = new MediaEntity(0, absPath, 1);
                    ossUrlMap.put(absPath, pic);
                    albumAdapter.addData(0, mediaEntity);
                    //判断图片数量
                    isShowUploadIcon();

                    if (onActionListener != null) {
                        onActionListener.onActionFinished();
                    }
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


    /**
     * Collects the uploaded urls from ossUrlMap in HashMap iteration order, which need not match
     * the display order.
     */
    public List<String> getUploadList() {
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, String> mapEntry : ossUrlMap.entrySet()) {
            list.add(mapEntry.getValue());
        }
        return list;
    }

    /**
     * Returns the live list, so clearActionData also empties what a caller holds.
     */
    public List<Integer> getDeleteList() {
        return deleteList;
    }

    public void clearActionData() {
        deleteList.clear();
        ossUrlMap.clear();
    }
}
