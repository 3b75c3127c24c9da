/*
 * Connects SplashActivity's retry button to its layout. It finds the required view, stores it in
 * retryButton and routes its clicks to clickRetry() through a debouncing listener; unbind()
 * reverses all of this and may be called only once.
 */
package com.valmera.projectsea.core.splashscreen;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class SplashActivity_ViewBinding implements Unbinder {

    public SplashActivity activity;

    public View retryButtonView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity activity) {
        // Binds against the whole window decor view, so setContentView() must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity activity, View source) {
        this.activity = activity;

        View view;
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // fails if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_splash_screen_retry, "field 'retryButton' and method 'clickRetry'");
        activity.retryButton = Utils.castView(view, R.id.btn_splash_screen_retry, "field 'retryButton'", Button.class);
        retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { activity.clickRetry();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing activity first makes a second unbind() throw instead of touching
        // views again. The listener is removed so the button no longer holds the activity.
        SplashActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.retryButton = null;

        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
    }
}
