/*
 * Shows one party room's contribution ranking for a day, week or month. It can switch between the
 * current and the previous period, and it shows the viewer's own rank row and a countdown to the
 * end of the current period. initData reads the roomId and timeType arguments that newInstance
 * stores. fetchData then passes them with periodType to the view model, fills the list and the
 * my-rank row, and on refresh loads restarts the countdown. Tapping the time area flips periodType
 * and triggers a refresh, which calls fetchData again; the countdown reaching zero does the same.
 */
package com.dorrono.partyroom.page.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import com.dorrono.partyroom.databinding.FragmentPartyRoomContributionBinding
import com.dorrono.partyroom.entity.RankInfo
import com.dorrono.partyroom.page.adapter.PartyRoomContributionAdapter
import com.dorrono.partyroom.page.dialog.ProfileBottomDialog
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.PartyRoomContributionVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PartyRoomContributionFragment : BaseListFragment<FragmentPartyRoomContributionBinding, RankInfo, BaseViewHolder>(), OnItemClickListener {

    /**
     * Holds the running countdown coroutine so stopTimer can cancel it before a new one starts or
     * when the previous period is shown.
     */
    private var timerJob: Job? = null

    private val mViewModel by lazy { ViewModelProvider(this)[PartyRoomContributionVM::class.java] }
    //房间id
    private var roomId: String = ""
    //日/周/月
    private var timeType: String = ""
    //当前还是上一次
    private var periodType: String = "CURRENT"

    companion object {

        /**
         * 工厂方法:创建新实例并传递参数。
         */
        fun newInstance(roomId: String,timeType: String): PartyRoomContributionFragment {
            // These keys must match the ones read back in initData.
            val args = Bundle().apply {
                putString("roomId", roomId)
                putString("timeType", timeType)
            }
            val partyRoomContributionFragment = PartyRoomContributionFragment()
            partyRoomContributionFragment.arguments = args
            return partyRoomContributionFragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_party_room_contribution
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing argument falls back to an empty string.
        roomId = arguments?.getString("roomId","") ?: ""
        timeType = arguments?.getString("timeType","") ?: ""
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.llTimeArea.setOnClickListener {
            // Clicks are blocked for one second so fast repeated taps cannot queue several toggles
            // and refreshes.
            binding.llTimeArea.isClickable = false
            switchTimeArea()
            binding.llTimeArea.postDelayed({ binding.llTimeArea.isClickable = true },1000)
        }
        updateTimeAreaUi()
    }

    private fun switchTimeArea() {
        // The selected state is the only record of which period is shown: selected means the
        // previous period, and updateTimeAreaUi and startTimer both read it.
        binding.llTimeArea.isSelected = !binding.llTimeArea.isSelected
        if (binding.llTimeArea.isSelected){
            // The previous period has no countdown, so the timer is cancelled and hidden here, and
            // startTimer will not restart it while the toggle is selected.
            stopTimer()
            binding.llCountdown.visibility = View.GONE
            periodType = "LAST"
        }else {
            periodType = "CURRENT"
        }
        updateTimeAreaUi()
        smartRefreshLayout.autoRefresh()
    }

    private fun updateTimeAreaUi(){
        // Any timeType other than day or week, including an empty one, gets the month labels.
        if (timeType == TimeType.DAY.value){
            binding.tvTimeArea.text = getString (if (binding.llTimeArea.isSelected) R.string.yesterday2 else R.string.Today)
        }else if (timeType == TimeType.WEEK.value){
            binding.tvTimeArea.text = getString(if (binding.llTimeArea.isSelected) R.string.last_week else R.string.this_week)
        }else{
            binding.tvTimeArea.text = getString(if (binding.llTimeArea.isSelected) R.string.last_month else R.string.this_month)
        }
    }

    override fun getSmartRefreshLayoutId() = R.id.smartRefreshLayout

    override fun getRecyclerViewId() = R.id.rvContribution

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): BaseQuickAdapter<RankInfo, BaseViewHolder> {
        val partyRoomContributionAdapter = PartyRoomContributionAdapter()
        partyRoomContributionAdapter.setOnItemClickListener(this)
        return partyRoomContributionAdapter
    }

    override fun fetchData() {
        lifecycleScope.launch {
            mViewModel
                .getPartyRoomContributionRanks(roomId,timeType,periodType) {
                    fetchDataError()
                }
                .collect {
                    updateAdapter(it?.rankList)
                    updateMyRankUI(it?.myRank)
                    // The countdown restarts only on refresh loads; a null duration becomes 0,
                    // which makes startTimer hide it.
                    if (isRefreshLoad){
                        startTimer(it?.duration ?: 0L)
                    }
                }
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.party_room_layout_empty_view, null)
    }

    override fun getEnableLoadMore() = false

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    private fun updateMyRankUI(myRank: RankInfo?){
        // The row is made visible even when myRank is null, and in that case its earlier contents
        // stay in place.
        binding.llMyRank.visibility = View.VISIBLE
        myRank?.let {
            // A rankIndex of 0 or below is shown as "-".
            binding.rlMyRank.tvNo.text = if (it.rankIndex > 0) it.rankIndex.toString() else "-"
            ImageLoader.loadAvatar(binding.rlMyRank.rivUserHead, it.avatar)
            if (it.headFrame.isNotEmpty()){
                binding.rlMyRank.ivFrame.visibility = View.VISIBLE
                ImageLoader.load(binding.rlMyRank.ivFrame,it.headFrame, Color.TRANSPARENT)
            }else{
                binding.rlMyRank.ivFrame.visibility = View.GONE
            }
            binding.rlMyRank.tvUserName.text = it.nickname
            binding.rlMyRank.tvDiamond.text = it.rankValue
            binding.rlMyRank.tvAge.text = it.age.toString()
            binding.rlMyRank.llGender.visibility = View.VISIBLE
            // Gender 1 selects both gender views, and any other value deselects them.
            binding.rlMyRank.llGender.isSelected = it.gender == 1
            binding.rlMyRank.ivGender.isSelected = if (it.gender == 1) true else false
        }
    }

    fun stopTimer(){
        timerJob?.cancel()
    }

    fun startTimer(delDuration: Long){
        // The countdown runs only for a positive duration while the current period is shown;
        // otherwise any timer is cancelled and the row is hidden.
        if (delDuration > 0 && !binding.llTimeArea.isSelected){
            binding.llCountdown.visibility = View.VISIBLE
            // Shows the starting value at once, because the first tick comes only after one
            // second.
            updateCountdown(delDuration)
            stopTimer()
            timerJob = lifecycleScope.launch {

                // Emits an increasing tick count once per second until the duration runs out,
                // timerJob is cancelled or the fragment's lifecycle scope ends.
                flow {
                    var count = 0L
                    // count runs from 0 to delDuration inclusive. With delDuration 2, ticks at 1
                    // s, 2 s and 3 s give remaining values 2, 1 and 0, and the refresh fires at 3
                    // s.
                    while (count <= delDuration) {
                        delay(1000) // 延迟1秒
                        emit(count++)
                    }
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    val currentTime = delDuration - it
                    updateCountdown(currentTime)
                    if (currentTime <= 0) {
                        // The refresh calls fetchData, which starts a new timer with the new
                        // period's duration.
                        smartRefreshLayout.autoRefresh()
                    }
                }
            }
        }else{
            stopTimer()
            binding.llCountdown.visibility = View.GONE
        }
    }

    /**
     * Formats a number of seconds as days, then zero-padded hours and minutes, and drops leftover
     * seconds. For example, 90061 s becomes 90,061,000 ms, which is 1 day with 3,661,000 left,
     * then 1 hour with 61,000 left, then 1 minute, giving "1D:01H:01M".
     */
    private fun updateCountdown(duration: Long){
        var countdown = duration
        val time = StringBuilder()
        countdown *= 1000
        val day: Long = countdown / (24 * 60 * 60 * 1000)
        time.append(day.toString() + "D:")
        countdown -= day * (24 * 60 * 60 * 1000)
        val hour: Long = countdown / (60 * 60 * 1000)
        val hourStr: String = hour.toString()
        time.append(if (hourStr.length < 2) "0$hour" else hour).append("H:")
        countdown -= hour * (60 * 60 * 1000)
        val minute: Long = countdown / (60 * 1000)
        val minuteStr: String = minute.toString()
        time.append(if (minuteStr.length < 2) "0$minute" else minute).append("M")
        binding.tvCountdown.text = time
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the fragment's own adapter, not the adapter parameter, and its
        // userId opens the profile dialog.
        var item = this.adapter.getItem(position)
        val dialog = ProfileBottomDialog.newInstance(item.userId)
        dialog.show(requireActivity().supportFragmentManager,"")
    }
}
