/*
 * Forwards clicks on an AdActionButton to the action view that the button holds.
 */
package ads.internal;

import android.view.View;

import com.tp.adx.sdk.ui.views.AdActionButton;
import com.tp.adx.sdk.ui.views.AdActionView;

public final class ButtonClickListener implements View.OnClickListener {
    public final AdActionButton button;

    public ButtonClickListener(AdActionButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        AdActionView actionView = this.button.actionView;
        int type = AdActionView.DEFAULT_TYPE;
        // The clicked view argument is not used; the action always comes from the button's
        // actionView field.
        actionView.performAction();
    }
}
