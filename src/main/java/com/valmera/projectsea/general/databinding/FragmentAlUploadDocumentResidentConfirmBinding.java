/*
 * Declares the view fields and bindable variables for the resident-document confirmation layout,
 * plus the static entry points that inflate or bind it. Each inflate or bind call passes
 * R.layout.fragment_al_upload_document_resident_confirm to ViewDataBinding, and because this class
 * is abstract, the object returned is always a concrete subclass that implements the four setters.
 * The getters here only return the stored fields.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.viewmodel.ALUploadDocumentResidentConfirmViewModel;

/**
 * Holds one final reference per view with an id in the layout, set once in the constructor and
 * never reassigned.
 */
public abstract class FragmentAlUploadDocumentResidentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clProofInfo;

  @NonNull
  public final ConstraintLayout clProofPhoto;

  /**
   * groupAdditional and groupUpload are ConstraintLayout Groups, so setting either one's
   * visibility applies it to every view that group references.
   */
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
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvConfirm;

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

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View view;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALUploadDocumentResidentConfirmViewModel mVm;

  /**
   * Receives the views already cast from the binding array. _localFieldCount is handed to
   * ViewDataBinding to size the observed-field slots a subclass can register.
   */
  public FragmentAlUploadDocumentResidentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, MaterialButton btnConfirm,
      ConstraintLayout clProofInfo, ConstraintLayout clProofPhoto, Group groupAdditional,
      Group groupUpload, ImageView ivAdditional, ImageView ivLearnMore, ImageView ivLearnMoreInfo,
      ImageView ivProof, ImageView ivProofInfo, ImageView ivUpload, NestedScrollView nsv,
      RecyclerView rvConfirm, RecyclerView rvPhoto, TextView tvAdditional, TextView tvMsgInfo,
      TextView tvTitle, TextView tvTitleInfo, TextView tvUploadNow, OneAppLoadingView vLoading,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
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
    this.nsv = nsv;
    this.rvConfirm = rvConfirm;
    this.rvPhoto = rvPhoto;
    this.tvAdditional = tvAdditional;
    this.tvMsgInfo = tvMsgInfo;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvUploadNow = tvUploadNow;
    this.vLoading = vLoading;
    this.view = view;
  }

  /**
   * The setters are abstract. The getters return whatever the fields hold, which is null until a
   * setter has stored a value.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALUploadDocumentResidentConfirmViewModel vm);

  @Nullable
  public ALUploadDocumentResidentConfirmViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAlUploadDocumentResidentConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentAlUploadDocumentResidentConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view inflated from this layout for the binding to match.
   */
  @NonNull
  public static FragmentAlUploadDocumentResidentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object. The non-deprecated overloads above pass
   * DataBindingUtil's default component here.
   */
  @Deprecated
  @NonNull
  public static FragmentAlUploadDocumentResidentConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlUploadDocumentResidentConfirmBinding>inflateInternal(inflater, R.layout.fragment_al_upload_document_resident_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlUploadDocumentResidentConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlUploadDocumentResidentConfirmBinding>inflateInternal(inflater, R.layout.fragment_al_upload_document_resident_confirm, null, false, component);
  }

  /**
   * The cast relies on the layout id passed to bind belonging to this binding class.
   */
  @Deprecated
  public static FragmentAlUploadDocumentResidentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlUploadDocumentResidentConfirmBinding)bind(component, view, R.layout.fragment_al_upload_document_resident_confirm);
  }
}
