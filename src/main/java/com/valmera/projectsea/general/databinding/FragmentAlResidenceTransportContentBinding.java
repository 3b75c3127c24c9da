/*
 * Gives typed access to the views of the fragment_al_residence_transport_content layout, which
 * here is a single RecyclerView. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind, called with this layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. The Impl subclass maps the views
 * and supplies the rebinding logic.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.general.R;

public abstract class FragmentAlResidenceTransportContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped out of the inflated layout,
   * so it is the same RecyclerView for the binding's whole life.
   */
  @NonNull
  public final RecyclerView rvTransportContentList;

  public FragmentAlResidenceTransportContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransportContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransportContentList = rvTransportContentList;
  }

  @NonNull
  public static FragmentAlResidenceTransportContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload with the default component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTransportContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root gets no layout params from a
    // container, and the caller must add it to one.
    return ViewDataBinding.<FragmentAlResidenceTransportContentBinding>inflateInternal(inflater, R.layout.fragment_al_residence_transport_content, null, false, component);
  }

  @NonNull
  public static FragmentAlResidenceTransportContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTransportContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<FragmentAlResidenceTransportContentBinding>inflateInternal(inflater, R.layout.fragment_al_residence_transport_content, root, attachToRoot, component);
  }

  public static FragmentAlResidenceTransportContentBinding bind(@NonNull View view) {
    // Works on a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceTransportContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here chooses which binding class is built, so the cast holds only when
    // view is the root of this layout.
    return (FragmentAlResidenceTransportContentBinding)bind(component, view, R.layout.fragment_al_residence_transport_content);
  }
}
