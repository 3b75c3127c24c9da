/*
 * Declares the binding type for the resident proof-of-identity layout. It holds final references
 * to the seventeen child views of that layout and two bindable variables, a view model and a
 * bundle, whose setters a subclass must implement. Callers get an instance through the static
 * inflate overloads, which inflate R.layout.fragment_proof_of_identity_resident. They can also use
 * bind, which works on an already-inflated view. Both routes go through ViewDataBinding with that
 * layout id, and the getters return whatever the setters last stored.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.ProofOfIdentityResidentBundle;
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.viewmodel.ProofOfIdentityResidentViewModel;

public abstract class FragmentProofOfIdentityResidentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clProofInfo;

  @NonNull
  public final ConstraintLayout clProofPhoto;

  @NonNull
  public final Group groupAdditional;

  @NonNull
  public final Group groupUpload;

  @NonNull
  public final ImageView ivAdditional;

  @NonNull
  public final ImageView ivLearnMore;

  @NonNull
  public final ImageView ivLearnMoreInfo;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final ImageView ivProofInfo;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvMsgInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvUploadNow;

  /**
   * Both variables start null and are written by the subclass's setVm and setBundle, which also
   * raise a dirty bit and request a rebind.
   */
  @Bindable
  protected ProofOfIdentityResidentViewModel mVm;

  @Bindable
  protected ProofOfIdentityResidentBundle mBundle;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. Each
   * view argument is stored unchanged in the final field of the same name, so callers must pass
   * them in exactly this order.
   */
  public FragmentProofOfIdentityResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, ConstraintLayout clProofInfo, ConstraintLayout clProofPhoto,
      Group groupAdditional, Group groupUpload, ImageView ivAdditional, ImageView ivLearnMore,
      ImageView ivLearnMoreInfo, ImageView ivProof, ImageView ivProofInfo, ImageView ivUpload,
      RecyclerView rvPhoto, TextView tvAdditional, TextView tvMsgInfo, TextView tvTitle,
      TextView tvTitleInfo, TextView tvUploadNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clProofInfo = clProofInfo;
    this.clProofPhoto = clProofPhoto;
    this.groupAdditional = groupAdditional;
    this.groupUpload = groupUpload;
    this.ivAdditional = ivAdditional;
    this.ivLearnMore = ivLearnMore;
    this.ivLearnMoreInfo = ivLearnMoreInfo;
    this.ivProof = ivProof;
    this.ivProofInfo = ivProofInfo;
    this.ivUpload = ivUpload;
    this.rvPhoto = rvPhoto;
    this.tvAdditional = tvAdditional;
    this.tvMsgInfo = tvMsgInfo;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvUploadNow = tvUploadNow;
  }

  public abstract void setVm(@Nullable ProofOfIdentityResidentViewModel vm);

  @Nullable
  public ProofOfIdentityResidentViewModel getVm() {
    return mVm;
  }

  public abstract void setBundle(@Nullable ProofOfIdentityResidentBundle bundle);

  @Nullable
  public ProofOfIdentityResidentBundle getBundle() {
    return mBundle;
  }

  @NonNull
  public static FragmentProofOfIdentityResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProofOfIdentityResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component object unchanged, together with this layout id, to inflateInternal.
    return ViewDataBinding.<FragmentProofOfIdentityResidentBinding>inflateInternal(inflater, R.layout.fragment_proof_of_identity_resident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProofOfIdentityResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProofOfIdentityResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentProofOfIdentityResidentBinding>inflateInternal(inflater, R.layout.fragment_proof_of_identity_resident, null, false, component);
  }

  public static FragmentProofOfIdentityResidentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProofOfIdentityResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type.
    return (FragmentProofOfIdentityResidentBinding)bind(component, view, R.layout.fragment_proof_of_identity_resident);
  }
}
