/*
 * Exposes the views of the timetable item layout, a LinearLayout and a WebView, and supplies the
 * static factories that create its binding. Every inflate and bind overload ends in the base
 * class's inflateInternal or bind with the same layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component, and the deprecated ones let the caller
 * pass the component directly.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;

public abstract class ItemEntertainDetailTimetableBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTimetable;

  @NonNull
  public final WebView wvTimetable;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view fields are
   * final and set only here.
   */
  public ItemEntertainDetailTimetableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTimetable, WebView wvTimetable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimetable = llTimetable;
    this.wvTimetable = wvTimetable;
  }

  @NonNull
  public static ItemEntertainDetailTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntertainDetailTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntertainDetailTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is returned unattached, but root still supplies its
    // layout parameters.
    return inflateInternal(inflater, R.layout.item_entertain_detail_timetable, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemEntertainDetailTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflateInternal(inflater, R.layout.item_entertain_detail_timetable, null, false,
        component);
  }

  public static ItemEntertainDetailTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntertainDetailTimetableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the framework matches the view's binding
    // tag against the layout id.
    return (ItemEntertainDetailTimetableBinding) bind(component, view,
        R.layout.item_entertain_detail_timetable);
  }
}
