/*
 * Creates the typed view holder for the read-more part of a shop detail screen. The two inflate
 * overloads build the view tree from its layout resource and pass the root to bind. bind finds
 * five required child views below that root and passes them, with the root, to the constructor,
 * which stores them in final fields. bind can also be called on a tree inflated elsewhere. If any
 * of the five views is missing, no binding is created and an exception names the view.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for layout resource <code>directory_shop_detail_read_more.xml</code>.<br/>
 * <br/>
 * <b>View Bindings</b><br/>
 * <dl>
 * <dt><code>directoryDetailCloseTextView</code></dt>
 * <dd><code>@+id/directoryDetailCloseTextView</code></dd>
 * <dt><code>directoryDetailReadMoreExpandTextView</code></dt>
 * <dd><code>@+id/directoryDetailReadMoreExpandTextView</code></dd>
 * <dt><code>vMore</code></dt>
 * <dd><code>@+id/vMore</code></dd>
 * <dt><code>wvDesc</code></dt>
 * <dd><code>@+id/wvDesc</code></dd>
 * <dt><code>wvDescFullText</code></dt>
 * <dd><code>@+id/wvDescFullText</code></dd>
 * </dl>
 */
public final class DirectoryShopDetailReadMoreBinding implements ViewBinding {
  /**
   * bind fills this by casting the root view, so a layout whose top element is not a
   * ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView directoryDetailCloseTextView;

  @NonNull
  public final TextView directoryDetailReadMoreExpandTextView;

  @NonNull
  public final View vMore;

  @NonNull
  public final WebView wvDesc;

  @NonNull
  public final WebView wvDescFullText;

  /**
   * Stores the views as given and checks none of them; only the path through bind ensures that
   * each one was actually found in the tree.
   */
  public DirectoryShopDetailReadMoreBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView directoryDetailCloseTextView,
      @NonNull TextView directoryDetailReadMoreExpandTextView, @NonNull View vMore,
      @NonNull WebView wvDesc, @NonNull WebView wvDescFullText) {
    this.rootLayout = rootLayout;
    this.directoryDetailCloseTextView = directoryDetailCloseTextView;
    this.directoryDetailReadMoreExpandTextView = directoryDetailReadMoreExpandTextView;
    this.vMore = vMore;
    this.wvDesc = wvDesc;
    this.wvDescFullText = wvDescFullText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static DirectoryShopDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root element do not become
    // layout params, and the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.directory_shop_detail_read_more, parent, false);
    // attachToParent true reaches parent.addView, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailReadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this order, and the first null jumps straight to the throw below, with id
    // still set to that view's id. If vMore and wvDesc are both absent, only vMore is reported.
    missingId: {
      id = R.id.directoryDetailCloseTextView;
      TextView directoryDetailCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (directoryDetailCloseTextView == null) {
        break missingId;
      }

      id = R.id.directoryDetailReadMoreExpandTextView;
      TextView directoryDetailReadMoreExpandTextView = ViewBindings.findChildViewById(rootView, id);
      if (directoryDetailReadMoreExpandTextView == null) {
        break missingId;
      }

      id = R.id.vMore;
      View vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.wvDesc;
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      id = R.id.wvDescFullText;
      WebView wvDescFullText = ViewBindings.findChildViewById(rootView, id);
      if (wvDescFullText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; findChildViewById searches below rootView,
      // so the root itself is taken directly by cast.
      return new DirectoryShopDetailReadMoreBinding((ConstraintLayout) rootView,
          directoryDetailCloseTextView, directoryDetailReadMoreExpandTextView, vMore, wvDesc,
          wvDescFullText);
    }
    // getResourceName turns the numeric id into its full name, such as
    // "com.valmera.projectsea:id/wvDesc", which then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
