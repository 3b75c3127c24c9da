/*
 * Binds one row of a facility booking list to its layout. It exposes the row's views as final
 * fields and holds the FacilitiesMyBookingListItem currently shown. Callers get an instance either
 * by inflating the layout through an inflate overload or by attaching to an already inflated view
 * through bind. Each overload passes this layout's id and a binding component to the
 * ViewDataBinding library, using DataBindingUtil's default component when none is given. The
 * concrete subclass decides how setItem turns the item into text, images and visibility.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem;

public abstract class ViewAlNeworkFacilitiesMyBookingItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTopFieldLine;

  @NonNull
  public final FrameLayout flLockIconContainer;

  @NonNull
  public final ImageFilterView ivThumbnailImage;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final View vBottomFieldLine;

  @NonNull
  public final View vTopFieldLine;

  /**
   * Last item given to setItem; it stays null until a caller sets one, and getItem returns it as
   * is.
   */
  @Bindable
  protected FacilitiesMyBookingListItem mItem;

  /**
   * Receives each view already looked up by the subclass, in parameter order, and hands the
   * component, root and count of observed fields to ViewDataBinding.
   */
  public ViewAlNeworkFacilitiesMyBookingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTopFieldLine, FrameLayout flLockIconContainer,
      ImageFilterView ivThumbnailImage, TextView tvItemTitle, TextView tvLocation, TextView tvRefNo,
      TextView tvStatus, TextView tvTimePeriod, View vBottomFieldLine, View vTopFieldLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTopFieldLine = barrierTopFieldLine;
    this.flLockIconContainer = flLockIconContainer;
    this.ivThumbnailImage = ivThumbnailImage;
    this.tvItemTitle = tvItemTitle;
    this.tvLocation = tvLocation;
    this.tvRefNo = tvRefNo;
    this.tvStatus = tvStatus;
    this.tvTimePeriod = tvTimePeriod;
    this.vBottomFieldLine = vBottomFieldLine;
    this.vTopFieldLine = vTopFieldLine;
  }

  /**
   * The shown implementation stores the item and schedules a rebind, so the views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable FacilitiesMyBookingListItem item);

  @Nullable
  public FacilitiesMyBookingListItem getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component and no parent, so the returned row is not attached
   * anywhere.
   */
  @NonNull
  public static ViewAlNeworkFacilitiesMyBookingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the row to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ViewAlNeworkFacilitiesMyBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlNeworkFacilitiesMyBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlNeworkFacilitiesMyBookingItemBinding>inflateInternal(inflater, R.layout.view_al_nework_facilities_my_booking_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlNeworkFacilitiesMyBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlNeworkFacilitiesMyBookingItemBinding>inflateInternal(inflater, R.layout.view_al_nework_facilities_my_booking_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the library is given this layout's id
   * and its result is cast to this type.
   */
  public static ViewAlNeworkFacilitiesMyBookingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlNeworkFacilitiesMyBookingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlNeworkFacilitiesMyBookingItemBinding)bind(component, view, R.layout.view_al_nework_facilities_my_booking_item);
  }
}
