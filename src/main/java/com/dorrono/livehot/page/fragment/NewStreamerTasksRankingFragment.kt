/*
 * Shows a ranking screen for new streamer tasks. Pull-to-refresh fetches this week's or last
 * week's ranking, puts the first three entries on a header podium and the rest in the list
 * adapter, and posts the viewer's own rank info on an event bus. The week label in tvWeek is
 * shared state: the fetch reads it to choose searchValue, and the countdown ticker reads it to
 * decide visibility. Each fetch can update endTimestamp and restarts a one-second ticker that
 * shows days, hours and minutes until that moment. onResume restarts the ticker, and onPause and
 * onDestroyView stop it.
 */
package com.dorrono.livehot.page.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentNewStreamerTasksRankingBinding
import com.dorrono.hily.databinding.HeaderNewStreamerTasksRankingBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.page.adapter.NewStreamerTasksRankingAdapter
import com.dorrono.mine.entity.NewStreamerTaskRankingEntity
import com.dorrono.mine.http.HttpHelper
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NewStreamerTasksRankingFragment : LazyFragment<FragmentNewStreamerTasksRankingBinding>() {

    /**
     * Created in initView. The success handler writes the three podium slots (1, 2, 3) through it,
     * so it must exist before any fetch result arrives.
     */
    private lateinit var headerBinding: HeaderNewStreamerTasksRankingBinding

    /**
     * Holds the rankings from the fourth entry onward. Being lazy, it is created on first access
     * and kept for the fragment instance's whole life, so it outlives a destroyed view.
     */
    val adapter: NewStreamerTasksRankingAdapter by lazy {
        NewStreamerTasksRankingAdapter()
    }

    /**
     * The running ticker's subscription. It is non-null only while a countdown is active, and
     * stopTimeTiming disposes and clears it.
     */
    private var timeDisposable: Disposable? = null

    /**
     * Epoch milliseconds compared against System.currentTimeMillis. A value of 0 means no deadline
     * is known, so no ticker starts. The value is kept from the last response that carried it and
     * is not reset when a later response lacks it.
     */
    var endTimestamp: Long = 0

    companion object {
        @JvmStatic
        fun newInstance(): NewStreamerTasksRankingFragment {
            val args = Bundle()
            val fragment = NewStreamerTasksRankingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_new_streamer_tasks_ranking
    }

    override fun initView(view: View) {
        // The refresh listener is the only caller of the fetch. loadData and the week picker both
        // reach it through autoRefresh.
        binding.refreshLayout.setOnRefreshListener {
            anchorNewTaskRankList()
        }

        // post runs after layout, so the height is known. Integer math applies, for example a
        // height of 640 gives a margin of 640*31/64 = 310.
        binding.ivTop.post {
            val pullDown = binding.ivTop.height * 31 / 64
            val layoutParams = binding.llBg.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = pullDown
            binding.llBg.layoutParams = layoutParams
        }

        binding.llWeek.let { view ->
            view.setOnClickListener {
                // Further clicks are blocked until the delayed re-enable below, one second later,
                // so quick taps cannot stack several pickers.
                view.isClickable = false
                val items: MutableList<String> = ArrayList<String>().apply {
                    add(getString(R.string.this_week))
                    add(getString(R.string.last_week))
                }
                // Position of the current label, so the picker opens on the week that is already
                // shown.
                val i = items.indexOf(binding.tvWeek.text.toString())
                val textColor = Color.parseColor("#FF4706A1")
                val pickerView = OptionsPickerBuilder(requireActivity(),
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            // The label is written first, because both the fetch and the ticker
                            // decide their behavior from this text.
                            binding.tvWeek.text = items[options1]
                            if (items[options1] == getString(R.string.this_week)) {
                                // The countdown is shown only for this week and only before the
                                // deadline. For example, endTimestamp 0 gives a negative
                                // difference, so it stays hidden.
                                val diffTime = endTimestamp - System.currentTimeMillis()
                                if (diffTime >= 0) {
                                    binding.llCountdown.visibility = View.VISIBLE
                                } else {
                                    binding.llCountdown.visibility = View.GONE
                                }
                            } else {
                                binding.llCountdown.visibility = View.GONE
                            }
                            // Triggers the refresh listener, which refetches using the label just
                            // set.
                            binding.refreshLayout.autoRefresh()
                        }
                    })
                    .setBgColor(textColor)
                    .setTitleBgColor(textColor)
                    .setCancelText(getString(com.dorrono.login.R.string.cancel))
                    .setCancelColor(Color.parseColor("#99FFFFFF"))
                    .setSubmitText(getString(com.dorrono.login.R.string.confirm))
                    .setSubmitColor(Color.parseColor("#FFFFFFFF"))
                    .setTextColorCenter(Color.parseColor("#FFFA06F4"))
                    .build<String>()

                pickerView.setSelectOptions(i)
                pickerView.setNPicker(items, null, null)
                pickerView.show()
                view.postDelayed({
                    view.isClickable = true
                }, 1000)
            }
        }

        // The header is attached before the adapter is set on the RecyclerView.
        headerBinding = HeaderNewStreamerTasksRankingBinding.inflate(layoutInflater)
        val header = headerBinding.root
        adapter.setHeaderView(header)
        binding.rv.adapter = adapter
    }

    override fun loadData() {
        super.loadData()
        // Goes through the refresh listener, so the spinner and the fetch stay in one path.
        binding.refreshLayout.autoRefresh()
    }

    private fun anchorNewTaskRankList() {
        val map = hashMapOf<String, Any>().apply {
            // Any label other than last week, including this week, sends 1.
            put("searchValue", if (binding.tvWeek.text.toString() == getString(R.string.last_week)) 0 else 1)
        }
        // Bound to DESTROY_VIEW so no callback runs against a destroyed view's binding.
        HttpHelper.anchorNewTaskRankList(map).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<NewStreamerTaskRankingEntity>() {
                override fun onSuccess(t: NewStreamerTaskRankingEntity?) {
                    binding.refreshLayout.finishRefresh(true)
                    if (t != null) {
                        // The ticker is restarted whenever a countdown map is present, even
                        // without the key, using whatever endTimestamp is already held.
                        if (t.countdown != null) {
                            if (t.countdown?.get("endTimestamp") != null) {
                                t.countdown?.get("endTimestamp").let {
                                    endTimestamp = it as Long
                                }
                            }
                            startTimeTiming()
                        }
                        if (!t.rankings.isNullOrEmpty()) {
                            // With 1 or 2 entries, the unused slots are cleared and the list is
                            // emptied. With 3 or more, all slots are filled and the rest go to the
                            // list: 5 entries give two list rows, and exactly 3 give an empty
                            // sublist.
                            when (t.rankings?.size) {
                                1 -> {
                                    val item = t.rankings!![0]
                                    setTopRankData(
                                        item,
                                        headerBinding.ivIcon1,
                                        headerBinding.tvName1,
                                        headerBinding.ivArea1,
                                        headerBinding.tvDiamond1
                                    )
                                    clearTopRankData(headerBinding.ivIcon2, headerBinding.tvName2, headerBinding.ivArea2, headerBinding.tvDiamond2)
                                    clearTopRankData(headerBinding.ivIcon3, headerBinding.tvName3, headerBinding.ivArea3, headerBinding.tvDiamond3)
                                    adapter.setList(ArrayList())
                                }
                                2 -> {
                                    val item1 = t.rankings!![0]
                                    setTopRankData(
                                        item1,
                                        headerBinding.ivIcon1,
                                        headerBinding.tvName1,
                                        headerBinding.ivArea1,
                                        headerBinding.tvDiamond1
                                    )
                                    val item2 = t.rankings!![1]
                                    setTopRankData(
                                        item2,
                                        headerBinding.ivIcon2,
                                        headerBinding.tvName2,
                                        headerBinding.ivArea2,
                                        headerBinding.tvDiamond2
                                    )
                                    clearTopRankData(headerBinding.ivIcon3, headerBinding.tvName3, headerBinding.ivArea3, headerBinding.tvDiamond3)
                                    adapter.setList(ArrayList())
                                }
                                else -> {
                                    val item1 = t.rankings!![0]
                                    setTopRankData(
                                        item1,
                                        headerBinding.ivIcon1,
                                        headerBinding.tvName1,
                                        headerBinding.ivArea1,
                                        headerBinding.tvDiamond1
                                    )
                                    val item2 = t.rankings!![1]
                                    setTopRankData(
                                        item2,
                                        headerBinding.ivIcon2,
                                        headerBinding.tvName2,
                                        headerBinding.ivArea2,
                                        headerBinding.tvDiamond2
                                    )
                                    val item3 = t.rankings!![2]
                                    setTopRankData(
                                        item3,
                                        headerBinding.ivIcon3,
                                        headerBinding.tvName3,
                                        headerBinding.ivArea3,
                                        headerBinding.tvDiamond3
                                    )
                                    // subList is a view over the response list, not a copy.
                                    val subList = t.rankings!!.subList(3, t.rankings!!.size)
                                    adapter.setList(subList)
                                }
                            }
                        } else {
                            // A null or empty ranking clears every slot and the list.
                            clearTopRankData(headerBinding.ivIcon1, headerBinding.tvName1, headerBinding.ivArea1, headerBinding.tvDiamond1)
                            clearTopRankData(headerBinding.ivIcon2, headerBinding.tvName2, headerBinding.ivArea2, headerBinding.tvDiamond2)
                            clearTopRankData(headerBinding.ivIcon3, headerBinding.tvName3, headerBinding.ivArea3, headerBinding.tvDiamond3)
                            adapter.setList(ArrayList())
                        }
                        // The empty view appears only when there are no rankings at all. With 1 to
                        // 3 entries the list is empty, but the header shows them, so no empty view
                        // is used.
                        if (t.rankings.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.layout_empty_no_hit_view)
                        } else {
                            adapter.removeEmptyView()
                        }
                        // Posted even when myRankInfo is null. Subscribers must listen on this
                        // exact key.
                        LiveEventBusHelper.post("event_newstreamertasks_set_my_ranking_info", t.myRankInfo)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // On failure, the previous header and list stay as they were, and only the
                    // spinner stops with a failure state.
                    binding.refreshLayout.finishRefresh(false)
                    BaseToastUtil.showToastFail(errorMsg)
                }
            })
    }

    /**
     * Fills one podium slot. The avatar falls back to the default drawable. The flag loads only
     * when CountryHelper knows the country; otherwise ivArea keeps whatever image it already had.
     */
    private fun setTopRankData(
        item: NewStreamerTaskRankingEntity.RankingEntity,
        ivIcon: ImageView,
        tvName: TextView,
        ivArea: ImageView,
        tvDiamond: TextView
    ) {
        ImageLoader.load(
            ivIcon,
            item.avatar,
            R.drawable.ic_default_avatar_woman
        )

        tvName.text = item.nickname

        val areaEntity = CountryHelper.get().getAreaEntity(item.country)
        if (areaEntity != null) {
            ImageLoader.load(
                ivArea,
                areaEntity.icon
            )
        }

        // rankValue is shown as plain text with no formatting.
        tvDiamond.text = item.rankValue.toString()
    }

    /**
     * Resets all four views of one slot so stale data from an earlier fetch does not linger.
     */
    private fun clearTopRankData(ivIcon: ImageView, tvName: TextView, ivArea: ImageView, tvDiamond: TextView) {
        ivIcon.setImageDrawable(null)
        tvName.text = ""
        ivArea.setImageDrawable(null)
        tvDiamond.text = ""
    }

    /**
     * 开始倒计时
     */
    fun startTimeTiming() {
        //先停止计时
        stopTimeTiming()
        // Stopping first guarantees at most one ticker. A deadline of 0 or less starts nothing.
        if (endTimestamp > 0) {
            // An initial delay of 0 renders immediately, then every second. Ticks arrive on an io
            // thread, so the view work is moved to the UI thread.
            timeDisposable = Flowable.interval(0, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) //生产事件
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    requireActivity().runOnUiThread {
                        // Worked example: 90,061,000 ms gives day 1 (86,400,000), leaving
                        // 3,661,000, so hour 1, leaving 61,000, so minute 1 and second 1, shown as
                        // "01", "01", "01". Only single digits are padded, so 100 days shows three
                        // digits.
                        val diffTime = endTimestamp - System.currentTimeMillis()
                        if (diffTime >= 0) {
                            if (binding.tvWeek.text.toString() == getString(R.string.this_week)) {
                                binding.llCountdown.visibility = View.VISIBLE
                            } else {
                                binding.llCountdown.visibility = View.GONE
                            }

                            //天
                            var day: Long = diffTime / (24 * 60 * 60 * 1000)
                            var strDay = "$day"
                            if (strDay.length < 2) {
                                strDay = "0$strDay"
                            }

                            //小时
                            var hour: Long = (diffTime - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
                            var strHour = "$hour"
                            if (strHour.length < 2) {
                                strHour = "0$strHour"
                            }

                            //分钟
                            var minute: Long = (diffTime - day * (24 * 60 * 60 * 1000) - (hour * 60 * 60 * 1000)) / (60 * 1000)
                            var strMinute = "$minute";
                            if (strMinute.length < 2) {
                                strMinute = "0$strMinute"
                            }

                            //秒
                            var second: Long = (diffTime - (day * 24 * 60 * 60 * 1000) - (hour * 60 * 60 * 1000) - (minute * 60 * 1000)) / 1000
                            var strSecond = "$second";
                            if (strSecond.length < 2) {
                                strSecond = "0$strSecond"
                            }

                            binding.tvDay.text = strDay
                            binding.tvHour.text = strHour
                            binding.tvMin.text = strMinute
                        } else {
                            // Once the deadline passes, the ticker hides the countdown and
                            // disposes itself. endTimestamp is unchanged, so a later onResume
                            // restarts the ticker and it stops again on its first tick.
                            binding.llCountdown.visibility = View.GONE
                            stopTimeTiming()
                        }
                    }
                }, Functions.ERROR_CONSUMER)
        }
    }

    /**
     * 停止倒计时
     */
    private fun stopTimeTiming() {
        // The null check makes repeated calls, from pause, destroy or the ticker itself, harmless.
        if (timeDisposable != null) {
            timeDisposable!!.dispose()
            timeDisposable = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The remaining time is recomputed from the clock, so time spent paused is not lost.
        startTimeTiming()
    }

    override fun onPause() {
        super.onPause()
        // No ticks run while the fragment is not in the foreground.
        stopTimeTiming()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops explicitly in addition to the DESTROY_VIEW binding, so the field is also cleared.
        stopTimeTiming()
    }

}
