/*
 * Connects a row's image and three text views to the ViewHolder's fields and routes taps on the
 * row layout to clickItem, then reverses both in unbind. The row layout has no field on the
 * holder. Only itemClickView keeps it, so unbind can still remove its listener.
 */
package com.valmera.projectsea.core.tour.guided.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class TourGuidedListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TourGuidedListItemAdapter.ViewHolder target;

    public View itemClickView;

    @UiThread
    public TourGuidedListItemAdapter$ViewHolder_ViewBinding(final TourGuidedListItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_tour_guided_list_item, "field 'imageView'", ImageView.class);
        target.fullView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_list_item_full, "field 'fullView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_list_item_title, "field 'titleView'", TextView.class);
        target.periodView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_list_item_period, "field 'periodView'", TextView.class);

        View view;
        // The error label names only the method, because this layout is bound for clicks alone.
        view = Utils.findRequiredView(source, R.id.lo_tour_guided_list_item, "method 'clickItem'");
        itemClickView = view;
        // Debouncing keeps a rapid double tap on a row from calling clickItem twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TourGuidedListItemAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.fullView = null;
        target.titleView = null;
        target.periodView = null;

        // Detaching the listener drops its reference to the holder.
        itemClickView.setOnClickListener(null);
        itemClickView = null;
    }
}
