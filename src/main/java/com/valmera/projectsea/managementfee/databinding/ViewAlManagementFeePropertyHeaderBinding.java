/*
 * Exposes the views of the property header layout (buttons, containers, the background image, and
 * the name, address and title texts) and holds four bindable variables: image URL, estate name,
 * multi-flat flag and address name. Instances come from inflate or bind, and the variable setters
 * are abstract. ViewAlManagementFeePropertyHeaderBindingImpl implements them by marking dirty
 * flags and redrawing only the affected views when it runs executeBindings. The landing binding
 * embeds this header as its layoutPropertyHeader field.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewAlManagementFeePropertyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfoRight;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ConstraintLayout buttonBack;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ShapeableImageView ivImageBg;

  @NonNull
  public final ImageView ivTopBarExpand;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle40x40;

  /**
   * Image URL for the header background. The Impl loads it into ivImageBg together with a
   * placeholder image.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mEstateName;

  /**
   * Boxed Boolean, so it can be null. The Impl unboxes null to false and then hides
   * ivTopBarExpand.
   */
  @Bindable
  protected Boolean mIsMultiFlat;

  @Bindable
  protected String mAddressName;

  /**
   * Receives views already located by the subclass. btnBack is not among these parameters, because
   * only the Impl keeps that view.
   */
  public ViewAlManagementFeePropertyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnInfoRight, ImageView btnRight,
      ConstraintLayout buttonBack, ConstraintLayout clFeedback, ConstraintLayout clInfo,
      ConstraintLayout clTopBar, ShapeableImageView ivImageBg, ImageView ivTopBarExpand,
      TextView tvAddress, TextView tvName, TextView tvTitle40x40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoRight = btnInfoRight;
    this.btnRight = btnRight;
    this.buttonBack = buttonBack;
    this.clFeedback = clFeedback;
    this.clInfo = clInfo;
    this.clTopBar = clTopBar;
    this.ivImageBg = ivImageBg;
    this.ivTopBarExpand = ivTopBarExpand;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTitle40x40 = tvTitle40x40;
  }

  /**
   * The setter is abstract. getImageUrl only returns the stored field, which is null until the
   * first set.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setEstateName(@Nullable String estateName);

  @Nullable
  public String getEstateName() {
    return mEstateName;
  }

  public abstract void setIsMultiFlat(@Nullable Boolean isMultiFlat);

  @Nullable
  public Boolean getIsMultiFlat() {
    return mIsMultiFlat;
  }

  public abstract void setAddressName(@Nullable String addressName);

  @Nullable
  public String getAddressName() {
    return mAddressName;
  }

  /**
   * Inflates detached with the default component, so the caller is responsible for adding the root
   * view to a view tree.
   */
  @NonNull
  public static ViewAlManagementFeePropertyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlManagementFeePropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlManagementFeePropertyHeaderBinding>inflateInternal(inflater, com.valmera.projectsea.managementfee.R.layout.view_al_management_fee_property_header, null, false, component);
  }

  @NonNull
  public static ViewAlManagementFeePropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlManagementFeePropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlManagementFeePropertyHeaderBinding>inflateInternal(inflater, com.valmera.projectsea.managementfee.R.layout.view_al_management_fee_property_header, root, attachToRoot, component);
  }

  public static ViewAlManagementFeePropertyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlManagementFeePropertyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast relies on that id matching
    // this type.
    return (ViewAlManagementFeePropertyHeaderBinding)bind(component, view, com.valmera.projectsea.managementfee.R.layout.view_al_management_fee_property_header);
  }
}
