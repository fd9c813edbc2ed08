// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager), which no registry serves: the page
// adapter of a banner. Each page inflates the subclass's layout and is bound to its item; as a
// RecyclerView adapter it pages in a ViewPager2. Only the members the app uses.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final List<T> pages = new ArrayList<>();

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** Replaces the pages, one per item. */
    public void setData(List<? extends T> data) {
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 needs every page to fill it.
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(page);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, pages.get(position), position, pages.size());
    }
}
