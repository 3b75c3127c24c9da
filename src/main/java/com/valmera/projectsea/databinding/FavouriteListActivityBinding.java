/*
 * Binds the favourite_list_activity layout to typed fields. inflate turns the layout into views
 * and passes the root to bind, which looks up the back button, title, tab indicator, pager and
 * loading view by id and hands them to the private constructor. Because bind is the only caller of
 * that constructor and it checks each lookup, an instance never holds a null view.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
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
 * views of the favourite_list_activity layout.
 */
public final class FavouriteListActivityBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose root is another type fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton favouriteListActionBarArrowBackImageButton;

  @NonNull
  public final TextView favouriteListActionBarTitleTextView;

  @NonNull
  public final MagicIndicator favouriteListTabLayout;

  @NonNull
  public final ViewPager favouriteListViewPager;

  @NonNull
  public final LoadingView favouriteListLoadingView;

  private FavouriteListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton favouriteListActionBarArrowBackImageButton, @NonNull TextView favouriteListActionBarTitleTextView, @NonNull MagicIndicator favouriteListTabLayout, @NonNull ViewPager favouriteListViewPager, @NonNull LoadingView favouriteListLoadingView) {
    this.rootView = rootView;
    this.favouriteListActionBarArrowBackImageButton = favouriteListActionBarArrowBackImageButton;
    this.favouriteListActionBarTitleTextView = favouriteListActionBarTitleTextView;
    this.favouriteListTabLayout = favouriteListTabLayout;
    this.favouriteListViewPager = favouriteListViewPager;
    this.favouriteListLoadingView = favouriteListLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so that it returns the layout root rather than the parent, and
    // attaching is done by hand afterwards. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.favourite_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first view
    // that was not found; the views after it are not looked up.
    missingId: {
      id = R.id.favouriteListActionBarArrowBackImageButton;
      ImageButton favouriteListActionBarArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListActionBarArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.favouriteListActionBarTitleTextView;
      TextView favouriteListActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListActionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.favouriteListTabLayout;
      MagicIndicator favouriteListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListTabLayout == null) {
        break missingId;
      }

      id = R.id.favouriteListViewPager;
      ViewPager favouriteListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListViewPager == null) {
        break missingId;
      }

      id = R.id.favouriteListLoadingView;
      LoadingView favouriteListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListLoadingView == null) {
        break missingId;
      }

      return new FavouriteListActivityBinding((LinearLayout) rootView, favouriteListActionBarArrowBackImageButton, favouriteListActionBarTitleTextView, favouriteListTabLayout, favouriteListViewPager, favouriteListLoadingView);
    }
    // Gives the package:id/name form; with the pager missing, the message ends in
    // id/favouriteListViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
