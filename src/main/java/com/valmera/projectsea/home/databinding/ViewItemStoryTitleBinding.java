/*
 * Binds the view_item_story_title layout, a single TextView tvTitle driven by three bindable
 * inputs: a nullable Boolean visibility switch, a HomeContentItemThemeModel for styling, and the
 * title String. The subclass implements the abstract setters so that each change marks work and
 * schedules a rebind. The getters return the stored fields, which are null until set. The static
 * inflate and bind factories go through DataBindingUtil.getDefaultComponent() and ViewDataBinding
 * with R.layout.view_item_story_title.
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
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel;

public abstract class ViewItemStoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which hides the title.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * Supplies the title's font, text size and colour.
   */
  @Bindable
  protected HomeContentItemThemeModel mThemeModel;

  /**
   * Text shown in tvTitle; a null value is passed on to the text view unchanged.
   */
  @Bindable
  protected String mTitle;

  public ViewItemStoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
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
  public static ViewItemStoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the inflated layout is added to that parent; otherwise
    // the parent only supplies layout params.
    return ViewDataBinding.<ViewItemStoryTitleBinding>inflateInternal(inflater, R.layout.view_item_story_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ViewItemStoryTitleBinding>inflateInternal(inflater, R.layout.view_item_story_title, null, false, component);
  }

  public static ViewItemStoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view of this layout and casts it to this type.
    return (ViewItemStoryTitleBinding)bind(component, view, R.layout.view_item_story_title);
  }
}
