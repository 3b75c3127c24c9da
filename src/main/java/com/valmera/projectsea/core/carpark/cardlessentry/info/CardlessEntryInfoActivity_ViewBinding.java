/*
 * Connects CardlessEntryInfoActivity's annotated view fields to views found under a root view, and
 * routes taps on the next button to clickNext through a debouncing listener. unbind reverses both
 * steps, so a binding can be released only once.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.info;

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

public class CardlessEntryInfoActivity_ViewBinding implements Unbinder {
    public CardlessEntryInfoActivity target;

    public View nextButtonView;

    @UiThread
    public CardlessEntryInfoActivity_ViewBinding(CardlessEntryInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardlessEntryInfoActivity_ViewBinding(final CardlessEntryInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted description names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_info_title, "field 'titleView'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_carpark_cardless_entry_info, "field 'webView'", WebView.class);
        target.nextView = Utils.findRequiredView(source, R.id.lo_carpark_cardless_entry_info_next, "field 'nextView'");
        // The button is looked up once and reused both as the nextButton field and as the click
        // target.
        View view = Utils.findRequiredView(source, R.id.btn_carpark_cardless_entry_info_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_carpark_cardless_entry_info_next, "field 'nextButton'", Button.class);
        // Kept so that unbind can detach the listener after the target reference has been cleared.
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickNext();
            }
        });
    }

    @CallSuper
    @Override public void unbind() {
        CardlessEntryInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.webView = null;
        target.nextView = null;
        target.nextButton = null;

        // Detaching the listener stops the button from holding the anonymous listener, which in
        // turn holds the activity.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
