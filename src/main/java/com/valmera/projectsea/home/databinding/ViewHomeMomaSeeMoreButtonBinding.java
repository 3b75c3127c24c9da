/*
 * Connects the see-more button layout to code. It holds the OneAppButton and two bindable inputs,
 * a hot-shopping button item and a theme model. Getters return the stored inputs, and the abstract
 * setters leave change tracking to the subclass. The static factories pick the layout resource and
 * the default or a given data binding component and delegate to ViewDataBinding.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel;
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem;

public abstract class ViewHomeMomaSeeMoreButtonBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views and never reassigned.
   */
  @NonNull
  public final OneAppButton btnHomeMomaSeeMore;

  /**
   * Supplies the button's display model when bindings run.
   */
  @Bindable
  protected MoMAListItem.HotShoppingButton mItem;

  /**
   * Supplies the button's theme model; the same HomeMoMaThemeModel type also styles the feature
   * title layout.
   */
  @Bindable
  protected HomeMoMaThemeModel mThemeModel;

  public ViewHomeMomaSeeMoreButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnHomeMomaSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeMomaSeeMore = btnHomeMomaSeeMore;
  }

  /**
   * The subclass records a dirty bit here so that only the display model is pushed on the next
   * rebind.
   */
  public abstract void setItem(@Nullable MoMAListItem.HotShoppingButton item);

  @Nullable
  public MoMAListItem.HotShoppingButton getItem() {
    return mItem;
  }

  /**
   * The subclass records a separate bit, so a theme change does not re-push the display model.
   */
  public abstract void setThemeModel(@Nullable HomeMoMaThemeModel themeModel);

  @Nullable
  public HomeMoMaThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeMomaSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeMomaSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMomaSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeMomaSeeMoreButtonBinding>inflateInternal(inflater, R.layout.view_home_moma_see_more_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeMomaSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ViewHomeMomaSeeMoreButtonBinding>inflateInternal(inflater, R.layout.view_home_moma_see_more_button, null, false, component);
  }

  public static ViewHomeMomaSeeMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMomaSeeMoreButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's binding for this layout resource to this type.
    return (ViewHomeMomaSeeMoreButtonBinding)bind(component, view, R.layout.view_home_moma_see_more_button);
  }
}
