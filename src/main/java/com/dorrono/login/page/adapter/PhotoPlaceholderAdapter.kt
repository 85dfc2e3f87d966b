/*
 * Shows a fixed number of identical empty rows, all inflated from the placeholder layout. No data
 * is bound to them.
 */
package com.dorrono.login.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.login.R

/**
 * count sets how many rows appear, six by default.
 */
class PhotoPlaceholderAdapter(
    private val count: Int = 6
) : RecyclerView.Adapter<PhotoPlaceholderAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo_placeholder, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int = count

    override fun onBindViewHolder(holder: VH, position: Int) {
        // no-op
    }
}
