/*
 * Holds typed references to the two views of the al_eshop_display_tag layout and the Tag bound to
 * them, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * same layout id, and both bind overloads end in ViewDataBinding.bind, using DataBindingUtil's
 * default component unless one is passed. The concrete subclass supplies setDisplayTag, which
 * stores into mDisplayTag and schedules the view update.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.Tag;

public abstract class AlEshopDisplayTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout displayTagContainer;

  @NonNull
  public final TextView displayTagName;

  /**
   * Last Tag handed to setDisplayTag; null until one is set, and read back through getDisplayTag.
   */
  @Bindable
  protected Tag mDisplayTag;

  /**
   * Receives views the subclass has already located; the local field count goes through to
   * ViewDataBinding unchanged.
   */
  public AlEshopDisplayTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout displayTagContainer, TextView displayTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayTagContainer = displayTagContainer;
    this.displayTagName = displayTagName;
  }

  public abstract void setDisplayTag(@Nullable Tag displayTag);

  @Nullable
  public Tag getDisplayTag() {
    return mDisplayTag;
  }

  /**
   * Creates a detached instance: this chain ends in inflateInternal with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static AlEshopDisplayTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; root and attachToRoot carry the usual LayoutInflater meaning.
   */
  @NonNull
  public static AlEshopDisplayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlEshopDisplayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlEshopDisplayTagBinding>inflateInternal(inflater, R.layout.al_eshop_display_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlEshopDisplayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlEshopDisplayTagBinding>inflateInternal(inflater, R.layout.al_eshop_display_tag, null, false, component);
  }

  /**
   * Attaches to an existing view from al_eshop_display_tag instead of inflating a new one.
   */
  public static AlEshopDisplayTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlEshopDisplayTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlEshopDisplayTagBinding)bind(component, view, R.layout.al_eshop_display_tag);
  }
}
