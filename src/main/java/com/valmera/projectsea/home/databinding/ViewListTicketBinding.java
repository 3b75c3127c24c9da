/*
 * Holds the single RecyclerView of the view_list_ticket layout, together with the static ways to
 * create or attach the binding. The inflate overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which call inflateInternal with
 * R.layout.view_list_ticket. bind does the same for an existing view. No bindable variables are
 * declared.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;

public abstract class ViewListTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTicketList;

  /**
   * The implementation in this package passes 0 for _localFieldCount, because it observes no
   * fields.
   */
  public ViewListTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTicketList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTicketList = rvTicketList;
  }

  @NonNull
  public static ViewListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ViewListTicketBinding>inflateInternal(inflater, R.layout.view_list_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ViewListTicketBinding>inflateInternal(inflater, R.layout.view_list_ticket, null, false, component);
  }

  public static ViewListTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_list_ticket layout, because the result is cast to this
    // type.
    return (ViewListTicketBinding)bind(component, view, R.layout.view_list_ticket);
  }
}
