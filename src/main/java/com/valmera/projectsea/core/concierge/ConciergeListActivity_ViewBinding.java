/*
 * Binds the concierge list activity's six views by id with ButterKnife, searching from the
 * window's decor view unless another root view is given. unbind sets those fields back to null. It
 * binds no click handlers, so the activity attaches its own listeners in init.
 */
package com.valmera.projectsea.core.concierge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public class ConciergeListActivity_ViewBinding implements Unbinder {
  public ConciergeListActivity target;

  @UiThread
  public ConciergeListActivity_ViewBinding(ConciergeListActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConciergeListActivity_ViewBinding(ConciergeListActivity target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.lo_concierge_list_loading, "field 'loadingView'", LoadingView.class);
    target.lastUpdatedAtView = Utils.findRequiredViewAsType(source, R.id.tv_concierge_list_last_updated_at, "field 'lastUpdatedAtView'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_concierge_list_empty, "field 'emptyView'", TextView.class);
    target.conciergeListView = Utils.findRequiredViewAsType(source, R.id.rv_concierge_list, "field 'conciergeListView'", RecyclerView.class);
    target.myRecordView = Utils.findRequiredView(source, R.id.lo_concierge_list_my_record, "field 'myRecordView'");
    target.myRecordButton = Utils.findRequiredViewAsType(source, R.id.btn_concierge_list_my_record, "field 'myRecordButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConciergeListActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.lastUpdatedAtView = null;
    target.emptyView = null;
    target.conciergeListView = null;
    target.myRecordView = null;
    target.myRecordButton = null;
  }
}
