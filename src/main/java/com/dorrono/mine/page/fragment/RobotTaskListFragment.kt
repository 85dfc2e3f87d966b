/*
 * Shows the platform task list loaded over HTTP, a rules dialog and a countdown to an end time
 * given in the arguments, and removes itself once that time has passed. loadData fetches the list,
 * and every "new_anchor_task_notice" event fetches it again. A non-empty result shows a guide
 * anchored on the first row's receive button. A one-second ticker runs only while resumed:
 * onResume starts it, and onPause and onDestroyView stop it through the shared timeDisposable.
 */
package com.dorrono.mine.page.fragment

import android.os.Bundle
import android.view.View
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.LogUtils
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentRobotTaskListBinding
import com.dorrono.mine.entity.RobotTaskEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.RobotTaskListAdapter
import com.dorrono.mine.page.dialog.NewbiePlatformTaskDialog
import com.dorrono.mine.page.dialog.RobotTaskRuleDialog
import com.dorrono.mine.utils.RobotTaskHelper
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 平台任务面板
 */
class RobotTaskListFragment : BaseFragment<FragmentRobotTaskListBinding>() {

  companion object {
    @JvmStatic
    fun newInstance(newAnchorEndTime: Long): RobotTaskListFragment {
      // The end time is stored under "newAnchorEndTime", and initView reads it back with the same
      // key.
      val args = Bundle()
      args.putLong("newAnchorEndTime", newAnchorEndTime)
      val fragment = RobotTaskListFragment()
      fragment.arguments = args
      return fragment
    }
  }

  val robotTaskAdapter by lazy { RobotTaskListAdapter() }

  /**
   * Epoch milliseconds compared with System.currentTimeMillis; it stays 0 until initView reads the
   * arguments.
   */
  var newAnchorEndTime: Long = 0
  /**
   * Empty until robotTaskRuleConfig succeeds; after that, clicks reuse the cached value without a
   * new request.
   */
  var ruleUrl = ""
  /**
   * Holds the running countdown ticker, or null when it is stopped.
   */
  private var timeDisposable: Disposable? = null

  override fun attachLayoutRes(): Int {
    return R.layout.fragment_robot_task_list
  }

  override fun initView(view: View) {
    // 新手任务领取通知
    LiveEventBusHelper.observe(
      "new_anchor_task_notice",
      Int::class.java,
      this
    ) { taskId -> robotTaskClaim(taskId) }
    // 查看规则
    val ivRobotTaskRule = binding.ivRobotTaskRule
    // The icon is disabled during the click and re-enabled 1000 ms later, so a second tap within
    // that second does nothing.
    ivRobotTaskRule.setOnClickListener {
      // 1秒内防止重复点击
      ivRobotTaskRule.isClickable = false
      if (ruleUrl.isNullOrEmpty()) {
        robotTaskRuleConfig()
      } else {
        showRobotTaskRuleDialog(ruleUrl)
      }
      ivRobotTaskRule.postDelayed({ ivRobotTaskRule.isClickable = true }, 1000)
    }
    binding.rvRobotTask.adapter = robotTaskAdapter
    // 列表item领取
    robotTaskAdapter.onReceiveListen = { position ->
      val task = robotTaskAdapter.getItem(position)
      NewbiePlatformTaskDialog.newInstance(task)
        .show(parentFragmentManager, "")
    }

    // The !! throws if the fragment has no arguments, which newInstance always provides.
    newAnchorEndTime = arguments?.getLong("newAnchorEndTime")!!
  }

  override fun loadData() {
    super.loadData()
    // 请求平台任务列表
    robotTaskList()
  }

  override fun onResume() {
    super.onResume()
    // 开启倒计时
    startTimeTiming()
  }

  override fun onPause() {
    super.onPause()
    // 关闭倒计时
    stopTimeTiming()
  }

  /** 领取任务 */
  private fun robotTaskClaim(taskId: Int) {
    // 刷新任务列表
    robotTaskList()
  }

  /** 平台任务列表 */
  fun robotTaskList() {
    // Binding to DESTROY_VIEW stops delivery once the view is gone, so the callbacks can touch
    // binding safely.
    HttpHelper.robotTaskList()
      .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
      .subscribe(
        object : RxObserver<List<RobotTaskEntity>?>() {
          override fun onSuccess(data: List<RobotTaskEntity>?) {
            // The adapter also receives null or empty data; the check below gates only the guide
            // steps.
            robotTaskAdapter.setList(data)
            if (!data.isNullOrEmpty()) {
              // 缓存vDriver在屏幕上的纵坐标
              val location = IntArray(2)
              binding.vDriver.getLocationOnScreen(location)
              // Caches vDriver's on-screen y (for example 640) as a tag on rlRoot, for code that
              // reads view_with_data_tag_key.
              binding.rlRoot.setTag(R.id.view_with_data_tag_key, location[1])

              // 以第一条数据的领取按钮弹出新手引导
              binding.rvRobotTask.post {
                val view = robotTaskAdapter.getViewByPosition(0, R.id.ivReceive)
                if (view != null) {
                  RobotTaskHelper.instance
                      .showGuide(requireActivity(), binding.rlRoot, view)
                }
              }
            }
          }

          override fun onFail(code: String, errMsg: String) {
            BaseToastUtil.showToastFail(errMsg)
          }
        }
      )
  }

  /** 规则配置 */
  fun robotTaskRuleConfig() {
    showLoading()
    val param = HashMap<String, Any?>()
    param["belongAct"] = 2
    HttpHelper.robotTaskRuleConfig(param)
      .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
      .subscribe(
        object : RxObserver<List<Map<String, Any>>?>() {
          override fun onSuccess(data: List<Map<String, Any>>?) {
            hideLoading()
            // On an empty result ruleUrl stays empty, so the next click requests the config again.
            if (data.isNullOrEmpty()) {
              return
            }
            ruleUrl = data[0]["ruleContent"].toString()
            showRobotTaskRuleDialog(ruleUrl)
          }

          override fun onFail(code: String, errMsg: String) {
            BaseToastUtil.showToastFail(errMsg)
            // Loading is hidden on both the success and failure paths.
            hideLoading()
          }
        }
      )
  }

  /** 显示规则dialog */
  fun showRobotTaskRuleDialog(ruleUrl: String) {
    // Shown on childFragmentManager, whereas the task dialog uses parentFragmentManager.
    RobotTaskRuleDialog.newInstance(ruleUrl)
      .show(childFragmentManager, "")
  }

  /** 开启平台任务倒计时 */
  fun startTimeTiming() {
    // Stopping first keeps repeated onResume calls from stacking two tickers.
    stopTimeTiming()
    // The first tick fires at once and then every second on an io thread, so UI changes go through
    // runOnUiThread.
    timeDisposable =
      Flowable.interval(0, 1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(
          {
            // With the end time 90,000 ms ahead, endTime is 90000 and the text updates; at zero or
            // below, the ticker stops and the fragment removes itself.
            val endTime = newAnchorEndTime - System.currentTimeMillis()
            if (endTime > 0) {
              // 刷新倒计时
              val countdownStr = HilyDateUtils.getInstance().getCountdownStr(endTime)
              requireActivity().runOnUiThread { binding.tvTime.text = countdownStr }
            } else {
              stopTimeTiming()
              requireActivity()
                .runOnUiThread {
                  // commitAllowingStateLoss lets the removal go through even after the state has
                  // been saved.
                  parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                }
            }
          },
          Functions.ERROR_CONSUMER
        )
  }

  /** 关闭平台任务倒计时 */
  private fun stopTimeTiming() {
    if (timeDisposable != null) {
      timeDisposable!!.dispose()
      timeDisposable = null
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The ticker is also disposed here, in case it outlived onPause.
    stopTimeTiming()
    LogUtils.d("任务面板onDestroyView")
  }
}
