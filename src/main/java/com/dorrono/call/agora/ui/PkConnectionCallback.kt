/*
 * When the PK intro animation finishes, onFinished hides the intro avatars and status animation,
 * shows the opposing anchor's card and resets both gift-rank panels to their empty state. It then
 * binds the activity-owned top-three adapters and makes panel taps and item taps open the rank
 * dialog. The left side opens side 0 for the logged-in user and the right side opens side 1 for
 * remoteUid. The other callbacks do nothing.
 */
package com.dorrono.call.agora.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.call.page.dialog.LivePkGiftUserRankDialog
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.notNull
import com.dorrono.common.ktx.setOnDebounceItemClickListener
import com.dorrono.common.ktx.visible
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.widget.recyclerview.decoration.CustomLinearDecoration
import com.opensource.svgaplayer.SVGACallback

class PkConnectionCallback(
    private val activity: LiveCallActivity,
    private val bean: LivePkAttachment,
    private val remoteUid: Int,
) : SVGACallback {
    override fun onPause() {

    }

    override fun onFinished() {
        gone(activity.binding.svgaStatus)
        gone(activity.binding.clPkUserInfo0)
        gone(activity.binding.ivPkAvatar0)
        gone(activity.binding.ivPkAvatarRing0)
        gone(activity.binding.clPkUserInfo1)
        gone(activity.binding.ivPkAvatar1)
        gone(activity.binding.ivPkAvatarRing1)
        // The opposing anchor card is shown and filled only through notNull over the attachment's
        // remote avatar and nickname.
        notNull(bean.remoteAvatar, bean.remoteNickname) { avatar, nickName ->
            visible(activity.binding.clOppositeAnchor)
            ImageLoader.load(activity.binding.ivOppositeAnchorAvatar, avatar)
            activity.binding.tvOppositeAnchorNick.text = nickName
        }

        // Each rank panel starts empty: the panel stays visible, its filled row is hidden and the
        // empty placeholder is shown.
        visible(activity.binding.clPkGiftRankLeft)
        gone(activity.binding.clPkGiftRankLeft0)
        visible(activity.binding.ivPkGiftRankLeftEmpty)
        visible(activity.binding.clPkGiftRankRight)
        gone(activity.binding.clPkGiftRankRight0)
        visible(activity.binding.ivPkGiftRankRightEmpty)

        // The adapters belong to the activity, so the same instances are bound again each time
        // this callback finishes.
        activity.binding.rvPkGiftRankLeft.adapter = activity.mTop3AdapterLeft
        activity.binding.rvPkGiftRankRight.adapter = activity.mTop3AdapterRight
        // onFinished can run on the same RecyclerView for a later PK; this guard stops a second
        // 8dp decoration from stacking and doubling the spacing, and it sets the layout manager
        // only once.
        if (activity.binding.rvPkGiftRankLeft.itemDecorationCount == 0) {
            activity.binding.rvPkGiftRankLeft.addItemDecoration(
                CustomLinearDecoration(DensityUtils.dp2px(8f), orientation = 0).apply {
                    excludeLast = true
                }
            )
            activity.binding.rvPkGiftRankLeft.layoutManager =
                LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
        }
        if (activity.binding.rvPkGiftRankRight.itemDecorationCount == 0) {
            activity.binding.rvPkGiftRankRight.addItemDecoration(
                CustomLinearDecoration(DensityUtils.dp2px(8f), orientation = 0).apply {
                    excludeLast = true
                }
            )
            activity.binding.rvPkGiftRankRight.layoutManager =
                LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
        }
        // Disable the view briefly to ignore repeated taps
        activity.binding.clPkGiftRankLeft.setOnClickListener {
            it.isClickable = false
            // With a null pkId no dialog opens, but the delayed reset still makes the panel
            // clickable again after 1000 ms.
            bean.pkId?.let { pkId ->
                LivePkGiftUserRankDialog.newInstance(
                    0, pkId,
                    LoginHelper.get().loginEntity.userId.toInt(),
                    LoginHelper.get().loginEntity.icon
                ).show()
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        // Item taps open the same dialog as a panel tap, but they rely on the debounce helper
        // instead of toggling isClickable.
        activity.mTop3AdapterLeft.setOnDebounceItemClickListener { _, _, _ ->
            bean.pkId?.let { pkId ->
                LivePkGiftUserRankDialog.newInstance(
                    0, pkId,
                    LoginHelper.get().loginEntity.userId.toInt(),
                    LoginHelper.get().loginEntity.icon
                ).show()
            }
        }
        // The right side passes remoteUid and the remote avatar in place of the login entity's id
        // and icon.
        activity.binding.clPkGiftRankRight.setOnClickListener {
            it.isClickable = false
            bean.pkId?.let { pkId ->
                LivePkGiftUserRankDialog.newInstance(
                    1, pkId,
                    remoteUid, bean.remoteAvatar
                ).show()
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        activity.mTop3AdapterRight.setOnDebounceItemClickListener { _, _, _ ->
            bean.pkId?.let { pkId ->
                LivePkGiftUserRankDialog.newInstance(
                    1, pkId,
                    remoteUid, bean.remoteAvatar
                ).show()
            }
        }
    }

    /**
     * Repeat, pause and step events need no handling for this animation.
     */
    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }

}
