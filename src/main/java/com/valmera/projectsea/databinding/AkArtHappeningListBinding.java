/*
 * Binds the four views of the ak_art_happening_list layout to final fields: a back button, a
 * loading view, a RecyclerView and a title text. inflate builds the tree and passes its root to
 * bind, and bind can also wrap an already inflated view. bind resolves each id in turn and throws
 * naming the first absent one, so any returned instance has all four fields set.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class AkArtHappeningListBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton akArtHappeningListBackButton;

  @NonNull
  public final LoadingView akArtHappeningListLoadingView;

  @NonNull
  public final RecyclerView akArtHappeningListRecyclerView;

  @NonNull
  public final TextView akArtHappeningListTitleView;

  /**
   * Stores references only; use bind to get the lookup and presence checks.
   */
  public AkArtHappeningListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton akArtHappeningListBackButton,
      @NonNull LoadingView akArtHappeningListLoadingView,
      @NonNull RecyclerView akArtHappeningListRecyclerView,
      @NonNull TextView akArtHappeningListTitleView) {
    this.rootView = rootView;
    this.akArtHappeningListBackButton = akArtHappeningListBackButton;
    this.akArtHappeningListLoadingView = akArtHappeningListLoadingView;
    this.akArtHappeningListRecyclerView = akArtHappeningListRecyclerView;
    this.akArtHappeningListTitleView = akArtHappeningListTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkArtHappeningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater and attaches with addView afterwards only when attachToParent
   * is set. The RecyclerView is returned bare, with no adapter or layout manager set here.
   */
  @NonNull
  public static AkArtHappeningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ak_art_happening_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkArtHappeningListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view. Example: if
    // the back button and loading view are found but the RecyclerView is not, the message names
    // akArtHappeningListRecyclerView.
    missingId: {
      id = R.id.akArtHappeningListBackButton;
      ImageButton akArtHappeningListBackButton = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListBackButton == null) {
        break missingId;
      }

      id = R.id.akArtHappeningListLoadingView;
      LoadingView akArtHappeningListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListLoadingView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningListRecyclerView;
      RecyclerView akArtHappeningListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListRecyclerView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningListTitleView;
      TextView akArtHappeningListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningListTitleView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new AkArtHappeningListBinding((FrameLayout) rootView, akArtHappeningListBackButton,
          akArtHappeningListLoadingView, akArtHappeningListRecyclerView, akArtHappeningListTitleView);
    }
    // getResourceName converts the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
