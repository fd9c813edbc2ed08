/*
 * Implements IVideoInfoService by forwarding initialize() to the shared VideoInfoListManager
 * instance.
 */
package com.branono.memeshorts.playet.util;

import com.branono.memeshorts.common.contract.IVideoInfoService;

public final class VideoInfoServiceImpl implements IVideoInfoService {
  @Override
  public void initialize() {
    VideoInfoListManager.INSTANCE.initialize();
  }
}
