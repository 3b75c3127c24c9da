/*
 * Declares the binding for the search bar layout: four views fixed at construction and two
 * bindable variables, a display model and a theme model. The getters return the stored fields. The
 * abstract setters leave storing, dirty tracking and rebinding to the subclass, whose
 * executeBindings reads both fields. The static inflate and bind overloads create a binding for
 * the search bar layout, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;

public abstract class ViewOneappSearchBarBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass sets its background from the model's bgDrawable.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the bar's content and behaviour. The subclass reads it during executeBindings and again
   * when the right icon is tapped, so it may be null and is checked before every use.
   */
  @Bindable
  protected OneAppSearchBarDisplayModel mModel;

  /**
   * Holds colors, font and icons. When it is null, the subclass binds zero colors, no font and no
   * images, and hides the right icon.
   */
  @Bindable
  protected OneAppSearchBarTheme mThemeModel;

  public ViewOneappSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView iconRight, EditText inputSearch, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.iconRight = iconRight;
    this.inputSearch = inputSearch;
    this.ivSearch = ivSearch;
  }

  /**
   * Implementations store the value in mModel, mark it dirty and request a rebind, so the views
   * change on the next executeBindings pass rather than at once.
   */
  public abstract void setModel(@Nullable OneAppSearchBarDisplayModel model);

  @Nullable
  public OneAppSearchBarDisplayModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, but for mThemeModel and the themed views.
   */
  public abstract void setThemeModel(@Nullable OneAppSearchBarTheme themeModel);

  @Nullable
  public OneAppSearchBarTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneappSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search bar layout and returns the binding created for it.
    return ViewDataBinding.<ViewOneappSearchBarBinding>inflateInternal(inflater, R.layout.view_oneapp_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneappSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneappSearchBarBinding>inflateInternal(inflater, R.layout.view_oneapp_search_bar, null, false, component);
  }

  public static ViewOneappSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the search bar layout id, and that result is
    // cast to this type.
    return (ViewOneappSearchBarBinding)bind(component, view, R.layout.view_oneapp_search_bar);
  }
}
