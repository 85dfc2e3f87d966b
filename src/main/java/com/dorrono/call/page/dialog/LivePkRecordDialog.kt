/*
 * Shows a paged list of PK records in a bottom dialog that takes 68% of the screen height, above a
 * summary line with one highlighted number. initData loads the first page and, separately, fetches
 * the effective value used by the question-mark popup. The refresh layout's load-more asks
 * queryLiveList for the next page. queryLiveList stores the page number only after a successful
 * response, then replaces or appends the adapter data and rebuilds the summary. Taps on either
 * avatar in a row open a user info card for that row's anchor or opposing anchor.
 */
package com.dorrono.call.page.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkRecordBinding
import com.dorrono.call.entity.LivePkRecordBean
import com.dorrono.call.entity.LivePkRecordListBean
import com.dorrono.call.page.adapter.LivePkRecordAdapter
import com.dorrono.common.databinding.LayoutLiveEmptyViewBinding
import com.dorrono.common.entity.ConfigByKeyEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.setOnDebounceItemChildClickListener
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.widget.LanguageUtils
import com.dorrono.library.widget.recyclerview.decoration.CustomLinearDecoration
import com.trello.rxlifecycle2.android.FragmentEvent

class LivePkRecordDialog : BaseBottomDialog<DialogLivePkRecordBinding>() {
   /**
    * Set by the config request in initData and null until that request succeeds; while it is null,
    * tapping the question icon shows no popup.
    */
   var mEffectiveValue: Long? = null
   /**
    * Sent as the page size on every request, and compared with the returned record count to decide
    * whether more pages exist.
    */
   private var PAGE_SIZE = 20
   /**
    * Last page that loaded successfully. Load-more requests page + 1, so a failed load leaves this
    * unchanged and the next pull retries the same page.
    */
   private var page = 1
   private val mAdapter by lazy {
      LivePkRecordAdapter()
   }

   companion object {
      @JvmStatic
      fun newInstance(): LivePkRecordDialog {
         val bundle = Bundle()
         // The arguments bundle is empty; the dialog takes no parameters.
         val fragment = LivePkRecordDialog()
         fragment.arguments = bundle
         return fragment
      }
   }

   override fun getLayoutId(): Int {
      return R.layout.dialog_live_pk_record
   }

   override fun initView() {
      binding.rv.adapter = mAdapter
      binding.rv.layoutManager = LinearLayoutManager(requireContext())
      // The 20dp item spacing is converted to pixels before being passed in.
      binding.rv.addItemDecoration(
         CustomLinearDecoration(DensityUtils.dp2px(20F)))
   }

   override fun initEvent() {
      val ivBack = binding.ivBack
      ivBack.setOnClickListener {
         // Ignore repeated taps for one second
         ivBack.isClickable = false
         dismiss()
         ivBack.postDelayed({ ivBack.isClickable = true }, 1000L)
      }
      val ivQuestion = binding.ivQuestion
      ivQuestion.setOnClickListener {
         // Disabled for one second like the back icon, and re-enabled even when no popup is shown.
         ivQuestion.isClickable = false
         mEffectiveValue?.let {
            val contentView: View =
               LayoutInflater.from(requireContext()).inflate(R.layout.layout_live_pk_record_popup,
                  null)
            val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
               ViewGroup.LayoutParams.WRAP_CONTENT, true)
            val text = getString(R.string.PK_Record_notice3, mEffectiveValue.toString())
            val tvContent: TextView = contentView.findViewById(R.id.tvContent)
            tvContent.text = text

            // Lets the popup background flip in right-to-left layouts.
            contentView.findViewById<View>(R.id.clContent).background?.isAutoMirrored = true

            val margin = 5
            // Shifts the popup 245dp toward the start side of the anchor and 5dp below it.
            var offset = -DensityUtils.dp2px(245F)

            // In right-to-left layouts the sign flips, so the popup shifts 245dp the other way
            // from the anchor.
            if (LanguageUtils.isRtl()) {
               offset = -offset
            }

            popupWindow.showAsDropDown(binding.ivQuestion, offset, DensityUtils.dp2px(margin.toFloat()))
         }
         ivQuestion.postDelayed({ ivQuestion.isClickable = true }, 1000L)
      }
      mAdapter.setOnDebounceItemChildClickListener { adapter, view, position ->
         val bean = mAdapter.data[position] as LivePkRecordListBean
         when (view.id) {
            // Both avatar cases look up the route service by path and cast it to BaseRoute.
            // ivAvatar0 opens the card for anchorId, and ivAvatar1 opens it for oppositeAnchorId.
            R.id.ivAvatar0 -> {
               ARouter.getInstance().build("/app/AppRouteImpl").navigation().let {
                  (it as BaseRoute).toUserInfoCardDia(childFragmentManager,
                     bean.anchorId.toString())
               }
            }
            R.id.ivAvatar1 -> {
               ARouter.getInstance().build("/app/AppRouteImpl").navigation().let {
                  (it as BaseRoute).toUserInfoCardDia(childFragmentManager,
                     bean.oppositeAnchorId.toString())
               }
            }
         }
      }
      binding.refreshLayout.setOnLoadMoreListener {
         loadMoreLiveList()
      }
   }

   override fun initData() {
      val arguments = arguments
      // Requests page 1, which replaces any existing list.
      refreshLiveList()

      // Bound to the dialog lifecycle. A failure is ignored and leaves mEffectiveValue null.
      HttpHelper.getConfigByKey(hashMapOf(Pair("searchValue", "pk_effective_value")))
         .compose(bindToLifecycle())
         .subscribe(object : RxObserver<ConfigByKeyEntity>() {
            override fun onFail(errorCode: String?, errorMsg: String?) {

            }

            override fun onSuccess(t: ConfigByKeyEntity?) {
               t?.let {
                  mEffectiveValue = it.pk_effective_value
               }
            }

         })
   }


   private fun refreshLiveList() {
      queryLiveList(1)
   }

   private fun loadMoreLiveList() {
      queryLiveList(page + 1)
   }

   private fun queryLiveList(currentPage: Int) {
      // Bound until DESTROY_VIEW, because the callbacks touch binding and must not run after the
      // view is gone.
      com.dorrono.call.http.HttpHelper.getPkRecordList(currentPage, PAGE_SIZE)
         .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
         .subscribe(object : RxObserver<LivePkRecordBean>() {
            override fun onSuccess(bean: LivePkRecordBean?) {
               // Both finish calls run on every success, whether the request was a refresh or a
               // load-more.
               binding.refreshLayout.finishRefresh()
               binding.refreshLayout.finishLoadMore()
               bean?.let { bigGifts ->
                  this@LivePkRecordDialog.page = currentPage
                  val record = bigGifts.records
                  if (this@LivePkRecordDialog.page == 1) {
                     mAdapter.setList(record)
                  } else {
                     mAdapter.addData(record)
                  }
                  // For example, 12 records with a page size of 20 marks the list as having no
                  // more data, while a full page of 20 keeps load-more enabled.
                  if (record.size < PAGE_SIZE) {
                     binding.refreshLayout.setNoMoreData(true)
                  } else {
                     binding.refreshLayout.setEnableLoadMore(true)
                  }
                  val totalPkCount = bigGifts.totalPkCount
                  val spanText = SpannableStringBuilder()
                  // With zero PKs the notice shows "-" in place of a count, and the span colours
                  // the first "-" found in the formatted text.
                  if (totalPkCount == 0) {
                     var text = getString(R.string.PK_Record_notice1, "-")
                     spanText.append(text)
                     val targetPosition = text.indexOf("-")
                     spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FFE600)),
                        targetPosition,
                        targetPosition + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  } else {
                     val validWinCount = bigGifts.validWinCount.toString()
                     val totalPkCountText = bigGifts.totalPkCount.toString()
                     var text =
                        getString(R.string.PK_Record_notice0, validWinCount,
                           totalPkCountText)
                     spanText.append(text)
                     // The highlight covers the first occurrence of the win-count digits. For
                     // example, with 3 wins out of 10, the first "3" in the text is coloured.
                     val startPosition = text.indexOf(validWinCount)
                     val endPosition = startPosition + validWinCount.length
                     spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FFE600)),
                        startPosition,
                        endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  }
                  binding.tvNotice.text = spanText
               }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
               binding.refreshLayout.finishRefresh()
               binding.refreshLayout.finishLoadMore()
            }

            override fun onComplete() {
               // The empty view is installed after the first completed request; later completions
               // find it already present and skip this.
               if (!mAdapter.hasEmptyView()) {
                  val layoutBinding = LayoutLiveEmptyViewBinding.inflate(requireContext()
                     .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                  layoutBinding.emptyIv.setImageResource(R.drawable.ic_empty_pk)
                  layoutBinding.tvEmpty.setText(R.string.No_Data)
                  mAdapter.setEmptyView(layoutBinding.root)
               }
            }
         })
   }

   override fun onStart() {
      super.onStart()
      // Window sizing is applied on every start, when the dialog window exists.
      initParam()
   }

   private fun initParam() {
      val window = dialog?.window
      // The double-bang assumes the dialog and its window are present at onStart.
      window!!.setGravity(Gravity.BOTTOM)
      window.decorView.setPadding(0, 0, 0, 0)
      val layoutParams = window.attributes
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
      val screenHeight = ScreenUtils.getScreenHeight()
      // For example, a 2000 px screen gives a 1360 px dialog height.
      layoutParams.height = (screenHeight * 0.68).toInt()
      window.attributes = layoutParams
      window.setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
      window.setDimAmount(0.8f)
   }

   override fun onDestroy() {
      super.onDestroy()
   }
}
