/*
 * Gives typed access to the three views of the order-delivery header reminder layout, and static
 * ways to obtain it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart hands this
 * layout's resource id to ViewDataBinding, which inflates or binds the view and returns it as this
 * type. The constructor only stores the view references; the subclass decides which mapped view
 * goes into each field.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewAlEshopOrderDeliveryHeaderReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvReminder;

  @NonNull
  public final TextView tvReminderContent;

  @NonNull
  public final TextView tvReminderTitle;

  public ViewAlEshopOrderDeliveryHeaderReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cvReminder, TextView tvReminderContent,
      TextView tvReminderTitle) {
    // The local field count goes to ViewDataBinding as the number of observable fields to track;
    // the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReminder = cvReminder;
    this.tvReminderContent = tvReminderContent;
    this.tvReminderTitle = tvReminderTitle;
  }

  @NonNull
  public static ViewAlEshopOrderDeliveryHeaderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDeliveryHeaderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated.
    return ViewDataBinding.<ViewAlEshopOrderDeliveryHeaderReminderBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_delivery_header_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlEshopOrderDeliveryHeaderReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDeliveryHeaderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewAlEshopOrderDeliveryHeaderReminderBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_delivery_header_reminder, null, false, component);
  }

  public static ViewAlEshopOrderDeliveryHeaderReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlEshopOrderDeliveryHeaderReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (ViewAlEshopOrderDeliveryHeaderReminderBinding)bind(component, view, R.layout.view_al_eshop_order_delivery_header_reminder);
  }
}
