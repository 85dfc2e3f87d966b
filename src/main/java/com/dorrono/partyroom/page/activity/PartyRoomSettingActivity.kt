/*
 * Lets the room owner or a platform admin edit the current party room's name, greeting message,
 * language and avatar, and change its background. loadData copies the cached room info into the
 * views, enables editing by role, and starts requests for the language list and the current
 * background. Confirm goes through onCommit: a newly picked image is uploaded first and its URL
 * kept in uploadPicUrl, then updateMyPartyRoom sends all fields, and on success it updates the
 * cached room, posts an event and closes. A chosen background is saved at once by its own request,
 * not through confirm.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.ActivityPartyRoomSettingBinding
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomLanguageManager
import com.dorrono.partyroom.page.dialog.ChoosePartyRoomBackgroundDialog
import com.dorrono.partyroom.page.dialog.SelectPartyRoomLanguageDialog
import com.dorrono.partyroom.page.dialog.SetAdminDialog
import com.dorrono.partyroom.viewmodel.PartyRoomSettingVm
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PartyRoomSettingActivity : BaseActivity<ActivityPartyRoomSettingBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[PartyRoomSettingVm::class.java] }

    /**
     * Image picked but not yet uploaded; while non-null, onCommit uploads it before updating, and
     * it counts as an avatar when enabling confirm.
     */
    private var needUploadLocalMedia: LocalMedia? = null

    /**
     * Avatar URL sent as roomAvatar; it starts as the stored avatar and is replaced by the upload
     * result.
     */
    var uploadPicUrl: String? = null

    val partyRoomLanguageList = arrayListOf<PartyRoomLanguage>()

    /**
     * Language code sent on update; it comes from the room info or the language dialog and is used
     * to look up the display name once the list arrives.
     */
    var selectedLanguageCode: String = ""

    /**
     * Limit shown after the slash in the admin label; read from SPUtils under party_admin_count.
     */
    private var adminCount: String = ""

    /**
     * Id of the current background, passed to the choose dialog; it stays empty when the room
     * shows the default background.
     */
    private var chooseRoomBackGroundId: String = ""


    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PartyRoomSettingActivity::class.java))
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_party_room_setting
    }

    override fun initView() {
        initEvent()
        // 点击后1秒内不可再次点击，防止重复点击
        binding.flUploadRoomPic.setOnClickListener {
            it.isClickable = false
            selectImage()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        binding.sclLanguage.setOnClickListener { view ->
            view.isClickable = false
            // The dialog shares partyRoomLanguageList, which getLanguageList fills asynchronously,
            // so the list may still be empty on an early click.
            val dialog = SelectPartyRoomLanguageDialog.newInstance(selectedLanguageCode, partyRoomLanguageList)
            // A picked language updates both the shown name and the code, then re-checks confirm,
            // because confirm depends on the label text.
            dialog.setCallBackListener {
                binding.tvLanguage.text = it.languageName
                selectedLanguageCode = it.languageCode
                checkConfirmEnable()
            }
            dialog.show(supportFragmentManager, "")
            view.postDelayed({ view.isClickable = true }, 1000L)
        }

        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            onCommit()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        binding.sclAdmin.setOnClickListener {
            it.isClickable = false
            showSetAdminDialog()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }

        binding.scBackground.setOnClickListener {
            it.isClickable = false
            showChoosePartyRoomBackgroundDialog()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }
    }

    private fun initEvent() {
        // Each Long admin-count event rewrites the label as count/limit, e.g. 3 with a limit of 5
        // gives 3/5; this activity is passed as the lifecycle owner.
        LiveEventBusHelper.observe(
            "EVENT_UPDATE_ROOM_ADMIN_COUNT", Long::class.java, this
        ) {
            binding.tvAdmins.text = "${it}/$adminCount"
        }
    }

    fun showSetAdminDialog() {
        val dialog = SetAdminDialog.newInstance()
        dialog.show(supportFragmentManager, "")
    }

    private fun setUpEdittextEvent() {
        binding.edtRoomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 36, e.g. "Hi" gives 2/36; the 36 here is only
                // display text.
                binding.tvRoomNameLimit.text = "${s.toString().length}/36"
                checkConfirmEnable()
            }
        })

        binding.edtRoomTagLine.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvRoomTagLineLimit.text = "${s.toString().length}/36"
                checkConfirmEnable()
            }

        })
    }


    fun onCommit() {
        // 有待上传的图片时，先上传图片再更新房间信息
        if (needUploadLocalMedia != null) {
            // uploadPic calls updateMyPartyRoom itself once the URL arrives, so the room update
            // only happens after a successful upload.
            uploadPic()
        } else {
            updateMyPartyRoom()
        }
    }

    fun updateMyPartyRoom() {
        // Without cached room info, nothing is sent and no feedback is shown.
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        val roomName: String = binding.edtRoomName.text.toString()
        val roomTagLine: String = binding.edtRoomTagLine.text.toString()
        val roomLanguage: String = selectedLanguageCode
        // The map allows null because roomAvatar can be null when the room has no avatar and
        // nothing was uploaded; it is cast for the view model call.
        val params: HashMap<String, Any?> = hashMapOf()
        params["roomId"] = roomInfo.id
        params["roomName"] = roomName
        params["greetingMessage"] = roomTagLine
        params["roomLanguage"] = roomLanguage
        params["roomAvatar"] = uploadPicUrl
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            mViewModel.updatePartyRoom(params as Map<String, Any>).onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                ToastUtil.showToast(getString(R.string.update_room_success))
                // The cached room is changed only after the server accepted the update, then
                // re-posted so its observers get the new values.
                roomInfo.roomName = roomName
                roomInfo.greetingMessage = roomTagLine
                roomInfo.roomLanguage = roomLanguage
                // The avatar is overwritten only when a URL exists, so a null never replaces a
                // stored avatar.
                uploadPicUrl?.let { roomInfo.roomAvatar = it }
                PartyRoomDataManager.postRoomInfo(roomInfo)
                LiveEventBusHelper.post("EVENT_MY_PARTY_ROOM_UPDATE_SUCCESS", "")
                finish()
            }
        }
    }

    fun checkConfirmEnable() {
        val roomName: String = binding.edtRoomName.text.toString()
        val roomTagLine: String = binding.edtRoomTagLine.text.toString()
        val language: String = binding.tvLanguage.text.toString()
        // Confirm needs a non-empty name, tag line and language label, plus either an avatar URL
        // or a pending image; e.g. a room with an avatar but an empty tag line stays disabled. The
        // label text is checked, not selectedLanguageCode, so confirm stays off until a language
        // name is shown.
        binding.tvConfirm.isEnabled =
            roomName.isNotEmpty() && roomTagLine.isNotEmpty() && (!uploadPicUrl.isNullOrEmpty() || needUploadLocalMedia != null) && language.isNotEmpty()
    }

    fun selectImage() {
        PhotoUtils.newSelectImage(nowActivity,
            1,
            arrayListOf(),
            object : Callback<ArrayList<LocalMedia>> {
                override fun onSuccess(data: ArrayList<LocalMedia>?) {
                    // Only the first result is used; it is previewed from its local path and kept
                    // for upload at confirm time.
                    if (!data.isNullOrEmpty()) {
                        val localMedia = data[0]
                        val path = localMedia.availablePath
                        needUploadLocalMedia = localMedia
                        ImageLoader.load(binding.rivRoomPic, path, R.drawable.default_party_room_icon)
                        checkConfirmEnable()
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    BaseToastUtil.showToastFail(throwable.message)
                }
            })
    }

    private fun uploadPic() {
        lifecycleScope.launch {
            // Only reached from onCommit after its non-null check on the pending image; the
            // returned URL is stored before the update uses it.
            mViewModel.uploadFile(listOf(needUploadLocalMedia!!)).onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                uploadPicUrl = it
                updateMyPartyRoom()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        val roomInfo = PartyRoomDataManager.getRoomInfo()
        if (roomInfo != null) {
            uploadPicUrl = roomInfo.roomAvatar
            ImageLoader.load(binding.rivRoomPic, uploadPicUrl, R.drawable.default_party_room_icon)
            selectedLanguageCode = roomInfo.roomLanguage
            binding.edtRoomName.setText(roomInfo.roomName)
            binding.edtRoomTagLine.setText(roomInfo.greetingMessage)
            // 平台管理员和房主可以修改房间设置
            val enable = roomInfo.isPlatformAdmin || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value
            // Users without edit rights still see the fields, but these are disabled, while
            // confirm and the admin rows are hidden.
            binding.flUploadRoomPic.isEnabled = enable
            binding.edtRoomName.isEnabled = enable
            binding.edtRoomTagLine.isEnabled = enable
            binding.sclLanguage.isEnabled = enable
            binding.tvConfirm.visibility = if (enable) View.VISIBLE else View.GONE
            binding.tvRoomAdmin.visibility = if (enable) View.VISIBLE else View.GONE
            binding.sclAdmin.visibility = if (enable) View.VISIBLE else View.GONE

            // Counters are set by hand because the text watchers are only attached below;
            // attaching them after setText keeps the prefill from triggering checkConfirmEnable.
            binding.tvRoomNameLimit.text = "${binding.edtRoomName.text.toString().length}/36"
            binding.tvRoomTagLineLimit.text = "${binding.edtRoomTagLine.text.toString().length}/36"

            binding.tvAdmins.text = "${roomInfo.roomAdminCount}/$adminCount"
            setUpEdittextEvent()
        }

        // Both requests start even without room info; getCurrentRoomBgImage then returns early,
        // but the language list still loads.
        getLanguageList()
        getCurrentRoomBgImage()
    }

    private fun getLanguageList() {
        lifecycleScope.launch {
            mViewModel.getLanguageList().onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                // A null result leaves the current list and label unchanged.
                if (it != null) {
                    partyRoomLanguageList.clear()
                    partyRoomLanguageList.addAll(it)
                    it.forEach {
                        // Each language is cached by its code so the manager can resolve codes to
                        // names.
                        PartyRoomLanguageManager.putPartyRoomLanguage(it.languageCode, it)
                    }

                    // If the current code is not in the list, the language label keeps its
                    // previous text.
                    val partyRoomLanguage = PartyRoomLanguageManager.getPartyRoomLanguage(selectedLanguageCode)
                    if (partyRoomLanguage != null) {
                        binding.tvLanguage.text = partyRoomLanguage.languageName
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        adminCount = SPUtils.getInstance().getString("party_admin_count")
    }

    private fun getCurrentRoomBgImage() {
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        lifecycleScope.launch {
            // A null result is shown as the default background, marked permanent.
            ApiExceptionHandler.getCatchFlow(HttpHelper.getRoomBgImage(roomInfo.id)).collect {
                if (it != null) {
                    updatePartyRoomBackGround(it)
                } else {
                    binding.viewBackgroundDriver.visibility = View.VISIBLE
                    binding.flBackgroundIcon.visibility = View.VISIBLE
                    binding.tvTime.text = getString(R.string.permanent)
                    ImageLoader.load(binding.ivBackground, R.drawable.bg_party_room_default, R.drawable.bg_party_room_default)
                }
            }
        }
    }

    fun updatePartyRoomBackGround(partyRoomBackground: PartyRoomBackground) {
        chooseRoomBackGroundId = partyRoomBackground.id
        binding.tvBackground.text = partyRoomBackground.bgImgName
        binding.viewBackgroundDriver.visibility = View.VISIBLE
        binding.flBackgroundIcon.visibility = View.VISIBLE
        ImageLoader.load(binding.ivBackground, partyRoomBackground.imgUrl)
        // 如果到期时间小于0 标识永久
        if (partyRoomBackground.duration < 0) {
            binding.tvTime.text = getString(R.string.permanent)
        } else {
            // The duration is taken as seconds and shown as days, zero-padded hours and minutes,
            // with seconds dropped; e.g. 93784 gives 93784000 ms, 1 day, 7384000 ms left, 2 hours,
            // 184000 ms left, 3 minutes, so "1D:02H:03M". Days are not padded.
            val millis = partyRoomBackground.duration * 1000
            val days = millis / (1000 * 60 * 60 * 24)
            val day = "${days}D"
            val remainMillisAfterDays = millis - days * (1000 * 60 * 60 * 24)
            val remainHours = remainMillisAfterDays / (1000 * 60 * 60)
            var hour = "${remainHours}"
            hour = if (hour.length < 2) "0$hour" else hour
            val minute = remainMillisAfterDays - remainHours * (1000 * 60 * 60)
            val minuteValue = minute / (1000 * 60)
            var minuteStr = "${minuteValue}"
            minuteStr = if (minuteStr.length < 2) "0$minuteStr" else minuteStr
            hour = "$hour" + "H"
            minuteStr = "$minuteStr" + "M"
            binding.tvTime.text = "$day:$hour:$minuteStr"
        }
    }

    fun showChoosePartyRoomBackgroundDialog() {
        val dialog = ChoosePartyRoomBackgroundDialog.newInstance(chooseRoomBackGroundId)
        // A choice is saved right away through updateRoomBg, not held until confirm.
        dialog.onChoose = {
            updateRoomBg(it)
        }
        dialog.show(supportFragmentManager, "")
    }

    private fun updateRoomBg(partyRoomBackground: PartyRoomBackground) {
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        lifecycleScope.launch {
            // The shown background changes only after the set request emits, so a failed request
            // leaves the old one on screen.
            mViewModel.setBgImages(roomInfo.id, partyRoomBackground.id).onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                updatePartyRoomBackGround(partyRoomBackground)
            }
        }
    }
}
