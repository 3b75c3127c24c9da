/*
 * Connects CardlessEntryListActivity's annotated views, meaning the entry container, the limit
 * message, the add-car area and its button, to views found under a root view. Taps on the button
 * go to clickNext through a debouncing listener. unbind clears the fields and the listener, and
 * throws if it is called a second time.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.list;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CardlessEntryListActivity_ViewBinding implements Unbinder {
    public CardlessEntryListActivity target;

    public View nextButtonView;

    @UiThread
    public CardlessEntryListActivity_ViewBinding(CardlessEntryListActivity target) {
        // Searches from the window's decor view, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardlessEntryListActivity_ViewBinding(final CardlessEntryListActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or has the wrong type, and the quoted
        // field name appears in the error message.
        target.entryListLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_cardless_entry_list, "field 'entryListLayout'", LinearLayout.class);
        target.maxNumView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_list_max_num, "field 'maxNumView'", TextView.class);
        target.nextView = Utils.findRequiredView(source, R.id.lo_carpark_cardless_entry_list_next, "field 'nextView'");
        View view = Utils.findRequiredView(source, R.id.btn_carpark_cardless_entry_list_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_carpark_cardless_entry_list_next, "field 'nextButton'", Button.class);
        // The same view object serves as the nextButton field and as the click target; it is kept
        // so unbind can detach its listener later.
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickNext();
            }
        });
    }

    @CallSuper
    @Override public void unbind() {
        CardlessEntryListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the null check and
        // throws.
        this.target = null;

        target.entryListLayout = null;
        target.maxNumView = null;
        target.nextView = null;
        target.nextButton = null;

        // Removing the listener breaks the path from the button back to the activity through the
        // anonymous listener.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
