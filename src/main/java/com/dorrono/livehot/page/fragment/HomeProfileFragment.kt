/*
 * Shows the signed-in user's profile header and three child pages (album, gifts, moments),
 * reloading account data from HTTP on first lazy load, on pull-to-refresh, on later resumes and
 * whenever a "REQUEST_LOGIN_INFO" event arrives. Each successful fetch is saved through
 * LoginHelper, its diamond count is broadcast, and the header views are redrawn. initData must run
 * before initView, because it fills the title and fragment lists that the tab strip and ViewPager2
 * read there. A RecyclerView tab strip drives the pager, and the pager's page callback moves the
 * tab highlight back. The avatar frame is either a static image or an SVGA animation that Glide
 * downloads and SVGAParser decodes; it is stopped and cleared when the view is destroyed.
 */
package com.dorrono.livehot.page.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentProfileBinding
import com.dorrono.mine.page.activity.ProfileUpdateActivity
import com.dorrono.mine.page.activity.SettingsActivity
import com.dorrono.mine.page.adapter.ProfileTabAdapter
import com.dorrono.mine.page.fragment.MyAlbumFragment
import com.dorrono.mine.page.fragment.MyGiftsFragment
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.trello.rxlifecycle2.android.FragmentEvent
import org.jetbrains.anko.margin
import java.io.File
import java.io.FileInputStream

class HomeProfileFragment : LazyFragment<FragmentProfileBinding>() {
    /**
     * Child pages are kept as fields so refresh calls and album updates can reach them without
     * looking them up in the pager.
     */
    private var myAlbumFragment: MyAlbumFragment? = null
    private var circleFragment: CircleFragment? = null
    private var myGiftsFragment: MyGiftsFragment? = null

    val TAG=this::class.simpleName
    /**
     * tabTitles and mFragments are parallel by index (0 album, 1 gifts, 2 moment); the refresh
     * listener's currentItem checks depend on this order.
     */
    private val tabTitles = ArrayList<String>()
    private val tabAdapter = ProfileTabAdapter()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Maps the server's userLevel string to a text color; a level not in the map leaves tvLevel's
     * current color unchanged.
     */
    private val userLevelColorIdMap = hashMapOf(
        "D" to Color.parseColor("#FF32F1EA"), "C" to Color.parseColor("#FF7CA2F5"),
        "NEW" to Color.parseColor("#FFBC53F5"), "B" to Color.parseColor("#FFFB0FEB"),
        "A" to Color.parseColor("#FFFB4DA6"), "S" to Color.parseColor("#FFFD8965"),
        "SS" to Color.parseColor("#FFFEE501"),
    )

    companion object {
        @JvmStatic
        fun newInstance(): HomeProfileFragment {
            val args = Bundle()
            val fragment = HomeProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_profile
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The event's String payload is ignored; any post simply triggers a fresh info fetch tied
        // to this fragment's lifecycle.
        LiveEventBusHelper.observe(
            "REQUEST_LOGIN_INFO",
            String::class.java,
            this
        ) {
                loadAnchorInfo()
        }


        // Titles are added in the same order as the fragments below, so tab index and page index
        // line up.
        tabTitles.add(getString(R.string.album))
        tabTitles.add(getString(R.string.gifts))
        tabTitles.add(getString(R.string.moment))

        myAlbumFragment = MyAlbumFragment()
        mFragments.add(myAlbumFragment!!)

        myGiftsFragment = MyGiftsFragment()
        mFragments.add(myGiftsFragment!!)

        circleFragment = CircleFragment.newInstance(3, CircleFragment.whereFromProfile)
        mFragments.add(circleFragment!!)
    }

    override fun initView(view: View) {
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // Refresh always reloads the header; page 0 needs nothing more, because the album list
        // comes from updateUserInfoUi, while pages 1 and 2 reload themselves.
        binding.smartRefreshLayout.setOnRefreshListener {
            loadAnchorInfo()
            //刷新礼物ui
            if (binding.viewPager.currentItem == 1) {
                myGiftsFragment?.refresh()
            } else if (binding.viewPager.currentItem == 2) {
                circleFragment?.refresh()
            }
        }

        binding.ivSetting.setOnClickListener {
            // Clicks are disabled for 1000 ms, so a fast double tap cannot start two
            // SettingsActivity instances.
            binding.ivSetting.isClickable = false
            SettingsActivity.start(requireContext())
            binding.ivSetting.postDelayed(
                {
                    binding.ivSetting.isClickable = true
                },
                1000
            )
        }

        binding.llUserInfo.setOnClickListener {
            // Same one-second guard as the settings button, applied to opening the profile editor.
            binding.llUserInfo.isClickable = false
            ProfileUpdateActivity.start(requireContext())
            binding.llUserInfo.postDelayed(
                {
                    binding.llUserInfo.isClickable = true
                },
                1000
            )
        }
        binding.llFollowing.setOnClickListener(ProfileRowClickListener(binding.llFollowing, this))
        binding.llFollowers.setOnClickListener(ProfileRowClickListener(binding.llFollowers, this))
        binding.llFriends.setOnClickListener(ProfileRowClickListener(binding.llFriends, this))
        binding.llLevel.setOnClickListener(ProfileRowClickListener(binding.llLevel, this))
        binding.llAgency.setOnClickListener(ProfileRowClickListener(binding.llAgency, this))

        // A horizontal list serves as the tab strip; a tab click sets the pager position, which
        // then fires onPageSelected.
        binding.tabs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tabs.adapter = tabAdapter

        tabAdapter.setNewInstance(tabTitles)
        tabAdapter.onClickListen = {
            binding.viewPager.currentItem = it
        }

        // Swiping is off, so pages change only through tab clicks; onPageSelected keeps the
        // highlighted tab in sync.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = BaseFragmentAdapter(this, mFragments)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelected(position)
            }
        })
        // Proxy users see the agency row in place of the level row; exactly one of the two is
        // visible.
        if (CommonApp.isProxyUser) {
            binding.llAgency.visible()
            binding.llLevel.gone()
        } else {
            binding.llAgency.gone()
            binding.llLevel.visible()
        }
    }

    /**
     * The first resume is skipped because loadData's autoRefresh already fetches the info; every
     * later resume, such as a return from settings or the profile editor, reloads it.
     */
    var isFirst = true
    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            loadAnchorInfo()
        }
        isFirst = false
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh shows the spinner and fires the refresh listener, so the first load follows
        // the same path as a manual pull.
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun loadAnchorInfo() {
        // The request is bound until DESTROY_VIEW, so callbacks that touch binding do not run
        // after the view is gone.
        HttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(entity: LoginEntity?) {
                    // The refresh is finished on both success and failure so the spinner stops; a
                    // null entity ends the refresh but leaves the UI unchanged.
                    binding.smartRefreshLayout.finishRefresh(true)
                    if (entity != null) {
                        LoginHelper.get().saveLoginEntity(entity)
                        LiveEventBusHelper.post("REFRESH_USER_BALANCE", entity.diamondNum)
                        updateUserInfoUi(entity)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.smartRefreshLayout.finishRefresh(false)
                    showToast(errorMsg)
                }
            })
    }

    private fun updateUserInfoUi(entity: LoginEntity) {
        ImageLoader.load(binding.rivUserHead, entity.icon)
        // The head container's params are changed in place: a 12dp margin leaves room for a frame
        // around the avatar, and the margin drops back to 0 when there is no frame.
        val layoutParams = binding.sflUserHead.layoutParams as FrameLayout.LayoutParams
        val headFrame = entity.headFrame
        if (!headFrame.isNullOrEmpty()) {
            binding.ivHeadFrame.visibility = View.VISIBLE
            layoutParams.margin = ConvertUtils.dp2px(12f)
            // A ".svga" suffix selects the animated path; any other non-empty value is loaded as a
            // plain image.
            if (headFrame.endsWith(".svga")) {
                loadFile(headFrame)
            } else {
                ImageLoader.load(binding.ivHeadFrame, headFrame, 0)
            }

        } else {
            layoutParams.margin = 0
            // Stopping and clearing first means a frame from an earlier fetch does not keep
            // animating after the user's frame is removed.
            binding.ivHeadFrame.stopAnimation()
            binding.ivHeadFrame.clear()
            binding.ivHeadFrame.visibility = View.GONE
        }
        binding.tvNickName.text = entity.nickname
        binding.tvUserId.text = entity.userId.toString()
        binding.tvPrice.text = entity.videoPrice.toString()
        binding.tvLevel.text = entity.userLevel
        // For example, "SS" picks its entry from the map, while an unknown level such as "X"
        // returns null and keeps the old color.
        var color = userLevelColorIdMap[entity.userLevel]
        if (color != null) {
            binding.tvLevel.setTextColor(color)
        }
        binding.tvFollowing.text = entity.upsNum.toString()
        binding.tvFollowers.text = entity.fansNum.toString()
        binding.tvFriends.text = entity.friendNum.toString()
        binding.tvAge.text = entity.age.toString()
        val areaEntity = CountryHelper.get().getAreaEntity(entity.countryId)
        ImageLoader.load(binding.ivCountryFlag, areaEntity.icon)
        // A null or empty signature shows placeholder text in a distinct color; the color is set
        // in both branches, so it never carries over from the previous state.
        if (entity.signature.isNullOrEmpty()) {
            binding.tvSignature.setTextColor(Color.parseColor("#ff6bff85"))
            binding.tvSignature.text = getString(com.dorrono.hily.R.string.no_signature_msg)
        } else {
            binding.tvSignature.setTextColor(Color.WHITE)
            binding.tvSignature.text = entity.signature
        }
        // The album page receives its pictures from this fetch rather than loading them itself.
        myAlbumFragment?.updateAlbumList(entity.picList)
    }



    private fun loadFile(url: String) {
        // Sets the loop count before the decode; in SVGAImageView a value of 0 repeats the
        // animation indefinitely.
        binding.ivHeadFrame.loops = 0
        // requireContext would throw while the fragment is detached, so the download is skipped in
        // that state.
        if (context == null) {
            return
        }
        // Glide downloads the URL to a local file, which is then decoded by SVGAParser rather than
        // shown as a bitmap.
        Glide.with(requireContext())
                .asFile()
                .load(url)
                .into(object : SimpleTarget<File>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        ToastUtil.showToast("load file failed")
                    }

                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // Glide can deliver the file after the fragment has been detached, so the
                        // parser is created only while a context and the view are still available.
                        if (this@HomeProfileFragment.isAdded && this@HomeProfileFragment.context != null && this@HomeProfileFragment.view != null) {
                            val parser = SVGAParser(this@HomeProfileFragment.context)
                            val inputStream = FileInputStream(resource)
                            // The file's absolute path serves as the parser cache key; the final
                            // true asks the parser to close the input stream once decoding is
                            // done.
                            parser.decodeFromInputStream(
                                    inputStream,
                                    resource.absolutePath,
                                    object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            // Decoding completes asynchronously, so the view may
                                            // already be destroyed; without this check, binding
                                            // would be touched after onDestroyView.
                                            if (this@HomeProfileFragment.view == null) {
                                                return
                                            }
                                            binding.ivHeadFrame.setVideoItem(videoItem)
                                            binding.ivHeadFrame.startAnimation()
                                        }

                                        // Parse errors are ignored; the frame view stays visible
                                        // but shows nothing.
                                        override fun onError() {
                                        }
                                    },
                                    true
                            )
                        }
                    }
                })
    }

    override fun onDestroyView() {
        // Animation cleanup runs before super.onDestroyView, while binding still refers to the
        // live views.
        hideLoading()
        binding.ivHeadFrame.stopAnimation()
        binding.ivHeadFrame.clear()
        super.onDestroyView()
    }


}
