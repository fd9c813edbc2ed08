/*
 * Supplies IVideoInfoService through a static factory marked with the router library's
 * @ServiceProvider annotation; each call to the method constructs a new VideoInfoServiceImpl.
 */
package com.branono.memeshorts.playet.util;

import com.branono.memeshorts.common.contract.IVideoInfoService;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class VideoInfoServiceProvider {

  ///////////////////////////////////////////////////////////////////////////
  // Public Methods
  ///////////////////////////////////////////////////////////////////////////

  @ServiceProvider
  @NotNull
  public static IVideoInfoService createVideoInfoService() {
    return new VideoInfoServiceImpl();
  }
}
