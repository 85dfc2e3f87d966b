/*
 * Lets the user manage private pictures and videos, each tied to a gift, and submit the additions
 * and removals in one request. loadData calls privateInfo, which splits the saved entries into the
 * picture and video adapters by iconType. When that call completes, privatePicNum loads the
 * per-type limits and shows or hides each list's "+" placeholder tile. Tapping a placeholder picks
 * an image or records a video, uploads it, and lets SecretMessagesDialog produce the entity to
 * append. Removing a saved entry is first checked with the server and then queued, and the confirm
 * button posts new entries plus queued removals together.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.SecretMessagesDialog
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.VideoUtils
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.entity.PrivateInfoEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.FileUtils
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivitySecretMessagesBinding
import com.dorrono.mine.page.adapter.SecretMsgChoosePicAdapter
import com.dorrono.mine.page.fragment.EditGreetFragment
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.common.util.storage.StorageType
import com.netease.nim.uikit.common.util.storage.StorageUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import java.io.File
import java.util.HashMap
import java.util.UUID

class SecretMessagesActivity : BaseActivity<ActivitySecretMessagesBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, because everything it shows is loaded from the server
         * in loadData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SecretMessagesActivity::class.java))
        }
    }

    /**
     * Created at most once in loadAnchorInfo and added into flGreet. updateUserInfo reads its
     * deleteList and addList.
     */
    private var editGreetFragment: EditGreetFragment? = null
    /**
     * Set by checkUserInfo. loadAnchorInfo passes it to the fragment only when its greetMsgs list
     * is non-empty.
     */
    var mChecLoginEntity: LoginEntity? = null
    /**
     * Counts only the entries returned by privateInfo. These counts feed the tvCount and
     * tvVideoCount labels and do not change when entries are added or removed locally.
     */
    var uoloadedPicCount = 0
    var uoloadedVideoCount = 0
    /**
     * Both lists use the same adapter class. Code elsewhere tells them apart by comparing an
     * adapter with chooseVideoAdapter.
     */
    val choosePicAdapter by lazy { SecretMsgChoosePicAdapter() }
    val chooseVideoAdapter by lazy { SecretMsgChoosePicAdapter() }
    /**
     * Placeholder entity with no giftIcon, so a tap on it starts picking instead of previewing.
     * The same instance must be reused so that contains and remove can find it in the adapter
     * data.
     */
    val localEmptyMedia = PrivateInfoEntity()
    val localVideoEmptyMedia = PrivateInfoEntity()

    /**
     * Stays at 1 until privatePicNum returns a positive value, and a zero or negative response
     * keeps the current value.
     */
    private var maxPicCount: Int = 1
    private var maxVideoCount: Int = 1
    override fun attachLayoutRes(): Int {
        return R.layout.activity_secret_messages
    }

    override fun initView() {
        // Posted to the UI queue so the rule dialog is shown after initView returns. The AppCache
        // flag, which showSecretMessagesRuleDia sets, limits the automatic display to the first
        // visit.
        binding.llRoot.post {
            if (!AppCache.getInstance().isSecretMessagesRuleShowed) {
                showSecretMessagesRuleDia()
            }
        }
        binding.rvIcon.adapter = choosePicAdapter
        choosePicAdapter.setOnItemClickListener { adapter, view, position ->
            val sel: PrivateInfoEntity = choosePicAdapter.getItem(position)
            // An empty giftIcon marks the placeholder tile, which opens a picker for one image.
            // Any other entry opens a full-screen preview of its icon.
            if (sel!!.giftIcon.isNullOrEmpty()) {
                PhotoUtils.newSelectImage(nowActivity, 1, ArrayList<LocalMedia>(), object : Callback<ArrayList<LocalMedia>> {
                    override fun onSuccess(data: ArrayList<LocalMedia>) {
                        if (data.isNullOrEmpty()) {
                            return
                        }
                        val media = data[0]
                        // Prefers the compressed file and falls back to the real path. If both are
                        // empty, nothing is uploaded.
                        var filePath = media.compressPath
                        if (TextUtils.isEmpty(filePath)) {
                            filePath = media.realPath
                        }
                        if (TextUtils.isEmpty(filePath)) {
                            return
                        }
                        // Passes a null thumbnail because pictures have none; the upload then
                        // shows the gift dialog.
                        uploadPhotoToOssIntl(null, filePath, choosePicAdapter, localEmptyMedia)
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
            } else {
                val imgUrlList = java.util.ArrayList<String>()
                imgUrlList.add(sel!!.giftIcon)
                ImagePreviewActivity.start(nowActivity, imgUrlList, 0)
            }
        }
        // Removal requests for server entries, captured by the delete lambda and the confirm
        // handler. They are sent only when confirm is pressed and are not cleared after a failed
        // submit, so a retry sends them again.
        var deleRemoteList = ArrayList<Map<String, Any?>>()
        choosePicAdapter.deleteListen = { i, privateInfoEntity ->
            if (privateInfoEntity.id.isNullOrEmpty()) {
                choosePicAdapter.removeAt(i)
                addOrRemoveEmptyMedia(choosePicAdapter, localEmptyMedia)
            } else {
                checkUploadPrivateInfo(privateInfoEntity.giftIcon, object : BaseListener<Int, Any?>() {
                    override fun onCallBack(s: Int, data: Any?) {
                        // Marks the saved picture for deletion with removePrivate true and
                        // iconType 1, echoing its id, gift and icon URL.
                        val map = HashMap<String, Any?>()
                        map["id"] = privateInfoEntity.id
                        map["giftId"] = privateInfoEntity.gift
                        map["picList"] = privateInfoEntity.giftIcon
                        map["removePrivate"] = true
                        map["iconType"] = 1
                        deleRemoteList.add(map)
                        choosePicAdapter.removeAt(i)
                        addOrRemoveEmptyMedia(choosePicAdapter, localEmptyMedia)

                    }
                })
            }
        }


        binding.rvVideo.adapter = chooseVideoAdapter
        // Recorded video path flows to getVideoThumbnail, then uploadVideoThumbnail, then
        // uploadPhotoToOssIntl. A null path and any failure are ignored.
        VideoUtils.registerCameraResult(this, object : Callback<String> {
            override fun onSuccess(path: String?) {
                path?.let {
                    getVideoThumbnail(path, object : BaseListener<Int, String?>() {
                        override fun onCallBack(s: Int, netVideoThumbnail: String?) {
                            // If frame extraction throws IllegalArgumentException,
                            // getVideoThumbnail never invokes this callback, so nothing is
                            // uploaded.
                            netVideoThumbnail?.let { localThumbnail ->
                                uploadVideoThumbnail(localThumbnail, path)
                            }
                        }
                    })
                }
            }

            override fun onFailure(e: Throwable) {
            }
        })
        chooseVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val sel: PrivateInfoEntity = chooseVideoAdapter.getItem(position)
            if (sel!!.giftIcon.isNullOrEmpty()) {
                recordVideo()
            } else {
                // Video preview goes through the route object that ARouter returns, which is cast
                // to BaseRoute, and plays the entry's videoUrl.
                val instance = ARouter.getInstance().build("/app/AppRouteImpl").navigation()
                (instance as BaseRoute).toVideoPreview(nowActivity, sel!!.videoUrl, true)
            }
        }
        // Video removals use the same check-then-queue flow as pictures, but with iconType 2 and
        // the videoUrl included.
        var videoDeleRemoteList = ArrayList<Map<String, Any?>>()
        chooseVideoAdapter.deleteListen = { i, privateInfoEntity ->
            if (privateInfoEntity.id.isNullOrEmpty()) {
                chooseVideoAdapter.removeAt(i)
                addOrRemoveEmptyMedia(chooseVideoAdapter, localVideoEmptyMedia)
            } else {
                checkUploadPrivateInfo(privateInfoEntity.giftIcon, object : BaseListener<Int, Any?>() {
                    override fun onCallBack(s: Int, data: Any?) {
                        val map = HashMap<String, Any?>()
                        map["id"] = privateInfoEntity.id
                        map["giftId"] = privateInfoEntity.gift
                        map["picList"] = privateInfoEntity.giftIcon
                        map["removePrivate"] = true
                        map["iconType"] = 2
                        map["videoUrl"] = privateInfoEntity.videoUrl
                        videoDeleRemoteList.add(map)
                        chooseVideoAdapter.removeAt(i)
                        addOrRemoveEmptyMedia(chooseVideoAdapter, localVideoEmptyMedia)
                    }
                })
            }
        }
        // 点击后禁用一秒，防止重复点击
        binding.tvIntroStandard.setOnClickListener { view ->
            view.isClickable = false
            showSecretMessagesRuleDia()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.tvVideoIntroStandard.setOnClickListener { view ->
            view.isClickable = false
            showSecretMessagesRuleDia()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        // The button is re-enabled after one second whether or not uploadPrivateInfo has finished.
        binding.tvConfirm.setOnClickListener { view ->
            view.isClickable = false
            // 汇总新增项与待删除项后提交
            val uploadList = ArrayList<Map<String, Any?>>()
            // getRealLocalList skips entries that have an id, so saved items are not sent again.
            // Order: new pictures, picture removals, new videos, video removals. Example: one new
            // picture and one removed saved video give two maps.
            getRealLocalList(choosePicAdapter).forEach { privateInfoEntity ->
                val map = HashMap<String, Any?>()
                map["giftId"] = privateInfoEntity.gift
                map["picList"] = privateInfoEntity.giftIcon
                map["iconType"] = 1
                uploadList.add(map)
            }
            if (deleRemoteList.isNotEmpty()) {
                uploadList.addAll(deleRemoteList)
            }
            getRealLocalList(chooseVideoAdapter).forEach { privateInfoEntity ->
                val map = HashMap<String, Any?>()
                map["giftId"] = privateInfoEntity.gift
                map["picList"] = privateInfoEntity.giftIcon
                map["iconType"] = 2
                map["videoUrl"] = privateInfoEntity.videoUrl
                uploadList.add(map)
            }
            if (videoDeleRemoteList.isNotEmpty()) {
                uploadList.addAll(videoDeleRemoteList)
            }
            // An empty list is still posted; on success the screen finishes without the analytics
            // event.
            uploadPrivateInfo(uploadList)
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        // Division binds before the trailing minus 20. Example: a 1080 px screen at density 3
        // gives 38 dp = 114 px, (1080 − 114) / 3 = 322, then 322 − 20 = 302 px per tile.
        val mItemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38f)) / 3-20
        choosePicAdapter.setMItemWidth(mItemWidth)
        // Shows the "+" tiles before the server list arrives. A non-empty privateInfo response
        // replaces them through setList, and privatePicNum later restores them when below the
        // limit.
        choosePicAdapter.addData(localEmptyMedia)
        chooseVideoAdapter.setMItemWidth(mItemWidth)
        chooseVideoAdapter.addData(localVideoEmptyMedia)
    }

    internal fun showSecretMessagesRuleDia() {
        val title = resources.getString(R.string.gift_message)
        val content = resources.getString(R.string.gift_message_rule)
        // Single-button dialog with start-aligned text. Showing it allowing state loss keeps a
        // late call from failing after the state is saved.
        val dialog: CommonDialog = CommonDialog.newInstance(title, content)
        dialog.isSingleButtonMode(true)
        dialog.setMsgGravity(Gravity.START)
        dialog.showAllowingStateLoss(supportFragmentManager, "")
        AppCache.getInstance().isSecretMessagesRuleShowed = true
    }

    override fun loadData() {
        super.loadData()
        // Only the entry list is requested here; the limits follow from privateInfo's onComplete.
        privateInfo()
    }

    private fun privatePicNum() {
        HttpHelper.privatePicNum().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Any>() {
            override fun onSuccess(t: Any?) {
                // Reads privateNum for pictures and privateVedioNum for videos. Example: 2 saved
                // pictures and privateNum 6 give "(2/6)".
                val responseMap = t as Map<String, Int>?
                if (!responseMap.isNullOrEmpty()) {
                    val responsePicNum = responseMap["privateNum"]
                    if (responsePicNum != null && responsePicNum > 0) {
                        maxPicCount = responsePicNum
                    }
                    val responseVideoNum = responseMap["privateVedioNum"]
                    if (responseVideoNum != null && responseVideoNum > 0) {
                        maxVideoCount = responseVideoNum
                    }
                }
                binding.tvCount.text = "(" + uoloadedPicCount + "/" + maxPicCount + ")"
                binding.tvVideoCount.text = "(" + uoloadedVideoCount + "/" + maxVideoCount + ")"
            }

            override fun onFail(errorCode: String, errorMsg: String?) {
                showToast(errorMsg)
            }

            override fun onComplete() {
                super.onComplete()
                // Re-applies the placeholder rule with the updated limits. Example: with a limit
                // of 1 and one saved picture, no "+" tile is shown.
                addOrRemoveEmptyMedia(choosePicAdapter, localEmptyMedia)
                addOrRemoveEmptyMedia(chooseVideoAdapter, localVideoEmptyMedia)
            }
        })
    }

    private fun privateInfo() {
        showLoading()
        // Loads the entries of the logged-in user. The raw response is cached in AppCache even
        // when it is null or empty.
        HttpHelper.privateInfo(HashMap<String, Any>().apply {
            put("userId", LoginHelper.get().loginEntity.userId)
        }).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<List<PrivateInfoEntity>>() {
            override fun onSuccess(response: List<PrivateInfoEntity>?) {
                hideLoading()
                AppCache.getInstance().privateInfoList = response
                if (!response.isNullOrEmpty()) {
                    val choosePicList = ArrayList<PrivateInfoEntity>()
                    val chooseVideoList = ArrayList<PrivateInfoEntity>()
                    response.forEach {
                        // Only the exact string "2" is a video. Every other iconType, null
                        // included, goes to the picture list.
                        if (it.iconType == "2") {
                            chooseVideoList.add(it)
                        } else {
                            choosePicList.add(it)
                        }
                    }
                    uoloadedPicCount = choosePicList.size
                    choosePicAdapter.setList(choosePicList)
                    uoloadedVideoCount = chooseVideoList.size
                    chooseVideoAdapter.setList(chooseVideoList)
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                hideLoading()
                showToast(errorMsg)
            }

            override fun onComplete() {
                super.onComplete()
                // Chained here so the limits and placeholders are applied after the lists have
                // been set.
                privatePicNum()
            }
        })
    }

    /**
     * Sends the entry's icon URL as picList. The callback runs only on success, with status 0; on
     * failure only a toast is shown.
     */
    private fun checkUploadPrivateInfo(url: String, callback: BaseListener<Int, Any?>?) {
        showLoading()
        HttpHelper.checkUploadPrivateInfo(HashMap<String, Any>().apply {
            put("picList", url)
        }).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Any>() {
            override fun onSuccess(data: Any?) {
                hideLoading()
                callback?.onCallBack(0, data)
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                hideLoading()
                showToast(errorMsg)
            }
        })
    }

    /**
     * Returns every entry with a non-empty gift, saved or new. addOrRemoveEmptyMedia compares this
     * count with the limit.
     */
    private fun getNoEmptyList(chooseAdapter: SecretMsgChoosePicAdapter): ArrayList<PrivateInfoEntity> {
        val list = chooseAdapter.data
        val result = ArrayList<PrivateInfoEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        list.forEach {
            if (!it.gift.isNullOrEmpty()) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * 获取不包含已处理项目的List
     */
    internal fun getRealLocalList(chooseAdapter: SecretMsgChoosePicAdapter): ArrayList<PrivateInfoEntity> {
        val list = chooseAdapter.data
        val result = ArrayList<PrivateInfoEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        list.forEach {
            // Saved entries carry a server id, so only gift-bearing entries without an id count as
            // new.
            if (!it.gift.isNullOrEmpty() && it.id.isNullOrEmpty()) {
                result.add(it)
            }
        }
        return result
    }

    internal fun addOrRemoveEmptyMedia(adapter: SecretMsgChoosePicAdapter, localEmptyMedia: PrivateInfoEntity) {
        // The limit is picked by comparing identity with chooseVideoAdapter. The localEmptyMedia
        // parameter shadows the field of the same name.
        var limit = if (adapter == chooseVideoAdapter) maxVideoCount else maxPicCount
        // Example: maxPicCount 3 and two gift entries append "+" once, since the contains check
        // prevents duplicates; a third entry removes it.
        if (getNoEmptyList(adapter).size < limit) {
            //没超出限制则显示+号
            if (!adapter.data.contains(localEmptyMedia)) {
                adapter.addData(localEmptyMedia)
            }
        } else if (adapter.data.contains(localEmptyMedia)) {
            adapter.remove(localEmptyMedia)
        }
    }


    internal fun uploadVideoThumbnail(localThumbnail: String, localVideoPath: String) {
        showLoading()
        // The thumbnail is uploaded first so the video entry can store its remote URL.
        uploadOssIntlSiteFile(nowActivity, localThumbnail, object : CallbackUpload<String> {
            override fun onSuccess(response: String) {
                // The local PNG is deleted only after a successful upload. On failure it stays in
                // the cache directory.
                val imgFile = File(localThumbnail)
                if (imgFile.exists()) {
                    imgFile.delete()
                }
                hideLoading()
                // The remote thumbnail URL goes in as videoThumbnail, and the local video file is
                // uploaded next.
                uploadPhotoToOssIntl(response, localVideoPath, chooseVideoAdapter, localVideoEmptyMedia)

            }

            override fun onFail(err: String) {
                hideLoading()
                showToast(err)
            }

            override fun onProgress(progress: Int) {}
        }, false)
    }

    internal fun uploadPhotoToOssIntl(videoThumbnail: String?, filePath: String, adapter: SecretMsgChoosePicAdapter, localEmptyMedia: PrivateInfoEntity) {
        showLoading()
        // Videos pass "private" as the extra upload argument; pictures pass null.
        val localIconType = if (adapter == chooseVideoAdapter) "private" else null
        uploadOssIntlSiteFile(nowActivity, filePath, object : CallbackUpload<String> {
            override fun onSuccess(response: String) {
                hideLoading()
                // The dialog gets the local path. If it closes without a choice, the uploaded file
                // is never added to the list.
                val dialog: SecretMessagesDialog = SecretMessagesDialog.newInstance(filePath)
                dialog.onChooseCallBack = { entity: PrivateInfoEntity ->
                    adapter.remove(localEmptyMedia)
                    if (adapter == choosePicAdapter) {
                        entity.giftIcon = response
                    } else {
                        // Video entries show the thumbnail URL as their icon and keep the uploaded
                        // file URL in videoUrl.
                        entity.giftIcon = videoThumbnail
                        entity.videoUrl = response
                    }
                    adapter.addData(entity)
                    addOrRemoveEmptyMedia(adapter, localEmptyMedia)
                }
                dialog.showAllowingStateLoss(supportFragmentManager, "")
            }

            override fun onFail(err: String) {
                hideLoading()
                showToast(err)
            }

            override fun onProgress(progress: Int) {}
        }, false, localIconType)
    }

    private fun checkUserInfo() {
        showLoading()
        // Fetches greeting data. onComplete chains loadAnchorInfo, which hides the loading
        // indicator that is shown here.
        com.dorrono.mine.http.HttpHelper.checkUserInfo().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<LoginEntity>() {
            override fun onSuccess(response: LoginEntity?) {
                mChecLoginEntity = response
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                showToast(errorMsg)
            }

            override fun onComplete() {
                super.onComplete()
                loadAnchorInfo()
            }
        })
    }

    private fun loadAnchorInfo() {
        HttpHelper.requestAnchorInfo().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<LoginEntity?>() {
            override fun onSuccess(response: LoginEntity?) {
                hideLoading()
                if (response != null) {
                    // Saves the fresh login entity before the fragment is built from it.
                    LoginHelper.get().saveLoginEntity(response)
                    // The null check keeps a second response from adding another fragment.
                    if (editGreetFragment == null) {
                        if (mChecLoginEntity == null) {
                            editGreetFragment = EditGreetFragment.newInstance(response)
                        } else {
                            val list = mChecLoginEntity?.greetMsgs
                            editGreetFragment = if (!list.isNullOrEmpty()) {
                                EditGreetFragment.newInstance(response, mChecLoginEntity)
                            } else {
                                EditGreetFragment.newInstance(response)
                            }
                        }
                        FragmentUtils.add(supportFragmentManager, editGreetFragment!!, R.id.flGreet)
                    }
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                showToast(errorMsg)
                hideLoading()
            }
        })
    }

    internal fun uploadPrivateInfo(arrayList: ArrayList<Map<String, Any?>>) {
        showLoading()
        HttpHelper.uploadPrivateInfo(arrayList).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Any>() {
            override fun onSuccess(entity: Any?) {
                // Only a non-empty submission is serialized with Gson and reported through
                // ThinkingPonitEvent. The screen finishes after any successful submit.
                if(arrayList.size>0) {
                    var data = Gson().toJson(arrayList)
                    ThinkingPonitEvent.primsgUpdate(data)
                }
                hideLoading()
                showToast("submit succeed")
                finish()
            }

            // On failure the screen stays open with its lists and removal queues intact, so
            // confirm can be pressed again.
            override fun onFail(errorCode: String, errorMsg: String) {
                hideLoading()
                showToast(errorMsg)
            }
        })
    }

    private fun updateUserInfo() {
        // Only non-empty greeting lists are put in the map, so the request may carry an empty map.
        val deleteList = editGreetFragment?.deleteList
        val addList = editGreetFragment?.addList
        val map = HashMap<String, Any?>()
        if (deleteList != null && deleteList.size > 0) {
            map["delGreetList"] = deleteList
        }
        if (addList != null && addList.size > 0) {
            map["addGreetList"] = addList
        }
        com.dorrono.mine.http.HttpHelper.updateUserInfo(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Any?>() {
            override fun onSuccess(aVoid: Any?) {
                hideLoading()
                // Posts REQUEST_LOGIN_INFO on LiveEventBus with an empty payload before finishing.
                LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "")
                showToast("submit succeed")
                finish()
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                hideLoading()
                showToast(errorMsg)
            }
        })
    }

    private fun recordVideo() {
        // Recording starts only after the permission check passes and enough video storage space
        // is reported. A lack of space gives no message, and the result comes back through the
        // callback registered in initView.
        XXPermissionHelper.getInstance().checkAllPermission(this@SecretMessagesActivity, object : Callback<Boolean?> {
            override fun onSuccess(data: Boolean?) {
                if (StorageUtil.hasEnoughSpaceForWrite(nowActivity, StorageType.TYPE_VIDEO, false)) {
                    VideoUtils.takeVideo(this@SecretMessagesActivity, true, true)
                }
            }

            override fun onFailure(e: Throwable) {
                showToast(R.string.Permission_denied)
            }
        })
    }

    /**
     * Runs on the caller's thread. It saves a frame as a PNG named by a UUID without its hyphens
     * (32 hex characters) under the app cache's image folder, then reports status 200 with the
     * path.
     */
    fun getVideoThumbnail(videoPath: String, callback: BaseListener<Int, String?>?) {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoPath)
            val bitmap = media.getFrameAtTime()
            val file = File(FileUtils.getAppCacheDir() + "/image")
            if (!file.exists()) {
                // mkdir creates only the last folder, so the app cache directory must already
                // exist.
                file.mkdir()
            }
            val CACHEPATH = file.absolutePath
            val id = UUID.randomUUID().toString()
            val fileName = id.replace("-", "")
            val imagePath = "$CACHEPATH/$fileName.png"
            ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG, 50, true)
            callback?.onCallBack(200, imagePath)
        } catch (t: IllegalArgumentException) {
            t.printStackTrace()
        } finally {
            media.release()
        }
    }

}
