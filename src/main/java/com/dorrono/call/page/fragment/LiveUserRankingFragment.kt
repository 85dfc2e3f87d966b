/*
 * Shows a live room's gift ranking list. initView copies the rank type, room id and anchor id from
 * the fragment arguments, and loadData then starts a refresh that posts those values to
 * HttpHelper.sendRank. For the "week" type, setData puts the first three entries into a freshly
 * inflated header and the rest into the adapter's rows; any other type puts every entry in the
 * rows. Tapping an avatar, in the header or on a row, logs a tycoon engage event when the user is
 * flagged active, then opens a user info card through a router. The fields must be filled in
 * initView before the first refresh, because the request, the adapter and the analytics calls all
 * read them.
 */
package com.dorrono.call.page.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentLiveUserRankBinding
import com.dorrono.call.page.adapter.LiveUserRankAdapter
import com.dorrono.common.helper.TycoonEnterTimeManager
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.OtherUtil
import com.dorrono.library.utils.ToastUtil
import com.noober.background.drawable.DrawableCreator
import com.trello.rxlifecycle2.android.FragmentEvent

import org.jetbrains.anko.backgroundDrawable

/**
 * 直播间用户排行榜
 */
class LiveUserRankingFragment : LazyFragment<FragmentLiveUserRankBinding>() {


    /**
     * Sent as the "rankType" request parameter. Only the exact value "week" selects the top-three
     * header layout; any other value, including null, puts every entry in the plain rows.
     */
    private var rankType: String? = null
    /**
     * Sent as the "dbId" request parameter, given to the adapter as roomId (null becomes "") and
     * passed as the room id to every analytics event here.
     */
    private var dbId: String? = null
    /**
     * Passed to the adapter and to the analytics events; it is not sent in the ranking request.
     */
    private var anchorUserId: String? = null
    /**
     * Created on first access and kept for the life of the fragment instance, so the rows and
     * header from one load stay until the next setData replaces them.
     */
    val adapter: LiveUserRankAdapter by lazy { LiveUserRankAdapter() }

    /**
     * Returns a different fragment from the one it is called on. Only the returned fragment
     * carries the bundle, and its keys must match the ones initView reads.
     */
    fun newInstance(
        rankType: String?,
        dbId: String?,
        anchorUserId: String?
    ): LiveUserRankingFragment {
        val args = Bundle()
        args.putString("rankType", rankType)
        args.putString("dbId", dbId)
        args.putString("anchorUserId", anchorUserId)
        val fragment = LiveUserRankingFragment()
        fragment.arguments = args
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_live_user_rank
    }

    /**
     * Runs before any load. If an argument is absent, its field stays null, and that null is sent
     * as-is in the request.
     */
    override fun initView(view: View) {

        rankType = arguments?.getString("rankType")
        dbId = arguments?.getString("dbId")
        anchorUserId = arguments?.getString("anchorUserId")
        // The adapter gets "" rather than null when an argument is missing.
        adapter.anchorUserId = anchorUserId ?: ""
        adapter.roomId = dbId ?: ""

        binding.run {
            // Every refresh, whether pulled by the user or started by loadData's autoRefresh, goes
            // through this one listener to a new request.
            refreshLayout.setOnRefreshListener { refresh() }

            rv.adapter = adapter
            // Registering rlIcon is what makes the child-click listener below fire for taps on a
            // row's avatar; taps elsewhere on a row are not handled.
            adapter.addChildClickViewIds(R.id.rlIcon)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rlIcon -> {
                        // Rows hold the same maps the server returned. The cast only widens the
                        // value type to nullable so the map fits toUserInfoActivity.
                        val item = adapter.getItem(position) as Map<String, String?>
                        toUserInfoActivity(item)
                    }

                }
            }
        }
    }

    /**
     * Starts the refresh indicator instead of calling sendRank directly, so the first load shows
     * the same spinner and follows the same path as a manual pull.
     */
    override fun loadData() {
        binding.refreshLayout.autoRefresh()
    }

    private fun refresh() {
        sendRank()
    }

    /**
     * Builds the request from the two argument fields and hands the result to setData. Both
     * success and failure stop the refresh spinner, so the indicator never stays stuck after a
     * response.
     */
    private fun sendRank() {
        val map = HashMap<String, String?>()
        map.put("rankType", rankType)
        map.put("dbId", dbId)
        // The cast is unchecked and only changes the static type; entries whose value is null,
        // such as a missing rankType, are still in the map that is sent.
        HttpHelper.sendRank(map as HashMap<String, Any>)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<Map<String, String>>>() {
                override fun onSuccess(t: List<Map<String, String>>?) {
                    binding.refreshLayout.finishRefresh()
                    // A null body from the server reaches setData as null, which takes the empty
                    // branch there.
                    setData(t)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.refreshLayout.finishRefresh()
                    // On failure the header and rows from the last successful load are left in
                    // place; only a toast is shown.
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    /**
     * Fills the ranking from one server response. Every call replaces the previous content: a new
     * header is built, or the header is removed, and the rows are reset.
     */
    private fun setData(list: List<Map<String, String>>?) {
        if (!list.isNullOrEmpty()) {
            // Only the weekly ranking uses the podium header; the comparison is exact and
            // case-sensitive.
            if ("week" == rankType) {
                //周榜 显示前三名
                val headerView = layoutInflater.inflate(R.layout.fragment_live_user_rank_top, null)
                val rlNo1 = headerView.findViewById<RelativeLayout>(R.id.rlNo1)
                val rlIcon1 = headerView.findViewById<RelativeLayout>(R.id.rlIcon1)
                val ivHeadFrame1 = headerView.findViewById<ImageView>(R.id.ivHeadFrame1)
                val ivIcon1 = headerView.findViewById<ImageView>(R.id.ivIcon1)
                val tvName1 = headerView.findViewById<TextView>(R.id.tvName1)
                val tvDiamond1 = headerView.findViewById<TextView>(R.id.tvDiamond1)
                val ivVip1 = headerView.findViewById<ImageView>(R.id.ivVip1)
                val llLv1 = headerView.findViewById<LinearLayout>(R.id.llLv1)
                val ivLv1 = headerView.findViewById<ImageView>(R.id.ivLv1)
                val tvLv1 = headerView.findViewById<TextView>(R.id.tvLv1)

                val rlNo2 = headerView.findViewById<RelativeLayout>(R.id.rlNo2)
                val rlIcon2 = headerView.findViewById<RelativeLayout>(R.id.rlIcon2)
                val ivHeadFrame2 = headerView.findViewById<ImageView>(R.id.ivHeadFrame2)
                val ivIcon2 = headerView.findViewById<ImageView>(R.id.ivIcon2)
                val tvName2 = headerView.findViewById<TextView>(R.id.tvName2)
                val tvDiamond2 = headerView.findViewById<TextView>(R.id.tvDiamond2)
                val ivVip2 = headerView.findViewById<ImageView>(R.id.ivVip2)
                val llLv2 = headerView.findViewById<LinearLayout>(R.id.llLv2)
                val ivLv2 = headerView.findViewById<ImageView>(R.id.ivLv2)
                val tvLv2 = headerView.findViewById<TextView>(R.id.tvLv2)

                val rlNo3 = headerView.findViewById<RelativeLayout>(R.id.rlNo3)
                val rlIcon3 = headerView.findViewById<RelativeLayout>(R.id.rlIcon3)
                val ivHeadFrame3 = headerView.findViewById<ImageView>(R.id.ivHeadFrame3)
                val ivIcon3 = headerView.findViewById<ImageView>(R.id.ivIcon3)
                val tvName3 = headerView.findViewById<TextView>(R.id.tvName3)
                val tvDiamond3 = headerView.findViewById<TextView>(R.id.tvDiamond3)
                val ivVip3 = headerView.findViewById<ImageView>(R.id.ivVip3)
                val llLv3 = headerView.findViewById<LinearLayout>(R.id.llLv3)
                val ivLv3 = headerView.findViewById<ImageView>(R.id.ivLv3)
                val tvLv3 = headerView.findViewById<TextView>(R.id.tvLv3)

                // Each call hands the adapter the newly inflated header.
                adapter.setHeaderView(headerView)
                // Keeps the header visible when there are no rows, which is the case for one to
                // three entries.
                adapter.headerWithEmptyEnable = true

                // These stay null for any slot that has no entry, which makes that slot's avatar
                // click below do nothing.
                var rank1: Map<String, String>? = null
                var rank2: Map<String, String>? = null
                var rank3: Map<String, String>? = null

                // The header holds at most three entries. With fewer than three, the unused slots
                // are INVISIBLE rather than GONE so the filled slots keep their positions. Only
                // the else branch (four or more entries) fills the list rows, so the last load's
                // rows are cleared first.
                adapter.setList(null)
                // Chooses how many podium slots to fill from the count. For example, 5 entries
                // take the else branch: entries 0, 1 and 2 fill the podium, and entries 3 and 4
                // become the only rows.
                when (list.size) {
                    1 -> {
                        rlNo1.visibility = View.VISIBLE
                        rlNo2.visibility = View.INVISIBLE
                        rlNo3.visibility = View.INVISIBLE

                        rank1 = list[0]
                        ImageLoader.load(ivIcon1, rank1["icon"], R.drawable.ic_default_avatar)
                        val headFrame = rank1["headFrame"].toString()
                        // With a frame, the avatar is inset 9 dp on every side so the frame image
                        // draws around it. Without one, the inset is cleared and the frame view is
                        // removed from layout.
                        if (headFrame.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon1.setPadding(padding, padding, padding, padding)
                            ivHeadFrame1.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame1, rank1["headFrame"], 0)
                        } else {
                            ivIcon1.setPadding(0, 0, 0, 0)
                            ivHeadFrame1.visibility = View.GONE
                        }
                        tvName1.text = rank1["nickname"]
                        // getCostNum turns the raw amount into display text, so "0" shows as "-"
                        // and 2500 gets a "k" suffix.
                        tvDiamond1.text = getCostNum(rank1["costNum"])
                        // VIP is shown only for the exact string "true"; any other value, or a
                        // missing one, hides it.
                        ivVip1.visibility = if ("true" == rank1["vipFlag"]) View.VISIBLE else View.GONE

                        // Hides the level badge, or picks its icon and gradient, from the entry's
                        // "userLevel".
                        setUserLevel(llLv1, ivLv1, tvLv1, rank1)
                        // The tycoon badge goes into the name row of this slot, and each render
                        // logs a "top_gifter" show event for an active tycoon.
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName1), rank1)


                    }

                    // Two entries: the third slot is INVISIBLE so the first two keep their podium
                    // positions.
                    2 -> {
                        rlNo1.visibility = View.VISIBLE
                        rlNo2.visibility = View.VISIBLE
                        rlNo3.visibility = View.INVISIBLE

                        rank1 = list[0]
                        ImageLoader.load(ivIcon1, rank1["icon"], R.drawable.ic_default_avatar)
                        val headFrame = rank1["headFrame"].toString()
                        if (headFrame.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon1.setPadding(padding, padding, padding, padding)
                            ivHeadFrame1.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame1, rank1["headFrame"], 0)
                        } else {
                            ivIcon1.setPadding(0, 0, 0, 0)
                            ivHeadFrame1.visibility = View.GONE
                        }
                        tvName1.text = rank1["nickname"]
                        tvDiamond1.text = getCostNum(rank1["costNum"])
                        ivVip1.visibility = if ("true" == rank1["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv1, ivLv1, tvLv1, rank1)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName1), rank1)

                        rank2 = list[1]
                        ImageLoader.load(ivIcon2, rank2["icon"], R.drawable.ic_default_avatar)
                        val headFrame2 = rank2["headFrame"].toString()
                        if (headFrame2.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon2.setPadding(padding, padding, padding, padding)
                            ivHeadFrame2.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame2, rank2["headFrame"], 0)
                        } else {
                            ivIcon2.setPadding(0, 0, 0, 0)
                            ivHeadFrame2.visibility = View.GONE
                        }
                        tvName2.text = rank2["nickname"]
                        tvDiamond2.text = getCostNum(rank2["costNum"])
                        ivVip2.visibility = if ("true" == rank2["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv2, ivLv2, tvLv2, rank2)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName2), rank2)
                    }

                    // Exactly three entries: every slot is filled, and the rows stay empty because
                    // of the setList(null) above.
                    3 -> {
                        rlNo1.visibility = View.VISIBLE
                        rlNo2.visibility = View.VISIBLE
                        rlNo3.visibility = View.VISIBLE

                        rank1 = list[0]
                        ImageLoader.load(ivIcon1, rank1["icon"], R.drawable.ic_default_avatar)
                        val headFrame = rank1["headFrame"].toString()
                        if (headFrame.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon1.setPadding(padding, padding, padding, padding)
                            ivHeadFrame1.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame1, rank1["headFrame"], 0)
                        } else {
                            ivIcon1.setPadding(0, 0, 0, 0)
                            ivHeadFrame1.visibility = View.GONE
                        }
                        tvName1.text = rank1["nickname"]
                        tvDiamond1.text = getCostNum(rank1["costNum"])
                        ivVip1.visibility = if ("true" == rank1["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv1, ivLv1, tvLv1, rank1)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName1), rank1)

                        rank2 = list[1]
                        ImageLoader.load(ivIcon2, rank2["icon"], R.drawable.ic_default_avatar)
                        val headFrame2 = rank2["headFrame"].toString()
                        if (headFrame2.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon2.setPadding(padding, padding, padding, padding)
                            ivHeadFrame2.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame2, rank2["headFrame"], 0)
                        } else {
                            ivIcon2.setPadding(0, 0, 0, 0)
                            ivHeadFrame2.visibility = View.GONE
                        }
                        tvName2.text = rank2["nickname"]
                        tvDiamond2.text = getCostNum(rank2["costNum"])
                        ivVip2.visibility = if ("true" == rank2["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv2, ivLv2, tvLv2, rank2)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName2), rank2)

                        rank3 = list[2]
                        ImageLoader.load(ivIcon3, rank3["icon"], R.drawable.ic_default_avatar)
                        val headFrame3 = rank3["headFrame"].toString()
                        if (headFrame3.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon3.setPadding(padding, padding, padding, padding)
                            ivHeadFrame3.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame3, rank3["headFrame"], 0)
                        } else {
                            ivIcon3.setPadding(0, 0, 0, 0)
                            ivHeadFrame3.visibility = View.GONE
                        }
                        tvName3.text = rank3["nickname"]
                        tvDiamond3.text = getCostNum(rank3["costNum"])
                        ivVip3.visibility = if ("true" == rank3["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv3, ivLv3, tvLv3, rank3)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName3), rank3)
                    }

                    else -> {
                        // Four or more entries: the podium is filled as in the three-entry case,
                        // and the remainder becomes the rows.
                        rlNo1.visibility = View.VISIBLE
                        rlNo2.visibility = View.VISIBLE
                        rlNo3.visibility = View.VISIBLE

                        rank1 = list[0]
                        ImageLoader.load(ivIcon1, rank1["icon"], R.drawable.ic_default_avatar)
                        val headFrame = rank1["headFrame"].toString()
                        if (headFrame.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon1.setPadding(padding, padding, padding, padding)
                            ivHeadFrame1.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame1, rank1["headFrame"], 0)
                        } else {
                            ivIcon1.setPadding(0, 0, 0, 0)
                            ivHeadFrame1.visibility = View.GONE
                        }
                        tvName1.text = rank1["nickname"]
                        tvDiamond1.text = getCostNum(rank1["costNum"])
                        ivVip1.visibility = if ("true" == rank1["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv1, ivLv1, tvLv1, rank1)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName1), rank1)

                        rank2 = list[1]
                        ImageLoader.load(ivIcon2, rank2["icon"], R.drawable.ic_default_avatar)
                        val headFrame2 = rank2["headFrame"].toString()
                        if (headFrame2.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon2.setPadding(padding, padding, padding, padding)
                            ivHeadFrame2.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame2, rank2["headFrame"], 0)
                        } else {
                            ivIcon2.setPadding(0, 0, 0, 0)
                            ivHeadFrame2.visibility = View.GONE
                        }
                        tvName2.text = rank2["nickname"]
                        tvDiamond2.text = getCostNum(rank2["costNum"])
                        ivVip2.visibility = if ("true" == rank2["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv2, ivLv2, tvLv2, rank2)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName2), rank2)

                        rank3 = list[2]
                        ImageLoader.load(ivIcon3, rank3["icon"], R.drawable.ic_default_avatar)
                        val headFrame3 = rank3["headFrame"].toString()
                        if (headFrame3.isNotEmpty()) {
                            val padding = ConvertUtils.dp2px(9f)
                            ivIcon3.setPadding(padding, padding, padding, padding)
                            ivHeadFrame3.visibility = View.VISIBLE
                            ImageLoader.load(ivHeadFrame3, rank3["headFrame"], 0)
                        } else {
                            ivIcon3.setPadding(0, 0, 0, 0)
                            ivHeadFrame3.visibility = View.GONE
                        }
                        tvName3.text = rank3["nickname"]
                        tvDiamond3.text = getCostNum(rank3["costNum"])
                        ivVip3.visibility = if ("true" == rank3["vipFlag"]) View.VISIBLE else View.GONE

                        setUserLevel(llLv3, ivLv3, tvLv3, rank3)
                        renderTycoonRankBadge(headerView.findViewById(R.id.llName3), rank3)

                        // This is a view from index 3 to the end. For 10 entries it holds 7 rows,
                        // ranks four to ten.
                        val subList = list.subList(3, list.size)
                        adapter.setList(subList)
                    }
                }

                // Fixed copies of the slot entries for the click listeners; a slot left empty
                // holds null, so its tap opens nothing.
                val finalRank1 : Map<String, String>? = rank1
                val finalRank2 :  Map<String, String>? = rank2
                val finalRank3 : Map<String, String>? = rank3
                // A tap disables the avatar for 1000 ms before re-enabling it, so a quick second
                // tap within that window does not open a second card.
                rlIcon1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        rlIcon1.isClickable = false
                        finalRank1?.let { toUserInfoActivity(it) }
                        rlIcon1.postDelayed(object : Runnable {
                            override fun run() {
                                rlIcon1.isClickable = true
                            }
                        }, 1000)
                    }
                })

                rlIcon2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        rlIcon2.isClickable = false
                        finalRank2?.let { toUserInfoActivity(it) }
                        rlIcon2.postDelayed(object : Runnable {
                            override fun run() {
                                rlIcon2.isClickable = true
                            }
                        }, 1000)
                    }
                })

                rlIcon3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        rlIcon3.isClickable = false
                        finalRank3?.let { toUserInfoActivity(it) }
                        rlIcon3.postDelayed(object : Runnable {
                            override fun run() {
                                rlIcon3.isClickable = true
                            }
                        }, 1000)
                    }
                })
            } else {
                // Non-weekly rankings show every entry as a row, in server order, with no podium.
                adapter.setList(list)
            }
        } else {
            // Reached for both a null and an empty response. The last load's top three and rows
            // go, so that the empty view shows.
            adapter.removeAllHeaderView()
            adapter.setEmptyView(R.layout.layout_empty_view)
            adapter.setList(null)
        }
    }

    /**
     * Uses ActiveTycoonUtils to decide from the entry's "activeTycoon" value whether the badge is
     * active, and renders it in the given container either way. The show event, tagged
     * "top_gifter", is logged only when the badge is active, and it is logged again on every
     * refresh that renders the slot.
     */
    private fun renderTycoonRankBadge(container: LinearLayout, map: Map<String, String>?) {
        val active = ActiveTycoonUtils.isActiveTycoon(map?.get("activeTycoon"))
        ActiveTycoonUtils.renderBadge(container, active, 0)
        if (active) {
            ThinkingPonitEvent.hTycoonTagShow(anchorUserId, dbId, map?.get("userId"), "top_gifter")
        }
    }

    /**
     * Used for both podium avatars and row avatars. For an active tycoon it first logs a
     * "profile_click" engage event with the seconds since that user entered, taken from
     * TycoonEnterTimeManager. It then opens the user info card for the entry's "userId".
     */
    private fun toUserInfoActivity(map: Map<String, String?>) {
        if (ActiveTycoonUtils.isActiveTycoon(map["activeTycoon"])) {
            ThinkingPonitEvent.hTycoonEngage(
                anchorUserId,
                dbId,
                map["userId"],
                "profile_click",
                "top_gifter",
                TycoonEnterTimeManager.getSecondsSinceEnter(map["userId"])
            )
        }
        // Any exception from resolving the route, casting it to BaseRoute or casting the context
        // is caught and printed, so in those cases the tap shows nothing.
        try {
            var baseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            // The card is shown on the hosting activity's fragment manager, so the context must be
            // a FragmentActivity for the call to proceed.
            baseRoute.toUserInfoCardDia((context as FragmentActivity).supportFragmentManager,map["userId"])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the level badge for one user, or hides it when the level is empty, the text "null" or
     * "0". Otherwise it picks an icon and a two-color horizontal gradient by level band and prints
     * "Lv." plus the number. For example, "23" falls in 21 to 30, so it gets lv30 and the text
     * "Lv.23".
     */
    private fun setUserLevel(
        llLv: LinearLayout,
        ivLv: ImageView,
        tvLv: TextView,
        item: Map<String, String>
    ) {
        // A missing key becomes the text "null" here, which the check below treats as no level.
        val userLevel = item["userLevel"].toString()
        if (userLevel.isNotEmpty() && userLevel != "null" && userLevel != "0") {
            llLv.visibility = View.VISIBLE
            // The background has 20 dp rounded corners, and gradient angle 0 runs it horizontally
            // from the first color to the second.
            val builder = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(20f).toFloat())
                .setGradientAngle(0)
            val ulv = userLevel.toInt()
            // The bands cover every integer: 1 or below uses lv1; 2 to 10, 11 to 20, 21 to 30 and
            // 31 to 40 use lv10 to lv40; above that the steps are five wide, up to 66 and over,
            // which use lv70.
            if (ulv <= 1) {
                ivLv.setImageResource(R.drawable.lv1)
                builder.setGradientColor(
                    Color.parseColor("#FF64439D"),
                    Color.parseColor("#FF8F5DB6")
                )
            } else if (2 <= ulv && ulv < 11) {
                ivLv.setImageResource(R.drawable.lv10)
                builder.setGradientColor(
                    Color.parseColor("#FF583B8E"),
                    Color.parseColor("#FF924CB7")
                )
            } else if (11 <= ulv && ulv < 21) {
                ivLv.setImageResource(R.drawable.lv20)
                builder.setGradientColor(
                    Color.parseColor("#FF906CC9"),
                    Color.parseColor("#FFBD5DD8")
                )
            } else if (21 <= ulv && ulv < 31) {
                ivLv.setImageResource(R.drawable.lv30)
                builder.setGradientColor(
                    Color.parseColor("#FF924CEC"),
                    Color.parseColor("#FFC737F0")
                )
            } else if (31 <= ulv && ulv < 41) {
                ivLv.setImageResource(R.drawable.lv40)
                builder.setGradientColor(
                    Color.parseColor("#FF541ABA"),
                    Color.parseColor("#FF84459A")
                )
            } else if (41 <= ulv && ulv < 46) {
                ivLv.setImageResource(R.drawable.lv45)
                builder.setGradientColor(
                    Color.parseColor("#FF6E2BD8"),
                    Color.parseColor("#FF8D3AB0")
                )
            } else if (46 <= ulv && ulv < 51) {
                ivLv.setImageResource(R.drawable.lv50)
                builder.setGradientColor(
                    Color.parseColor("#FF5B2C9A"),
                    Color.parseColor("#FFAB56A6")
                )
            } else if (51 <= ulv && ulv < 56) {
                ivLv.setImageResource(R.drawable.lv55)
                builder.setGradientColor(
                    Color.parseColor("#FF7D44DB"),
                    Color.parseColor("#FFD263C7")
                )
            } else if (56 <= ulv && ulv < 61) {
                ivLv.setImageResource(R.drawable.lv60)
                builder.setGradientColor(
                    Color.parseColor("#FF604685"),
                    Color.parseColor("#FFB07793")
                )
            } else if (61 <= ulv && ulv < 66) {
                ivLv.setImageResource(R.drawable.lv65)
                builder.setGradientColor(
                    Color.parseColor("#FF6B49A8"),
                    Color.parseColor("#FFB16B72")
                )
            } else if (ulv >= 66) {
                ivLv.setImageResource(R.drawable.lv70)
                builder.setGradientColor(
                    Color.parseColor("#FF724EB2"),
                    Color.parseColor("#FFDA9885")
                )
            }
            // Set as the badge's background so the gradient sits behind both the icon and the
            // level text.
            val drawable: Drawable = builder.build()
            llLv.backgroundDrawable = drawable
            tvLv.text = "Lv.$ulv"
        } else {
            llLv.visibility = View.GONE
        }
    }

    /**
     * 计算是否大于1K 小于1K则显示整数大于1k显示1位小数+k
     */

    private fun getCostNum(num: String?): String {
        var totalNums = ""
        // The amount is parsed as a Float, so fractional values such as "12.7" are accepted.
        val costNum = num!!.toFloat()
        // Anything below 1, including 0 and negative values, shows as "-".
        if (costNum < 1) {
            totalNums = "-"
        } else {
            if (costNum >= 1000) {
                // For example, 1500 passes "1.5" and 1 to OtherUtil.reserveCapital, and "k" is
                // appended to what it returns.
                totalNums = OtherUtil.reserveCapital((costNum / 1000).toString() + "", 1) + "k"
            } else {
                // Below 1000 the fraction is dropped, not rounded: 999.9 shows as "999".
                val iNum = costNum.toInt()
                totalNums = iNum.toString()
            }
        }
        return totalNums
    }
}
