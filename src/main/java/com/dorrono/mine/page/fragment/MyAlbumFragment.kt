/*
 * Shows an album as two three-column grids, one for photos and one for videos, and opens a preview
 * screen when an item is tapped. The grids start empty; a caller fills them through
 * updateAlbumList, which splits one list of MediaEntity by type and validity and sets the counters
 * above each grid. The fragment is the single click listener for both adapters, and onItemClick
 * tells them apart by the adapter's type. updateAlbumList uses the binding and the adapters
 * attached in initView, so the grids show data only after initView has run.
 */
package com.dorrono.mine.page.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.entity.MediaEntity
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.activity.VideoPreviewActivity
import com.dorrono.library.base.LazyFragment
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentMyAlbumBinding
import com.dorrono.mine.page.adapter.MyPhotoAdapter
import com.dorrono.mine.page.adapter.MyVideoAdapter

class MyAlbumFragment : LazyFragment<FragmentMyAlbumBinding>(), OnItemClickListener {

    private val myPhotoAdapter by lazy { MyPhotoAdapter() }
    private val myVideoAdapter by lazy { MyVideoAdapter() }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_my_album
    }

    override fun initView(view: View) {
        // This layout manager reports that it cannot scroll vertically, so drag gestures do not
        // scroll the photo grid itself; the video grid below gets the same setup.
        binding.rvPhotos.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Both adapters share this fragment as their listener, so any new adapter type needs its
        // own branch in onItemClick.
        myPhotoAdapter.setOnItemClickListener(this)
        binding.rvPhotos.adapter = myPhotoAdapter

        binding.rvVideos.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        myVideoAdapter.setOnItemClickListener(this)
        binding.rvVideos.adapter = myVideoAdapter
    }

    fun updateAlbumList(albumList: List<MediaEntity>?) {
        // mediaType 1: photo, 2: video; only valid entries are shown
        val photos = albumList?.filter { it.mediaType == 1 && it.valid == 1 }
        // A null album list gives "(0/9)" and an empty grid. For example, four valid photos and
        // one with valid set to 0 show "(4/9)".
        binding.tvPhotos.text = "(${photos?.size ?: 0}/9)"
        myPhotoAdapter.setList(photos)

        val videos = albumList?.filter { it.mediaType == 2 && it.valid == 1 }
        // The video counter works the same way as the photo counter, but over 6.
        binding.tvVideos.text = "(${videos?.size ?: 0}/6)"
        myVideoAdapter.setList(videos)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is MyPhotoAdapter -> {
                val data = adapter.data
                val images = arrayListOf<String>()
                // Entries with an empty URL are left out of the preview list. The start index is the
                // clicked position less the empty-URL entries before it.
                val start = data.take(position).count { !TextUtils.isEmpty(it.mediaUrl) }
                // For example, with URLs [a, "", b, c] and a tap at position 3, start counts the
                // two non-empty URLs in the first three entries, so start is 2 and the preview of
                // [a, b, c] opens on c.
                data.forEach {
                    if (!TextUtils.isEmpty(it.mediaUrl)) {
                        images.add(it.mediaUrl)
                    }
                }
                ImagePreviewActivity.start(
                    requireContext(),
                    images,
                    start
                )
            }
            is MyVideoAdapter -> {
                // Videos are not filtered by URL, so the tapped item's mediaUrl is passed on as it
                // is.
                val item = adapter.getItem(position)
                VideoPreviewActivity.start(
                    requireContext(),
                    item.mediaUrl
                )
            }
        }
    }
}
