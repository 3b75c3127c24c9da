/*
 * Declares the typed binding for one row of the membership selection layout: a tick image, a title
 * text and two bound variables, a SelectMemberShipBottomTheme and a SelectMemberShipDisplayModel.
 * The static factories inflate or bind view_select_membership_item and return this type. The
 * setters are abstract and left to a subclass, and the getters return the protected fields as
 * stored.
 */
package com.valmera.projectsea.privileges.databinding;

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

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.selectmembership.model.SelectMemberShipDisplayModel;
import com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme;

public abstract class ViewSelectMembershipItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SelectMemberShipBottomTheme mThemeModel;

  @Bindable
  protected SelectMemberShipDisplayModel mItem;

  /**
   * ivTick and tvTitle must come from the inflated layout; they are final, so they cannot be
   * swapped after construction.
   */
  public ViewSelectMembershipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvTitle = tvTitle;
  }

  public abstract void setThemeModel(@Nullable SelectMemberShipBottomTheme themeModel);

  @Nullable
  public SelectMemberShipBottomTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * getItem returns the field mItem, so an implementation must store the value there for the
   * getter to reflect it.
   */
  public abstract void setItem(@Nullable SelectMemberShipDisplayModel item);

  @Nullable
  public SelectMemberShipDisplayModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewSelectMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload marked deprecated below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectMembershipItemBinding>inflateInternal(inflater, R.layout.view_select_membership_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached anywhere.
    return ViewDataBinding.<ViewSelectMembershipItemBinding>inflateInternal(inflater, R.layout.view_select_membership_item, null, false, component);
  }

  public static ViewSelectMembershipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectMembershipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from view_select_membership_item.
    return (ViewSelectMembershipItemBinding)bind(component, view, R.layout.view_select_membership_item);
  }
}
