/*
 * Posted to an activity's decor view by ActivityLifecycleTracker, so it runs on the main thread
 * and hands the real work to the app event logger's queue. With deferPageShow set, it queues a
 * PageShowRunnable to send page_show unless one is still in progress; otherwise it queues only a
 * ComponentScanRunnable, which sends nothing.
 */
package com.tiktok.appevents.edp;

import com.tiktok.TikTokBusinessSdk;

import java.lang.ref.WeakReference;

class PageShowTask implements Runnable {
  final ActivityLifecycleTracker tracker;
  final WeakReference activity;
  final int index;
  final boolean isBackground; 
  
  PageShowTask(final ActivityLifecycleTracker tracker, final WeakReference activity, final int index, final boolean isBackground) {
    this.tracker = tracker;
    this.activity = activity;
    this.index = index;
    this.isBackground = isBackground;
  }
  

  @Override
  public void run() {
     if (TrackingConfig.deferPageShow) {
       // skip while a previous page_show report is still pending
       if (EventReporter.pageShowInProgress) {
         return;
       }
       TikTokBusinessSdk.getAppEventLogger().addToQ(new PageShowRunnable(this));
     } else {
        TikTokBusinessSdk.getAppEventLogger().addToQ(new ComponentScanRunnable(this));
     }
  }
}
