/*
 * Gives typed access to the six required children of the register_atelier layout: two buttons, an
 * image view and three text views under a FrameLayout root. Both inflate methods inflate the
 * layout detached and then call bind, which is also the entry point for an already-inflated view.
 * bind checks the children in a fixed order and throws with the resource name of the first absent
 * id. A broken layout therefore fails when the binding is created. The resulting object only holds
 * references and sets no text, listeners or images.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class RegisterAtelierBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnRegisterAtelierLogin;

  @NonNull
  public final Button btnRegisterAtelierRegister;

  @NonNull
  public final ImageView ivRegisterAtelier;

  @NonNull
  public final TextView tvRegisterAtelierLoginTitle;

  @NonNull
  public final TextView tvRegisterAtelierRegisterTitle;

  @NonNull
  public final TextView tvRegisterAtelierTitle;

  /**
   * Stores the views as given. Only bind checks them first; a direct caller gets no lookup or null
   * check.
   */
  public RegisterAtelierBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRegisterAtelierLogin, @NonNull Button btnRegisterAtelierRegister,
      @NonNull ImageView ivRegisterAtelier, @NonNull TextView tvRegisterAtelierLoginTitle,
      @NonNull TextView tvRegisterAtelierRegisterTitle, @NonNull TextView tvRegisterAtelierTitle) {
    this.rootView = rootView;
    this.btnRegisterAtelierLogin = btnRegisterAtelierLogin;
    this.btnRegisterAtelierRegister = btnRegisterAtelierRegister;
    this.ivRegisterAtelier = ivRegisterAtelier;
    this.tvRegisterAtelierLoginTitle = tvRegisterAtelierLoginTitle;
    this.tvRegisterAtelierRegisterTitle = tvRegisterAtelierRegisterTitle;
    this.tvRegisterAtelierTitle = tvRegisterAtelierTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterAtelierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterAtelierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, but attachToRoot stays false and the view is added by hand
    // only when asked. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.register_atelier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterAtelierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any null lookup leaves the block early with id naming that view. For example, a layout
    // lacking tv_register_atelier_title passes the first five checks and exits with id set to that
    // id.
    missingId: {
      id = R.id.btn_register_atelier_login;
      // The view type comes from the variable, so a view of another class at this id throws
      // ClassCastException instead of the missing-view error.
      Button btnRegisterAtelierLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterAtelierLogin == null) {
        break missingId;
      }

      id = R.id.btn_register_atelier_register;
      Button btnRegisterAtelierRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterAtelierRegister == null) {
        break missingId;
      }

      id = R.id.iv_register_atelier;
      ImageView ivRegisterAtelier = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterAtelier == null) {
        break missingId;
      }

      id = R.id.tv_register_atelier_login_title;
      TextView tvRegisterAtelierLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAtelierLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_atelier_register_title;
      TextView tvRegisterAtelierRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAtelierRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_atelier_title;
      TextView tvRegisterAtelierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAtelierTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. rootView must itself be a FrameLayout for the
      // cast.
      return new RegisterAtelierBinding((FrameLayout) rootView, btnRegisterAtelierLogin,
          btnRegisterAtelierRegister, ivRegisterAtelier, tvRegisterAtelierLoginTitle,
          tvRegisterAtelierRegisterTitle, tvRegisterAtelierTitle);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
