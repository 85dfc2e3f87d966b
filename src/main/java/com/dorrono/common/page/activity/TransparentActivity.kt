/*
 * Shows a dialog on top of an otherwise empty activity, and the "type" string extra decides which
 * one. The two start overloads put the type and an optional MapDataEntity into the intent.
 * initView reads them back and, once the root layout has run its post, shows either a
 * LiveCloseDialog built from the entity or a CommonDialog with the entity's "content" entry. Both
 * dialogs are not cancelable. In the second case the activity only finishes through the dialog's
 * positive click.
 */
package com.dorrono.common.page.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorrono.common.R
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivityTransparentBinding
import com.dorrono.common.entity.MapDataEntity
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.LiveCloseDialog

class TransparentActivity : BaseActivity<ActivityTransparentBinding>() {

    companion object {
        /**
         * 结束直播
         *
         */
        @JvmStatic
        fun start(context: Context, type: String) {
            // Sends null data, so the "data" extra is empty; both handled types cast "data" to a
            // non-null MapDataEntity.
            start(context, type, null)
        }

        /**
         * 结束直播
         *
         */
        @JvmStatic
        fun start(context: Context, type: String, data: MapDataEntity?) {
            context.startActivity(Intent(context, TransparentActivity::class.java).apply {
                this.putExtra("type", type)
                this.putExtra("data", data)
                // Starting an activity from a Context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the screen in its own task.
                if (context !is Activity) this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_transparent
    }

    override fun initView() {
        val type = intent.getStringExtra("type")
        // Posting delays the dialog until after initView returns and the root view is attached.
        binding.llRoot.post {
            // A missing or unknown type shows no dialog, and only the transparent activity stays.
            when (type) {
                "key_transparent_activity_type_endlive" -> {
                    val mapDataEntity =
                        intent.getSerializableExtra("data") as MapDataEntity
                    LiveCloseDialog.newInstance(mapDataEntity)
                        .isCancelable(false)
                        .showAllowingStateLoss(supportFragmentManager, "")
                }

                "key_transparent_activity_type_endlive_by_service" -> {
                    val mapDataEntity =
                        intent.getSerializableExtra("data") as MapDataEntity
                    // toString on a missing key returns the text "null" instead of throwing.
                    val content = mapDataEntity.map["content"].toString()
                    val dialog = CommonDialog.newInstance(content)
                    dialog.isCancelable = false
                    dialog.isSingleButtonMode(true)
                    dialog.setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(isPositive: Boolean) {
                            // A non-positive result leaves the activity open.
                            if (isPositive) {
                                finish()
                            }
                        }
                    })
                    dialog.showAllowingStateLoss(supportFragmentManager, "")
                }
            }
        }
    }

}
