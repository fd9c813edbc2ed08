// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter), which no
// registry serves: one section of a sectioned list, an optional header row followed by its item rows.
// Only the members the app uses.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    private final SectionParameters parameters;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    /** The number of item rows, not counting the header. */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** position is the item's index within this section. */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Called only for a section built with a header layout, which must then override it. */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException(getClass().getName() + " has a header layout but no header holder");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public final boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    public final int getHeaderResourceId() {
        return parameters.headerResourceId;
    }

    public final int getItemResourceId() {
        return parameters.itemResourceId;
    }

    /** The rows this section takes in the list: its header, if any, and its items. */
    public final int getSectionItemsTotal() {
        return (hasHeader() ? 1 : 0) + getContentItemsTotal();
    }
}
