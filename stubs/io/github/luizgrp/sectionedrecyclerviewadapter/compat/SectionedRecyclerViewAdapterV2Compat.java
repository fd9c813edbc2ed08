// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter), which no
// registry serves: a RecyclerView adapter that lays its sections out one after another, each as its header
// row (if it has one) and then its item rows, and hands every row to its section to create and bind.
// Only the members the app uses.
package io.github.luizgrp.sectionedrecyclerviewadapter.compat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

public class SectionedRecyclerViewAdapterV2Compat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** getSectionItemViewType of a header row; item rows answer VIEW_TYPE_ITEM. */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private final List<String> tags = new ArrayList<>();
    private final Map<String, Section> sections = new HashMap<>();
    // Each section gets two adapter view types of its own, base (header) and base + 1 (items).
    private final Map<Section, Integer> viewTypeBases = new HashMap<>();
    private final Map<Integer, Section> sectionsByViewTypeBase = new HashMap<>();
    private int nextViewTypeBase = 0;

    /** Adds the section at the end under a new tag, and returns the tag. */
    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    /** Adds the section at the end; a section already under this tag is replaced in its place. */
    public void addSection(String tag, Section section) {
        addSection(tags.contains(tag) ? tags.indexOf(tag) : tags.size(), tag, section);
    }

    public void addSection(int index, String tag, Section section) {
        Section old = sections.remove(tag);
        if (old != null) {
            tags.remove(tag);
            forget(old);
        }
        tags.add(Math.min(index, tags.size()), tag);
        sections.put(tag, section);
        if (!viewTypeBases.containsKey(section)) {
            viewTypeBases.put(section, nextViewTypeBase);
            sectionsByViewTypeBase.put(nextViewTypeBase, section);
            nextViewTypeBase += 2;
        }
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public void removeAllSections() {
        tags.clear();
        sections.clear();
        viewTypeBases.clear();
        sectionsByViewTypeBase.clear();
    }

    /** The section whose rows hold the adapter position, or null when none does. */
    public Section getSectionForPosition(int position) {
        int start = 0;
        for (String tag : tags) {
            Section section = sections.get(tag);
            int end = start + section.getSectionItemsTotal();
            if (position >= start && position < end) {
                return section;
            }
            start = end;
        }
        return null;
    }

    /** VIEW_TYPE_HEADER or VIEW_TYPE_ITEM for the row at the adapter position, -1 outside every section. */
    public int getSectionItemViewType(int position) {
        Section section = getSectionForPosition(position);
        if (section == null) {
            return -1;
        }
        return section.hasHeader() && position == startOf(section) ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    /** The index among its section's items of the item row at the adapter position. */
    public int getPositionInSection(int position) {
        Section section = getSectionForPosition(position);
        if (section == null) {
            throw new IndexOutOfBoundsException("no section holds position " + position);
        }
        return position - startOf(section) - (section.hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (String tag : tags) {
            count += sections.get(tag).getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Section section = getSectionForPosition(position);
        if (section == null) {
            throw new IndexOutOfBoundsException("no section holds position " + position);
        }
        return viewTypeBases.get(section) + getSectionItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int kind = viewType % 2;
        Section section = sectionsByViewTypeBase.get(viewType - kind);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (kind == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(section.getHeaderResourceId(), parent, false);
            return section.getHeaderViewHolder(view);
        }
        View view = inflater.inflate(section.getItemResourceId(), parent, false);
        return section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        if (getSectionItemViewType(position) == VIEW_TYPE_HEADER) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, getPositionInSection(position));
        }
    }

    private int startOf(Section section) {
        int start = 0;
        for (String tag : tags) {
            Section s = sections.get(tag);
            if (s == section) {
                return start;
            }
            start += s.getSectionItemsTotal();
        }
        return -1;
    }

    private void forget(Section section) {
        if (!sections.containsValue(section)) {
            sectionsByViewTypeBase.remove(viewTypeBases.remove(section));
        }
    }
}
