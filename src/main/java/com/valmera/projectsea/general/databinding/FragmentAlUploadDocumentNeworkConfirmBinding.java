/*
 * Gives typed access to sixteen views of the fragment_al_upload_document_nework_confirm layout. It
 * also holds four bindable variables: an action bar display model, an action bar theme model, a
 * loading display model and an ALUploadDocumentNeworkConfirmViewModel. The view fields are final
 * and set once by the constructor. The variables change only through the abstract setters, which
 * an implementing class provides, and the plain getters read them back. The inflate and bind
 * overloads resolve through ViewDataBinding with this layout id, and they fall back to
 * DataBindingUtil's default component.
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
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.viewmodel.ALUploadDocumentNeworkConfirmViewModel;

public abstract class FragmentAlUploadDocumentNeworkConfirmBinding extends ViewDataBinding {
  /**
   * Typed as the project's action bar view, so callers can use its own methods without a cast.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * clProofInfo and clProofPhoto are two distinct ConstraintLayout references; swapping them at
   * the constructor would still compile.
   */
  @NonNull
  public final ConstraintLayout clProofInfo;

  @NonNull
  public final ConstraintLayout clProofPhoto;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final ImageView ivProofPhoto;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * rvConfirm and rvPhoto are two separate RecyclerViews, and each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvConfirm;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Five TextView fields share one type, so their order in the constructor is the only thing that
   * ties each field to its widget.
   */
  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePhoto;

  /**
   * Typed as the project's loading view, so callers reach its API directly.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Typed only as View; use it for generic View operations or cast it explicitly.
   */
  @NonNull
  public final View view;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Holds the screen's view model, which stays null until setVm is called.
   */
  @Bindable
  protected ALUploadDocumentNeworkConfirmViewModel mVm;

  /**
   * The view arguments must arrive in the declared order. Passing two same-typed views swapped,
   * such as rvConfirm and rvPhoto, compiles but wires the wrong widgets.
   */
  public FragmentAlUploadDocumentNeworkConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, MaterialButton btnUpload,
      ConstraintLayout clProofInfo, ConstraintLayout clProofPhoto, ImageView ivProof,
      ImageView ivProofPhoto, NestedScrollView nsv, RecyclerView rvConfirm, RecyclerView rvPhoto,
      TextView tvLearnMore, TextView tvMsg, TextView tvSectionTitle, TextView tvTitle,
      TextView tvTitlePhoto, OneAppLoadingView vLoading, View view) {
    // The super call must come first, and all sixteen final fields are assigned right after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnUpload = btnUpload;
    this.clProofInfo = clProofInfo;
    this.clProofPhoto = clProofPhoto;
    this.ivProof = ivProof;
    this.ivProofPhoto = ivProofPhoto;
    this.nsv = nsv;
    this.rvConfirm = rvConfirm;
    this.rvPhoto = rvPhoto;
    this.tvLearnMore = tvLearnMore;
    this.tvMsg = tvMsg;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTitle = tvTitle;
    this.tvTitlePhoto = tvTitlePhoto;
    this.vLoading = vLoading;
    this.view = view;
  }

  /**
   * Abstract. Storing the value and scheduling a rebind are left to the implementing class, and
   * null is accepted.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    // Returns the last stored value, or null before any set.
    return mActionbarModel;
  }

  /**
   * Same contract as setActionbarModel, applied to the theme model.
   */
  public abstract void setActionbarThemeModel(@Nullable
      OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Same contract, applied to the loading display model.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Same contract, applied to the view model; the getter returns null until this is called.
   */
  public abstract void setVm(@Nullable ALUploadDocumentNeworkConfirmViewModel vm);

  @Nullable
  public ALUploadDocumentNeworkConfirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlUploadDocumentNeworkConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload with the default component: no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlUploadDocumentNeworkConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflated root gets no container layout params, and the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentAlUploadDocumentNeworkConfirmBinding>inflateInternal(inflater, R.layout.fragment_al_upload_document_nework_confirm, null, false, component);
  }

  @NonNull
  public static FragmentAlUploadDocumentNeworkConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlUploadDocumentNeworkConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the inflated root to it.
    return ViewDataBinding.<FragmentAlUploadDocumentNeworkConfirmBinding>inflateInternal(inflater, R.layout.fragment_al_upload_document_nework_confirm, root, attachToRoot, component);
  }

  public static FragmentAlUploadDocumentNeworkConfirmBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlUploadDocumentNeworkConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only when view is the root of
    // this layout.
    return (FragmentAlUploadDocumentNeworkConfirmBinding)bind(component, view, R.layout.fragment_al_upload_document_nework_confirm);
  }
}
