/*
 * Abstract binding for the fragment_home_moma_al layout, exposing its single RecyclerView together
 * with static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class FragmentHomeMomaAlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeMoMAList;

  /**
   * Stores the list view taken from the mapped bindings. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  public FragmentHomeMomaAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeMoMAList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeMoMAList = rvHomeMoMAList;
  }

  @NonNull
  public static FragmentHomeMomaAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMomaAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller has to add the root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeMomaAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMomaAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMomaAlBinding>inflateInternal(inflater, R.layout.fragment_home_moma_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMomaAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeMomaAlBinding>inflateInternal(inflater, R.layout.fragment_home_moma_al, null, false, component);
  }

  @Deprecated
  public static FragmentHomeMomaAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from the fragment_home_moma_al layout id.
    return (FragmentHomeMomaAlBinding)bind(component, view, R.layout.fragment_home_moma_al);
  }
}
