/*
 * Adapts the platform MediaPlayer to the AbstractMediaPlayer interface by forwarding each call to
 * a single MediaPlayer, and routes its callbacks back through one MediaPlayerListener. The
 * constructor builds the player under the lock, installs a subtitle controller by reflection on
 * older releases, picks the music stream, and registers the listener for all seven callback kinds.
 * The listener holds the wrapper only weakly and forwards events to the base class's dispatch
 * methods. The wrapper owns the current Surface and any TtMediaDataSource built from a
 * PlayerConfig, and frees them when the player is released or reset. The released flag, guarded by
 * lock, stops a second release and blocks setDisplay afterwards.
 */
package com.bykv.vk.openvk.fxn.fxn.kg.player;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.RequiresApi;

import com.bykv.vk.openvk.player.config.PlayerConfig;
import com.bykv.vk.openvk.fxn.fxn.kg.preload.PreloadRegistry;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.player.FloatHolder;
import app.player.SdkGlobals;
import media.datasource.TtMediaDataSource;

public class AndroidMediaPlayer extends AbstractMediaPlayer {

  private final MediaPlayerListener listener;
  private final MediaPlayer mediaPlayer;
  /**
   * Guards construction, the one-time release in start() and setDisplay, so that setDisplay never
   * reaches a player that start() has already released.
   */
  private final Object lock = new Object();
  private Surface surface;
  private TtMediaDataSource dataSource;
  /**
   * Set to true once in start() and never cleared; it is volatile so that reads outside the lock
   * see the latest value.
   */
  private volatile boolean released;

  public AndroidMediaPlayer() {
    synchronized (lock) {
      mediaPlayer = new MediaPlayer();
    }

    attachSubtitleAnchor(mediaPlayer);
    // A failure to set the stream type is swallowed so that construction still completes.
    try {
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    } catch (Throwable ex) {
    }

    listener = new MediaPlayerListener(this);
    attachListeners();
  }

  /**
   * Close errors are ignored, and the field is nulled either way, so a second call does nothing.
   */
  private void closeDataSource() {
    if (dataSource != null) {
      try {
        dataSource.close();
      } catch (Throwable th) {
      }
      dataSource = null;
    }
  }

  /**
   * The same listener object serves every callback type; start() and pause() call this again after
   * clearListeners() to re-register it.
   */
  private void attachListeners() {
    mediaPlayer.setOnPreparedListener(listener);
    mediaPlayer.setOnBufferingUpdateListener(listener);
    mediaPlayer.setOnCompletionListener(listener);
    mediaPlayer.setOnSeekCompleteListener(listener);
    mediaPlayer.setOnVideoSizeChangedListener(listener);
    mediaPlayer.setOnErrorListener(listener);
    mediaPlayer.setOnInfoListener(listener);
  }

  /**
   * The field is cleared only after release() returns normally, so a surface whose release threw
   * is kept and retried on the next call.
   */
  private void releaseSurface() {
    try {
      if (surface != null) {
        surface.release();
        surface = null;
      }
    } catch (Throwable th) {
    }
  }

  private void attachSubtitleAnchor(MediaPlayer mp) {
    // Before API 28, installs a subtitle controller with a handler via reflection
    if (Build.VERSION.SDK_INT >= 28) {
      return;
    }

    try {
      Class<?> subtitleControllerClazz = Class.forName("android.media.SubtitleController");
      Class<?> anchorClazz = Class.forName("android.media.SubtitleController$Anchor");
      Constructor<?> subtitleCtor = subtitleControllerClazz
          .getConstructor(Context.class, Class.forName("android.media.MediaTimeProvider"),
              Class.forName("android.media.SubtitleController$Listener"));
      // The controller gets the application context and null for both the time provider and its
      // listener.
      Object subtitleInstance = subtitleCtor.newInstance(SdkGlobals.getAppContext(), null, null);
      Field mHandlerField = subtitleControllerClazz.getDeclaredField("mHandler");
      mHandlerField.setAccessible(true);
      try {
        // If the handler cannot be stored, accessibility is restored and no anchor is installed.
        mHandlerField.set(subtitleInstance, new Handler());
      } catch (Throwable ignore) {
        mHandlerField.setAccessible(false);
        return;
      }
      mHandlerField.setAccessible(false);
      Method setAnchorMethod = mp.getClass().getMethod("setSubtitleAnchor",
          subtitleControllerClazz, anchorClazz);
      // The anchor argument is null; only the controller with its handler is attached.
      setAnchorMethod.invoke(mp, subtitleInstance, null);
    } catch (Throwable ignore) {
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void setDataSource(FloatHolder speed) throws Throwable {
    // Copies the player's current params and changes only the speed, so the other playback
    // settings are kept; needs API 23.
    PlaybackParams playbackParams = mediaPlayer.getPlaybackParams().setSpeed(speed.getValue());
    mediaPlayer.setPlaybackParams(playbackParams);
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @Override
  public void setSurface(Surface surface) {
    // Frees any surface held before, so the wrapper owns at most one at a time.
    releaseSurface();
    this.surface = surface;
    mediaPlayer.setSurface(surface);
  }

  @Override
  public void setMuted(boolean muted) throws Throwable {
    // The boolean is passed straight to the player's looping setting.
    mediaPlayer.setLooping(muted);
  }

  @Override
  public void prepare() throws Throwable {
    // Starts playback on the platform player.
    mediaPlayer.start();
  }

  @Override
  public int getVideoWidth() {
    return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
  }

  @Override
  public long getCurrentPosition() {
    // Any exception, such as an IllegalStateException in a state where the position is not
    // available, becomes 0.
    try {
      return mediaPlayer.getCurrentPosition();
    } catch (Throwable e) {
    }

    return 0;
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    // A last-chance release of the surface when the wrapper is collected without releasing it.
    releaseSurface();
  }

  @Override
  public void setDisplay(SurfaceHolder surfaceH) throws Throwable {
    synchronized (lock) {
      try {
        // The display is attached only while the player is not released, the holder has a surface,
        // and the inherited looping flag is set; errors are swallowed.
        if (!released && surfaceH != null && surfaceH.getSurface() != null && looping) {
          mediaPlayer.setDisplay(surfaceH);
        }
      } catch (Throwable ex) {
      }
    }
  }

  @Override
  public long getDuration() {
    try {
      // As with the position, any exception is reported as a duration of 0.
      return mediaPlayer.getDuration();
    } catch (Throwable e) {
    }

    return 0;
  }

  @Override
  public void setScreenOnWhilePlaying(boolean mute) throws Throwable {
    if (mediaPlayer == null) {
      return;
    }

    // true sets both channels to 0; false restores both to full volume, 1.
    if (mute) {
      mediaPlayer.setVolume(0, 0);
    } else {
      mediaPlayer.setVolume(1, 1);
    }
  }

  @Override
  public void release() {
    if (mediaPlayer != null) {
      // Preparation runs asynchronously, and its completion comes back through onPrepared to
      // dispatchPrepared.
      mediaPlayer.prepareAsync();
    }
  }

  @Override
  public void setStayAwake(boolean awake) throws Throwable {
    mediaPlayer.setScreenOnWhilePlaying(awake);
  }

  @Override
  public void start() throws Throwable {
    synchronized (lock) {
      // Runs only once. It releases the player first, marks it released, frees the surface and
      // data source, and then re-registers the listener.
      if (!released) {
        mediaPlayer.release();
        released = true;
        releaseSurface();
        closeDataSource();
        clearListeners();
        attachListeners();
      }
    }
  }

  @Override
  public void setDataSource(FileDescriptor fd) throws Throwable {
    mediaPlayer.setDataSource(fd);
  }

  @Override
  public PlaybackParams getPlaybackParams() throws IllegalStateException {
    return mediaPlayer.getPlaybackParams();
  }

  @Override
  public void pause() throws Throwable {
    try {
      // Resets the player (ignoring failure), closes the data source and re-registers the
      // listener, leaving the player ready for a new source.
      mediaPlayer.reset();
    } catch (Throwable ex) {
    }
    closeDataSource();
    clearListeners();
    attachListeners();
  }

  @Override
  public void reset() throws Throwable {
    // Stops the platform player.
    mediaPlayer.stop();
  }

  @Override
  public void stop() throws Throwable {
    // Pauses the platform player.
    mediaPlayer.pause();
  }

  @Override
  public int getVideoHeight() {
    return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
  }

  @Override
  public void setDataSource(String path) throws Throwable {
    Uri uri = Uri.parse(path);
    final String scheme = uri.getScheme();
    if (TextUtils.isEmpty(scheme) || !scheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE)) {
      mediaPlayer.setDataSource(path);
    } else {
      mediaPlayer.setDataSource(uri.getPath());
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public synchronized void setVideoModel(PlayerConfig config) {
    // Builds the data source from the config, cancels any preload for that config, then hands the
    // source to the player. This method locks the wrapper itself, not lock; it needs API 23.
    dataSource = TtMediaDataSource.create(SdkGlobals.getAppContext(), config);
    PreloadRegistry.cancelPreload(config);
    mediaPlayer.setDataSource(dataSource);
  }

  @Override
  public void seekTo(long time, int mode) throws Throwable {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // On API 26 and later, modes 0 to 3 go to seekTo(int, int) and any other mode falls back to
      // plain seekTo. The cast keeps the low 32 bits, so 3000000000 becomes -1294967296.
      switch (mode) {
        case 0:
          mediaPlayer.seekTo((int) time, 0);
          break;
        case 1:
          mediaPlayer.seekTo((int) time, 1);
          break;
        case 2:
          mediaPlayer.seekTo((int) time, 2);
          break;
        case 3:
          mediaPlayer.seekTo((int) time, 3);
          break;
        default:
          mediaPlayer.seekTo((int) time);
          break;
      }
    } else {
      mediaPlayer.seekTo((int) time);
    }
  }

  private static class MediaPlayerListener implements MediaPlayer.OnBufferingUpdateListener,
      MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
      MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
      MediaPlayer.OnVideoSizeChangedListener {

    /**
     * A weak reference keeps the registered listener from holding the wrapper in memory; once the
     * wrapper is collected, events are dropped.
     */
    private final WeakReference<AndroidMediaPlayer> playerRef;

    public MediaPlayerListener(AndroidMediaPlayer mediaPlayer) {
      this.playerRef = new WeakReference<>(mediaPlayer);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
      try {
        AbstractMediaPlayer player = playerRef.get();
        if (player != null) {
          player.dispatchBufferingUpdate(percent);
        }
      } catch (Throwable e) {
      }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
      try {
        AbstractMediaPlayer player = playerRef.get();
        if (player != null) {
          player.dispatchCompletion();
        }
      } catch (Throwable ignore) {
      }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
      try {
        AbstractMediaPlayer player = playerRef.get();
        // Returns true only if the wrapper is still alive and dispatchError reports the error
        // handled; a missing wrapper or an exception gives false.
        return player != null && player.dispatchError(what, extra);
      } catch (Throwable e) {
        return false;
      }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
      try {
        AbstractMediaPlayer player = playerRef.get();
        // Same rule as onError, using dispatchInfo.
        return player != null && player.dispatchInfo(what, extra);
      } catch (Throwable e) {
        return false;
      }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
      try {
        AbstractMediaPlayer player = playerRef.get();
        if (player != null) {
          player.dispatchPrepared();
        }
      } catch (Throwable ignore) {
      }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
      try {
        AbstractMediaPlayer player = playerRef.get();
        if (player != null) {
          player.dispatchSeekComplete();
        }
      } catch (Throwable ignore) {
      }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
      try {
        AbstractMediaPlayer player = playerRef.get();
        if (player != null) {
          // Width and height are forwarded with fixed values of 1 and 1 for the last two
          // arguments.
          player.dispatchVideoSizeChanged(width, height, 1, 1);
        }
      } catch (Throwable ignore) {
      }
    }
  }
}
