/*
 * Shows an invite page for one of two audiences, chosen by userType (1 for users, 2 for anchors).
 * It themes the header, fetches reward ratios from a config endpoint to fill the ratio texts, and
 * hosts a two-page ViewPager2 that the rewards and rank tabs switch between. The poster request in
 * loadData fills shareMap and the invite code, and the share button opens InviteShareDialog only
 * once that map is present. userType must be read from the arguments in initData before initView
 * branches on it. The share button breathes while the fragment is resumed and stops on pause and
 * on view destruction.
 */
package com.dorrono.mine.page.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.OtherUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentInviteUserMainBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.dialog.InviteShareDialog
import com.dorrono.mine.utils.SimpleBreatheAnimator
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.view.ShapeTextView
import com.trello.rxlifecycle2.android.FragmentEvent
import org.jetbrains.anko.bottomPadding
import kotlin.math.abs

class InviteUserMainFragment : LazyFragment<FragmentInviteUserMainBinding>() {
    /**
     * Created in initView; the null-safe calls make start and stop do nothing before that.
     */
    private var breatheAnimator: SimpleBreatheAnimator? = null
    /**
     * Null until the poster request succeeds; showShareDialog reads posterContent, inviteUrl and
     * posterUrl from it.
     */
    private var shareMap: Map<String, String>? = null
    /**
     * Overwritten in initData from the "userType" argument; a value other than 1 or 2 matches no
     * branch in initView, setTopBg or onClickCopy.
     */
    var userType = 1 // 1 邀请用户 2 邀请主播
    companion object {
        @JvmStatic
        fun newInstance(userType: Int): InviteUserMainFragment {
            // The type travels in the arguments bundle, so it is still there when the fragment is
            // recreated.
            val args = Bundle()
            val fragment = InviteUserMainFragment()
            args.putInt("userType", userType)
            fragment.arguments = args
            return fragment
        }
    }
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_invite_user_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // getInt returns 0 when the key is absent, and requireArguments throws when the fragment
        // has no arguments, so the fragment must be created through newInstance.
        userType = requireArguments().getInt("userType")
    }
    override fun initView(view: View) {
        // Each branch picks the backgrounds, the visible ratio block and the header's bottom
        // padding, then starts the matching ratio request.
        if (userType == 1){
            binding.flRoot.setBackgroundResource(R.drawable.invite_user_bg)
            binding.vRoot.setBackgroundColor(Color.parseColor("#FF1A0730"))
            binding.llUser.visibility = View.VISIBLE
            binding.llAnchor.visibility = View.GONE
            binding.llTopBg.bottomPadding = SizeUtils.dp2px(22F)
            getUserAwardRatio()
        } else if (userType ==2){
            binding.flRoot.setBackgroundResource(R.drawable.invite_anchor_page_bg)
            binding.vRoot.setBackgroundColor(Color.parseColor("#FF2D083B"))
            binding.llUser.visibility = View.GONE
            binding.llAnchor.visibility = View.VISIBLE
            binding.llTopBg.bottomPadding = SizeUtils.dp2px(28F)
            getAnchorAwardRatio()
        }
        //监听AppBarLayout的滚动事件
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
            // verticalOffset is 0 when fully expanded and negative while collapsing, so its
            // absolute value over the scroll range fades vRoot in: a range of 300 px and an offset
            // of -150 give alpha 0.5.
            val currentScrollRange = abs(verticalOffset)
            val alpha = currentScrollRange*1f / totalScrollRange
            binding.vRoot.alpha = alpha
        })
        binding.tvRewards.setOnClickListener { binding.viewPager2.currentItem = 0 }
        binding.tvRank.setOnClickListener { binding.viewPager2.currentItem = 1 }
        val fragments  = ArrayList<Fragment>()
        fragments.add(InviteUserMyRewardsFragment.newInstance(userType))
        fragments.add(InviteUserIncomeRankFragment.newInstance())
        // A limit equal to the page count (2) keeps both pages alive instead of recreating them on
        // each switch.
        binding.viewPager2.offscreenPageLimit =fragments.size
        // Swiping is off, so tapping the two tab texts is the only way to change pages.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = BaseFragmentAdapter(this,fragments)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                var tab:String
                // Position 0 is the rewards page; every other position is treated as the rank
                // page.
                when(position){
                    0->{
                        setSelect(binding.tvRewards,binding.tvRank)
                        tab = "My rewards"
                    }
                    else ->{
                        setSelect(binding.tvRank,binding.tvRewards)
                        tab = "Income Rank"
                    }
                }
                // The page label is "user_page" for type 1, "host_page" for type 2 and empty
                // otherwise.
                ThinkingPonitEvent.hInvitePageTab2Click(if (userType ==1)"user_page" else if (userType == 2)"host_page" else "",tab)
            }
        })
        val llInviteCode = binding.llInviteCode
        llInviteCode.setOnClickListener {
            // 防止重复点击，1秒后恢复可点击
            llInviteCode.isClickable = false
            // The code text stays empty until the poster request sets it, and an empty code is not
            // copied.
            val text = binding.tvInviteCode.text.toString().trim()
            if (text.isNotEmpty()){
                onClickCopy(text)
            }
            llInviteCode.postDelayed({ llInviteCode.isClickable = true }, 1000)
        }
        val tvShare = binding.tvShare
        tvShare.setOnClickListener {
            // 防止重复点击，1秒后恢复可点击
            tvShare.isClickable = false
            // 分享
            showShareDialog()
            tvShare.postDelayed({ tvShare.isClickable = true }, 1000)
        }
        setTopBg()
        // Created after the views exist; onResume starts it on tvShare.
        breatheAnimator = SimpleBreatheAnimator()
    }

    override fun loadData() {
        super.loadData()
        // Sends the current userType, so it relies on initData having already read it.
        anchorInvitePosterFloor()
    }

    /**
     * 获取分享海报：邀请码、邀请链接、邀请海报链接
     */
    private fun anchorInvitePosterFloor(){
        val paramsMap = HashMap<String, Any>()
        paramsMap["userType"] = userType
        // bindUntilEvent(DESTROY_VIEW) disposes the subscription when the view is destroyed, so
        // these callbacks do not touch a released binding.
        HttpHelper.anchorInvitePosterFloor(paramsMap).compose(
            bindUntilEvent(FragmentEvent.DESTROY_VIEW)
        ).subscribe(object :RxObserver<Map<String,String>>(){
            override fun onSuccess(response: Map<String, String>?) {
                if (response != null) {
                    shareMap = response
                    // A missing inviteCode key sets the text to null, which leaves the code empty
                    // and so blocks copying.
                    binding.tvInviteCode.text = response["inviteCode"]
                    // The poster is preloaded as soon as its URL is known, before the share dialog
                    // asks for it.
                    ImageLoader.preload(response["posterUrl"])
                }

            }

            override fun onFail(errorCode: String, errorMsg: String) {
                // After a failure shareMap stays null, so later share taps only show the loading
                // warning.
                BaseToastUtil.showToastFail(errorMsg)
            }
        })
    }
    //邀请码背景样式
    private fun setTopBg(){
        val shapeDrawable = ShapeDrawable()
        // One rounded drawable serves both branches; only its color and the header image differ
        // per type.
        shapeDrawable.setRadius(SizeUtils.dp2px(8F))
        if (userType == 1){
            binding.llTopBg.setBackgroundResource(R.drawable.invite_detail_info)
            shapeDrawable.setSolidColor(Color.parseColor("#FFDE6C07"))
        } else if (userType == 2){
            binding.llTopBg.setBackgroundResource(R.drawable.invite_detail_info2)
            shapeDrawable.setSolidColor(Color.parseColor("#FFFD35B4"))
        }
        // With a userType other than 1 or 2, the drawable is applied with no solid color set.
        shapeDrawable.intoBackground(binding.llCode)
    }
    // userType 1，获取邀请用户的奖励占比 (参数名：invite_user_award)
    private fun getUserAwardRatio() {
        val value = mutableListOf<String>()
        value.add("invite_user_award")
        // Joining a one-key list yields just "invite_user_award"; the anchor request below sends
        // three keys in one searchValue.
        val convertList = TextUtils.join(",", value)
        val paramsMap = HashMap<String, Any>()
        paramsMap["searchValue"] = convertList
        com.dorrono.common.http.HttpHelper.getConfigMapByKey(paramsMap)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(response: Map<String, Any>?) {
                    if (response != null) {
                        // The value is shown in its toString form, unscaled, in both the ratio
                        // text and the detail sentence.
                        val userRatio = response["invite_user_award"]
                        if (userRatio != null) {
                            setUserRatioData(userRatio.toString())
                        }
                    }
                }

                // Failures are ignored, leaving the layout's default ratio texts.
                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }

    // userType 2，获取邀请主播的收益占比 (参数名：invite_anchor_award、anchor_invite_reward_percentage、gift_gems_percent)
    private fun getAnchorAwardRatio() {
        val value = mutableListOf<String>()
        value.add("invite_anchor_award")
        value.add("anchor_invite_reward_percentage")
        value.add("gift_gems_percent")
        // For three keys the searchValue becomes
        // "invite_anchor_award,anchor_invite_reward_percentage,gift_gems_percent".
        val convertList = TextUtils.join(",", value)
        val paramsMap = HashMap<String, Any>()
        paramsMap["searchValue"] = convertList
        com.dorrono.common.http.HttpHelper.getConfigMapByKey(paramsMap)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(response: Map<String, Any>?) {
                    // The whole map is passed on, since setAnchorRatioData reads several keys and
                    // accepts null.
                    setAnchorRatioData(response)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }

    /**
     * 设置邀请用户的奖励占比
     *
     */
    fun setUserRatioData(userRatio:String){
        binding.tvUserRatioDetail.text = getString(R.string.Invite_users_to_recharge_and_receive_diamond_reward,userRatio)
        binding.tvUserRatio.text = userRatio
    }

    /**
     * 设置：邀请主播的钻石收益占比、开黑房收益占比
     *
     */
    fun setAnchorRatioData(data: Map<String, Any>?){
        if (data != null) {
            /*
             * 设置邀请主播的钻石收益占比
             */
            val anchorRatio:String
            // The diamond ratio is shown unscaled, as the value's string form.
            if (data["invite_anchor_award"] != null) {
                anchorRatio = "${data["invite_anchor_award"]}"
                binding.tvOtherRatio.text = anchorRatio
                binding.tvOtherDetailRatio.text = getString(R.string.Earn_of_the_diamond_revenue_from_anchors_you_invite,anchorRatio)
            }

            /*
             * 设置开黑房收益占比gift_gems_percent 和 anchor_invite_reward_percentage
             */
            val invitePartyRatio:String
            if (data["gift_gems_percent"] != null) {
                // Only gift_gems_percent is scaled to a percentage here. It stays on screen when
                // anchor_invite_reward_percentage is missing.
                invitePartyRatio = "${OtherUtil.deleteZeroUtil("${"${data["gift_gems_percent"]}".toDouble() * 100}")}%"
                binding.tvPartyRoomRatio.text = invitePartyRatio
            }
            // When both keys exist, this overwrites the gift-only text. For example, 0.5 and 0.5
            // give 0.5 × 0.5 × 100 = "25.0", which goes through OtherUtil.deleteZeroUtil before
            // "%" is added. The detail sentence is set only in this case.
            if (data["anchor_invite_reward_percentage"] != null && data["gift_gems_percent"] != null) {
                // Both values are parsed from their string form, so a key holding something that
                // is not a number throws here.
                val anchorRewardRatio = "${data["anchor_invite_reward_percentage"]}".toDouble()
                val giftGemsRatio = "${data["gift_gems_percent"]}".toDouble()
                val ratio = "${OtherUtil.deleteZeroUtil("${anchorRewardRatio * giftGemsRatio * 100}")}%"
                binding.tvPartyRoomRatio.text = ratio
                binding.tvPartyRoomRatioDetail.text = getString(R.string.Earn_of_the_gem_revenue_from_anchors_you_invite_to_party_room,ratio)
            }
        }
    }

    //显示分享选择框
    internal fun showShareDialog(){
        // Copied to a local so that the null check smart-casts for the map reads below.
        val shareMap = shareMap
        // shareMap stays null until the poster request in loadData succeeds, so early taps only
        // show a warning.
        if (shareMap == null) {
            BaseToastUtil.showToastWarn(getString(R.string.Data_is_loading_please_wait_a_moment))
            return
        }
        // The event label is "inviteUser" for type 1, "inviteHost" for type 2 and empty otherwise;
        // it is logged only when the dialog is about to open.
        ThinkingPonitEvent.inviteBtnClick(if (userType == 1)"inviteUser" else if (userType == 2)"inviteHost" else "")
        // Shown on childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        InviteShareDialog.newInstance(
            userType,
            shareMap["posterContent"],
            shareMap["inviteUrl"],
            shareMap["posterUrl"],
        ).show(childFragmentManager, "InviteShareDialog")
    }

    /**
     * Gives the chosen tab white text and a pill-shaped purple gradient with a thin stroke, and
     * removes the other tab's background, so exactly one of the two tabs looks selected.
     */
    private fun setSelect(tvSelect: ShapeTextView, tvUnSelect: ShapeTextView) {
        tvSelect.setTextColor(Color.WHITE)
        val drawable = ShapeDrawable()
        drawable.setRadius(SizeUtils.dp2px(206f))
        drawable.setSolidColor(Color.parseColor("#FF871AFF"), Color.parseColor("#FFB12FE9"))
        drawable.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
        drawable.setStrokeColor(Color.parseColor("#29FF56E6"))
        drawable.setStrokeSize(SizeUtils.dp2px(1f))
        drawable.intoBackground(tvSelect)

        tvUnSelect.setTextColor(Color.parseColor("#99E9CBFF"))
        tvUnSelect.background = null
    }
    /**
     * Puts the text on the system clipboard, confirms it with a toast, then logs a copy event only
     * for type 1 or 2.
     */
    fun onClickCopy(copyStr: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = copyStr
        showToast(getString(R.string.copy_success))
        if (userType ==1) {
            ThinkingPonitEvent.hInvitePageUserTabCopyLink()
        }else if (userType ==2){
            ThinkingPonitEvent.hInvitePageHostTabCopyLink()
        }
    }

    private fun startBreatheAnimation() {
        // Any breathing already running is stopped before a new one starts on tvShare.
        stopBreatheAnimation()
        breatheAnimator?.startBreathe(binding.tvShare)
    }

    private fun stopBreatheAnimation() {
        breatheAnimator?.stopBreathe()
    }

    /**
     * Paired with onResume, so the animation runs only while the page is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopBreatheAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The start is posted 100 ms later through tvShare, so it runs on the main thread after
        // the resume has finished.
        binding.tvShare.postDelayed({
            startBreatheAnimation()
        }, 100)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the breathing once more as the view is torn down, since the animator runs on
        // tvShare.
        stopBreatheAnimation()
    }
}
