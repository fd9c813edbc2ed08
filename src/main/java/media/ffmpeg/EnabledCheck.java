/*
 * Single-method contract that answers, through isEnabled(), whether something is enabled.
 */
package media.ffmpeg;

public interface EnabledCheck {

    boolean isEnabled();
}
