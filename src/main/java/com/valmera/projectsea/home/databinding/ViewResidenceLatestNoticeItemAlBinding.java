/*
 * Gives typed access to the latest notice item layout: an icon ImageView, a title TextView and a
 * description TextView, plus a notice item and a theme model as bindable variables. Code gets an
 * instance from inflate, which builds the layout, or from bind, which attaches to a view already
 * built from it. It then supplies data through setItem and setThemeModel, which a subclass
 * implements. Each inflate and bind overload reaches a single call with this layout's resource id,
 * and the getters return the stored variables, which are null until set.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel;

public abstract class ViewResidenceLatestNoticeItemAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Read back by getItem; stays null until a subclass setter stores a value.
   */
  @Bindable
  protected ResidenceLatestNoticeItem.Item mItem;

  @Bindable
  protected ResidenceLatestNoticeThemeModel mThemeModel;

  /**
   * The three views arrive already located in the inflated layout and stay fixed, because the
   * fields are final.
   */
  public ViewResidenceLatestNoticeItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemIcon, TextView tvItemDesc, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
  }

  public abstract void setItem(@Nullable ResidenceLatestNoticeItem.Item item);

  @Nullable
  public ResidenceLatestNoticeItem.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ResidenceLatestNoticeThemeModel themeModel);

  @Nullable
  public ResidenceLatestNoticeThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewResidenceLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so everyday callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResidenceLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResidenceLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned unattached.
    return (ViewResidenceLatestNoticeItemAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_latest_notice_item_al, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewResidenceLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewResidenceLatestNoticeItemAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_latest_notice_item_al, root, attachToRoot, component);
  }

  public static ViewResidenceLatestNoticeItemAlBinding bind(@NonNull View view) {
    // Relies on the view having been inflated from this notice layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResidenceLatestNoticeItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewResidenceLatestNoticeItemAlBinding)bind(component, view, R.layout.view_residence_latest_notice_item_al);
  }
}
