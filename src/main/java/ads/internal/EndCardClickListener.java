/*
 * Handles events from an InnerActivity's second end card view. Close does nothing. For a(url), the
 * url is first passed to the activity's OoO, then reported through oOOo.sendUnClickable as an
 * "appdetail" event along with the activity's ooOooo and ooOooO values.
 */
package ads.internal;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class EndCardClickListener implements InnerSecondEndCardView.ooooooooo {

    public final InnerActivity activity;

    public EndCardClickListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void a(final String url) {
        activity.OoO(url);
        activity.oOOo.sendUnClickable(
                activity.ooOooo,
                activity.ooOooO,
                "appdetail",
                url);
    }
}
