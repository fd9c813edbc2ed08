// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter), which no
// registry serves: the layouts of a section, an optional header and its items. Only the members the app uses.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

public final class SectionParameters {
    final Integer headerResourceId;
    final Integer itemResourceId;

    private SectionParameters(Builder builder) {
        headerResourceId = builder.headerResourceId;
        itemResourceId = builder.itemResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer headerResourceId;
        private Integer itemResourceId;

        private Builder() {
        }

        public Builder headerResourceId(@LayoutRes int resourceId) {
            headerResourceId = resourceId;
            return this;
        }

        public Builder itemResourceId(@LayoutRes int resourceId) {
            itemResourceId = resourceId;
            return this;
        }

        public SectionParameters build() {
            if (itemResourceId == null) {
                throw new IllegalStateException("a section needs an item layout");
            }
            return new SectionParameters(this);
        }
    }
}
