/*
 * Declares the views and the bindable item of the transport item layout and leaves setItem
 * abstract. ViewAlResidenceTransportItemBindingImpl supplies setItem and the logic that copies the
 * item into the views. The static inflate and bind methods create or attach a binding for
 * R.layout.view_al_residence_transport_item, using the default binding component unless one is
 * passed in. getItem just returns the last item stored in mItem.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem;

public abstract class ViewAlResidenceTransportItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline078;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvFareLabel;

  @NonNull
  public final TextView tvTransportItemEndStop;

  @NonNull
  public final TextView tvTransportItemFare;

  @NonNull
  public final TextView tvTransportItemFirstStop;

  @NonNull
  public final TextView tvTransportItemTitle;

  /**
   * Last item handed to setItem; null until one is set, and read by executeBindings in
   * ViewAlResidenceTransportItemBindingImpl.
   */
  @Bindable
  protected ALResidenceTransportItem mItem;

  /**
   * Takes the views already mapped by the subclass and its count of observed local fields, which
   * ViewAlResidenceTransportItemBindingImpl passes as 0.
   */
  public ViewAlResidenceTransportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline078, TextView tvArrow, TextView tvFareLabel,
      TextView tvTransportItemEndStop, TextView tvTransportItemFare,
      TextView tvTransportItemFirstStop, TextView tvTransportItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline078 = guideline078;
    this.tvArrow = tvArrow;
    this.tvFareLabel = tvFareLabel;
    this.tvTransportItemEndStop = tvTransportItemEndStop;
    this.tvTransportItemFare = tvTransportItemFare;
    this.tvTransportItemFirstStop = tvTransportItemFirstStop;
    this.tvTransportItemTitle = tvTransportItemTitle;
  }

  /**
   * ViewAlResidenceTransportItemBindingImpl stores the item, marks it dirty and requests a rebind
   * rather than updating views at once.
   */
  public abstract void setItem(@Nullable ALResidenceTransportItem item);

  @Nullable
  public ALResidenceTransportItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlResidenceTransportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlResidenceTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the transport item layout through the data binding library, which builds the
    // binding object for it.
    return ViewDataBinding.<ViewAlResidenceTransportItemBinding>inflateInternal(inflater, R.layout.view_al_residence_transport_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTransportItemBinding>inflateInternal(inflater, R.layout.view_al_residence_transport_item, null, false, component);
  }

  public static ViewAlResidenceTransportItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceTransportItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the view; the cast narrows
    // it to this type.
    return (ViewAlResidenceTransportItemBinding)bind(component, view, R.layout.view_al_residence_transport_item);
  }
}
