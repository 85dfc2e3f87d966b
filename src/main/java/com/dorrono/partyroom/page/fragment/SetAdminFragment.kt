/*
 * Shows a paged list of the party room's online viewers and lets the user grant or revoke room
 * admin on each one. BaseListFragment drives the list through the overridden layout ids, adapter
 * and fetchData, and fetchData pages by passing the last loaded item's score as a cursor. A tap on
 * ivAddAdmin goes from onItemChildClick to addOrRemoveAdmin, which calls the server and logs an
 * analytics event. On success, onAddOrRemoveAdminSuccess updates the viewer's role, redraws the
 * list, adjusts the shared room admin count and broadcasts it. Each step reads
 * PartyRoomDataManager.roomInfo and stops silently when it is missing.
 */
package com.dorrono.partyroom.page.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.FragmentSetAdminBinding
import com.dorrono.partyroom.databinding.ItemSetAdminBinding
import com.dorrono.partyroom.entity.PartyRoomViewer
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.SetAdminAdapter
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SetAdminFragment :
    BaseListFragment<FragmentSetAdminBinding, PartyRoomViewer, BaseDataBindingHolder<ItemSetAdminBinding>>(),
    OnItemChildClickListener {

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvList
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): BaseQuickAdapter<PartyRoomViewer, BaseDataBindingHolder<ItemSetAdminBinding>> {
        return SetAdminAdapter().apply {
            setOnItemChildClickListener(this@SetAdminFragment)
        }
    }

    override fun fetchData() {
        val roomId = PartyRoomDataManager.roomInfo?.id
        // Without a room id nothing is requested, so neither updateAdapter nor fetchDataError is
        // reached for this load.
        if (roomId.isNullOrEmpty()) return
        lifecycleScope.launch {
            // On a refresh, or while the list is empty, the score is "" and asks for the first
            // page; on load-more it is the last item's score, e.g. the 20th item's score after 20
            // items are loaded.
            val score = if (!isRefreshLoad && adapter.data.isNotEmpty()) {
                adapter.data[adapter.data.size - 1].score
            } else ""
            // Failures go to fetchDataError, and each emitted page goes to updateAdapter.
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getPartyRoomOnlineUsers(roomId, score, pageSize, 1), onError = {
                    fetchDataError()
                })
                .collect {
                    updateAdapter(it)
                }
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.party_room_layout_empty_view, null)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_set_admin
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivAddAdmin) {
            val roomInfo = PartyRoomDataManager.roomInfo ?: return
            val partyRoomViewer =
                this.adapter.getItem(position)
            // The check applies only when the current user is a platform admin but not the room
            // owner; such a user may not change another platform admin, while owners and other
            // users skip it.
            if (roomInfo.isPlatformAdmin && roomInfo.roomRoleType != PartyRoomRoleType.OWNER.value) {
                val isPlatformAdmin = partyRoomViewer.platformAdmin
                if (isPlatformAdmin) {
                    ToastUtil.showToast(getString(R.string.the_current_user_is_a_platform_admin_cannot_perform_operations))
                    return
                }
            }
            // The button's selected state, not the viewer's roomRoleType field, picks whether to
            // add or remove.
            if (view.isSelected) {
                // 删除管理员
                addOrRemoveAdmin(false, partyRoomViewer)
            } else {
                // 添加管理员
                addOrRemoveAdmin(true, partyRoomViewer)
            }
        }
    }

    /**
     * 设置或删除管理员
     */
    private fun addOrRemoveAdmin(isAddAdmin: Boolean, partyRoomViewer: PartyRoomViewer) {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        lifecycleScope.launch {
            // The API takes 1 to add and 2 to remove; onStart shows the loading view and
            // onCompletion hides it whether the flow ends normally or with an error.
            HttpHelper.setAdmin(
                roomInfo.id,
                partyRoomViewer.userId,
                if (isAddAdmin) 1 else 2
            ).let { ApiExceptionHandler.getCatchFlow(it) }.onStart {
                showLoading()
            }.onCompletion {
                hideLoading()
            }.collect {
                if (isAddAdmin) {
                    // adminRole is "host" only when userType equals 2, and "user" for any other
                    // value.
                    ThinkingPonitEvent.partyRoomSetAdminSuccess(
                        roomId = roomInfo.id,
                        roomHostId = roomInfo.ownerId.toString(),
                        adminId = partyRoomViewer.userId.toString(),
                        adminRole = if (partyRoomViewer.userType != 2) "user" else "host"
                    )

                } else {
                    ThinkingPonitEvent.partyRoomRemoveAdminSuccess(
                        roomId = roomInfo.id,
                        roomHostId = roomInfo.ownerId.toString(),
                        adminId = partyRoomViewer.userId.toString(),
                        adminRole = if (partyRoomViewer.userType != 2) "user" else "host"
                    )
                }
                // Local state changes only after the server flow has emitted a result, so a failed
                // call leaves the role and count untouched.
                onAddOrRemoveAdminSuccess(isAddAdmin, partyRoomViewer)
            }
        }
    }

    /**
     * 添加或者删除管理员成功回调
     */
    private fun onAddOrRemoveAdminSuccess(isAddAdmin: Boolean, partyRoomViewer: PartyRoomViewer) {
        // The viewer is changed in place, so the adapter's own item gets the new role, and the
        // whole list is redrawn because the changed position is not tracked here.
        partyRoomViewer.apply {
            roomRoleType = if (isAddAdmin) {
                PartyRoomRoleType.ADMIN.value
            } else
                PartyRoomRoleType.AUDIENCE.value
        }.run {
            adapter.notifyDataSetChanged()
        }
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        // The admin count is adjusted by one locally rather than refetched, e.g. 3 becomes 4 on
        // add or 2 on remove, and the new value is posted under EVENT_UPDATE_ROOM_ADMIN_COUNT for
        // other listeners.
        if (isAddAdmin) {
            roomInfo.apply {
                roomAdminCount += 1
            }
        } else {
            roomInfo.apply {
                roomAdminCount -= 1
            }
        }
        LiveEventBusHelper.post(
            "EVENT_UPDATE_ROOM_ADMIN_COUNT",
            roomInfo.roomAdminCount
        )
    }
}
