/*
 * Holds the bubble, handle and alphabet list views of the fast scroller layout, using plain view
 * binding with no variables or rebinding. inflate attaches the layout to a given parent and then
 * binds against that parent. bind looks up each required child by id and throws if one is absent.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.base.R;

public final class ViewFastScrollerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView fastscrollerBubble;

  @NonNull
  public final ImageView fastscrollerHandle;

  @NonNull
  public final RecyclerView rvAlphabet;

  public ViewFastScrollerBinding(@NonNull View rootView, @NonNull TextView fastscrollerBubble,
      @NonNull ImageView fastscrollerHandle, @NonNull RecyclerView rvAlphabet) {
    this.rootView = rootView;
    this.fastscrollerBubble = fastscrollerBubble;
    this.fastscrollerHandle = fastscrollerHandle;
    this.rvAlphabet = rvAlphabet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a named
    // exception rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind therefore searches parent,
    // and the binding's root is the parent itself.
    inflater.inflate(R.layout.view_fast_scroller, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFastScrollerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.fastscroller_bubble;
      TextView fastscrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerBubble == null) {
        break missingId;
      }

      id = R.id.fastscroller_handle;
      ImageView fastscrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerHandle == null) {
        break missingId;
      }

      id = R.id.rvAlphabet;
      RecyclerView rvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rvAlphabet == null) {
        break missingId;
      }

      // All three children were found, so the binding is built with the searched view as its root.
      return new ViewFastScrollerBinding(rootView, fastscrollerBubble, fastscrollerHandle,
          rvAlphabet);
    }
    // Example: if rvAlphabet is absent, id holds R.id.rvAlphabet and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
