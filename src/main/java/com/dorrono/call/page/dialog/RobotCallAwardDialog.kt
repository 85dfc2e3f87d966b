/*
 * Shows the result of a robot call from a JSON string passed as an argument. The dialog parses the
 * string into a map and shows the call duration. If the type is 1, it shows the reward layout with
 * points and logs a reward event; otherwise it shows the encouragement layout and logs a no-reward
 * event. The OK button only dismisses the dialog, and it guards against double taps.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogRobotCallValidBinding
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.hjq.gson.factory.GsonFactory

class RobotCallAwardDialog : BaseDialog<DialogRobotCallValidBinding>() {
    companion object {

        @JvmStatic
        fun newInstance(content: String): RobotCallAwardDialog {

            val dialog = RobotCallAwardDialog()
            val args = Bundle()

            // Holds the raw JSON text, which initView parses.
            args.putString("content", content)

            dialog.arguments = args
            return dialog
        }
    }

    var confirmCallBck: (() -> Unit)? = null
    override fun getLayoutId(): Int = R.layout.dialog_robot_call_valid

    override fun initView() {
        // Back presses and outside touches do not close the dialog, so the OK button is the way
        // out.
        isCancelable = false
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val content = arguments?.getString("content")
        // The JSON is read into an untyped map, so each field below may arrive as a Number or as
        // another value, and each read handles both.
        val awardInfo = GsonFactory.getSingletonGson().fromJson(content, Map::class.java)
        val typeData = awardInfo.get("callTime")
        // A numeric callTime is truncated to Long, for example 125.0 becomes 125; any other value
        // is parsed from its string form and then formatted as a short h:m:s text.
        binding.tvTime.text = ((typeData as? Number)?.toLong() ?: "${typeData}".toLong()).seconds2ShortHMSString()
        // Only a numeric type equal to 1 after truncation picks the reward layout; a missing type
        // or a string value falls to the else branch.
        if ((awardInfo.get("type") as? Number)?.toInt() == 1){
            binding.tvTitle.text = getString(R.string.Congratulations)
            binding.ivBg.setImageResource(R.drawable.robot_call_valid_bg)
            binding.tvTimeTitle.text = getString(R.string.Current_call_duration_has_reached)
            binding.llPoint.visibility = View.VISIBLE
            val points = awardInfo.get("content")
            // Points show as an integer when numeric, otherwise as the raw value.
            binding.tvPoints.text = "${(points as? Number)?.toInt() ?: points}"
            // Missing videoId or recordId values are sent as the text "null" because of the string
            // templates.
            ThinkingPonitEvent.officalRobotRewardShow("${awardInfo.get("videoId")}", "diamond",
                (points as? Number)?.toInt() ?: "${points}".toInt(), "${awardInfo.get("recordId")}")
        }else{
            binding.tvTitle.text = getString(R.string.Keep_it_up)
            binding.ivBg.setImageResource(R.drawable.robot_call_invalid_bg)
            binding.tvTimeTitle.text = getString(R.string.Call_duration)
            // INVISIBLE hides the points row but keeps its space, so the layout does not shift.
            binding.llPoint.visibility = View.INVISIBLE
            //未达到奖励时长
            ThinkingPonitEvent.officalRobotNorewardShow("${awardInfo.get("videoId")}",
                "${awardInfo.get("recordId")}")
        }



        // The button is disabled before dismissing and re-enabled 1000ms later through the view's
        // message queue.
        binding.tvOk.setOnClickListener { view ->
            view.isClickable =false
            dismiss()
            view.postDelayed({
                view.isClickable = true
            }, 1000L)
        }
    }

    /**
     * Nothing is loaded here; everything shown comes from the arguments.
     */
    override fun initData() {
    }
}
