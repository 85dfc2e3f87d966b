/*
 * Shows the agent settings screen: four rows that each open a sub-screen, red dots on rows whose
 * setting is still unset, and a row that copies a stored WhatsApp value to the clipboard. On load
 * it fetches the agent's simple info, stores it in AppCache and redraws the dots from it. When the
 * "event_agent_info_change" event arrives, the dots are redrawn from AppCache rather than
 * refetched. The sub-screens read the same cached object, so they depend on the fetch having
 * succeeded at least once.
 */
package com.dorrono.mine.page.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.library.entity.AgentSimpleInfoEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityAgencySettingBinding
import com.dorrono.mine.http.HttpHelper
import com.trello.rxlifecycle2.android.ActivityEvent

class AgencySettingActivity : BaseActivity<ActivityAgencySettingBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AgencySettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_agency_setting
    }

    override fun initView() {
        LiveEventBusHelper.observe(
            "event_agent_info_change",
            String::class.java,
            this
        ) {
            // The event's String payload is ignored and the cache is the only source, so whatever
            // posts this event has to update AppCache first or the dots show old data. If the
            // cache is still null, nothing changes.
            AppCache.getInstance().agentSimpleInfo?.let { data -> setData(data) }
        }
        binding.llPricePicture.setOnClickListener {
            // Turning the row off for 1000 ms stops a quick double tap from starting the
            // sub-screen twice. The other three rows and the copy row use the same guard.
            binding.llPricePicture.isClickable = false
            PricePictureActivity.start(this)
            binding.llPricePicture.postDelayed({
                binding.llPricePicture.isClickable = true
            }, 1000L)
        }
        binding.llTransactionMethod.setOnClickListener {
            binding.llTransactionMethod.isClickable = false
            AgencyChooseTransactionMethodActivity.start(this)
            binding.llTransactionMethod.postDelayed({
                binding.llTransactionMethod.isClickable = true
            }, 1000L)
        }
        binding.llLanguage.setOnClickListener {
            binding.llLanguage.isClickable = false
            AgencySupportedLanguageActivity.start(this)
            binding.llLanguage.postDelayed({
                binding.llLanguage.isClickable = true
            }, 1000L)
        }
        binding.llContact.setOnClickListener {
            binding.llContact.isClickable = false
            AgencySupportedContactActivity.start(this)
            binding.llContact.postDelayed({
                binding.llContact.isClickable = true
            }, 1000L)
        }


        // When no WhatsApp value is stored (null or empty), the contact text keeps its layout
        // default and the copy row gets no listener, so tapping it does nothing.
        val whatsApp = SPUtils.getInstance().getString("WhatsApp")
        if (!whatsApp.isNullOrEmpty()) {
            binding.tvContactPhone.text = whatsApp
            binding.llCopy.setOnClickListener {
                binding.llCopy.isClickable = false
                val cmb = nowActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The stored value replaces whatever plain text the clipboard held.
                cmb.text = whatsApp
                showToast("Copy success")
                binding.llCopy.postDelayed({
                    binding.llCopy.isClickable = true
                }, 1000L)
            }

        }
    }

    override fun loadData() {
        // The base class's loading runs first, then the network fetch starts.
        super.loadData()
        getAgentSimpleInfo()
    }

    private fun getAgentSimpleInfo() {
        showLoading()
        // Binding until DESTROY disposes the subscription when the activity is destroyed, so a
        // late response never touches the binding of a dead screen.
        HttpHelper.getAgentSimpleInfo().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<AgentSimpleInfoEntity?>() {
                override fun onSuccess(data: AgentSimpleInfoEntity?) {
                    hideLoading()
                    // A null body is shown as the no-permission tip. The cache and the red dots
                    // are left as they were.
                    if (data == null) {
                        binding.rlNoPermissionTip.visibility = View.VISIBLE
                    } else {
                        binding.rlNoPermissionTip.visibility = View.GONE
                        // The cache is written before setData so the sub-screens and the event
                        // handler read this same object.
                        AppCache.getInstance().agentSimpleInfo = data
                        setData(data)
                    }
                }

                // On failure only a toast appears; the tip and the dots keep their previous state.
                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    BaseToastUtil.showToastFail(errorMsg)
                }
            })
    }

    // Red dots mark settings that are still missing
    private fun setData(data: AgentSimpleInfoEntity) {
        // The price-picture dot hides only when imgReviewStatus is exactly 2; any other value,
        // such as 0 or 1, shows it.
        binding.redPricePic.visibility = if (data.imgReviewStatus == 2) View.GONE else View.VISIBLE
        binding.redTransaction.visibility =
            if (data.selectedPaymentMethods.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.redLanguage.visibility =
            if (data.supportLanguages.isNullOrEmpty()) View.VISIBLE else View.GONE
        // One filled channel is enough to hide the dot: an empty WhatsApp number with a Telegram
        // value of "abc" gives GONE.
        binding.redContact.visibility =
            if (!data.whatsAppNumber.isNullOrEmpty() || !data.teleGram.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


}
