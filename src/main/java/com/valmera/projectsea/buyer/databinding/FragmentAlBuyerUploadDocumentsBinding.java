/*
 * Declares the binding for the document-upload screen: final references to its seven views, five
 * bindable model fields, and static ways to inflate the layout or bind an existing view. The model
 * setters are abstract, so a subclass decides how a new model marks pending work and triggers a
 * rebind; each getter only returns its stored field, which is null until the matching setter runs.
 * The inflate and bind overloads without a component argument fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads that accept one.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.docupload.viewmodel.ALBuyerDocUploadViewModel;

public abstract class FragmentAlBuyerUploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnComplete;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final RecyclerView rvUploadDocumentList;

  @NonNull
  public final Space space16;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALBuyerDocUploadViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields this layout tracks; the view
   * references are stored once here and never reassigned.
   */
  public FragmentAlBuyerUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnComplete,
      ConstraintLayout clFooter, RecyclerView rvUploadDocumentList, Space space16, TextView tvSave,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnComplete = btnComplete;
    this.clFooter = clFooter;
    this.rvUploadDocumentList = rvUploadDocumentList;
    this.space16 = space16;
    this.tvSave = tvSave;
    this.vLoading = vLoading;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public ALBuyerDocUploadViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ALBuyerDocUploadViewModel vm);

  @NonNull
  public static FragmentAlBuyerUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerUploadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_upload_documents, null, false, component);
  }

  @NonNull
  public static FragmentAlBuyerUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params for the root while
    // the caller remains responsible for attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerUploadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_upload_documents, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_al_buyer_upload_documents rather than inflating a
   * new one.
   */
  public static FragmentAlBuyerUploadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlBuyerUploadDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, hence the cast to this
    // type.
    return (FragmentAlBuyerUploadDocumentsBinding)bind(component, view, R.layout.fragment_al_buyer_upload_documents);
  }
}
