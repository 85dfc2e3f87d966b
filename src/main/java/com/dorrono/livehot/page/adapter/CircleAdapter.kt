/*
 * Binds each circle post into a list row: avatar, title, text with on-demand translation, like,
 * top and admin markers, a delete button on the logged-in user's own posts, a three-column grid of
 * images or videos, and a comment list. The officalType field picks which of these appear. Mode 1
 * marks unseen posts as new and hides comments, while the other modes load comments for each row
 * from the server. Rows are recycled, so convert stores the bound item as a tag on the translation
 * and comment views, and async callbacks only change a view whose tag is still that item. Deleting
 * goes from a confirm dialog to a server call, and only then to removal from the adapter's list.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.http.RxHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.mine.entity.CircleCommentEntity
import com.dorrono.mine.entity.CircleEntity

class CircleAdapter : BaseQuickAdapter<CircleEntity, BaseViewHolder>(R.layout.item_circle),
    LoadMoreModule  {
    /**
     * Read by convert and by the click handlers each time they run, so after changing it the rows
     * already on screen keep their old layout until they are rebound.
     */
    var officalType = 1            //1-普通版，2-认证版 ,3-文化

    /**
     * Sends the post id as searchValue and binds the request to the activity's lifecycle. The
     * entity leaves the adapter only on success, so on failure the row stays and the server's
     * message is shown.
     */
    private  fun  friendsCircleDel(activity:RxActivity,circleEntity: CircleEntity){
        val params: MutableMap<String, Any?> = HashMap(1)
        params["searchValue"] = circleEntity.id
        HttpHelper.friendsCircleDel(params)
            .compose(activity.bindToLifecycle())
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(entitie: Any?) {
                    this@CircleAdapter.remove(circleEntity)

                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })


    }

    /**
     * Runs on every bind, including rebinds of recycled holders, which is why most views here are
     * set on both sides of each condition: a value left from the previous item would otherwise
     * show.
     */
    override fun convert(holder: BaseViewHolder, item: CircleEntity) {
        val ivAva: ImageView = holder.getView(R.id.ivAva)
        val ivAdmin: ImageView = holder.getView(R.id.ivAdmin)
        val tvLikeBtn: ImageView = holder.getView(R.id.tvLikeBtn)
        val tvName: TextView = holder.getView(R.id.tvName)
        val tvTime: TextView = holder.getView(R.id.tvTime)
        val tvLikeNum: TextView = holder.getView(R.id.tvLikeNum)
        val tvContent: TextView = holder.getView(R.id.tvContent)
        val tvTranslate: TextView = holder.getView(R.id.tvTranslate)
        //翻译信息显示
        val tvContentTranslate: TextView = holder.getView(R.id.tvContentTranslate)
        // Lets the translation callback check that this view still shows the same item when the
        // result arrives.
        tvContentTranslate.tag = item
        // 已关注
        val tvFollow: TextView = holder.getView(R.id.tvFollow)

        var tvCommentBtn: ImageView = holder.getView(R.id.tvCommentBtn)
        //评论数量
        var tvCommentNum: TextView = holder.getView(R.id.tvCommentNum)
        // Counts above 99 are capped, e.g. 99 shows "99" and 150 shows "99+".
        tvCommentNum.text = if (item.commentNum <=99)item.commentNum.toString() else "99+"


        var userImagePath =item.icon
        if( !userImagePath.isNullOrEmpty()){
             // Only a leading tab triggers the cleanup, but replace then removes every tab in the
             // string, e.g. "\tpath\t" becomes "path".
             if(userImagePath.startsWith("\t")){
                 userImagePath =  userImagePath.replace("\t","")
            }
        }
        ImageLoader.load(
                ivAva,
                userImagePath,
                if (item.isUserPost) R.drawable.ic_default_avatar else R.drawable.ic_default_avatar_woman
        )
        if (item.isAdmin == 1) { // 认证用户
            ivAdmin.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            ivAdmin.visibility = View.INVISIBLE
        }
        tvContent.text = item.textContent  //设置了原文
        val tranStr = item.textContentTranslate
        // A translation stored on the item by an earlier tap shows again when the row is rebound.
        if (tranStr.isNullOrEmpty()){
            tvContentTranslate.visibility = GONE
        }else{
            tvContentTranslate.text = item.textContentTranslate
            tvContentTranslate.visibility = VISIBLE
        }

        tvTranslate.setOnClickListener {
            // Blocks repeat taps for 1000 ms; clicking is enabled again after that delay whether
            // or not the translation has returned.
            tvTranslate.isClickable = false
            TranslateManager.getInstance().translate(item.textContent, object: Callback<String> {
                override fun onSuccess(tranStr: String) {
                    // The identity check skips the view if it was rebound to another item, but the
                    // result is still saved on the item so its next bind shows it. A failure
                    // changes nothing.
                    if (tvContentTranslate.tag === item) {
                        tvContentTranslate.visibility = VISIBLE
                        tvContentTranslate.text = tranStr
                    }
                    item.textContentTranslate = tranStr
                }
                override fun onFailure(throwable: Throwable) {
                }
            })
            tvTranslate.postDelayed({ tvTranslate.isClickable = true }, 1000)
        }

        tvName.text = item.nickname


        var tvCicleTitle:TextView = holder.getView(R.id.tvTitle)
        if(TextUtils.isEmpty(item.title)){
            tvCicleTitle.visibility = GONE
        }else{
            tvCicleTitle.visibility = VISIBLE
            tvCicleTitle.text = item.title
        }
        val tvNew: TextView = holder.getView(R.id.tvNew)
        tvTime.text = item.createTime
        // 置顶
        holder.getView<TextView>(R.id.tvTop).visibility =
            if (item.top == 1) View.VISIBLE else View.GONE
        tvLikeNum.text = item.likeNum.toString()
        // A null likeFlag or any value other than 1 counts as not liked.
        if (item.likeFlag == null || item.likeFlag != 1) {
            tvLikeBtn.setBackgroundResource(R.drawable.icon_circle_like_normal)
        } else {
            tvLikeBtn.setBackgroundResource(R.drawable.icon_circle_like_selector)
        }
        // Reset to visible on every bind because the last branch of the mode switch can hide both.
        // Modes 1 and 3 rely on this reset.
        tvLikeBtn.visibility = View.VISIBLE
        tvLikeNum.visibility = View.VISIBLE


        //朋友圈不能删除别人的，计划删除不显示
        val ivDel: ImageView = holder.getView(R.id.ivDel)
        ivDel.run {
            val uid = item.userId
            // The delete button shows only when the post's userId equals the logged-in user's id
            // converted to Int. A null userId hides it.
            val myUid = LoginHelper.get().getLoginEntity().userId.toInt()
            if (uid == null || uid != myUid) {
                ivDel.visibility = View.GONE
            } else {
                ivDel.visibility = View.VISIBLE
            }
            ivDel.setOnClickListener {
                // The adapter's context is used as an RxActivity, both for the dialog's fragment
                // manager and for binding the delete request to its lifecycle.
                var activity:RxActivity = this@CircleAdapter.context as RxActivity
                val message = this@CircleAdapter.context.getString(R.string.Are_you_sure_to_delete)
                val confirmDialog = ConfirmDialog.newInstance(message)
                    .setOnDialogButtonClickListener(object :
                        ConfirmDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(isPositive: Boolean) {
                            if (isPositive){
                                // Only the positive button starts the server delete; the other
                                // button just closes the dialog.
                                friendsCircleDel(activity,item)
                            }
                        }
                    })
                confirmDialog.show(activity.supportFragmentManager,"")

            }
        }


        // 多张九宫格图片
        val rvCircleImg: RecyclerView = holder.getView(R.id.rvCircleNinePic)
        if (item.imgUrls != null && item.imgUrls.size > 0) {
            rvCircleImg.visibility = View.VISIBLE
            // A local lazy value, so each bind creates a new grid adapter and click listener for
            // this item.
            val mAdapter: NinePicJustShowAdapter by lazy {
                NinePicJustShowAdapter()
            }
            rvCircleImg.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

            mAdapter.setOnItemClickListener { adapter, view, position ->
                run {
                    // 1-普通版，2-认证版 ,3-文化
                    if (officalType ==2 && !item.isUserPost) {
                        // 认证用户弹框
                        if (item.isAdmin == null) {
                            // In mode 2, a post with isUserPost false opens a preview only when
                            // isAdmin is exactly 1. A null or any other value ends the click here.
                            return@setOnItemClickListener
                        }
                        if (item.isAdmin != 1) {
                            return@setOnItemClickListener
                        }
                    }
                    val dat = adapter.data.get(position)
                    // The URL comes from item.imgUrls at the tapped position. The type string from
                    // FileUtils picks the screen: an image opens a one-item preview at index 0, a
                    // video opens the video player, and any other type does nothing.
                    val url = item.imgUrls.get(position) as String
                    val fileType = FileUtils.getFileTypeFromUrl(url)
                    if ("图片" == fileType) {
                        val imgUrls = ArrayList<String>()
                        imgUrls.add(url)
                        ImagePreviewActivity.start(context, imgUrls, 0)
                    } else if ("视频" == fileType) {
                        VideoPreviewActivity.start(context, url)
                    }
                }
            }
            rvCircleImg.adapter = mAdapter
            // setList replaces the grid's data with this item's URLs.
            mAdapter.setList(item.imgUrls)  //赋值九宫格图片
            mAdapter.notifyDataSetChanged()
        } else {
            rvCircleImg.visibility = View.GONE
        }

        // 评论
        val llcomment: NestedScrollView
        llcomment = holder.getView(R.id.llcomment)
        // The tag lets the comment callbacks ignore responses for an item this row no longer
        // shows.
        llcomment.tag = item
        // Hidden until comments arrive, so a recycled row never shows the previous item's comments
        // while loading.
        llcomment.visibility =View.GONE

        val commentList: CommentListTextView =holder.getView(R.id.commentList)
        //另一种显示方式
        val rvComment: RecyclerView =  holder.getView(R.id.rvComment)

//显示评论
        when(officalType){
            1->{
              // 前50条中未显示过的动态标记为新
                val isToday = holder.layoutPosition < 50 && !AppCache.getInstance().existCicleId(item.id.toString())
                tvNew.visibility = if (isToday)  View.VISIBLE else View.GONE
                if (isToday) { // 记录已显示
                    AppCache.getInstance().addCicleId(item.id.toString())
                }

                tvCommentBtn.visibility=View.GONE
                tvCommentNum.visibility=View.GONE
            }
            3->{
                tvNew.visibility = View.GONE
                tvCommentBtn.visibility=View.VISIBLE
                tvCommentNum.visibility = View.VISIBLE
                //查询评论
                getCircleCommentList(item,llcomment,commentList,rvComment)
            }
            else->{
                tvNew.visibility = View.GONE
                // Likes are hidden on admin posts. The comment button shows only on user posts
                // written by someone other than the logged-in user.
                val isMineCircle =    item.userId == LoginHelper.get().loginEntity.userId.toInt()
                val isAdmin =  item.isAdmin ==1
                val showSupportBtn = !isAdmin  //点赞和评论的按钮显示
                val showCommentBtn =  item.isUserPost && !isMineCircle //点赞和评论的按钮显示
                tvLikeBtn.visibility =  if (showSupportBtn) View.VISIBLE else View.GONE
                tvLikeNum.visibility = if (showSupportBtn) View.VISIBLE else View.GONE
                tvCommentBtn.visibility= if (showCommentBtn)View.VISIBLE else  View.GONE
                tvCommentNum.visibility = if (showCommentBtn)View.VISIBLE else  View.GONE

                //获取评论
                getCircleCommentList(item,llcomment,commentList,rvComment)
            }
        }

    }


    private fun getCircleCommentList(item:CircleEntity,llcomment:NestedScrollView,commentList:CommentListTextView,rvComment:RecyclerView){
        // The time window comes back as a pair: first is sent as the start time and second as the
        // end time.
        val dateTimes =  HilyDateUtils.getInstance().getStartAndEndTime(2)
        val params: MutableMap<String, Any?> = HashMap(3)
        params["currentPage"] = 1
        // Requests the first page of up to 100 comments, keyed by the post id.
        params["pageSize"] = 100
        params["keyword"] = item.id
        params["startTime"] =  dateTimes.first  //  开始结束时间
        params["endTime"] =  dateTimes.second  //  开始结束时间

        HttpHelper.queryCircleComment(params)
            .compose(RxHelper.handleResult())
            .subscribe(object : RxObserver<ArrayList<CircleCommentEntity>>() {
                override fun onSuccess(entitie: java.util.ArrayList<CircleCommentEntity>?) {
                    LogUtils.d("评论数量： "+entitie!!.size)
                    // Drops the response if the row was rebound to another post while the request
                    // was running.
                    if (llcomment.tag !== item) return
                    if (entitie!!.size > 0) {
                        llcomment.visibility =View.VISIBLE
                        //评论列表
                        var list  = ArrayList<CircleCommentEntity>()
                        // More than 100 comments keeps the first 100, e.g. 150 becomes 100.
                        // subList's end index is exclusive.
                        if (entitie!!.size > 100) {
                            list = ArrayList(entitie.subList(0,100))
                        } else {
                            list.addAll(entitie)
                        }
                        // The plain-text comment view stays hidden; comments are shown in
                        // rvComment, with a new CommentAdapter for each response.
                        commentList.visibility = View.GONE
                        var mAdapter = CommentAdapter()
                        mAdapter.setNicknameColor(Color.parseColor("#FFFF55CC"))
                        mAdapter.setOnNicknameClickListener {
                            if(officalType==3){
                                // Tapping a nickname opens the commenter's profile only in mode 3;
                                // in the other modes the tap does nothing.
                                UserInfoActivity.start(context,it.userId!!.toLong())
                            }
                        }
                        rvComment.adapter =mAdapter
                        //设置新数据
                        mAdapter.setList(list!!)

                        //如果评论数量大，设置控件高度
                        val lp = llcomment.layoutParams
                        // Reset to WRAP_CONTENT first because a recycled view may still have the
                        // 1000 cap from an earlier item. The check is posted so it reads the
                        // height after layout, e.g. a measured 1400 becomes 1000 and 800 stays as
                        // it is.
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        llcomment.layoutParams = lp
                        llcomment.post{
                             if (llcomment.height>1000){
                                 val params = llcomment.getLayoutParams()
                                 params.height = 1000
                                 llcomment.setLayoutParams(params)
                             }
                        }
                    }else{
                        llcomment.visibility =View.GONE
                    }
                }

                // A failure hides the comment area only if the row still shows the same post.
                override fun onFail(errorCode: String, errorMsg: String) {
                    if (llcomment.tag !== item) return
                    llcomment.visibility =View.GONE
                }
            })

    }
}
