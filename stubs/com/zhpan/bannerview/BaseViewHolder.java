// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager), which no registry serves: the
// holder of one banner page. Only the members the app uses.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The page's view with this id, or null. */
    public <V extends View> V findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
