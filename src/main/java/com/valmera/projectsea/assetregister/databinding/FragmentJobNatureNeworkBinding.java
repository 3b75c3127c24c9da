/*
 * Gives typed access to the RecyclerView of the fragment_job_nature_nework layout and offers
 * static factories that inflate that layout or bind a view already inflated from it. The
 * convenience overloads fill in DataBindingUtil's default component and delegate to the overloads
 * that take an explicit component, which hand the layout id to ViewDataBinding's inflateInternal
 * or bind.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.assetregister.R;

public abstract class FragmentJobNatureNeworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobNature;

  /**
   * The subclass passes the list view in after mapping the layout's views, and the local field
   * count goes unchanged to ViewDataBinding.
   */
  public FragmentJobNatureNeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJobNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobNature = rvJobNature;
  }

  public static FragmentJobNatureNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJobNatureNeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobNatureNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentJobNatureNeworkBinding>inflateInternal(inflater, R.layout.fragment_job_nature_nework, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentJobNatureNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobNatureNeworkBinding>inflateInternal(inflater, R.layout.fragment_job_nature_nework, null, false, component);
  }

  public static FragmentJobNatureNeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobNatureNeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_job_nature_nework, the layout id given
    // to the lookup.
    return (FragmentJobNatureNeworkBinding)bind(component, view, R.layout.fragment_job_nature_nework);
  }
}
