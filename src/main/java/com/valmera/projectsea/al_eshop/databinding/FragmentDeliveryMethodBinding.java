/*
 * Exposes the delivery method drawer's named views as final fields: the close button, the
 * indicator image, the list, the title container and a view named unused. Static factories tie
 * instances to the fragment_delivery_method layout. The subclass constructor fills the fields
 * once, and being final they never change afterwards.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;

public abstract class FragmentDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final View unused;

  /**
   * Each view arrives already cast by the subclass. The order of these parameters decides which
   * resolved slot feeds which field.
   */
  public FragmentDeliveryMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ImageView ivIndicator, RecyclerView rvList,
      LinearLayout title, View unused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.ivIndicator = ivIndicator;
    this.rvList = rvList;
    this.title = title;
    this.unused = unused;
  }

  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to inflateInternal with the layout id. With attachToRoot true, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentDeliveryMethodBinding>inflateInternal(inflater, R.layout.fragment_delivery_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, for callers that add the root view themselves.
    return ViewDataBinding.<FragmentDeliveryMethodBinding>inflateInternal(inflater, R.layout.fragment_delivery_method, null, false, component);
  }

  public static FragmentDeliveryMethodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentDeliveryMethodBinding)bind(component, view, R.layout.fragment_delivery_method);
  }
}
