/*
 * Declares the binding for the guest registration flat item layout: a tick image and a reason
 * label, plus one bindable display string. setDisplayText is abstract, so a subclass decides how
 * the text reaches the views. getDisplayText returns the stored field, which may be null. The
 * static inflate and bind factories pass this layout id to the data binding base class and cast
 * the result to this type.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;

public abstract class ViewAlResidenceGuestRegFlatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvReason;

  /**
   * Nullable; written by the subclass setter and read back by getDisplayText.
   */
  @Bindable
  protected String mDisplayText;

  public ViewAlResidenceGuestRegFlatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvReason = tvReason;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  @NonNull
  public static ViewAlResidenceGuestRegFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceGuestRegFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceGuestRegFlatItemBinding>inflateInternal(inflater, R.layout.view_al_residence_guest_reg_flat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceGuestRegFlatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceGuestRegFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceGuestRegFlatItemBinding>inflateInternal(inflater, R.layout.view_al_residence_guest_reg_flat_item, null, false, component);
  }

  public static ViewAlResidenceGuestRegFlatItemBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceGuestRegFlatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (ViewAlResidenceGuestRegFlatItemBinding)bind(component, view, R.layout.view_al_residence_guest_reg_flat_item);
  }
}
