/*
 * Declares the binding for the my-booking content layout, which exposes a RecyclerView for
 * bookings and the pieces of an empty-list state: a Group, an ImageView and a TextView. The
 * inflate and bind overloads without a component argument add DataBindingUtil's default component.
 * They then forward to the deprecated overloads, which call the base class's inflateInternal or
 * bind method with this layout's id.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.facilities.R;

public abstract class FragmentFacilitiesContentMyBookingAlBinding extends ViewDataBinding {
  /**
   * Being a ConstraintLayout Group, this lets the empty-state views be shown or hidden together
   * through one view.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final RecyclerView rvMyBooking;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * The constructor only stores the views the subclass located, and the local field count comes
   * from that subclass.
   */
  public FragmentFacilitiesContentMyBookingAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupEmpty, ImageView ivEmptyList, RecyclerView rvMyBooking,
      TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivEmptyList = ivEmptyList;
    this.rvMyBooking = rvMyBooking;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static FragmentFacilitiesContentMyBookingAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacilitiesContentMyBookingAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Whether the inflated view is attached to root is left to the attachToRoot argument.
    return ViewDataBinding.<FragmentFacilitiesContentMyBookingAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_content_my_booking_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacilitiesContentMyBookingAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacilitiesContentMyBookingAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root still has to be added
    // to a container.
    return ViewDataBinding.<FragmentFacilitiesContentMyBookingAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_content_my_booking_al, null, false, component);
  }

  public static FragmentFacilitiesContentMyBookingAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacilitiesContentMyBookingAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentFacilitiesContentMyBookingAlBinding)bind(component, view, R.layout.fragment_facilities_content_my_booking_al);
  }
}
