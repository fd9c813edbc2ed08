/*
 * Single-method contract that reports, through isReady(), whether something is ready.
 */
package media.ffmpeg;

public interface ReadyCheck {

    boolean isReady();
}
