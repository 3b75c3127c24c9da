/*
 * Gives typed access to the RecyclerView of the job level screen, inflated from
 * fragment_job_level_nework. It declares no bindable variables, so callers create it through the
 * static inflate or bind factories and use it only to reach rvJobLevel.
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

public abstract class FragmentJobLevelNeworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobLevel;

  /**
   * Exposes only one view; the root layout is held by the subclass.
   */
  public FragmentJobLevelNeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvJobLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobLevel = rvJobLevel;
  }

  @NonNull
  public static FragmentJobLevelNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the default binding component, so the caller must attach the
   * root view itself.
   */
  @NonNull
  public static FragmentJobLevelNeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobLevelNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the runtime builds and returns.
    return ViewDataBinding.<FragmentJobLevelNeworkBinding>inflateInternal(inflater, R.layout.fragment_job_level_nework, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJobLevelNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobLevelNeworkBinding>inflateInternal(inflater, R.layout.fragment_job_level_nework, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_job_level_nework, using the default component.
   */
  public static FragmentJobLevelNeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobLevelNeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentJobLevelNeworkBinding)bind(component, view, R.layout.fragment_job_level_nework);
  }
}
