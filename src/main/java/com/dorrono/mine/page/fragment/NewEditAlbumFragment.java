/*
 * Manages the photo section of a profile album editor: it shows the user's photos in a
 * three-column grid, uploads newly picked images to OSS one at a time, and records pending changes
 * for a caller to collect. initData reads the arguments and sets the photo cap. initView builds
 * the adapter and fills it through fillView. isShowUploadIcon keeps a trailing add-tile (id -1,
 * empty URL) in the grid only while fewer than the cap are shown. Deleted server photos go to
 * deleteList by id, and session uploads live in ossUrlMap keyed by local path; getUploadList and
 * getDeleteList read these, and clearActionData resets them.
 */
package com.dorrono.mine.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.MediaEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.page.activity.ImagePreviewActivity;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.common.utils.PhotoUtils;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentEditAlbumBinding;
import com.dorrono.mine.page.adapter.AlbumAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewEditAlbumFragment extends BaseFragment<FragmentEditAlbumBinding> {


    private static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";

    private AlbumAdapter albumAdapter;
    /**
     * Cap on shown photos, set in initData to 6 for non-anchor accounts and 9 otherwise; it is
     * static, so the last value set is shared by every instance of this class.
     */
    private static int IMAGE_MAX_COUNT = 9;

    LoginEntity loginEntity;
    /**
     * Ids of server-side photos (non-zero id) deleted in this session, handed out as the live list
     * by getDeleteList.
     */
    private final List<Integer> deleteList = new ArrayList<>();
    /**
     * Maps the local file path of each photo uploaded this session to its OSS key; that path is
     * also the entity's media URL, which is how deletePhoto finds the entry to drop.
     */
    private final HashMap<String, String> ossUrlMap = new HashMap<>();
    /**
     * Add-tile placeholder: id -1 routes a tap to selectImage, and its empty URL keeps it out of
     * getNoEmptyList counts.
     */
    private final MediaEntity addEntity = new MediaEntity(-1, "", 1);
    public OnActionListener onActionListener;
    public boolean isPayMode = false;
    public boolean isJustSimpleSelect = false;
    public int score = -1;


    /**
     * Current picker batch and the entities uploaded from it so far; checckUploadedPic uses the
     * size of the second list as the index of the next file to upload.
     */
    private ArrayList<LocalMedia> chooseLocalPic = new ArrayList<>();
    private ArrayList<MediaEntity> chooseUploadedPic = new ArrayList<>();

    /**
     * Arguments carry only the login entity, so initData reads isPayMode and isJustSimpleSelect as
     * false and score as 0.
     */
    public static NewEditAlbumFragment newInstance(LoginEntity loginEntity) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        NewEditAlbumFragment fragment = new NewEditAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static NewEditAlbumFragment newInstance(LoginEntity loginEntity, boolean isPayMode, boolean isJustSimpleSelect) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        args.putBoolean("isPayMode", isPayMode);
        args.putBoolean("isJustSimpleSelect", isJustSimpleSelect);
        NewEditAlbumFragment fragment = new NewEditAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the score under "SCORE" with the simple-select flag and returns a new
     * EditAlbumFragment built with those arguments; isPayMode is left unset.
     */
    public static EditAlbumFragment newInstance(LoginEntity loginEntity, int score, boolean isJustSimpleSelect) {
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
        Bundle args = getArguments();
        if (args != null) {
            loginEntity = args.getParcelable(KEY_LOGIN_ENTITY);
            isPayMode = args.getBoolean("isPayMode");
            isJustSimpleSelect = args.getBoolean("isJustSimpleSelect");
            // A missing "SCORE" reads as 0, so the field default of -1 only survives when there
            // are no arguments at all.
            score = args.getInt("SCORE");
        }

        // The cap comes from the account currently held by LoginHelper, not from the login entity
        // passed in the arguments.
        if(!KtxKt.isAnchor(LoginHelper.get().getLoginEntity())){
            IMAGE_MAX_COUNT = 6;

        } else {
            IMAGE_MAX_COUNT = 9;
        }


    }

    /**
     * Keeps photos (media type 1) whose valid value is not 3 and whose charge flag is 1 in pay
     * mode or 0 otherwise, replaces the adapter data with them and re-checks the add-tile. Before
     * initView creates the adapter, the filtered list is built and then dropped.
     */
    private void fillView(LoginEntity mLoginEntity) {
        List<MediaEntity> list = new ArrayList<>();
        if (mLoginEntity != null && mLoginEntity.getPicList() != null) {
            for (MediaEntity mediaEntity : mLoginEntity.getPicList()) {
                if (isPayMode) {
                    if (mediaEntity.getMediaType() == 1 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 1) {
                        list.add(mediaEntity);
                    }
                } else {
                    if (mediaEntity.getMediaType() == 1 && mediaEntity.getValid() != 3 && mediaEntity.getChargeFlag() == 0) {
                        list.add(mediaEntity);
                    }
                }
            }
        }
        if (albumAdapter != null) {
            albumAdapter.setList(list);
            isShowUploadIcon();
        }
    }

    /**
     * Refills the grid from the given entity without storing it in loginEntity.
     */
    public void refreshView(LoginEntity mLoginEntity) {

        fillView(mLoginEntity);
    }

    @Override
    protected void initView(View contentView) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.editAlbumRv.setLayoutManager(layoutManager);
        binding.editAlbumRv.setNestedScrollingEnabled(false);
        albumAdapter = new AlbumAdapter(true, true, score);
        binding.editAlbumRv.setAdapter(albumAdapter);
        fillView(loginEntity);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The add-tile opens the picker; any other tile opens the preview over all tiles with
            // a non-empty URL.
            if (albumAdapter.getData().get(position).getId() == -1) {
                selectImage();
            } else {
                List<MediaEntity> data = albumAdapter.getData();
                // Entries with an empty URL are left out of the preview list, so the start index
                // is the clicked position less the empty-URL entries before it.
                ArrayList<String> imagePaths = new ArrayList<>(data.size());
                int start = position;
                for (int i = 0; i < data.size(); i++) {
                    if (!TextUtils.isEmpty(data.get(i).getMediaUrl())) {
                        imagePaths.add(data.get(i).getMediaUrl());
                    } else if (i < position) {
                        start--;
                    }
                }
                ImagePreviewActivity.start(getContext(), imagePaths, start);
            }
        });

        albumAdapter.addChildClickViewIds(R.id.edit_iv_delete);
        albumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.edit_iv_delete) {
                // Counts approved photos (type 1, valid 1); with one or none, every delete is
                // refused, whatever the tapped photo's state. Example: one approved photo plus two
                // pending ones means no photo can be deleted.
                int approvedCount = 0;
                for (MediaEntity m : albumAdapter.getData()) {
                    if (m.getMediaType() == 1 && m.getValid() == 1) {
                        approvedCount++;
                    }
                }
                if (approvedCount <= 1) {
                    ToastUtil.showToast("You must keep at least one approved photo");
                    return;
                }
                ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                dialog.setOnDialogButtonClickListener(isConfirm -> {
                    if (isConfirm) {
                        // The position is the one captured at tap time, and the item is read from
                        // the adapter again only when the user confirms.
                        deletePhoto(position, albumAdapter.getData().get(position));
                    }

                });
                dialog.show(getChildFragmentManager(), "");
            }
        });
    }

    /**
     * Example with a cap of 6: six photos shown removes the add-tile, and dropping to five brings
     * it back.
     */
    private void isShowUploadIcon() {
        if (getNoEmptyList().size() >= IMAGE_MAX_COUNT) {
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
     * Collects every tile with a non-empty URL, so the add-tile is never counted.
     */
    private ArrayList<MediaEntity> getNoEmptyList() {
        List<MediaEntity> data = albumAdapter.getData();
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


    private void selectImage() {
        // Returns without opening the picker if the host activity is gone.
        if (getActivity() == null || getActivity().isDestroyed())
            return;

        // The picker limit subtracts every shown image, hosted or uploaded this session. Example: a
        // cap of 9 with 4 images shown allows up to 5 picks.
        PhotoUtils.newSelectImage(getActivity(), IMAGE_MAX_COUNT - getNoEmptyList().size(), new ArrayList<>(), new Callback<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> images) {
                // Clearing both lists before the new batch restarts the upload index at 0; a null
                // result leaves nothing to upload.
                chooseLocalPic.clear();
                chooseUploadedPic.clear();
                if (images != null) {
                    chooseLocalPic = images;
                    showLoading();
                    checckUploadedPic();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Uploads the picked files one after another: each call takes the file at the index equal to
     * the number already uploaded, and uploadPhotoToOssIntl calls back here after each success.
     * Once every file is uploaded, the whole batch is inserted at the top of the grid in picking
     * order and the add-tile is re-checked. Example: three picks run uploads for indexes 0, 1 and
     * 2, and the fourth call inserts all three.
     */
    private void checckUploadedPic() {
        if (chooseUploadedPic.size() >= chooseLocalPic.size()) {
            showToast(R.string.upload_success);
            hideLoading();
            albumAdapter.addData(0, chooseUploadedPic);
            isShowUploadIcon();
            return;
        }
        LocalMedia localMedia = chooseLocalPic.get(chooseUploadedPic.size());
        // The compressed path is preferred over the real path; if both are empty, no upload is
        // started for this file.
        String path = localMedia.getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = localMedia.getRealPath();
        }
        if (!TextUtils.isEmpty(path)) {
            uploadPhotoToOssIntl(path);
        }
    }

    /**
     * Collects URLs starting with "http", which tells server-hosted photos apart from session
     * uploads whose URL is a local file path.
     */
    private ArrayList<String> getUploadedList() {
        List<MediaEntity> data = albumAdapter.getData();
        ArrayList<String> strings = new ArrayList<>();
        if (data != null) {
            for (MediaEntity mediaEntity : data) {
                if (!TextUtils.isEmpty(mediaEntity.getMediaUrl()) && mediaEntity.getMediaUrl().startsWith("http")) {
                    strings.add(mediaEntity.getMediaUrl());
                }
            }
        }
        return strings;
    }

    /**
     * Removes the tile first, then records the change: a non-zero id marks a server photo, which
     * is queued for deletion, while id 0 marks a session upload, whose OSS key is dropped by its
     * local path so getUploadList no longer reports it.
     */
    private void deletePhoto(int postion, MediaEntity mediaEntity) {
        albumAdapter.removeAt(postion);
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

    private void uploadPhotoToOssIntl(String filePath) {
        // 1. 上传图片 到 OSS
        OssInternationStationKtxKt.uploadOssIntlSiteFile(requireActivity(), filePath, new CallbackUpload<String>() {
            @Override
            public void onSuccess(String ossKey) {
                // State and adapter changes run on the UI thread; the new entity has id 0, its
                // local path as URL and valid set to 2.
                ThreadUtils.runOnUiThread(() -> {
                    ossUrlMap.put(filePath, ossKey);
                    MediaEntity mediaEntity = new MediaEntity(0, filePath, 1);
                    mediaEntity.setValid(2);
                    chooseUploadedPic.add(mediaEntity);
                    checckUploadedPic();
                    if (onActionListener != null) {
                        onActionListener.onActionFinished();
                    }

                });
            }

            @Override
            public void onFail(String msg) {
                // Photos already uploaded from the batch are still inserted at the top, and the
                // remaining files are not tried.
                hideLoading();
                showToast(getString(R.string.upload_failed));
                ThreadUtils.runOnUiThread(() -> {
                    albumAdapter.addData(0, chooseUploadedPic);
                    isShowUploadIcon();
                });
            }

            @Override
            public void onProgress(int currentSize) {

            }
        }, false);

    }


    /**
     * Returns the OSS keys of this session's uploads in HashMap iteration order, which need not
     * match upload order.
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
        // Resets all session state; tiles already in the grid stay as they are.
        deleteList.clear();
        ossUrlMap.clear();
        chooseLocalPic.clear();
        chooseUploadedPic.clear();
    }


}
