/*
 * Holds typed references to the views of the estate name option list layout: an action bar, a
 * search box with its icon, an indicator image, a result label and a RecyclerView. It also holds
 * three bindable variables, a bundle and the action bar's display and theme models. Callers
 * inflate or bind through the static factories and then call the abstract setters, which a
 * subclass implements to flag changes and schedule binding. The getters return the last value set,
 * or null before any call.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.ui.RegisterAddressPropertyEstateNameOptionListBundle;

/**
 * Abstract, so every instance is a subclass returned by inflate or bind.
 */
public abstract class FragmentRegisterAddressPropertyEstateNameOptionListBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * The list widget is exposed directly; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvPropertyEstateName;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchEditTextIconImageView;

  @NonNull
  public final TextView tvResultLabel;

  /**
   * Written only through setBundle in a subclass and read back unchanged by getBundle.
   */
  @Bindable
  protected RegisterAddressPropertyEstateNameOptionListBundle mBundle;

  /**
   * The display model and the theme model below are separate variables, so either one can be
   * replaced without touching the other.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  /**
   * Stores each view exactly as given; _localFieldCount is the number of observable slots the
   * subclass may register.
   */
  public FragmentRegisterAddressPropertyEstateNameOptionListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppTextBtnActionBar actionBar,
      ConstraintLayout clSearchContainer, ImageView ivIndicator, RecyclerView rvPropertyEstateName,
      EditText searchEditText, ImageView searchEditTextIconImageView, TextView tvResultLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clSearchContainer = clSearchContainer;
    this.ivIndicator = ivIndicator;
    this.rvPropertyEstateName = rvPropertyEstateName;
    this.searchEditText = searchEditText;
    this.searchEditTextIconImageView = searchEditTextIconImageView;
    this.tvResultLabel = tvResultLabel;
  }

  public abstract void setBundle(@Nullable RegisterAddressPropertyEstateNameOptionListBundle bundle);

  @Nullable
  public RegisterAddressPropertyEstateNameOptionListBundle getBundle() {
    return mBundle;
  }

  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegisterAddressPropertyEstateNameOptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates the fixed option list layout; the generic type argument fixes the result type.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterAddressPropertyEstateNameOptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterAddressPropertyEstateNameOptionListBinding>inflateInternal(inflater, R.layout.fragment_register_address_property_estate_name_option_list, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentRegisterAddressPropertyEstateNameOptionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterAddressPropertyEstateNameOptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterAddressPropertyEstateNameOptionListBinding>inflateInternal(inflater, R.layout.fragment_register_address_property_estate_name_option_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentRegisterAddressPropertyEstateNameOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type; the layout id passed in ties the view to this class.
   */
  @Deprecated
  public static FragmentRegisterAddressPropertyEstateNameOptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterAddressPropertyEstateNameOptionListBinding)bind(component, view, R.layout.fragment_register_address_property_estate_name_option_list);
  }
}
