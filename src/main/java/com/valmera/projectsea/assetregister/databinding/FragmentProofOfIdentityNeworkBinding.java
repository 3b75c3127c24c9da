/*
 * Gives typed access to the two buttons, the image and the three text views of the
 * fragment_proof_of_identity_nework layout, and offers static factories that inflate that layout
 * or bind a view already inflated from it. No bindable variables are declared, so the class only
 * exposes views. Overloads without a component use DataBindingUtil's default one and delegate to
 * those taking an explicit component.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.R;

public abstract class FragmentProofOfIdentityNeworkBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the caller: the two buttons and the three text views share types, so
   * swapping them still compiles but wires the wrong views.
   */
  public FragmentProofOfIdentityNeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLater, MaterialButton btnUpload, ImageView ivProof,
      TextView tvLearnMore, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnUpload = btnUpload;
    this.ivProof = ivProof;
    this.tvLearnMore = tvLearnMore;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  public static FragmentProofOfIdentityNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProofOfIdentityNeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProofOfIdentityNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProofOfIdentityNeworkBinding>inflateInternal(inflater, R.layout.fragment_proof_of_identity_nework, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentProofOfIdentityNeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProofOfIdentityNeworkBinding>inflateInternal(inflater, R.layout.fragment_proof_of_identity_nework, null, false, component);
  }

  public static FragmentProofOfIdentityNeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProofOfIdentityNeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_proof_of_identity_nework, the layout id passed
    // to the lookup.
    return (FragmentProofOfIdentityNeworkBinding)bind(component, view, R.layout.fragment_proof_of_identity_nework);
  }
}
