/*
 * Declares the binding contract for the empty notice row layout, holding an Empty item and a theme
 * model as bindable fields. Static factories either inflate that layout or attach to a view
 * already inflated from it, and each one ends in the matching ViewDataBinding call. A concrete
 * subclass supplies the two setters and decides how the fields reach the views, while the getters
 * here only read the fields back.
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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel;

public abstract class ViewNeworkLatestNoticeItemEmptyAlBinding extends ViewDataBinding {
  /**
   * Stays null until a setter runs; the getter returns it unchanged.
   */
  @Bindable
  protected NeworkLatestNoticeItem.Empty mItem;

  @Bindable
  protected NeworkLatestNoticeThemeModel mThemeModel;

  /**
   * Passes the binding component, the root view and the number of observed local fields straight
   * to ViewDataBinding.
   */
  public ViewNeworkLatestNoticeItemEmptyAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NeworkLatestNoticeItem.Empty item);

  public abstract void setThemeModel(@Nullable NeworkLatestNoticeThemeModel themeModel);

  @Nullable
  public NeworkLatestNoticeItem.Empty getItem() {
    return mItem;
  }

  @Nullable
  public NeworkLatestNoticeThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewNeworkLatestNoticeItemEmptyAlBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Fills in the default component registered on DataBindingUtil, then delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNeworkLatestNoticeItemEmptyAlBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNeworkLatestNoticeItemEmptyAlBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the empty row layout under root; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewNeworkLatestNoticeItemEmptyAlBinding>inflateInternal(inflater, R.layout.view_nework_latest_notice_item_empty_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNeworkLatestNoticeItemEmptyAlBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ViewNeworkLatestNoticeItemEmptyAlBinding>inflateInternal(inflater, R.layout.view_nework_latest_notice_item_empty_al, null, false, component);
  }

  public static ViewNeworkLatestNoticeItemEmptyAlBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNeworkLatestNoticeItemEmptyAlBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when the view was inflated from the empty row layout.
    return (ViewNeworkLatestNoticeItemEmptyAlBinding)bind(component, view, R.layout.view_nework_latest_notice_item_empty_al);
  }
}
