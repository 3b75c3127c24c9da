/*
 * Connects one explore item row, R.layout.view_explore_item_kdp, to its image, name text, details
 * text and divider views, and holds an item slot and a theme slot. The static factories inflate
 * the layout or attach to an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. The setters are abstract,
 * so the subclass decides how each value reaches the views.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.partners.R;
import com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP;
import com.valmera.projectsea.partners.ui.theme.PartnersTheme;

public abstract class ViewExploreItemKdpBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  @Bindable
  protected PartnerExploreItemKDP mItem;

  @Bindable
  protected PartnersTheme mTheme;

  /**
   * The views come in already located. The subclass passes 0 local fields because the row observes
   * nothing.
   */
  public ViewExploreItemKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, TextView tvDetails, TextView tvName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  public static ViewExploreItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the parent with attachToRoot false gives the row its parent's layout
    // parameters without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExploreItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExploreItemKdpBinding>inflateInternal(inflater, R.layout.view_explore_item_kdp, root, attachToRoot, component);
  }

  public static ViewExploreItemKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExploreItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row has no container layout parameters.
    return ViewDataBinding.<ViewExploreItemKdpBinding>inflateInternal(inflater, R.layout.view_explore_item_kdp, null, false, component);
  }

  public static ViewExploreItemKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExploreItemKdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_explore_item_kdp.
    return (ViewExploreItemKdpBinding)bind(component, view, R.layout.view_explore_item_kdp);
  }

  @Nullable
  public PartnerExploreItemKDP getItem() {
    return mItem;
  }

  /**
   * Null is accepted. In the subclass, a null item leaves the name text and the image source null
   * on the next pass.
   */
  public abstract void setItem(@Nullable PartnerExploreItemKDP item);

  @Nullable
  public PartnersTheme getTheme() {
    return mTheme;
  }

  /**
   * In the subclass, a null theme leaves the colour values at 0 and the placeholder null.
   */
  public abstract void setTheme(@Nullable PartnersTheme theme);
}
