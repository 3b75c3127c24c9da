/*
 * Holds the view references and bindable variables for the rebate document-upload layout, and
 * offers static factories that inflate or bind it. A concrete subclass implements the five
 * abstract setters; the getters here return the stored fields directly. Every inflate and bind
 * path goes through ViewDataBinding with R.layout.fragment_al_buyer_rebate_upload_document. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentViewModel;

public abstract class FragmentAlBuyerRebateUploadDocumentBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout layoutDesignProof;

  @NonNull
  public final ConstraintLayout layoutProofAs;

  @NonNull
  public final ConstraintLayout layoutRelationProof;

  @NonNull
  public final ConstraintLayout layoutTopic;

  @NonNull
  public final RecyclerView rvDesignProofUploadList;

  @NonNull
  public final RecyclerView rvRelationProofList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final OneAppEditText tvDesignProof;

  @NonNull
  public final TextView tvDesignProofTopic;

  @NonNull
  public final OneAppEditText tvProofAs;

  @NonNull
  public final TextView tvRelationProofTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The bindable fields are written by the subclass setters. The getters below read them without
   * locking.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected RebateUploadDocumentViewModel mModel;

  @Bindable
  protected RebateUploadDocumentTheme mTheme;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observer slots from it. Each
   * view reference is stored exactly as passed in.
   */
  public FragmentAlBuyerRebateUploadDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm,
      ConstraintLayout layoutDesignProof, ConstraintLayout layoutProofAs,
      ConstraintLayout layoutRelationProof, ConstraintLayout layoutTopic,
      RecyclerView rvDesignProofUploadList, RecyclerView rvRelationProofList, TextView tvDesc,
      OneAppEditText tvDesignProof, TextView tvDesignProofTopic, OneAppEditText tvProofAs,
      TextView tvRelationProofTopic, TextView tvTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.layoutDesignProof = layoutDesignProof;
    this.layoutProofAs = layoutProofAs;
    this.layoutRelationProof = layoutRelationProof;
    this.layoutTopic = layoutTopic;
    this.rvDesignProofUploadList = rvDesignProofUploadList;
    this.rvRelationProofList = rvRelationProofList;
    this.tvDesc = tvDesc;
    this.tvDesignProof = tvDesignProof;
    this.tvDesignProofTopic = tvDesignProofTopic;
    this.tvProofAs = tvProofAs;
    this.tvRelationProofTopic = tvRelationProofTopic;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  /**
   * Like every abstract setter here, the implementing binding decides which dirty bits this value
   * marks.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(
      @Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setModel(@Nullable RebateUploadDocumentViewModel model);

  @Nullable
  public RebateUploadDocumentViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable RebateUploadDocumentTheme theme);

  @Nullable
  public RebateUploadDocumentTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentAlBuyerRebateUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerRebateUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, passing along
    // the given component.
    return ViewDataBinding.<FragmentAlBuyerRebateUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_upload_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlBuyerRebateUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerRebateUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is not attached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentAlBuyerRebateUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_upload_document, null, false, component);
  }

  public static FragmentAlBuyerRebateUploadDocumentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlBuyerRebateUploadDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding resolution is left to ViewDataBinding. The view is expected to come from this
    // layout, and the result is cast to this type.
    return (FragmentAlBuyerRebateUploadDocumentBinding)bind(component, view, R.layout.fragment_al_buyer_rebate_upload_document);
  }
}
