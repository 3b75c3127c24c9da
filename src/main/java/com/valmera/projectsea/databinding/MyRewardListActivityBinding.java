/*
 * Binds the reward list screen: a nested toolbar binding, a MagicIndicator tab strip, a ViewPager
 * and a LoadingView under a LinearLayout root. bind first finds the toolbar view and hands it to
 * RewardListActionBarBinding.bind, then checks the remaining three ids in order. Any null stops
 * the search, and the last id tried is reported in a NullPointerException.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the my_reward_list_activity layout.
 */
public final class MyRewardListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included toolbar's own binding rather than its root view, so the toolbar's children
   * are reached through this field.
   */
  @NonNull
  public final RewardListActionBarBinding myRewardListToolBar;

  @NonNull
  public final MagicIndicator myRewardListTabLayout;

  @NonNull
  public final ViewPager myRewardListViewPager;

  @NonNull
  public final LoadingView myRewardListLoadingView;

  private MyRewardListActivityBinding(@NonNull LinearLayout rootView, @NonNull RewardListActionBarBinding myRewardListToolBar, @NonNull MagicIndicator myRewardListTabLayout, @NonNull ViewPager myRewardListViewPager, @NonNull LoadingView myRewardListLoadingView) {
    this.rootView = rootView;
    this.myRewardListToolBar = myRewardListToolBar;
    this.myRewardListTabLayout = myRewardListTabLayout;
    this.myRewardListViewPager = myRewardListViewPager;
    this.myRewardListLoadingView = myRewardListLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRewardListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRewardListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_reward_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRewardListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myRewardListToolBar;
      // Only the toolbar's existence is checked here; its inner views are left to the nested bind.
      // Any exception from that call propagates out of this method directly instead of going
      // through the missingId path.
      View myRewardListToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardListToolBarView == null) {
        break missingId;
      }
      RewardListActionBarBinding myRewardListToolBar = RewardListActionBarBinding.bind(myRewardListToolBarView);

      // Example: with the toolbar present but no tab layout, id becomes R.id.myRewardListTabLayout
      // and the break fires, so the message names the tab layout; the pager and loading view are
      // never looked up.
      id = R.id.myRewardListTabLayout;
      MagicIndicator myRewardListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRewardListTabLayout == null) {
        break missingId;
      }

      id = R.id.myRewardListViewPager;
      ViewPager myRewardListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myRewardListViewPager == null) {
        break missingId;
      }

      id = R.id.myRewardListLoadingView;
      LoadingView myRewardListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardListLoadingView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all four children have been found.
      return new MyRewardListActivityBinding((LinearLayout) rootView, myRewardListToolBar, myRewardListTabLayout, myRewardListViewPager, myRewardListLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
