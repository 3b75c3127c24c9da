/*
 * Gives typed access to the item_alphabet_layout view, whose root is a single TextView, so root
 * and tvWord hold the same view. inflate creates the view and bind checks it and wraps it.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmera.projectsea.base.R;

public final class ItemAlphabetLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvWord;

  public ItemAlphabetLayoutBinding(@NonNull TextView root, @NonNull TextView tvWord) {
    this.root = root;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAlphabetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_alphabet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetLayoutBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the word view; a root that is not a TextView fails this cast.
    TextView tvWord = (TextView) rootView;

    return new ItemAlphabetLayoutBinding((TextView) rootView, tvWord);
  }
}
