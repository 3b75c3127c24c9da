/*
 * Binds four StartAppTermsActivity fields to views in the given source: title text, web view, a
 * plain container view and the next button. The button's clicks go to clickNext() through a
 * debouncing listener. unbind() clears the same four fields and the listener, and a second call
 * throws.
 */
package com.valmera.projectsea.core.startapp;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class StartAppTermsActivity_ViewBinding implements Unbinder {

    public StartAppTermsActivity activity;

    public View nextButtonView;

    @UiThread
    public StartAppTermsActivity_ViewBinding(StartAppTermsActivity activity) {
        // Uses the window decor view as the source, so the activity's layout must be set before
        // this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public StartAppTermsActivity_ViewBinding(final StartAppTermsActivity activity, View source) {
        this.activity = activity;

        View view;
        // Each lookup fails with its quoted description when the id is missing or, for typed
        // lookups, when the view has another type. nextView is taken as a plain View with no type
        // check.
        activity.titleView = Utils.findRequiredViewAsType(source, R.id.tv_start_app_terms_title, "field 'titleView'", TextView.class);
        activity.webView = Utils.findRequiredViewAsType(source, R.id.wv_start_app_terms, "field 'webView'", WebView.class);
        activity.nextView = Utils.findRequiredView(source, R.id.lo_start_app_terms_next, "field 'nextView'");
        view = Utils.findRequiredView(source, R.id.btn_start_app_terms_next, "field 'nextButton' and method 'clickNext'");
        activity.nextButton = Utils.castView(view, R.id.btn_start_app_terms_next, "field 'nextButton'", Button.class);
        nextButtonView = view;
        // DebouncingOnClickListener ignores a click that comes before it re-enables itself after
        // the previous one, so a rapid second tap does not call clickNext() again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { activity.clickNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only nextButtonView has a listener, so it is the only view whose listener is cleared.
        // The activity fields are nulled so the views can be released.
        StartAppTermsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.titleView = null;
        activity.webView = null;
        activity.nextView = null;
        activity.nextButton = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
