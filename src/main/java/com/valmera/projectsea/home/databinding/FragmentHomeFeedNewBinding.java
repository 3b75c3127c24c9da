/*
 * Declares the data-binding class for the fragment_home_feed_new layout. It holds the layout's
 * RecyclerView and three bindable variables: a theme model, an item view model and the home view
 * model. A subclass writes these variables through the abstract setters. The static factories
 * either inflate the layout or bind a view that is already inflated, and each of them ends in a
 * deprecated overload that passes the layout id to ViewDataBinding.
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

import com.valmera.projectsea.home.HomeViewModel;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItemNewViewModel;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewThemeModel;

public abstract class FragmentHomeFeedNewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, and being final it cannot later be replaced by another view.
   */
  @NonNull
  public final RecyclerView rvFeedList;

  /**
   * The three backing fields are protected so the implementing subclass can write them in its
   * setters. The getters below only read them back, so each returns null until its setter has run.
   */
  @Bindable
  protected HomeFeedNewThemeModel mTheme;

  @Bindable
  protected HomeFeedItemNewViewModel mVm;

  @Bindable
  protected HomeViewModel mHomevm;

  public FragmentHomeFeedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedList = rvFeedList;
  }

  public abstract void setTheme(@Nullable HomeFeedNewThemeModel theme);

  @Nullable
  public HomeFeedNewThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable HomeFeedItemNewViewModel vm);

  @Nullable
  public HomeFeedItemNewViewModel getVm() {
    return mVm;
  }

  public abstract void setHomevm(@Nullable HomeViewModel homevm);

  @Nullable
  public HomeViewModel getHomevm() {
    return mHomevm;
  }

  @NonNull
  public static FragmentHomeFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFeedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFeedNewBinding>inflateInternal(inflater, R.layout.fragment_home_feed_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the new
    // view.
    return ViewDataBinding.<FragmentHomeFeedNewBinding>inflateInternal(inflater, R.layout.fragment_home_feed_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFeedNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFeedNewBinding)bind(component, view, R.layout.fragment_home_feed_new);
  }
}
