/*
 * Binds one residence facility booking row to its layout. It exposes the row's views as final
 * fields and holds the ResidenceFacilitiesBookingListItem currently shown. The inflate overloads
 * create the layout and the bind overloads attach to a view already inflated from it. Each reaches
 * ViewDataBinding with this layout's id and a binding component, defaulting to DataBindingUtil's.
 * The subclass implements setItem.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem;

public abstract class ViewAlResidenceFacilitiesMyBookingItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTopFieldLine;

  @NonNull
  public final ImageFilterView ivThumbnailImage;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemVenue;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final View vBottomFieldLine;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected ResidenceFacilitiesBookingListItem mItem;

  /**
   * Takes each view already located by the subclass in parameter order and passes the component,
   * root and observed-field count to ViewDataBinding.
   */
  public ViewAlResidenceFacilitiesMyBookingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTopFieldLine, ImageFilterView ivThumbnailImage,
      TextView tvItemTitle, TextView tvItemVenue, TextView tvPaymentStatus, TextView tvTimePeriod,
      View vBottomFieldLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTopFieldLine = barrierTopFieldLine;
    this.ivThumbnailImage = ivThumbnailImage;
    this.tvItemTitle = tvItemTitle;
    this.tvItemVenue = tvItemVenue;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTimePeriod = tvTimePeriod;
    this.vBottomFieldLine = vBottomFieldLine;
  }

  /**
   * In the shown implementation this stores the item and schedules a rebind; the views update on
   * the next binding pass.
   */
  public abstract void setItem(@Nullable ResidenceFacilitiesBookingListItem item);

  @Nullable
  public ResidenceFacilitiesBookingListItem getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component and no parent view.
   */
  @NonNull
  public static ViewAlResidenceFacilitiesMyBookingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the row to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewAlResidenceFacilitiesMyBookingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceFacilitiesMyBookingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceFacilitiesMyBookingItemBinding>inflateInternal(inflater, R.layout.view_al_residence_facilities_my_booking_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceFacilitiesMyBookingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceFacilitiesMyBookingItemBinding>inflateInternal(inflater, R.layout.view_al_residence_facilities_my_booking_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the library is given this layout's id and its
   * result is cast to this type.
   */
  public static ViewAlResidenceFacilitiesMyBookingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceFacilitiesMyBookingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlResidenceFacilitiesMyBookingItemBinding)bind(component, view, R.layout.view_al_residence_facilities_my_booking_item);
  }
}
