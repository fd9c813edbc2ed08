/*
 * Reads the application's display label and version name from the PackageManager through the
 * shared application context. Every failure or missing value becomes an empty string.
 */
package com.draledor.base.ext.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

public final class AppInfoKt {

   /**
    * Returns null when the application context is not set, when the package lookup fails or when
    * any exception is thrown, so callers only need a null check.
    */
   private static final PackageInfo getPackageInfo() {
      PackageInfo info = null;
      try {
         ApplicationContextHolder holder = ApplicationContextHolder.INSTANCE;
         Context context = holder.getApplicationContext();
         PackageManager pm = context != null ? context.getPackageManager() : null;
         Context appContext = holder.getApplicationContext();
         if (appContext != null) {
            String name = appContext.getPackageName();
            if (name != null && pm != null) {
               info = pm.getPackageInfo(name, PackageManager.GET_CONFIGURATIONS);
            }
         }
      } catch (Exception ignore) {

      }
      return info;
   }

   @NotNull
   public static final String getAppName() {
      String result;
      PackageInfo info = getPackageInfo();
      if (info != null) {
         Context context = ApplicationContextHolder.INSTANCE.getApplicationContext();
         result = info.applicationInfo == null || context == null ? null
               : info.applicationInfo.loadLabel(context.getPackageManager()).toString();
      } else {
         result = null;
      }
      // Returning an empty string instead of null keeps the @NotNull contract when the label
      // cannot be loaded.
      return result != null ? result : "";
   }

   @NotNull
   public static final String getVersionName() {
      PackageInfo info = getPackageInfo();
      String result = info != null ? info.versionName : null;
      return result != null ? result : "";
   }
}
