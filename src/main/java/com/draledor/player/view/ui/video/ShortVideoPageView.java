package com.draledor.player.view.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.PlayerEvent;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoView;
import com.draledor.player.view.bean.VideoItem;

import java.util.List;

/**
 * A vertical pager of short videos. One controller plays the current page; moving to another page
 * binds the controller to that page's video view, which stops the page left behind. Subclasses
 * listen to the controller for the playback events and may bring their own adapter.
 */
public class ShortVideoPageView extends FrameLayout {

    protected final PlaybackController mController = new PlaybackController();
    protected final ShortVideoBaseAdapter mShortVideoAdapter;
    private final ViewPager2 mViewPager;
    private final RecyclerView mRecyclerView;
    private Lifecycle mLifecycle;
    private boolean mPaused;
    private boolean mUseDefaultCompletedAction = true;

    private final LifecycleEventObserver mLifecycleObserver = (LifecycleOwner source, Lifecycle.Event event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            resume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this.mLifecycleObserver);
            mLifecycle = null;
            mController.unbind();
        }
    };

    public ShortVideoPageView(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mShortVideoAdapter = createCustomAdapter();
        mViewPager.setAdapter(mShortVideoAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView = (RecyclerView) mViewPager.getChildAt(0);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                playCurrent();
            }
        });
        // A page laid out after it was selected (a new list, a replaced item) starts once it is attached.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (mRecyclerView.getChildAdapterPosition(view) == getCurrentItem()) playCurrent();
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        mController.addPlaybackListener(event -> {
            if (event.code() == PlayerEvent.State.COMPLETED && isUseDefaultCompletedAction()) {
                // The default on completion is to play the same video again.
                event.owner(Player.class).start();
            }
        });
    }

    /**
     * The adapter of the pages; subclasses return their own.
     */
    protected ShortVideoBaseAdapter createCustomAdapter() {
        return new ShortVideoAdapter();
    }

    public boolean isUseDefaultCompletedAction() {
        return mUseDefaultCompletedAction;
    }

    public void setUseDefaultCompletedAction(boolean useDefault) {
        mUseDefaultCompletedAction = useDefault;
    }

    public ViewPager2 viewPager() {
        return mViewPager;
    }

    /**
     * Pauses and resumes with the lifecycle, and lets go of the player when it is destroyed. Until
     * the lifecycle is resumed no page starts.
     */
    public void setLifeCycle(Lifecycle lifecycle) {
        if (mLifecycle != null) mLifecycle.removeObserver(mLifecycleObserver);
        mLifecycle = lifecycle;
        if (lifecycle == null) return;
        mPaused = !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        lifecycle.addObserver(mLifecycleObserver);
    }

    public void pause() {
        mPaused = true;
        mController.pausePlayback();
    }

    public void resume() {
        mPaused = false;
        playCurrent();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        mViewPager.setCurrentItem(position, smoothScroll);
    }

    public int getItemCount() {
        return mShortVideoAdapter.getItemCount();
    }

    @Nullable
    public VideoItem getCurrentVideoItem() {
        return itemAt(getCurrentItem());
    }

    @Nullable
    public VideoItem getNextVideoItem() {
        return itemAt(getCurrentItem() + 1);
    }

    private VideoItem itemAt(int position) {
        return position >= 0 && position < getItemCount() ? mShortVideoAdapter.getItem(position) : null;
    }

    /**
     * The view of the current page, or null before it is laid out.
     */
    @Nullable
    public View getCurrentItemView() {
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    public void setItems(List<? extends VideoItem> items) {
        mShortVideoAdapter.setItems(items);
    }

    public void appendItems(List<? extends VideoItem> items) {
        mShortVideoAdapter.appendItems(items);
    }

    /**
     * Replacing the current item plays the new one.
     */
    public void replaceItem(int position, VideoItem item) {
        mShortVideoAdapter.replaceItem(position, item);
        if (position == getCurrentItem()) post(this::playCurrent);
    }

    private void playCurrent() {
        if (mPaused) return;
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(getCurrentItem());
        if (!(holder instanceof ShortVideoBaseAdapter.ViewHolder)) return;
        VideoView videoView = ((ShortVideoBaseAdapter.ViewHolder) holder).getVideoView();
        mController.bind(videoView);
        videoView.startPlayback();
    }
}
