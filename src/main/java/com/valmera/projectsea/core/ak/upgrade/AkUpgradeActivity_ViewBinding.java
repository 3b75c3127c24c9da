/*
 * Fills the six bound view fields of AkUpgradeActivity by resource id, and clears them again on
 * unbind. Each lookup is a required one, and the text passed with it names the field in the error
 * raised if the view is not in the layout.
 */
package com.valmera.projectsea.core.ak.upgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AkUpgradeActivity_ViewBinding implements Unbinder {

    public AkUpgradeActivity target;

    @UiThread
    public AkUpgradeActivity_ViewBinding(AkUpgradeActivity target) {
        // With no explicit source, the lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AkUpgradeActivity_ViewBinding(AkUpgradeActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_membership_plan_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_ak_membership_plan_description, "field 'descriptionView'", TextView.class);
        target.cardfaceView = Utils.findRequiredViewAsType(source, R.id.iv_ak_membership_plan_cardface, "field 'cardfaceView'", ImageView.class);
        target.planListLayout = Utils.findRequiredViewAsType(source, R.id.lo_ak_membership_plan_plan, "field 'planListLayout'", LinearLayout.class);
        // These two fields are declared as plain View, so no type check or cast is done on them.
        target.termsView = Utils.findRequiredView(source, R.id.tv_ak_membership_plan_terms, "field 'termsView'");
        target.marketingView = Utils.findRequiredView(source, R.id.lo_ak_membership_plan_marketing, "field 'marketingView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AkUpgradeActivity target = this.target;
        // A second call fails, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target is cleared before the fields, so even a later call that finds nothing to clear
        // will throw instead of silently succeeding.
        this.target = null;

        target.titleView = null;
        target.descriptionView = null;
        target.cardfaceView = null;
        target.planListLayout = null;
        target.termsView = null;
        target.marketingView = null;
    }
}
