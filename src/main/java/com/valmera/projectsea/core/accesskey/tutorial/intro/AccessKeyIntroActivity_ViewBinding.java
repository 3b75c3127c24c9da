/*
 * Binds the intro activity's title, web view, overlay and next button from its layout, and sends
 * debounced taps on the button to clickNext. The constructors run the lookups against the decor
 * view or a supplied root. Each lookup throws if its id is missing or the view has the wrong type.
 * unbind nulls the activity's view fields, clears the button listener and marks the binding spent,
 * so a second call throws.
 */
package com.valmera.projectsea.core.accesskey.tutorial.intro;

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

/**
 * Binding for the AccessKeyIntroActivity
 */
public class AccessKeyIntroActivity_ViewBinding implements Unbinder {
    // Binding
    public AccessKeyIntroActivity target;

    @UiThread
    public AccessKeyIntroActivity_ViewBinding(AccessKeyIntroActivity target) {
        // This delegates with the window's decor view, which holds everything added by
        // setContentView, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessKeyIntroActivity_ViewBinding(AccessKeyIntroActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_intro_title, "field 'titleView'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_access_key_intro, "field 'webView'", WebView.class);
        // The overlay field is typed as a plain View, so no cast or type check is made here,
        // unlike the other lookups.
        target.nextOverlayView = Utils.findRequiredView(source, R.id.iv_access_key_intro_next_overlay, "field 'nextOverlayView'");
        // The same View instance is cast into nextButton and stored in viewSource, so unbind later
        // detaches the listener from the button itself.
        View view = Utils.findRequiredView(source, R.id.btn_access_key_intro_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_access_key_intro_next, "field 'nextButton'", Button.class);
        viewSource = view;
        // Clicks that arrive before the previous debounced click is released are ignored, so
        // clickNext runs at most once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) { target.clickNext(); }
        });
    }

    /***********************************************************************************
     * ACTIONS
     ***********************************************************************************/

    @Override
    @CallSuper
    public void unbind() {
        // Make sure that the bindings are not already cleared
        AccessKeyIntroActivity boundTarget = target;
        // A null target means unbind already ran, and this throws rather than silently repeating
        // the clean-up.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Unregister the resources
        boundTarget.titleView = null;
        boundTarget.webView = null;
        boundTarget.nextOverlayView = null;
        boundTarget.nextButton = null;
        // The listener holds the activity passed to the constructor, so clearing it drops the
        // button's reference to that activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }

    /***********************************************************************************
     * VARIABLES
     ***********************************************************************************/

    // Binding
    public View viewSource;
}
