/*
 * Connects DiningListFragment's view fields to views in an inflated layout and routes three click
 * targets to the fragment's handler methods. The constructor must run once the fragment's view
 * exists. Every lookup is required, so a layout missing any of these ids throws at bind time, not
 * later. unbind clears the same fields and detaches the listeners, and a second unbind call throws
 * IllegalStateException.
 */
package com.valmera.projectsea.core.dining;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public class DiningListFragment_ViewBinding implements Unbinder {
    private DiningListFragment target;

    private View myRecordButtonView;
    private View categoryButtonView;
    private View floorButtonView;

    @UiThread
    public DiningListFragment_ViewBinding(final DiningListFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.lo_dining_list_tab, "field 'tabLayout'", TabLayout.class);
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.tv_dining_list_category, "field 'categoryView'", TextView.class);
        target.floorView = Utils.findRequiredViewAsType(source, R.id.tv_dining_list_floor, "field 'floorView'", TextView.class);
        target.queuingLastUpdatedAtView = Utils.findRequiredViewAsType(source, R.id.tv_dining_list_queuing_last_updated_at, "field 'queuingLastUpdatedAtView'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_dining_list_empty, "field 'emptyView'", TextView.class);
        target.diningListView = Utils.findRequiredViewAsType(source, R.id.rv_dining_list, "field 'diningListView'", RecyclerView.class);
        target.myRecordView = Utils.findRequiredView(source, R.id.lo_dining_list_my_record, "field 'myRecordView'");
        // One view serves both as the myRecordButton field and as the clickMyRecord target. It is
        // looked up once, cast to Button for the field, and kept untyped for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_dining_list_my_record, "field 'myRecordButton' and method 'clickMyRecord'");
        target.myRecordButton = Utils.castView(view, R.id.btn_dining_list_my_record, "field 'myRecordButton'", Button.class);
        myRecordButtonView = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap normally runs
        // clickMyRecord only once.
        myRecordButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMyRecord();
            }
        });
        // The category and floor containers have no field on the fragment. Their views are kept
        // here only so unbind can remove their listeners.
        categoryButtonView = Utils.findRequiredView(source, R.id.lo_dining_list_category, "method 'clickFilterByCategory'");
        categoryButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFilterByCategory();
            }
        });
        floorButtonView = Utils.findRequiredView(source, R.id.lo_dining_list_floor, "method 'clickFilterByFloor'");
        floorButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFilterByFloor();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiningListFragment target = this.target;
        // target is nulled before anything else, so a repeated unbind hits this check instead of
        // dereferencing already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.categoryView = null;
        target.floorView = null;
        target.queuingLastUpdatedAtView = null;
        target.emptyView = null;
        target.diningListView = null;
        target.myRecordView = null;
        target.myRecordButton = null;

        // Removing the listeners drops the anonymous classes' references to the fragment, so the
        // views no longer hold it through their click handlers.
        myRecordButtonView.setOnClickListener(null);
        myRecordButtonView = null;
        categoryButtonView.setOnClickListener(null);
        categoryButtonView = null;
        floorButtonView.setOnClickListener(null);
        floorButtonView = null;
    }
}
