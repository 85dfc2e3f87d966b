/*
 * Shows a party room's honor ranking for one period, with the viewer's own rank row and a
 * countdown to the end of the period. initData reads the arguments that newInstance stores.
 * fetchData collects a flow from the view model and fills the list and the own-rank row, and on a
 * refresh it restarts the countdown. Tapping the time area switches periodType between CURRENT and
 * LAST and triggers a refresh. The countdown coroutine ticks once per second and triggers another
 * refresh when it reaches zero.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.TimeType
import com.dorrono.partyroom.databinding.FragmentPartyRoomHonorBinding
import com.dorrono.partyroom.entity.RankInfo
import com.dorrono.partyroom.page.adapter.PartyRoomHonorAdapter
import com.dorrono.partyroom.page.dialog.ProfileBottomDialog
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.PartyRoomContributionVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PartyRoomHonorFragment :
    BaseListFragment<FragmentPartyRoomHonorBinding, RankInfo, BaseViewHolder>(),
    OnItemClickListener {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than to its activity.
     */
    private val mViewModel: PartyRoomContributionVM by lazy {
        ViewModelProvider(this)[PartyRoomContributionVM::class.java]
    }

    /**
     * Filled from arguments in initData and passed to every ranking request. It becomes empty if
     * the argument is missing.
     */
    private var roomId = ""

    private var timeType = ""


    /**
     * Holds the running countdown coroutine. startTimer cancels it before launching a new one, so
     * only one countdown ticks at a time.
     */
    private var timerJob: Job? = null

    /**
     * Follows the selected state of llTimeArea. It is "CURRENT" when unselected and "LAST" when
     * selected.
     */
    private var periodType = "CURRENT"

    companion object {
        /**
         * The bundle keys must match the ones initData reads.
         */
        fun newInstance(roomId: String, timeType: String) =
            PartyRoomHonorFragment().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                    putString("timeType", timeType)
                }
            }
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_party_room_honor

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        roomId = arguments?.getString("roomId", "") ?: ""
        timeType = arguments?.getString("timeType", "") ?: ""
    }

    override fun initView(view: View) {
        super.initView(view)

        // 点击箭头切换时间区间
        //时间区域按钮
        binding.llTimeArea.apply {
            setOnClickListener {
                // Blocks further taps for one second, so rapid toggling cannot stack several
                // refreshes.
                it.isClickable = false

                switchTimeArea()

                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        }

        // Runs before any tap, while llTimeArea is unselected, so the label starts on the current
        // period.
        updateTimeAreaUi()


    }

    /**
     * 切换当前周期、上一周期
     */
    fun switchTimeArea() {
        // The selected flag of llTimeArea is the single record of which period is shown.
        // updateTimeAreaUi and startTimer both read it.
        binding.llTimeArea.isSelected = !binding.llTimeArea.isSelected
        if (binding.llTimeArea.isSelected) {
            //上一周期
            // 停止倒计时
            stopTimer()
            binding.llCountdown.visibility = View.GONE
            periodType = "LAST"
        } else {
            //当前周期
            periodType = "CURRENT"
        }
        updateTimeAreaUi()
        // Triggers a refresh so the list reloads with the new periodType.
        smartRefreshLayout.autoRefresh()
    }


    private fun updateTimeAreaUi() {
        // Any timeType other than DAY or WEEK gets the month labels.
        if (timeType == TimeType.DAY.value) {
            binding.tvTimeArea.text =
                getString(if (binding.llTimeArea.isSelected) R.string.yesterday2 else R.string.Today)
        } else if (timeType == TimeType.WEEK.value) {
            binding.tvTimeArea.text =
                getString(if (binding.llTimeArea.isSelected) R.string.last_week else R.string.this_week)
        } else {
            binding.tvTimeArea.text =
                getString(if (binding.llTimeArea.isSelected) R.string.last_month else R.string.this_month)
        }
    }


    override fun getSmartRefreshLayoutId(): Int = R.id.smartRefreshLayout

    override fun getRecyclerViewId(): Int = R.id.rvContribution

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext())

    override fun createAdapter(): BaseQuickAdapter<RankInfo, BaseViewHolder> =
        PartyRoomHonorAdapter().apply { setOnItemClickListener(this@PartyRoomHonorFragment) }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null


    override fun fetchData() {

        lifecycleScope.launch {
            // The lambda is the error callback. It reports the failure to the base list through
            // fetchDataError.
            mViewModel.getPartyRoomHonorRanks(roomId, timeType, periodType) {
                fetchDataError()
            }.collect {
                updateAdapter(it?.rankList)
                updateMyRankUI(it?.myRank)
                // Only a refresh restarts the countdown. A missing duration becomes 0, and
                // startTimer then hides the countdown.
                if (isRefreshLoad) {
                    startTimer(it?.duration ?: 0)
                }
            }
        }
    }

    override fun getEnableLoadMore(): Boolean = false

    override fun createEmptyView(): View? =
        View.inflate(requireContext(), R.layout.party_room_layout_empty_view, null)

    private fun updateMyRankUI(myRank: RankInfo?) {
        // The row is shown even when myRank is null. In that case its views keep whatever they
        // held before.
        binding.llMyRank.visibility = View.VISIBLE

        myRank?.run {
            binding.rlMyRank.tvNo.text =
                if (rankIndex > 0) rankIndex.toString() else "-"
            ImageLoader.loadAvatar(binding.rlMyRank.rivUserHead, avatar)

            //加载头像框
            if (headFrame.isNotEmpty()) {
                binding.rlMyRank.ivFrame.visibility = View.VISIBLE
                ImageLoader.load(binding.rlMyRank.ivFrame, headFrame, 0)
            } else {
                binding.rlMyRank.ivFrame.visibility = View.GONE
            }


            binding.rlMyRank.tvUserName.text = nickname

            binding.rlMyRank.tvDiamond.text = rankValue

            binding.rlMyRank.tvAge.text = age.toString()

            binding.rlMyRank.llGender.visibility = View.VISIBLE
            // Gender 1 selects both gender views. Any other value leaves them unselected.
            binding.rlMyRank.llGender.isSelected = gender == 1
            binding.rlMyRank.ivGender.isSelected = gender == 1

        }

    }


    fun stopTimer() {
        timerJob?.cancel()
    }

    fun startTimer(delDuration: Long) {
        // The previous period, or a duration of zero or less, gets no countdown.
        if (binding.llTimeArea.isSelected || delDuration <= 0) {
            stopTimer()
            binding.llCountdown.visibility = View.GONE
            return
        }
        //显示倒计时区域
        binding.llCountdown.visibility = View.VISIBLE

        // Shows the full remaining time at once, because the first tick arrives only after one
        // second.
        updateCountdown(delDuration)

        stopTimer()
        timerJob = lifecycleScope.launch {
            flow {
                var seconds = 0L

                // Emits 0 through delDuration, one value per second. For example, delDuration 3
                // emits 0, 1, 2 and 3 after 1, 2, 3 and 4 seconds, and the last value shows 0
                // remaining.
                while (seconds <= delDuration) {
                    delay(1000L)
                    emit(seconds)
                    seconds += 1
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    updateCountdown(delDuration - it)
                    // When the remaining time reaches zero, a refresh is triggered so the next
                    // period's ranking is loaded.
                    if (delDuration - it <= 0) {
                        smartRefreshLayout.autoRefresh()
                    }
                }
        }

    }

    // 更新倒计时显示
    private fun updateCountdown(duration: Long) {
        // The duration is in seconds. Leftover seconds below a minute are dropped. For example,
        // 90061 seconds is 1 day (86400), leaving 3661, which is 1 hour, leaving 61, which is 1
        // minute, so the text reads "1D:01H:01M".
        var ms = duration * 1000

        val oneDayMillis: Long = 24 * 60 * 60 * 1000  // 一天毫秒数
        val oneHourMillis: Long = 60 * 60 * 1000       // 一小时毫秒数
        val oneMinMillis: Long = 60 * 1000


        // 1.确定天数
        val days: Long = ms / oneDayMillis
        // The day count is not zero-padded, unlike hours and minutes.
        var dayStr = "${days}D"

        // 2.得到剩余的毫秒数
        ms -= days * oneDayMillis
        // 3.确定时
        var hour: Long = ms / oneHourMillis

        val hourStr = "${hour}".let { if (it.length < 2) "0${it}" else it } + "H"

        // 4.得到剩余的毫秒数
        ms -= hour * oneHourMillis
        // 5.得到分
        val minute: Long = ms / oneMinMillis

        val minuteStr = "${minute}".let { if (it.length < 2) "0${it}" else it } + "M"

        binding.tvCountdown.text = "$dayStr:$hourStr:$minuteStr"


    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from the fragment's own adapter, not from the adapter parameter, then
        // opens that user's profile on the activity's fragment manager.
        val item = this.adapter.getItem(position)
        val dialog = ProfileBottomDialog.newInstance(item.userId)
        dialog.show(requireActivity().supportFragmentManager, "")
    }
}
