/*
 * Watches system UI visibility on one view and passes that view to Utils.a whenever the
 * hide-navigation bit (0x2) is clear.
 */
package ads.identity;

import android.view.View;

import com.tp.adx.sdk.util.Utils;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public UiVisibilityListener(View view2) {
        view = view2;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // navigation bar became visible
        if ((visibility & 2) == 0) {
            Utils.a(view);
        }
    }
}
