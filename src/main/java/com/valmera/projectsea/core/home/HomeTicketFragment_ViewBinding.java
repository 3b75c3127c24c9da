/*
 * Connects HomeTicketFragment's view fields and its click handler to the views under a given root,
 * and disconnects them again. The constructor looks up each required view by id and type and
 * assigns it to the fragment. It also attaches a debouncing click listener to the ticket layout
 * that calls clickTicket. unbind sets those fields to null and removes the listener, and it may
 * run only once.
 */
package com.valmera.projectsea.core.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class HomeTicketFragment_ViewBinding implements Unbinder {
    public HomeTicketFragment target;

    public View ticketView;

    @UiThread
    public HomeTicketFragment_ViewBinding(HomeTicketFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error that names the described field when the id is missing
        // under source or the view has the wrong type.
        target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_home_ticket_header, "field 'headerView'", TextView.class);
        target.arrowView = Utils.findRequiredViewAsType(source, R.id.iv_home_ticket_arrow, "field 'arrowView'", ImageView.class);

        target.primaryTitleView = Utils.findRequiredViewAsType(source, R.id.tv_home_ticket_primary_title, "field 'primaryTitleView'", TextView.class);
        target.primaryDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_home_ticket_primary_description, "field 'primaryDescriptionView'", TextView.class);

        target.secondaryTitleView = Utils.findRequiredViewAsType(source, R.id.tv_home_ticket_secondary_title, "field 'secondaryTitleView'", TextView.class);
        target.secondaryDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_home_ticket_secondary_description, "field 'secondaryDescriptionView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.lo_home_ticket, "method 'clickTicket'");
        // The clicked view is kept in a field so that unbind can remove its listener later.
        ticketView = view;
        // The debouncing listener drops a second click that arrives right after the first, so
        // rapid taps open the detail page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTicket();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeTicketFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.arrowView = null;

        target.primaryTitleView = null;
        target.primaryDescriptionView = null;

        target.secondaryTitleView = null;
        target.secondaryDescriptionView = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        ticketView.setOnClickListener(null);
        ticketView = null;
    }
}
