/*
 * Contract for producing an Animator that animates a given View.
 */
package animation;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewAnimatorFactory {
    @NotNull
    Animator createAnimator(@NotNull View view);
}
