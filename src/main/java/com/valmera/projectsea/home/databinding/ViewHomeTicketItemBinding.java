/*
 * Declares the data-binding base type for one ticket item in the home feed. It keeps the six views
 * of the view_home_ticket_item layout (title, number, description, icon, and a people-count row
 * with its text) and three bindable variables for width, item and theme model. Values reach the
 * views through abstract setters left to a concrete subclass, while the getters only return the
 * stored fields. It has no listener variable. The static inflate and bind overloads create or
 * attach an instance, filling in the default component when none is given.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem;
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemThemeModel;

public abstract class ViewHomeTicketItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView feedContentItemTicketDescView;

  @NonNull
  public final ImageView feedContentItemTicketIconView;

  /**
   * Held apart from the people-count text view below, giving access to the whole row as well as
   * its text.
   */
  @NonNull
  public final LinearLayout feedContentItemTicketNumOfPplLayout;

  @NonNull
  public final TextView feedContentItemTicketNumOfPplView;

  @NonNull
  public final TextView feedContentItemTicketNumView;

  @NonNull
  public final TextView feedContentItemTicketTitleView;

  /**
   * The getters read these protected fields; writes meant to reach the views go through the
   * setters.
   */
  @Bindable
  protected Integer mViewWidth;

  @Bindable
  protected HomeTicketItem.Item mItem;

  @Bindable
  protected HomeTicketItemThemeModel mThemeModel;

  /**
   * Views are taken in alphabetical order of field name, so the caller must match it: description,
   * icon, people-count row, people-count text, number, title.
   */
  public ViewHomeTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedContentItemTicketDescView, ImageView feedContentItemTicketIconView,
      LinearLayout feedContentItemTicketNumOfPplLayout,
      TextView feedContentItemTicketNumOfPplView, TextView feedContentItemTicketNumView,
      TextView feedContentItemTicketTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContentItemTicketDescView = feedContentItemTicketDescView;
    this.feedContentItemTicketIconView = feedContentItemTicketIconView;
    this.feedContentItemTicketNumOfPplLayout = feedContentItemTicketNumOfPplLayout;
    this.feedContentItemTicketNumOfPplView = feedContentItemTicketNumOfPplView;
    this.feedContentItemTicketNumView = feedContentItemTicketNumView;
    this.feedContentItemTicketTitleView = feedContentItemTicketTitleView;
  }

  public abstract void setViewWidth(@Nullable Integer viewWidth);

  public abstract void setItem(@Nullable HomeTicketItem.Item item);

  public abstract void setThemeModel(@Nullable HomeTicketItemThemeModel themeModel);

  @Nullable
  public Integer getViewWidth() {
    return mViewWidth;
  }

  @Nullable
  public HomeTicketItem.Item getItem() {
    return mItem;
  }

  @Nullable
  public HomeTicketItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the inflated view tree is matched to this binding type; attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<ViewHomeTicketItemBinding>inflateInternal(inflater, R.layout.view_home_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until the caller adds
    // it to one.
    return ViewDataBinding.<ViewHomeTicketItemBinding>inflateInternal(inflater, R.layout.view_home_ticket_item, null, false, component);
  }

  public static ViewHomeTicketItemBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeTicketItemBinding)bind(component, view, R.layout.view_home_ticket_item);
  }
}
