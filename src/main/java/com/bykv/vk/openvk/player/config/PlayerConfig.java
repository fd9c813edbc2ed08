/*
 * Holds playback settings for one video: an id, a primary and an optional backup VideoInfo,
 * timeouts, retry and loop settings, a string-keyed extras map and a transient JSON bag. Video
 * facts such as URL, size, hash, preload size and speed come from whichever VideoInfo isDualSource
 * selects: the backup when it returns true, else the primary. When the primary is null, those
 * getters fall back to fixed defaults. Java serialization carries the JSON bag as text through
 * writeObject and readObject, which must stay in step.
 */
package com.bykv.vk.openvk.player.config;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import app.player.SdkGlobals;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerConfig implements Serializable {
  public String url;
  public int mode;
  /**
   * Only putExtra and getExtraValue lock this instance while touching the map.
   */
  public final HashMap<String, Object> extras = new HashMap<>();
  private int type;
  private String id;
  private boolean repeat;
  private String title;
  private boolean skipped;
  private int state;
  private boolean mute;
  private int loopCount;
  private String cachePath;
  private int maxCacheBytes;
  private long fileSize;
  private int flags;
  private int priority;
  private int maxRetry;
  /**
   * -1 means unset, and getRatio then falls back to the selected VideoInfo's speed ratio.
   */
  protected float ratio;
  private int sourceType;
  private int connectTimeout;
  private int readTimeout;
  private int writeTimeout;
  private int retryInterval;
  public int startIndex;
  private VideoInfo primaryInfo;
  private VideoInfo backupInfo;
  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it as its JSON
   * text.
   */
  private transient JSONObject extraJson;

  public PlayerConfig(String id, VideoInfo primaryInfo, VideoInfo backupInfo, int type, int sourceType) {
    this.maxCacheBytes = 204800;
    this.flags = 0;
    this.priority = 0;
    this.ratio = -1.0F;
    this.type = 0;
    this.sourceType = 0;
    this.connectTimeout = 10000;
    this.readTimeout = 10000;
    this.writeTimeout = 10000;
    this.retryInterval = 0;
    this.startIndex = 1;
    this.extraJson = new JSONObject();
    this.id = id;
    this.primaryInfo = primaryInfo;
    this.backupInfo = backupInfo;
    this.type = type;
    this.sourceType = sourceType;
  }

  /**
   * VideoInfo.getVideoPreloadSize clamps to the file size, so a 100000-byte video yields 100000
   * rather than 307200.
   */
  public int getCacheSize() {
    if (this.isDualSource()) {
      return this.backupInfo.getVideoPreloadSize();
    }
    return this.primaryInfo != null ? this.primaryInfo.getVideoPreloadSize() : 0;
  }

  public VideoInfo getBackupInfo() {
    return this.backupInfo;
  }

  /**
   * An explicit ratio overrides both sources; with ratio unset and no primary, the result is still
   * -1.
   */
  public float getRatio() {
    if (this.ratio != -1.0F) {
      return this.ratio;
    }
    if (this.isDualSource()) {
      return this.backupInfo.getPlaySpeedRatio();
    }
    return this.primaryInfo != null ? this.primaryInfo.getPlaySpeedRatio() : -1.0F;
  }

  public boolean isMute() {
    return this.mute;
  }

  public int getReadTimeout() {
    return this.readTimeout;
  }

  public void setState(int state) {
    this.state = state;
  }

  public JSONObject getExtraJson() {
    return this.extraJson;
  }

  public long getFileSize() {
    return this.fileSize;
  }

  /**
   * optInt yields 0 when the key is absent or its value cannot be read as a number.
   */
  public int getPitayaCacheSize() {
    return this.extraJson.optInt("pitaya_cache_size", 0);
  }

  public int getRetryInterval() {
    return this.retryInterval;
  }

  public int getType() {
    return this.type;
  }

  public int getLoopCount() {
    return this.loopCount;
  }

  public VideoInfo getPrimaryInfo() {
    return this.primaryInfo;
  }

  public boolean isCompleted() {
    return this.state == 2;
  }

  public long getVideoSize() {
    if (this.isDualSource()) {
      return this.backupInfo.getSize();
    }
    return this.primaryInfo != null ? this.primaryInfo.getSize() : 0L;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Autoplay is assumed when no primary is set; otherwise it holds only while the selected
   * source's rewardVideoCachedType is 0.
   */
  public boolean isAutoPlay() {
    if (this.isDualSource()) {
      return this.backupInfo.isNotRewardVideoCached();
    }
    return this.primaryInfo != null ? this.primaryInfo.isNotRewardVideoCached() : true;
  }

  public String getFileHash() {
    if (this.isDualSource()) {
      return this.backupInfo.getFileHash();
    }
    return this.primaryInfo != null ? this.primaryInfo.getFileHash() : null;
  }

  public boolean isSkipped() {
    return this.skipped;
  }

  public int getMaxRetry() {
    return this.maxRetry;
  }

  public int getConnectTimeout() {
    return this.connectTimeout;
  }

  public boolean isRepeat() {
    return this.repeat;
  }

  public int getWriteTimeout() {
    return this.writeTimeout;
  }

  public String getVideoUrl() {
    if (this.isDualSource()) {
      return this.backupInfo.getVideoUrl();
    }
    return this.primaryInfo != null ? this.primaryInfo.getVideoUrl() : null;
  }

  /**
   * Needs sourceType 1 and a backup with a non-empty URL; then, if SdkGlobals.getLogLevel()
   * returns 2, the answer is SDK_INT >= 26, else type == 1. Example: sourceType 1, backup URL set,
   * log level 0 and type 1 give true; the same with type 0 gives false, so the primary is used.
   */
  public boolean isDualSource() {
    if (this.sourceType == 1 && this.backupInfo != null && !TextUtils.isEmpty(this.backupInfo.getVideoUrl())) {
      boolean result = SdkGlobals.getLogLevel() == 2 ? Build.VERSION.SDK_INT >= 26 : this.type == 1;
      return result;
    }
    return false;
  }

  public boolean isActive() {
    return this.state == 1 || this.state == 2;
  }

  public void setLoopCount(int loopCount) {
    this.loopCount = loopCount;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Returns null for a key never put.
   */
  public synchronized Object getExtraValue(String key) {
    return this.extras.get(key);
  }

  public void setWriteTimeout(int writeTimeout) {
    this.writeTimeout = writeTimeout;
  }

  public void setRetryInterval(int retryInterval) {
    this.retryInterval = retryInterval;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setCachePath(String cachePath) {
    this.cachePath = cachePath;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public void setMaxRetry(int maxRetry) {
    this.maxRetry = maxRetry;
  }

  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public void setRepeat(boolean repeat) {
    this.repeat = repeat;
  }

  public void setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
  }

  public void setMute(boolean mute) {
    this.mute = mute;
  }

  public synchronized void putExtra(String key, Object val) {
    this.extras.put(key, val);
  }

  /**
   * Default fields go first, then the JSON text or null; readObject must read in this same order.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(this.extraJson != null ? this.extraJson.toString() : null);
  }

  /**
   * A null string restores an empty JSONObject, and malformed text becomes InvalidObjectException
   * instead of leaving extraJson unusable.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    String json = (String) in.readObject();
    try {
      this.extraJson = json != null ? new JSONObject(json) : new JSONObject();
    } catch (JSONException e) {
      throw new InvalidObjectException(e.getMessage());
    }
  }
}
