/*
 * Abstract binding for fragment_home_promotion_al, exposing its single RecyclerView with static
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding's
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

public abstract class FragmentHomePromotionAlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomePromotionList;

  /**
   * Stores the promotion list view taken from the mapped bindings. _localFieldCount is the number
   * of observable slots the concrete subclass uses.
   */
  public FragmentHomePromotionAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHomePromotionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomePromotionList = rvHomePromotionList;
  }

  @NonNull
  public static FragmentHomePromotionAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePromotionAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomePromotionAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePromotionAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePromotionAlBinding>inflateInternal(inflater, R.layout.fragment_home_promotion_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePromotionAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, the same path as the four-argument overload.
    return ViewDataBinding.<FragmentHomePromotionAlBinding>inflateInternal(inflater, R.layout.fragment_home_promotion_al, null, false, component);
  }

  @Deprecated
  public static FragmentHomePromotionAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from fragment_home_promotion_al.
    return (FragmentHomePromotionAlBinding)bind(component, view, R.layout.fragment_home_promotion_al);
  }
}
