/*
 * Shows one user's moment posts as list rows: poster info, text with on-demand translation, a
 * media grid, like and comment counters, a delete button for the poster, and that post's comments
 * loaded from the server. convert binds each row and then starts two callbacks that can finish
 * after the row has been recycled: the translation request and the comment query. To keep those
 * callbacks from writing into a row that now shows another post, convert stores the post id in the
 * row view's tag, and each callback compares it before touching views. Deleting goes through a
 * confirm dialog and then a request that removes the post from the adapter's data on success.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.activity.VideoPreviewActivity
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.common.widget.CommentListTextView
import com.dorrono.hily.R
import com.dorrono.library.base.RxActivity
import com.dorrono.library.http.RxHelper
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.mine.entity.CircleCommentEntity
import com.dorrono.mine.entity.CircleEntity

class ProfileMomentsAdapter : BaseQuickAdapter<CircleEntity, BaseViewHolder>(
    R.layout.item_profile_moment
), LoadMoreModule {

    /**
     * Runs each time a row is bound or rebound, so every view's visibility is set explicitly on
     * both branches; a recycled row would otherwise keep the state of the post it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: CircleEntity) {
        val ivAva = holder.getView<ImageView>(R.id.ivAva)
        val ivAdmin = holder.getView<ImageView>(R.id.ivAdmin)
        val tvLikeBtn = holder.getView<ImageView>(R.id.tvLikeBtn)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvLikeNum = holder.getView<TextView>(R.id.tvLikeNum)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvTranslate = holder.getView<TextView>(R.id.tvTranslate)
        val tvContentTranslate = holder.getView<TextView>(R.id.tvContentTranslate)
        val tvCommentBtn = holder.getView<ImageView>(R.id.tvCommentBtn)
        val tvCommentNum = holder.getView<TextView>(R.id.tvCommentNum)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvNew = holder.getView<TextView>(R.id.tvNew)
        val tvTop = holder.getView<TextView>(R.id.tvTop)

        // For example, 99 comments show "99", and 150 show "99+".
        tvCommentNum.text = if (item.commentNum <= 99) item.commentNum.toString() else "99+"

        var icon: String? = item.icon
        // If the icon URL begins with a tab, every tab in it is removed. A URL with no leading tab
        // is kept as is.
        if (!icon.isNullOrEmpty()) {
            if (icon.startsWith("	")) {
                icon = icon.replace("	", "")
            }
        }
        // The placeholder avatar depends on isUserPost, and it is also shown when the icon is null
        // or empty.
        ImageLoader.load(ivAva, icon, if (item.isUserPost) R.drawable.ic_default_avatar else R.drawable.ic_default_avatar_woman)
        ivAdmin.visibility = if (item.isAdmin == 1) View.VISIBLE else View.INVISIBLE
        tvContent.text = item.textContent
        if (item.textContentTranslate.isNullOrEmpty()) {
            tvContentTranslate.visibility = View.GONE
        } else {
            tvContentTranslate.visibility = View.VISIBLE
            tvContentTranslate.text = item.textContentTranslate
        }

        tvTranslate.setOnClickListener {
            tvTranslate.isClickable = false
            TranslateManager.getInstance()
                .translate(item.textContent, object : Callback<String> {
                    override fun onSuccess(tranStr: String) {
                        item.textContentTranslate = tranStr
                        if (holder.itemView.tag != item.id) return
                        tvContentTranslate.visibility = View.VISIBLE
                        tvContentTranslate.text = tranStr
                    }

                    override fun onFailure(throwable: Throwable) {
                    }
                })

            // Disables the button for one second, measured from the click and not from the reply,
            // to limit repeated requests.
            tvTranslate.postDelayed({ tvTranslate.isClickable = true }, 1000)
        }

        tvName.text = item.nickname
        if (TextUtils.isEmpty(item.title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = item.title
        }
        // The "new" badge is hidden for every post in this list.
        tvNew.visibility = View.GONE
        tvTime.text = item.createTime
        tvTop.visibility = if (item.top == 1) View.VISIBLE else View.GONE
        tvLikeNum.text = item.likeNum.toString()
        when (item.likeFlag) {
            1 -> tvLikeBtn.setBackgroundResource(R.drawable.icon_circle_like_selector)
            else -> tvLikeBtn.setBackgroundResource(R.drawable.icon_circle_like_normal)
        }
        // Like and comment controls appear only for posts where isUserPost is true; for other
        // posts all four views are hidden together.
        tvLikeBtn.visibility = if (item.isUserPost) View.VISIBLE else View.GONE
        tvLikeNum.visibility = if (item.isUserPost) View.VISIBLE else View.GONE
        tvCommentBtn.visibility = if (item.isUserPost) View.VISIBLE else View.GONE
        tvCommentNum.visibility = if (item.isUserPost) View.VISIBLE else View.GONE
        val ivDel = holder.getView<ImageView>(R.id.ivDel)
        // Delete is offered only when the post's userId equals the logged-in user's id converted
        // to Int.
        ivDel.visibility = if (item.userId == LoginHelper.get().loginEntity.userId.toInt()) View.VISIBLE else View.GONE
        ivDel.setOnClickListener {
            val dialog = ConfirmDialog.newInstance(context.getString(R.string.Are_you_sure_to_delete));
            dialog.setOnDialogButtonClickListener(object :
                ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        friendsCircleDel(context as RxActivity, item)
                    }
                }
            })
            dialog.show((context as RxActivity).supportFragmentManager, "")
        }


        val rvCircleNinePic = holder.getView<RecyclerView>(R.id.rvCircleNinePic)
        //多宫格图
        if (item.imgUrls != null && item.imgUrls.size > 0) {
            rvCircleNinePic.visibility = View.VISIBLE
            // A new grid adapter is built on every bind, and the layout manager is replaced each
            // time: three columns of vertical staggered tiles.
            val ninePicJustShowAdapter = NinePicJustShowAdapter()
            rvCircleNinePic.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

            ninePicJustShowAdapter.setOnItemClickListener { _, _, position ->
                val url = item.imgUrls[position]
                // Picks the preview by the type label FileUtils derives from the URL. URLs
                // matching neither label do nothing on click. An image opens alone as a one-item
                // list at index 0.
                val type = FileUtils.getFileTypeFromUrl(url)
                if (type == "图片") {
                    ImagePreviewActivity.start(context, arrayListOf(url) as ArrayList<String>, 0)
                } else if (type == "视频") {
                    VideoPreviewActivity.start(context, url)
                }
            }

            rvCircleNinePic.adapter = ninePicJustShowAdapter
            ninePicJustShowAdapter.setList(item.imgUrls)
            ninePicJustShowAdapter.notifyDataSetChanged()
        } else {
            rvCircleNinePic.visibility = View.GONE
        }

        val llComment = holder.getView<NestedScrollView>(R.id.llcomment)
        // Resets the comment box to hidden and wrap-content before the async load, undoing any
        // 1000-pixel cap left from the post this row showed earlier.
        llComment.visibility = View.GONE
        val llParams = llComment.layoutParams
        llParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        llComment.layoutParams = llParams
        val commentList = holder.getView<CommentListTextView>(R.id.commentList)
        val rvComment = holder.getView<RecyclerView>(R.id.rvComment)

        // Must be set before the comment request starts, since its callbacks compare this tag with
        // the post id.
        holder.itemView.tag = item.id
        getCircleCommentList(item, holder.itemView, llComment, commentList, rvComment)

        // Forces the row's bottom margin to zero whenever the layout params carry margins.
        val itemLayoutParams = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (itemLayoutParams != null) {
            itemLayoutParams.bottomMargin = 0
            holder.itemView.layoutParams = itemLayoutParams
        }
    }


    /**
     * Sends the post id under the key "searchValue". The request is bound to the activity's
     * lifecycle, and on success the entity is removed from this adapter's list. A failure shows
     * the server's message as a toast.
     */
    private fun friendsCircleDel(activity: RxActivity, circleEntity: CircleEntity) {
        val data = HashMap<String, Any?>(1)
        data["searchValue"] = circleEntity.id
        HttpHelper.friendsCircleDel(data)
            .compose(activity.bindToLifecycle())
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(entitie: Any) {
                    remove(circleEntity)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    /**
     * Requests page 1, up to 100 comments whose keyword is the post id, within the start and end
     * times HilyDateUtils returns for argument 2. Results are dropped if the row now shows another
     * post. An empty list or a failure hides the box. Otherwise the comments fill rvComment, and
     * the plain-text commentList view stays hidden.
     */
    private fun getCircleCommentList(item: CircleEntity, itemView: View, llComment: NestedScrollView, commentList: CommentListTextView, rvComment: RecyclerView) {
        val timePair = HilyDateUtils.getInstance().getStartAndEndTime(2)
        val commentData = HashMap<String, Any?>(3)
        commentData["currentPage"] = 1
        commentData["pageSize"] = 100
        commentData["keyword"] = item.id
        commentData["startTime"] = timePair.first
        commentData["endTime"] = timePair.second
        HttpHelper.queryCircleComment(commentData)
            .compose(RxHelper.handleResult<ArrayList<CircleCommentEntity>>())
            .subscribe(object : RxObserver<ArrayList<CircleCommentEntity>>() {
                override fun onSuccess(entitie: ArrayList<CircleCommentEntity>) {
                    // 数据对应上
                    if (itemView.tag != item.id) return
                    if (entitie.isEmpty()) {
                        llComment.visibility = View.GONE
                    } else {
                        llComment.visibility = View.VISIBLE
                        // Lists longer than 100 are cut down to their first 100 comments
                        val commentNum = 100
                        // For example, 150 comments become 100, while exactly 100 are all kept.
                        val oneHundredComments: ArrayList<CircleCommentEntity>? = if (entitie.isNotEmpty() && entitie.size > commentNum) {
                            ArrayList(entitie.subList(0, commentNum))
                        } else {
                            ArrayList(entitie)
                        }
                        commentList.visibility = View.GONE
                        val commentAdapter = CommentAdapter()
                        // Nicknames are drawn in a fixed ARGB pink, and tapping one opens that
                        // commenter's profile.
                        commentAdapter.setNicknameColor(Color.parseColor("#FFFF55CC"))
                        commentAdapter.setOnNicknameClickListener { mInfo ->
                            UserInfoActivity.start(context, mInfo.userId.toLong())
                        }
                        rvComment.adapter = commentAdapter
                        commentAdapter.setList(oneHundredComments)
                        // The height is read in a post so it reflects the layout with the new
                        // comments. For example, a box measured at 1400 pixels is capped at 1000
                        // and scrolls, while one at 800 keeps wrap-content.
                        llComment.post {
                            if (llComment.height > 1000) {
                                val params = llComment.layoutParams
                                params.height = 1000
                                llComment.layoutParams = params
                            }
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    if (itemView.tag != item.id) return
                    llComment.visibility = View.GONE
                }
            })
    }

}
