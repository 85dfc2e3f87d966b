/*
 * Shows two tabs, new friends and friend activity, in a ViewPager2 that stays in sync with a tab
 * bar, above a countdown to when the intimacy task expires. loadData asks the server for the time
 * left, stores it in countdownTime, and starts a one-second ticker. On each tick the ticker
 * subtracts the elapsed seconds from countdownTime, splits the result into days, hours, minutes
 * and seconds, and posts them to the views. timeDisposable holds the only live ticker.
 * stopTimeTiming clears it before each start, when the count runs out, when the activity is paused
 * while finishing, and on destroy.
 */
package com.dorrono.mine.page.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.http.RxObserver
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.library.listener.setTextSize
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityIntimateTaskBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.fragment.NewActivityFragment
import com.dorrono.mine.page.fragment.NewFriendsFragment
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import java.util.HashMap
import java.util.concurrent.TimeUnit

class IntimateTaskActivity : BaseActivity<ActivityIntimateTaskBinding>() {

    private var timeDisposable: Disposable? = null
    private var countdownTime: Long = 0L

    override fun attachLayoutRes(): Int {
        return R.layout.activity_intimate_task
    }

    override fun initView() {
        val tabs = ArrayList<CustomTabEntity>()
        val mList = ArrayList<Fragment>()
        tabs.add(LiveTabEntity(getString(R.string.New_friends)))
        tabs.add(LiveTabEntity(getString(R.string.Friend_activity)))
        mList.add(NewFriendsFragment())
        mList.add(NewActivityFragment())

        binding.tab.setTabData(tabs)
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpTask.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Two pages with a limit of 2 keeps the fragment that is off screen alive, so switching
        // tabs does not rebuild it.
        binding.vpTask.offscreenPageLimit = mList.size
        binding.vpTask.adapter = BaseFragmentAdapter(this, mList)
        binding.vpTask.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                binding.tab.currentTab = position
                binding.tab.setTextSize(16f, 14f, position)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // compose(bindToLifecycle()) ties the request to the activity's lifecycle.
        HttpHelper.getIntimacyTaskExpireTime(HashMap<String, Any?>()).compose(bindToLifecycle())
            .subscribe(object : RxObserver<Long>(){
                override fun onSuccess(t: Long?) {
                    // A null result leaves countdownTime at zero, so the timer is not started and
                    // the time views are left as they are.
                    t?.let {
                        countdownTime = t
                        startTimeTiming()
                    }
                }

                override fun onFail(code: String, error: String) {
                    showToast(error)
                }
            })
    }

    // Ticks every second and shows the remaining milliseconds as days, hours, minutes and seconds
    private fun startTimeTiming(){
        // Zero means there is nothing to count. A negative value passes this check, and the first
        // tick then shows all zeros.
        if (countdownTime == 0L)
            return
        // Disposes any earlier ticker so that a second load does not leave two tickers writing to
        // the same views.
        stopTimeTiming()
        // The interval emits 0 at once and then 1, 2 and so on each second, so tick n shows
        // countdownTime minus n seconds. The ticks arrive off the main thread, so the views are
        // set through runOnUiThread, and errors go to RxJava's global error handler.
        timeDisposable = Flowable.interval(0,1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe({time->
            val retainTime = countdownTime - time * 1000
            if (retainTime > 0) {
                // Worked example: 90,061,000 ms gives 1 day (86,400,000 ms). The remaining
                // 3,661,000 ms gives 1 hour, 1 minute and 1 second, shown as "1", "01", "01" and
                // "01".
                val days: Long = retainTime / (24 * 60 * 60 * 1000)
                val hours = (retainTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
                var hourStr = "" + hours
                // Pads the value to two digits, so 5 becomes "05".
                if (hourStr.length < 2) {
                    hourStr = "0$hourStr"
                }
                val minute = (retainTime % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) / (60 * 1000)
                var minuteStr = "" + minute
                if (minuteStr.length < 2) {
                    minuteStr = "0$minuteStr"
                }
                // Milliseconds below a full second are dropped, so 1,999 ms shows as "01".
                val second =
                    (retainTime % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000)) / 1000
                var secondStr = "" + second
                if (secondStr.length < 2) {
                    secondStr = "0$secondStr"
                }
                runOnUiThread {
                    binding.tvTimeD.text = days.toString() + getString(R.string.days) + " "
                    binding.tvTimeH.text = hourStr
                    binding.tvTimeM.text = minuteStr
                    binding.tvTimeS.text = secondStr
                }
            } else {
                // At or below zero the ticker disposes itself and the display is fixed at zero.
                stopTimeTiming()
                runOnUiThread {
                    binding.tvTimeD.text = "0" + getString(R.string.days) + " "
                    binding.tvTimeH.text = "00"
                    binding.tvTimeM.text = "00"
                    binding.tvTimeS.text = "00"
                }
            }
        }, Functions.ERROR_CONSUMER)
    }

    /**
     * The null check lets this be called any number of times, as it is from loadData's start path,
     * onPause and onDestroy.
     */
    private fun stopTimeTiming(){
        timeDisposable?.let {
            it.dispose()
            timeDisposable = null
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is stopped here only when the activity is finishing, otherwise at destroy.
        // A plain pause leaves it ticking.
        if (isFinishing){
            stopTimeTiming()
        }
    }

    override fun onDestroy() {
        // Covers the ends that onPause skips, when the activity is destroyed without having
        // finished.
        stopTimeTiming()
        super.onDestroy()
    }
}
