package com.tiktok.appevents.edp;

import android.app.Activity;

import java.lang.ref.WeakReference;

class PageShowRunnable implements Runnable {
  final PageShowTask task;
  
  PageShowRunnable(final PageShowTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    try {
      // Set before reporting. EventReporter.reportPageShow clears it after the event is
      // handed off (or it is cleared below when the activity or its window is gone), and
      // PageShowTask drops new tasks until then.
      EventReporter.pageShowInProgress = true;
      EventReporter.reportPageShow(((Activity) task.activity.get()).getClass().getSimpleName(),
      task.index,
      task.isBackground,
      ViewInfoHelper.getComponents(new WeakReference<>(((Activity) task.activity.get()).getWindow().getDecorView()), TrackingConfig.MAX_VIEW_DEPTH),
      ViewInfoHelper.countDepth(new WeakReference<>(((Activity) task.activity.get()).getWindow().getDecorView()), task.activity));
    } catch(Throwable ignored) {
      EventReporter.pageShowInProgress = false;
    }
  }
}
