/*
 * Declares the typed views of one live-story item and its two bindable inputs, a
 * GreetingLiveStoriesItem.LiveStoryItem and a HomeLiveGreetingThemeModel. The constructor only
 * stores views that the caller has already resolved, so it does no lookup or view work itself. The
 * setters are abstract. The getters return the protected fields, which stay null until they are
 * set. Instances come from the static inflate and bind overloads, each of which is tied to
 * R.layout.view_live_story_item; the overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel;
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem;

public abstract class ViewLiveStoryItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is set once in the constructor from the mapped
   * views.
   */
  @NonNull
  public final ImageView feedStoryItemBackgroundImageView;

  @NonNull
  public final RelativeLayout feedStoryItemBottomTextLayout;

  @NonNull
  public final TextView feedStoryItemBottomTextTextView;

  @NonNull
  public final RelativeLayout feedStoryItemLiveTextBoxLayout;

  @NonNull
  public final TextView feedStoryItemLiveTextView;

  @NonNull
  public final RelativeLayout feedStoryItemLogoBorderCircle;

  @NonNull
  public final ShapeableImageView feedStoryItemLogoImageView;

  @NonNull
  public final TextView feedStoryItemTitleTextView;

  /**
   * Stays null until setItem stores a value, and getItem returns it as is.
   */
  @Bindable
  protected GreetingLiveStoriesItem.LiveStoryItem mItem;

  /**
   * Stays null until setThemeModel stores a value, and getThemeModel returns it as is.
   */
  @Bindable
  protected HomeLiveGreetingThemeModel mThemeModel;

  /**
   * The arguments map one to one onto the final view fields. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  public ViewLiveStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedStoryItemBackgroundImageView,
      RelativeLayout feedStoryItemBottomTextLayout, TextView feedStoryItemBottomTextTextView,
      RelativeLayout feedStoryItemLiveTextBoxLayout, TextView feedStoryItemLiveTextView,
      RelativeLayout feedStoryItemLogoBorderCircle, ShapeableImageView feedStoryItemLogoImageView,
      TextView feedStoryItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedStoryItemBackgroundImageView = feedStoryItemBackgroundImageView;
    this.feedStoryItemBottomTextLayout = feedStoryItemBottomTextLayout;
    this.feedStoryItemBottomTextTextView = feedStoryItemBottomTextTextView;
    this.feedStoryItemLiveTextBoxLayout = feedStoryItemLiveTextBoxLayout;
    this.feedStoryItemLiveTextView = feedStoryItemLiveTextView;
    this.feedStoryItemLogoBorderCircle = feedStoryItemLogoBorderCircle;
    this.feedStoryItemLogoImageView = feedStoryItemLogoImageView;
    this.feedStoryItemTitleTextView = feedStoryItemTitleTextView;
  }

  public abstract void setItem(@Nullable GreetingLiveStoriesItem.LiveStoryItem item);

  @Nullable
  public GreetingLiveStoriesItem.LiveStoryItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable HomeLiveGreetingThemeModel themeModel);

  @Nullable
  public HomeLiveGreetingThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewLiveStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the item view is not
    // added to it.
    return ViewDataBinding.<ViewLiveStoryItemBinding>inflateInternal(inflater, R.layout.view_live_story_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item view is returned unattached.
    return ViewDataBinding.<ViewLiveStoryItemBinding>inflateInternal(inflater, R.layout.view_live_story_item, null, false, component);
  }

  public static ViewLiveStoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveStoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_live_story_item layout, because the result is cast to
    // this type.
    return (ViewLiveStoryItemBinding)bind(component, view, R.layout.view_live_story_item);
  }
}
