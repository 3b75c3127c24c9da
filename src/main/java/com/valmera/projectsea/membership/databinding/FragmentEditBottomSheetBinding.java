/*
 * Holds the views of the bottom sheet layout (a fragment container, a close icon, an indicator
 * image and a title text) and its two bindable variables, theme and title. The concrete subclass
 * implements the setters that store those variables and schedule a rebind. The getters return
 * whatever those setters last stored. The static inflate and bind methods pass the layout resource
 * fragment_edit_bottom_sheet to ViewDataBinding, which builds the matching concrete binding.
 */
package com.valmera.projectsea.membership.databinding;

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
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel;

public abstract class FragmentEditBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setTheme, so getTheme returns null until a theme has been set.
   */
  @Bindable
  protected EditBottomSheetThemeModel mTheme;

  @Bindable
  protected String mTitle;

  /**
   * Stores the views in the order they are passed; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  public FragmentEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer, ImageView ivClose, ImageView ivIndicator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
    this.ivClose = ivClose;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations accept null; with a null theme the views are bound with empty images, colour 0
   * and font 0.
   */
  public abstract void setTheme(@Nullable EditBottomSheetThemeModel theme);

  @Nullable
  public EditBottomSheetThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere and its layout
   * parameters are not resolved against a parent.
   */
  @NonNull
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_edit_bottom_sheet; the layout id lets the
   * library choose the binding for that layout.
   */
  public static FragmentEditBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBottomSheetBinding)bind(component, view, R.layout.fragment_edit_bottom_sheet);
  }
}
