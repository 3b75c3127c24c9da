/*
 * Binds the fragment's RecyclerView field from the inflated root and clears it on unbind. The
 * lookup fails at bind time if the ID is missing or the view is not a RecyclerView, and a second
 * unbind throws because target is already null.
 */
package com.valmera.projectsea.core.tour.guided.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class TourGuidedListFragment_ViewBinding implements Unbinder {
    public TourGuidedListFragment target;

    @UiThread
    public TourGuidedListFragment_ViewBinding(TourGuidedListFragment target, View source) {
        this.target = target;

        target.tourListView = Utils.findRequiredViewAsType(source, R.id.rv_tour_guided_list, "field 'tourListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TourGuidedListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tourListView = null;
    }
}
