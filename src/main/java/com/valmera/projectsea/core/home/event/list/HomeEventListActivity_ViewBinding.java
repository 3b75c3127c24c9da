/*
 * Binds the activity's RecyclerView with ButterKnife: the one-argument constructor looks the view
 * up under the window's decor view, and unbind nulls the field again. unbind can run only once,
 * since a second call finds the target cleared and throws.
 */
package com.valmera.projectsea.core.home.event.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class HomeEventListActivity_ViewBinding implements Unbinder {
    public HomeEventListActivity target;
    @UiThread
    public HomeEventListActivity_ViewBinding(HomeEventListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeEventListActivity_ViewBinding(HomeEventListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the view is missing
        // or not a RecyclerView.
        target.eventListView = Utils.findRequiredViewAsType(source, R.id.rv_home_event_list, "field 'eventListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeEventListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eventListView = null;
    }
}
