/*
 * Binds UKlubIntroActivity's description text and action button to views in the given source and
 * sends debounced button clicks to clickAction(). unbind() nulls both fields, removes the click
 * listener and throws if the bindings were already cleared.
 */
package com.valmera.projectsea.core.uklub.intro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class UKlubIntroActivity_ViewBinding implements Unbinder {

    public UKlubIntroActivity activity;

    public View actionButtonView;

    @UiThread
    public UKlubIntroActivity_ViewBinding(UKlubIntroActivity activity) {
        // Uses the window decor view as the source, so the layout must be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public UKlubIntroActivity_ViewBinding(final UKlubIntroActivity activity, View source) {
        this.activity = activity;

        View view;
        // Both lookups fail with their quoted descriptions if the id is missing or the view has
        // the wrong type, so a layout without either view fails at bind time.
        activity.descView = Utils.findRequiredViewAsType(source, R.id.tv_uklub_intro_desc, "field 'descView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_uklub_intro_action, "field 'actionButton' and method 'clickAction'");
        activity.actionButton = Utils.castView(view, R.id.btn_uklub_intro_action, "field 'actionButton'", Button.class);
        actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { activity.clickAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UKlubIntroActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.descView = null;
        activity.actionButton = null;

        // Removing the listener drops its reference to the activity, whose fields were nulled just
        // above.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
