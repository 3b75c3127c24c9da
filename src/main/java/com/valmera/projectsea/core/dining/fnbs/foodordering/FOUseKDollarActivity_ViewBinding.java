/*
 * Looks up the seven views of the use-K-dollar screen inside an activity's window and writes them
 * straight into that activity's fields, so the activity can use them after construction. unbind
 * later clears those same fields and detaches the activity, after which this object is spent.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class FOUseKDollarActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings have already been cleared.
     */
    public FOUseKDollarActivity target;

    @UiThread
    public FOUseKDollarActivity_ViewBinding(FOUseKDollarActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FOUseKDollarActivity_ViewBinding(FOUseKDollarActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source hierarchy or the view is not of
        // the given class. The quoted field name is what appears in that error, so it should match
        // the real field.
        target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.lo_fo_use_k_dollar_background, "field 'backgroundLayout'", FrameLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.lo_fo_use_k_dollar_content, "field 'contentLayout'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_fo_use_k_dollar_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_fo_use_k_dollar_description, "field 'descriptionView'", TextView.class);
        target.amountEditText = Utils.findRequiredViewAsType(source, R.id.et_fo_use_k_dollar_amount, "field 'amountEditText'", EditText.class);
        target.primaryButton = Utils.findRequiredViewAsType(source, R.id.btn_fo_use_k_dollar_primary_action, "field 'primaryButton'", Button.class);
        target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_fo_use_k_dollar_negative_action, "field 'negativeButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FOUseKDollarActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detaches first, then nulls every field assigned in the constructor, so the activity
        // keeps no references to its views.
        this.target = null;

        target.backgroundLayout = null;
        target.contentLayout = null;
        target.titleView = null;
        target.descriptionView = null;
        target.amountEditText = null;
        target.primaryButton = null;
        target.negativeButton = null;
    }
}
