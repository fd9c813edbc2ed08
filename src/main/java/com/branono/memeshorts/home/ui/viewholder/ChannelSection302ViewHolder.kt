/*
 * Inflates a section layout whose root is itself the list. Each holder builds its own child
 * adapter once and attaches it with a horizontal layout manager.
 */
package com.branono.memeshorts.home.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.ui.adapter.ChannelSection302ChildAdapter

/**
 * A horizontal row of covers; the section hands the page's books to bookAdapter.
 */
class ChannelSection302ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.home_section_302_layout, parent, false)
) {
    val bookAdapter = ChannelSection302ChildAdapter()

    /**
     * The cast requires the layout's root view to be a RecyclerView and throws otherwise.
     */
    init {
        (itemView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = bookAdapter
        }
    }
}
