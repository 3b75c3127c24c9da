/*
 * Gives typed access to the fragment_confirm_resident layout. It keeps eighteen views passed in by
 * a subclass and six bindable variables: the confirm bundle, the new-resident main view model, the
 * confirm view model, the action bar display and theme models, and the loading model. Each
 * variable has a getter that returns its field and a setter the subclass must implement. The
 * static inflate and bind overloads pass the layout id to ViewDataBinding and cast the result,
 * using DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.R;

public abstract class FragmentConfirmResidentBinding extends ViewDataBinding {

    /**
     * Each getter below reads only its field, so it returns null until the subclass setter stores
     * a value.
     */
    public abstract void setBundle(@Nullable com.valmera.projectsea.assetregister.al.resident.newresident.confirm.ConfirmResidentBundle bundle);

    @Nullable
    public com.valmera.projectsea.assetregister.al.resident.newresident.confirm.ConfirmResidentBundle getBundle() {
        return mBundle;
    }

    @Bindable
    protected com.valmera.projectsea.assetregister.al.resident.newresident.confirm.ConfirmResidentBundle mBundle;

    public abstract void setResidentMainViewModel(@Nullable com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel residentMainViewModel);

    @Nullable
    public com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel getResidentMainViewModel() {
        return mResidentMainViewModel;
    }

    @Bindable
    protected com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel mResidentMainViewModel;

    /**
     * vm and residentMainViewModel are separate variables of different types, and setting one
     * leaves the other as it was.
     */
    public abstract void setVm(@Nullable com.valmera.projectsea.assetregister.al.resident.newresident.confirm.viewmodel.ConfirmResidentViewModel vm);

    @Nullable
    public com.valmera.projectsea.assetregister.al.resident.newresident.confirm.viewmodel.ConfirmResidentViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected com.valmera.projectsea.assetregister.al.resident.newresident.confirm.viewmodel.ConfirmResidentViewModel mVm;

    /**
     * The display model and the theme model of the action bar are two independent, nullable
     * variables, set through separate setters.
     */
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;

    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;

    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * The subclass finds each view in the inflated tree and passes it in. This constructor only
     * stores the views after the base has recorded the component, root and local field count.
     */
    public FragmentConfirmResidentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , com.google.android.material.button.MaterialButton btnFinish
        , androidx.constraintlayout.widget.ConstraintLayout clProofInfo
        , androidx.constraintlayout.widget.ConstraintLayout clProofPhoto
        , ImageView ivLearnMoreInfo
        , ImageView ivProof
        , ImageView ivProofInfo
        , ImageView ivRight
        , androidx.core.widget.NestedScrollView nsv
        , androidx.recyclerview.widget.RecyclerView rvConfirm
        , androidx.recyclerview.widget.RecyclerView rvPhoto
        , TextView tvLater
        , TextView tvMsgInfo
        , TextView tvSectionTitle
        , TextView tvTitle
        , TextView tvTitleInfo
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionBar = actionBar;
        this.btnFinish = btnFinish;
        this.clProofInfo = clProofInfo;
        this.clProofPhoto = clProofPhoto;
        this.ivLearnMoreInfo = ivLearnMoreInfo;
        this.ivProof = ivProof;
        this.ivProofInfo = ivProofInfo;
        this.ivRight = ivRight;
        this.nsv = nsv;
        this.rvConfirm = rvConfirm;
        this.rvPhoto = rvPhoto;
        this.tvLater = tvLater;
        this.tvMsgInfo = tvMsgInfo;
        this.tvSectionTitle = tvSectionTitle;
        this.tvTitle = tvTitle;
        this.tvTitleInfo = tvTitleInfo;
        this.vLoading = vLoading;
        this.view = view;
    }

    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnFinish;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProofInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProofPhoto;

    @NonNull
    public final ImageView ivLearnMoreInfo;

    @NonNull
    public final ImageView ivProof;

    @NonNull
    public final ImageView ivProofInfo;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConfirm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;

    @NonNull
    public final TextView tvLater;

    @NonNull
    public final TextView tvMsgInfo;

    @NonNull
    public final TextView tvSectionTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleInfo;

    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;

    /**
     * Typed only as View, so callers must cast it before using any subtype method.
     */
    @NonNull
    public final android.view.View view;


    /**
     * attachToRoot follows LayoutInflater: when true, the new tree is added to root.
     */
    @NonNull
    public static FragmentConfirmResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. The non-deprecated overloads forward here with the
     * default one.
     */
    @Deprecated
    @NonNull
    public static FragmentConfirmResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentConfirmResidentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_resident, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach the result anywhere.
     */
    @NonNull
    public static FragmentConfirmResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfirmResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentConfirmResidentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_resident, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one.
     */
    public static FragmentConfirmResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmResidentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base which binding to create, and the cast assumes the view is
        // the root of fragment_confirm_resident.
        return (FragmentConfirmResidentBinding)bind(bindingComponent, view, R.layout.fragment_confirm_resident);
    }
}
