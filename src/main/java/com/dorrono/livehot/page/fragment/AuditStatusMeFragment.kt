/*
 * Renders the signed-in user's review-status screen: a profile header, a status banner whose text
 * and fill depend on the review outcome, a three-column photo grid, a video thumbnail and shortcut
 * buttons. initView wires the grid and all click handlers once. setData fills the views from a
 * LoginEntity. requestAnchorInfo fetches that entity, stores it through LoginHelper and then calls
 * setData. The field videoUrl is shared state: setData writes it while scanning picList, and the
 * video button and thumbnail read it.
 */
package com.dorrono.livehot.page.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentAuditStatusMeBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.page.adapter.AuditStatusPicAdapter
import com.dorrono.login.page.activity.RegistryBaseActivity
import com.dorrono.login.page.activity.VideoPreviewActivity
import com.dorrono.mine.page.activity.ProfileUpdateActivity
import com.dorrono.mine.page.activity.SettingsActivity
import com.dorrono.mine.page.activity.WithdrawalActivity
import com.noober.background.drawable.DrawableCreator
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * 审核状态页面
 */
class AuditStatusMeFragment : BaseFragment<FragmentAuditStatusMeBinding>() {

    val picAdapter by lazy {
        AuditStatusPicAdapter()
    }

    /**
     * Starts empty and is never reset, so a later setData whose list has no matching video keeps
     * the previous URL; with several matches the last one wins.
     */
    var videoUrl = ""

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_audit_status_me
    }

    override fun loadData() {
    }

    override fun initView(view: View) {
        binding.rvPic.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPic.adapter = picAdapter
        picAdapter.setOnItemClickListener { _, _, position ->
            val pic = picAdapter.data as ArrayList<String>
            ImagePreviewActivity.start(requireContext(), pic, position)
        }

        binding.ivSetting.setOnClickListener {
            // Each of the six button handlers disables its view, and postDelayed re-enables it
            // 1000 ms later, so a quick double tap opens at most one screen.
            it.isClickable = false
            SettingsActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.ivEdit.setOnClickListener {
            it.isClickable = false
            // Records the entry path in a shared static field before ProfileUpdateActivity starts.
            ThinkingPonitEventKey.H_BASIC_UPDATE_PATH = "revieew"
            ProfileUpdateActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.lyWallet.setOnClickListener {
            it.isClickable = false
            WithdrawalActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.ivVideo.setOnClickListener {
            it.isClickable = false
            // With no video URL the tap opens nothing, but the button is still locked for a
            // second.
            if (!videoUrl.isNullOrEmpty()) {
                VideoPreviewActivity.start(requireContext(), videoUrl, 0, false)
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.tvSubmit.setOnClickListener {
            it.isClickable = false
            val email = LoginHelper.get().loginEntity.email
            // Resubmission reopens registration with the stored account email and an empty second
            // argument.
            RegistryBaseActivity.start(requireContext(), email, "")
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        // The stored value replaces the layout's default text only when non-empty; otherwise
        // tvCopy keeps whatever the layout set.
        val whatsApp = SPUtils.getInstance().getString("WhatsApp")
        if (!whatsApp.isNullOrEmpty()) {
            binding.tvCopy.text = whatsApp
        }
        binding.llCopy.setOnClickListener {
            it.isClickable = false
            // Copies what is displayed, trimmed, so it matches the stored value or the layout
            // default.
            onClickCopy(binding.tvCopy.text.toString().trim())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }

    fun onClickCopy(copyText: String?) {
        // setText on ClipboardManager writes plain text to the system clipboard and replaces its
        // previous content.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //复制到粘贴版
        clipboard.setText(copyText)
        showToast(getString(R.string.copy_success))
    }

    private fun requestAnchorInfo() {
        HttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(loginEntity: LoginEntity?) {
                    // A null entity is neither saved nor rendered, and no error is shown.
                    loginEntity?.let {
                        LoginHelper.get().saveLoginEntity(it)
                        setData(it)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }

            })
    }

    fun setData(loginEntity: LoginEntity) {
        ImageLoader.load(binding.ivHeader, loginEntity.icon)
        binding.tvNickname.text = loginEntity.nickname
        binding.tvID.text = "${loginEntity.userId}"
        // valid 0 means suspended: the wallet shows and the audit area is INVISIBLE, so it still
        // takes space. Values other than 0 and 1 only refresh the header, nickname, ID and video
        // thumbnail.
        if (loginEntity.valid == 0) {
            binding.lyWallet.visibility = View.VISIBLE
            binding.llAudit.visibility = View.INVISIBLE
            binding.tvAuditStatus.text = getString(R.string.Your_account_has_been_suspended_hint)
        } else if (loginEntity.valid == 1) {
            binding.lyWallet.visibility = View.GONE
            binding.llAudit.visibility = View.VISIBLE
            // Anchors get the approved banner. Other users get the under-review banner if
            // isOnReview is true, and the rejection banner otherwise, each with its own fill
            // color.
            if (loginEntity.isAnchor()) {
                binding.tvAuditStatus.text = getString(R.string.Your_review_has_been_approved_hint)
                val shapeDrawable: Drawable = DrawableCreator.Builder() //外形相关
                    .setCornersRadius(ConvertUtils.dp2px(4f) * 1.0f) //4个角的圆角半径
                    .setSolidColor(Color.parseColor("#FF24A600")) //填充色(背景色)
                    .build()
                binding.tvAuditStatus.background = shapeDrawable
                binding.tvSubmit.visibility = View.GONE
            } else {
                this.hideLoading()
                if (loginEntity.isOnReview) {
                    binding.tvAuditStatus.text = getString(R.string.Your_profile_is_under_review)
                    val shapeDrawable: Drawable = DrawableCreator.Builder() //外形相关
                        .setCornersRadius(ConvertUtils.dp2px(4f) * 1.0f) //4个角的圆角半径
                        .setSolidColor(Color.parseColor("#FFCC6600")) //填充色(背景色)
                        .build()
                    binding.tvAuditStatus.background = shapeDrawable
                    binding.tvSubmit.visibility = View.GONE
                } else {
                    val tvReason = loginEntity.refusalReason
                    // A null or empty reason becomes "", so the banner ends with the label and a
                    // colon, for example "<rejected hint>\n<reason label>: ".
                    val reason = if (tvReason.isNullOrEmpty()) "" else tvReason
                    //审核失败
                    val txtAuditReason =
                        "${getString(R.string.Register_rejected_hint)}\n${getString(R.string.Reason_for_rejection)}: $reason"
                    binding.tvAuditStatus.text = txtAuditReason
                    val shapeDrawable: Drawable = DrawableCreator.Builder() //外形相关
                        .setCornersRadius(ConvertUtils.dp2px(4f) * 1.0f) //4个角的圆角半径
                        .setSolidColor(Color.parseColor("#FF8B0000")) //填充色(背景色)
                        .build()
                    binding.tvAuditStatus.background = shapeDrawable
                    // Only the rejected state shows the resubmit button and hides the edit icon.
                    binding.tvSubmit.visibility = View.VISIBLE
                    binding.ivEdit.visibility = View.INVISIBLE
                }


            }
            // The grid is rebuilt only when valid is 1. Entries with mediaType 1 are photos. Among
            // the others, only those with videoType "apply" set the video URL.
            val pic = arrayListOf<String>()
            loginEntity.picList.forEach {
                if (it.mediaType == 1) {
                    pic.add(it.mediaUrl)
                } else if ("apply" == it.videoType) {
                    videoUrl = it.mediaUrl
                }
            }
            picAdapter.setList(pic)
        }
        // Runs for every valid value, so a suspended account still shows the thumbnail of whatever
        // URL videoUrl currently holds.
        ImageLoader.load(binding.ivVideo, videoUrl)
    }


}
