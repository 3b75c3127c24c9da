/*
 * Holds the YouTube fragment layout's one named view, the YouTubePlayerView, as a final field.
 * Static inflate and bind entry points hand the work to the data binding machinery with the
 * fragment_al_eshop_youtube_fragment layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it
 * explicitly.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentAlEshopYoutubeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * The player view arrives already resolved and cast by the subclass. The local field count
   * passes straight through to ViewDataBinding.
   */
  public FragmentAlEshopYoutubeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static FragmentAlEshopYoutubeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopYoutubeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. With attachToRoot false, root
    // only supplies layout params and the new tree is not added to it.
    return ViewDataBinding.<FragmentAlEshopYoutubeFragmentBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_youtube_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopYoutubeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopYoutubeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent and no parent layout
    // params.
    return ViewDataBinding.<FragmentAlEshopYoutubeFragmentBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_youtube_fragment, null, false, component);
  }

  public static FragmentAlEshopYoutubeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopYoutubeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given here resolving to this binding type.
    return (FragmentAlEshopYoutubeFragmentBinding)bind(component, view, R.layout.fragment_al_eshop_youtube_fragment);
  }
}
