/*
 * Runs the screen that creates a party room from a name, a tagline, a cover picture, a language, a
 * room mode template and a background. loadData fills in defaults: the nickname-based name, the
 * login icon as cover, and the first item of each fetched list. The dialogs and the fetch
 * callbacks all write to the same private fields. checkConfirmEnable reads those fields to decide
 * whether the create button is enabled, and createMyPartyRoom reads them to build the request. On
 * commit, a locally picked image is uploaded first and its URL replaces the cover before the room
 * is created. On success the screen posts an event, closes any floating room window, opens the new
 * room and finishes.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.PhotoUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ActivityCreatePartyRoomBinding
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomLanguageManager
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.dorrono.partyroom.page.dialog.ChoosePartyModeDialog
import com.dorrono.partyroom.page.dialog.ChoosePartyRoomBackgroundDialog
import com.dorrono.partyroom.page.dialog.SelectPartyRoomLanguageDialog
import com.dorrono.partyroom.viewmodel.CreatePartyRoomVm
import com.hjq.shape.drawable.ShapeDrawable
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CreatePartyRoomActivity : BaseActivity<ActivityCreatePartyRoomBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this)[CreatePartyRoomVm::class.java]
    }

    /**
     * Cover URL sent with the create request. loadData sets it to the login icon, and uploadPic
     * overwrites it with the URL returned by the upload.
     */
    private var uploadPicUrl: String? = null
    /**
     * Image picked in the gallery but not yet uploaded. While it is non-null, onCommit goes
     * through uploadPic before creating the room.
     */
    private var needUploadLocalMedia: LocalMedia? = null

    /**
     * Filled by getLanguageList and handed to the language dialog so it can list the choices.
     */
    private val partyRoomLanguageList = ArrayList<PartyRoomLanguage>()
    private var selectedLanguageCode = ""
    /**
     * A value of -1 means no mode template has been chosen, and checkConfirmEnable keeps the
     * create button disabled while it stays -1.
     */
    private var chooseRoomTempId = -1L
    /**
     * Background id sent on create. It stays empty until getRoomBgImages or the background dialog
     * supplies one, and it is not needed to enable the button.
     */
    private var chooseRoomBackGroundId = ""

    override fun attachLayoutRes(): Int = R.layout.activity_create_party_room

    override fun initView() {
        binding.flUploadRoomPic.setOnClickListener {
            // Disabling the view and re-enabling it 1000 ms later ignores repeated taps within a
            // second. Every clickable row below uses the same pattern.
            binding.flUploadRoomPic.isClickable = false
            selectImage()
            binding.flUploadRoomPic.postDelayed({
                binding.flUploadRoomPic.isClickable = true
            }, 1000)
        }

        binding.sclLanguage.setOnClickListener {
            binding.sclLanguage.isClickable = false
            // The dialog receives the current code so it can mark the current choice. Its callback
            // updates the label and the code together, then checks the button state again.
            val selectPartyRoomLanguageDialog = SelectPartyRoomLanguageDialog.newInstance(selectedLanguageCode, partyRoomLanguageList)
            selectPartyRoomLanguageDialog.setCallBackListener {
                binding.tvLanguage.text = it.languageName
                selectedLanguageCode = it.languageCode
                checkConfirmEnable()
            }
            selectPartyRoomLanguageDialog.show(supportFragmentManager, "")
            binding.sclLanguage.postDelayed({
                binding.sclLanguage.isClickable = true
            }, 1000)
        }

        binding.scMode.setOnClickListener {
            binding.scMode.isClickable = false
            // Passes the current mode label and template id so the dialog can show what is already
            // selected.
            val choosePartyModeDialog = ChoosePartyModeDialog.newInstance(binding.tvMode.text.toString(), chooseRoomTempId)
            // Stores the chosen template id and gives the row the same bordered style that
            // getLiveAndVoiceRoomTempList applies to the default template.
            choosePartyModeDialog.onChoose = { title, mode ->
                chooseRoomTempId = mode.roomTempId
                val shapeDrawable = ShapeDrawable().apply {
                    setRadius(SizeUtils.dp2px(12f).toFloat())
                    setSolidColor(Color.parseColor("#2B213E"))
                    setStrokeSize(SizeUtils.dp2px(1f))
                    setStrokeColor(Color.parseColor("#492E7C"))
                }
                shapeDrawable.intoBackground(binding.scMode)
                binding.tvMode.text = title

                binding.viewModeDriver.visibility = View.VISIBLE
                binding.flModeIcon.visibility = View.VISIBLE
                ImageLoader.load(binding.ivMode, mode.imgUrl)
                checkConfirmEnable()
            }
            choosePartyModeDialog.show(supportFragmentManager, "")
            binding.scMode.postDelayed({
                binding.scMode.isClickable = true
            }, 1000)
        }

        binding.tvCreate.setOnClickListener {
            // onCommit may start an upload or a create request. The one-second lock keeps double
            // taps from launching a second request.
            binding.tvCreate.setClickable(false)
            onCommit()
            binding.tvCreate.postDelayed({
                binding.tvCreate.setClickable(true)
            }, 1000)
        }

        binding.edtRoomName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //do noting
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //do noting
            }

            override fun afterTextChanged(text: Editable?) {
                // Shows the current length against 36, for example "Alice's Room" gives "12/36".
                // This only displays the count and does not trim the text.
                binding.tvRoomNameLimit.text = text.toString().length.toString() + "/36"
                checkConfirmEnable()
            }
        })

        binding.edtRoomTagLine.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //do noting
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //do noting
            }

            override fun afterTextChanged(text: Editable?) {
                binding.tvRoomTagLineLimit.text = text.toString().length.toString() + "/36"
                checkConfirmEnable()
            }
        })

        binding.scBackground.setOnClickListener {
            binding.scBackground.setClickable(false)
            showChoosePartyRoomBackgroundDialog()
            binding.scBackground.postDelayed({
                binding.scBackground.setClickable(true)
            }, 1000)
        }

        // Sets the counters for any text already present, because the watchers only fire on later
        // changes.
        binding.tvRoomNameLimit.text = binding.edtRoomName.text.toString().length.toString() + "/36"

        binding.tvRoomTagLineLimit.text = binding.edtRoomTagLine.text.toString().length.toString() + "/36"
    }

    private fun onCommit() {
        // A pending local image takes the upload path, which then calls createMyPartyRoom.
        // Otherwise the existing cover URL is used directly.
        if (needUploadLocalMedia != null) {
            uploadPic()
        } else {
            createMyPartyRoom()
        }
    }

    private fun createMyPartyRoom() {
        lifecycleScope.launch {
            mViewModel.createPartyRoom(binding.edtRoomName.text.toString(),
                uploadPicUrl!!,
                binding.edtRoomTagLine.text.toString(),
                selectedLanguageCode,
                chooseRoomTempId,
                chooseRoomBackGroundId) {

                // The trailing lambda records a click event with "fail" and an empty id.
                ThinkingPonitEvent.createPartyRoomClick("", "fail")

            }.onStart { showLoading() }
            .onCompletion { hideLoading() }.collect {
                // The toast appears whenever the flow emits, but navigation and events need a
                // non-null room. The activity finishes either way.
                ToastUtil.showToast(getString(R.string.create_room_success))
                if(it != null){
                    ThinkingPonitEvent.createPartyRoomClick(it.id, "success")

                    LiveEventBusHelper.post("event_my_party_room_create_success", it)
                    // Any floating room window is torn down first, and the new room opens in the
                    // callback with its id and the source "create_room".
                    PartyRoomMinimizeHelper.destroyFloatWindow(true) {
                        PartyRoomActivity.start(this@CreatePartyRoomActivity, it.id, "create_room")
                    }
                }
                finish()
            }
        }
    }

    /**
     * The button is enabled only when all of these hold: the name and tagline are non-empty, a
     * cover exists (either a URL or a picked image), the language label is non-empty, and a
     * template id other than -1 is set.
     */
    private fun checkConfirmEnable() {
        var isEnable = false
        val roomName = binding.edtRoomName.text.toString()
        val roomTagLine = binding.edtRoomTagLine.text.toString()
        val partyRoomLanguage = binding.tvLanguage.text.toString()
        if(roomName.isNotEmpty() && roomTagLine.isNotEmpty()) {
            // Because loadData stores the login icon URL, the cover check can pass without the
            // user picking any image.
            if(uploadPicUrl?.isNotEmpty() == true || needUploadLocalMedia != null) {
                if(partyRoomLanguage.isNotEmpty()) {
                    if(chooseRoomTempId != -1L) {
                        isEnable = true
                    }
                }
            }
        }
        binding.tvCreate.isEnabled = isEnable
    }

    private fun selectImage() {
        // Allows at most one image and starts with nothing preselected.
        PhotoUtils.newSelectImage(nowActivity, 1, arrayListOf<LocalMedia>(), object : Callback<ArrayList<LocalMedia>> {
            override fun onSuccess(data: ArrayList<LocalMedia>?) {
                // An empty or null result is ignored, and only the first item is used.
                if (data.isNullOrEmpty().not()) {
                    val localMedia = data!![0]
                    val showPath = localMedia.availablePath
                    // The image is only previewed here. The upload is deferred until the user
                    // commits.
                    needUploadLocalMedia = localMedia
                    ImageLoader.load(binding.rivRoomPic, showPath, R.drawable.default_party_room_icon)
                    checkConfirmEnable()
                }
            }
            override fun onFailure(e: Throwable) {
                BaseToastUtil.showToastFail(e.message)
            }
        })
    }

    private fun uploadPic() {
        lifecycleScope.launch {
            // The single image is wrapped in a list. createMyPartyRoom runs inside collect, so
            // uploadPicUrl is already set when the request is built.
            mViewModel.uploadFile(listOf(needUploadLocalMedia!!)).onStart { showLoading() }.onCompletion {
                hideLoading()
            }.collect{
                uploadPicUrl = it
                createMyPartyRoom()
            }
        }
    }

    override fun loadData() {
        super.loadData()

        val headImage = LoginHelper.get().getLoginEntity().icon
        val nickName = LoginHelper.get().getLoginEntity().nickname
        // The name is prefilled as "<nickname>'s Room". The watcher attached in initView updates
        // the counter and button state for it.
        binding.edtRoomName.setText(nickName + "'s Room")
        uploadPicUrl = headImage
        ImageLoader.load(binding.rivRoomPic, headImage, R.drawable.default_party_room_icon)

        // The three fetches run in separate coroutines and may finish in any order. Each one that
        // applies a default calls checkConfirmEnable itself.
        getLanguageList()
        getLiveAndVoiceRoomTempList()
        getRoomBgImages()
    }

    private fun getRoomBgImages() {
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getPartyRoomBgImages(1,""))
                .collect{
                    if(!it.isNullOrEmpty()){
                        // The first background returned becomes the default. An empty or null list
                        // leaves the background unset.
                        updatePartyRoomBackGround(it[0])
                    }
                }
        }
    }

    /**
     * Shared by the default fetch and the background dialog, so both keep the id, label, icon and
     * time text consistent.
     */
    private fun updatePartyRoomBackGround(partyRoomBackground: PartyRoomBackground){
        chooseRoomBackGroundId = partyRoomBackground.id
        binding.tvBackground.text = partyRoomBackground.bgImgName

        binding.viewBackgroundDriver.visibility = View.VISIBLE
        binding.flBackgroundIcon.visibility = View.VISIBLE
        ImageLoader.load(binding.ivBackground, partyRoomBackground.imgUrl)
        // A negative duration is shown as permanent.
        if(partyRoomBackground.duration < 0){
            binding.tvTime.text = getString(R.string.permanent)
        }else {
            // The duration is treated as seconds and converted to milliseconds, then split into
            // days, hours and minutes. Seconds are dropped and only hours and minutes are
            // zero-padded. For example, 90061 gives 90061000 ms, which is 1 day with 3661000 ms
            // left, then 1 hour with 61000 ms left, then 1 minute, so the text is "1D:01H:01M".
            val allTimeStamp = partyRoomBackground.duration * 1000
            val allDD = allTimeStamp / 86400000
            val dd = allDD.toString() + "D"
            val ddTimeStampRemain = allTimeStamp - allDD * 86400000
            val allHH = ddTimeStampRemain / (60 * 60 * 1000)
            var hhStr = allHH.toString()
            if (hhStr.length < 2) {
                hhStr = "0$hhStr"
            }
            val hh = hhStr + "H"
            val hhTimeStampRemain = ddTimeStampRemain - allHH * (60 * 60 * 1000)
            val allMM = hhTimeStampRemain / (60 * 1000)
            var mmStr = allMM.toString()
            if (mmStr.length < 2) {
                mmStr = "0$mmStr"
            }
            val mm = "$mmStr" + "M"
            binding.tvTime.text = "$dd:$hh:$mm"
        }
    }

    private fun getLiveAndVoiceRoomTempList(){
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(mViewModel.getRoomTempList(2))
                .collect{
                    if(!it.isNullOrEmpty()){
                        // The first template becomes the default. The label always uses the
                        // Live_Voice string rather than a title from the item.
                        chooseRoomTempId = it[0].roomTempId
                        val shapeDrawable = ShapeDrawable().apply {
                            setRadius(SizeUtils.dp2px(12f).toFloat())
                            setSolidColor(Color.parseColor("#2B213E"))
                            setStrokeSize(SizeUtils.dp2px(1f))
                            setStrokeColor(Color.parseColor("#492E7C"))
                        }
                        shapeDrawable.intoBackground(binding.scMode)
                        binding.tvMode.text = getString(R.string.Live_Voice)
                        binding.viewModeDriver.visibility = View.VISIBLE
                        binding.flModeIcon.visibility = View.VISIBLE
                        ImageLoader.load(binding.ivMode, it[0].imgUrl)
                        checkConfirmEnable()
                    }
                }
        }
    }

    private fun getLanguageList() {
        lifecycleScope.launch {
            // A null result leaves the earlier state untouched. Otherwise the list is replaced,
            // the first language is preselected, and every language is cached in
            // PartyRoomLanguageManager under its code.
            mViewModel.getLanguageList().onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                if(it != null) {
                    partyRoomLanguageList.clear()
                    partyRoomLanguageList.addAll(it)
                    if (it.isNotEmpty()) {
                        it[0].run {
                            binding.tvLanguage.text = languageName
                            selectedLanguageCode = languageCode
                            checkConfirmEnable()
                        }
                    }

                    for(partyRoomLanguage in it){
                        PartyRoomLanguageManager.putPartyRoomLanguage(partyRoomLanguage.languageCode, partyRoomLanguage)
                    }
                }
            }
        }
    }

    private fun showChoosePartyRoomBackgroundDialog(){
        // Passes the current background id so the dialog can mark it as selected.
        val choosePartyRoomBackgroundDialog = ChoosePartyRoomBackgroundDialog.newInstance(chooseRoomBackGroundId)
        choosePartyRoomBackgroundDialog.onChoose = { partyRoomBackground ->
            updatePartyRoomBackGround(partyRoomBackground)
        }
        choosePartyRoomBackgroundDialog.show(supportFragmentManager, "")
    }

    companion object{
        /**
         * Starts the screen with no extras, because all of its state is built in loadData.
         */
        @JvmStatic fun start(context: Context){
            val starter = Intent(context, CreatePartyRoomActivity::class.java)
            context.startActivity(starter)
        }
    }
}
