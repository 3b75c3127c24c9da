/*
 * Binds the view_list_content layout, which exposes a RecyclerView rvContentList and two bindable
 * inputs: a HomeContentItemThemeModel and a title String. Values are set through abstract setters
 * that a concrete subclass implements. The getters return what was last stored, or null before any
 * set. The static inflate and bind overloads forward to ViewDataBinding with
 * R.layout.view_list_content, using DataBindingUtil.getDefaultComponent() unless a component is
 * passed to the deprecated forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel;

public abstract class ViewListContentBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor from the mapped view; this class gives it no
   * adapter.
   */
  @NonNull
  public final RecyclerView rvContentList;

  /**
   * Theme for this list section, stored for the subclass to bind.
   */
  @Bindable
  protected HomeContentItemThemeModel mThemeModel;

  /**
   * Section title, stored for the subclass to bind.
   */
  @Bindable
  protected String mTitle;

  public ViewListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContentList = rvContentList;
  }

  public abstract void setThemeModel(@Nullable HomeContentItemThemeModel themeModel);

  @Nullable
  public HomeContentItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and it also receives the view when attachToRoot is true.
    return ViewDataBinding.<ViewListContentBinding>inflateInternal(inflater, R.layout.view_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ViewListContentBinding>inflateInternal(inflater, R.layout.view_list_content, null, false, component);
  }

  public static ViewListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by this layout's id and casts it to this type.
    return (ViewListContentBinding)bind(component, view, R.layout.view_list_content);
  }
}
