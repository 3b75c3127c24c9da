/*
 * Binds a layout for entering an amount: a FrameLayout root holding an EditText for the amount, a
 * primary and a negative Button, a content LinearLayout, and title and description TextViews.
 * inflate creates the tree and passes it to bind, which resolves six ids in order and throws
 * naming the first missing one. Unlike the other views, the background field is not looked up; it
 * is the root itself, so rootView and loFoUseKDollarBackground refer to the same FrameLayout.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FoUseKDollarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnFoUseKDollarNegativeAction;

  @NonNull
  public final Button btnFoUseKDollarPrimaryAction;

  @NonNull
  public final EditText etFoUseKDollarAmount;

  /**
   * Same object as rootView when built by bind, so changes made through either field affect the
   * one root view.
   */
  @NonNull
  public final FrameLayout loFoUseKDollarBackground;

  @NonNull
  public final LinearLayout loFoUseKDollarContent;

  @NonNull
  public final TextView tvFoUseKDollarDescription;

  @NonNull
  public final TextView tvFoUseKDollarTitle;

  /**
   * The constructor does not check that rootView and loFoUseKDollarBackground are the same view;
   * only bind ties them together.
   */
  public FoUseKDollarBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFoUseKDollarNegativeAction,
      @NonNull Button btnFoUseKDollarPrimaryAction, @NonNull EditText etFoUseKDollarAmount,
      @NonNull FrameLayout loFoUseKDollarBackground, @NonNull LinearLayout loFoUseKDollarContent,
      @NonNull TextView tvFoUseKDollarDescription, @NonNull TextView tvFoUseKDollarTitle) {
    this.rootView = rootView;
    this.btnFoUseKDollarNegativeAction = btnFoUseKDollarNegativeAction;
    this.btnFoUseKDollarPrimaryAction = btnFoUseKDollarPrimaryAction;
    this.etFoUseKDollarAmount = etFoUseKDollarAmount;
    this.loFoUseKDollarBackground = loFoUseKDollarBackground;
    this.loFoUseKDollarContent = loFoUseKDollarContent;
    this.tvFoUseKDollarDescription = tvFoUseKDollarDescription;
    this.tvFoUseKDollarTitle = tvFoUseKDollarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoUseKDollarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoUseKDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. bind must receive the layout root, which inflating with
    // attachToRoot true would replace with parent.
    View root = inflater.inflate(R.layout.fo_use_k_dollar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoUseKDollarBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_fo_use_k_dollar_negative_action;
      Button btnFoUseKDollarNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFoUseKDollarNegativeAction == null) {
        break missingId;
      }

      id = R.id.btn_fo_use_k_dollar_primary_action;
      Button btnFoUseKDollarPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFoUseKDollarPrimaryAction == null) {
        break missingId;
      }

      id = R.id.et_fo_use_k_dollar_amount;
      EditText etFoUseKDollarAmount = ViewBindings.findChildViewById(rootView, id);
      if (etFoUseKDollarAmount == null) {
        break missingId;
      }

      // No id is assigned or checked here, so this step can never trigger the missing-view error.
      // The cast instead throws ClassCastException if the root is not a FrameLayout, before the
      // remaining three lookups run.
      FrameLayout loFoUseKDollarBackground = (FrameLayout) rootView;

      id = R.id.lo_fo_use_k_dollar_content;
      LinearLayout loFoUseKDollarContent = ViewBindings.findChildViewById(rootView, id);
      if (loFoUseKDollarContent == null) {
        break missingId;
      }

      id = R.id.tv_fo_use_k_dollar_description;
      TextView tvFoUseKDollarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFoUseKDollarDescription == null) {
        break missingId;
      }

      id = R.id.tv_fo_use_k_dollar_title;
      TextView tvFoUseKDollarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoUseKDollarTitle == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as the background.
      return new FoUseKDollarBinding((FrameLayout) rootView, btnFoUseKDollarNegativeAction,
          btnFoUseKDollarPrimaryAction, etFoUseKDollarAmount, loFoUseKDollarBackground,
          loFoUseKDollarContent, tvFoUseKDollarDescription, tvFoUseKDollarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
