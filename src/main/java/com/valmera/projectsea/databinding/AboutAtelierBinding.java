/*
 * Binds the about_atelier layout to typed fields: a FrameLayout root, a back button, a
 * FragmentContainerView, a LoadingView and a title TextView. Both inflate overloads end in bind,
 * which resolves the four children in declaration order. It throws a NullPointerException naming
 * the first absent id, so a returned binding never holds a null view.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class AboutAtelierBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton aboutAtelierBackButton;

  @NonNull
  public final FragmentContainerView aboutAtelierFragment;

  @NonNull
  public final LoadingView aboutAtelierLoadingView;

  @NonNull
  public final TextView aboutAtelierTitleView;

  public AboutAtelierBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton aboutAtelierBackButton,
      @NonNull FragmentContainerView aboutAtelierFragment,
      @NonNull LoadingView aboutAtelierLoadingView, @NonNull TextView aboutAtelierTitleView) {
    this.rootView = rootView;
    this.aboutAtelierBackButton = aboutAtelierBackButton;
    this.aboutAtelierFragment = aboutAtelierFragment;
    this.aboutAtelierLoadingView = aboutAtelierLoadingView;
    this.aboutAtelierTitleView = aboutAtelierTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAtelierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAtelierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps bind working on the inflated root itself,
    // rather than on the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.about_atelier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAtelierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is declared outside the labeled block, so after break it still holds the id
    // of the failed lookup.
    missingId: {
      id = R.id.aboutAtelierBackButton;
      ImageButton aboutAtelierBackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutAtelierBackButton == null) {
        break missingId;
      }

      id = R.id.aboutAtelierFragment;
      FragmentContainerView aboutAtelierFragment = ViewBindings.findChildViewById(rootView, id);
      if (aboutAtelierFragment == null) {
        break missingId;
      }

      id = R.id.aboutAtelierLoadingView;
      LoadingView aboutAtelierLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (aboutAtelierLoadingView == null) {
        break missingId;
      }

      id = R.id.aboutAtelierTitleView;
      TextView aboutAtelierTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutAtelierTitleView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout makes the binding depend on the layout's root element
      // staying a FrameLayout.
      return new AboutAtelierBinding((FrameLayout) rootView, aboutAtelierBackButton,
          aboutAtelierFragment, aboutAtelierLoadingView, aboutAtelierTitleView);
    }
    // Reached only through break; the message names the missing view by resource name rather than
    // by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
