/*
 * Gives typed access to a bottom navigation item layout that holds a badge icon view and a title
 * text view. It declares four bindable variables: the item's content and theme, and the badge's
 * content and theme. Every static inflate and bind overload ends in the data binding library with
 * R.layout.view_bottom_nav_item, and the overloads without a component pass the default one. The
 * setters are abstract so that the concrete class can set its dirty bits and request a rebind; the
 * getters return the stored fields.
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

import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.bottomnav.BottomNavItemDisplayModel;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel;

public abstract class ViewBottomNavItemBinding extends ViewDataBinding {
  @NonNull
  public final BadgeIconView biIconView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passed to biIconView whole on rebind, not split into separate view updates here.
   */
  @Bindable
  protected BadgeIconDisplayModel mBadgeModel;

  /**
   * Passed to biIconView as its theme; it never affects the title.
   */
  @Bindable
  protected BadgeIconThemeModel mBadgeThemeModel;

  /**
   * Source of the title, its size, the content description and the on state that picks the title
   * color.
   */
  @Bindable
  protected BottomNavItemDisplayModel mModel;

  /**
   * Supplies the font and the on and off colors for the title.
   */
  @Bindable
  protected HomeBottomNavThemeModel mThemeModel;

  /**
   * The concrete class passes the views it mapped at indices 1 and 2, and 0 observed fields.
   */
  public ViewBottomNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeIconView biIconView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biIconView = biIconView;
    this.tvTitle = tvTitle;
  }

  public abstract void setBadgeModel(@Nullable BadgeIconDisplayModel badgeModel);

  @Nullable
  public BadgeIconDisplayModel getBadgeModel() {
    return mBadgeModel;
  }

  public abstract void setBadgeThemeModel(@Nullable BadgeIconThemeModel badgeThemeModel);

  @Nullable
  public BadgeIconThemeModel getBadgeThemeModel() {
    return mBadgeThemeModel;
  }

  public abstract void setModel(@Nullable BottomNavItemDisplayModel model);

  @Nullable
  public BottomNavItemDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable HomeBottomNavThemeModel themeModel);

  @Nullable
  public HomeBottomNavThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewBottomNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomNavItemBinding>inflateInternal(inflater, R.layout.view_bottom_nav_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBottomNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ViewBottomNavItemBinding>inflateInternal(inflater, R.layout.view_bottom_nav_item, null, false, component);
  }

  public static ViewBottomNavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (ViewBottomNavItemBinding)bind(component, view, R.layout.view_bottom_nav_item);
  }
}
