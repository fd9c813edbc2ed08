/*
 * Counts the view depth of the task's activity window and discards the result; any failure, such
 * as a cleared activity reference, is swallowed.
 */
package com.tiktok.appevents.edp;

import android.app.Activity;

import java.lang.ref.WeakReference;

class ComponentScanRunnable implements Runnable {
  final PageShowTask task;
  
  ComponentScanRunnable(final PageShowTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    try {
      ViewInfoHelper.countDepth(new WeakReference<>(((Activity) task.activity.get()).getWindow().getDecorView()), task.activity);
    } catch (Throwable ignored) {}
  }
}
