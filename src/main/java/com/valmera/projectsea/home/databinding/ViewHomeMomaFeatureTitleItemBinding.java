/*
 * Connects the feature title layout to code. It exposes the title TextView and two bindable
 * inputs, a hot-shopping title item and a theme model, through getters and abstract setters. The
 * static inflate and bind factories resolve the layout resource and the data binding component and
 * hand construction to ViewDataBinding. The subclass decides how each setter marks the views for
 * refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel;
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem;

public abstract class ViewHomeMomaFeatureTitleItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it always refers to the TextView
   * inside the bound layout.
   */
  @NonNull
  public final TextView tvHomeMoMAFeatureTitle;

  /**
   * Content input; the subclass reads the title from it when rebinding.
   */
  @Bindable
  protected MoMAListItem.HotShoppingTitle mItem;

  /**
   * Styling input, kept apart from the item so theme and content can change independently.
   */
  @Bindable
  protected HomeMoMaThemeModel mThemeModel;

  public ViewHomeMomaFeatureTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHomeMoMAFeatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeMoMAFeatureTitle = tvHomeMoMAFeatureTitle;
  }

  /**
   * Abstract, so assignment goes through the subclass, which records which input changed.
   */
  public abstract void setItem(@Nullable MoMAListItem.HotShoppingTitle item);

  @Nullable
  public MoMAListItem.HotShoppingTitle getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable HomeMoMaThemeModel themeModel);

  @Nullable
  public HomeMoMaThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeMomaFeatureTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller passes only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeMomaFeatureTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMomaFeatureTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeMomaFeatureTitleItemBinding>inflateInternal(inflater, R.layout.view_home_moma_feature_title_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeMomaFeatureTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving placement to the caller.
    return ViewDataBinding.<ViewHomeMomaFeatureTitleItemBinding>inflateInternal(inflater, R.layout.view_home_moma_feature_title_item, null, false, component);
  }

  public static ViewHomeMomaFeatureTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMomaFeatureTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general binding for this layout resource to this type.
    return (ViewHomeMomaFeatureTitleItemBinding)bind(component, view, R.layout.view_home_moma_feature_title_item);
  }
}
