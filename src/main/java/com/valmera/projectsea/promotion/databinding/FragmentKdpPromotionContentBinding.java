/*
 * Exposes the views of the fragment_kdp_promotion_content layout as typed fields: a
 * ConstraintLayout root and a RecyclerView for the promotion list. The static inflate overloads
 * converge on ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap an
 * already inflated view and cast the result. Where no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used, so both paths behave the same.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.promotion.R;

public abstract class FragmentKdpPromotionContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPromotionContentRoot;

  @NonNull
  public final RecyclerView rvPromotionList;

  /**
   * The root and list views arrive already found in the inflated tree and are stored as they are.
   * _localFieldCount is forwarded to ViewDataBinding; FragmentKdpPromotionContentBindingImpl
   * passes 0.
   */
  public FragmentKdpPromotionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPromotionContentRoot, RecyclerView rvPromotionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPromotionContentRoot = clPromotionContentRoot;
    this.rvPromotionList = rvPromotionList;
  }

  /**
   * Inflation here is detached: the chain ends in inflateInternal with a null parent and false, so
   * the caller adds the root to a container itself.
   */
  @NonNull
  public static FragmentKdpPromotionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params even when attachToParent is false. When it is true, the root is
   * also added to parent.
   */
  @NonNull
  public static FragmentKdpPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the concrete binding class at runtime, so it must stay
    // fragment_kdp_promotion_content for the return type to hold.
    return ViewDataBinding.<FragmentKdpPromotionContentBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_content, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPromotionContentBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_content, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_kdp_promotion_content layout, since the
   * cast in the two-argument overload depends on the binding produced for that id.
   */
  public static FragmentKdpPromotionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static FragmentKdpPromotionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpPromotionContentBinding)bind(component, view, R.layout.fragment_kdp_promotion_content);
  }
}
