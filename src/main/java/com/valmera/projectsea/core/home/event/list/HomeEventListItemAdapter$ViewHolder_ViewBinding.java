/*
 * Binds a row's five views onto an adapter ViewHolder and sends taps on the row layout to
 * clickItem through a debouncing listener. The constructor needs the inflated row as its source.
 * unbind clears the views, detaches the listener and may run only once, throwing on a repeat call.
 */
package com.valmera.projectsea.core.home.event.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class HomeEventListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeEventListItemAdapter.ViewHolder target;

    public View itemLayout;

    @UiThread
    public HomeEventListItemAdapter$ViewHolder_ViewBinding(final HomeEventListItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_home_event_list_item, "field 'imageView'", ImageView.class);
        target.fullView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_full, "field 'fullView'", TextView.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_type, "field 'typeView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_title, "field 'titleView'", TextView.class);
        target.periodView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_period, "field 'periodView'", TextView.class);

        // The row layout is kept in a field so unbind can later detach its listener; the
        // description string appears in the exception if the view is missing.
        itemLayout = Utils.findRequiredView(source, R.id.lo_home_event_list_item, "method 'clickItem'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens the detail screen once.
        itemLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeEventListItemAdapter.ViewHolder target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.fullView = null;
        target.typeView = null;
        target.titleView = null;
        target.periodView = null;

        // Removing the listener drops the row's reference to the holder through the anonymous
        // class.
        itemLayout.setOnClickListener(null);
        itemLayout = null;
    }
}
