/*
 * Declares the typed view binding for the verification-code layout: it holds non-null references
 * to the action bar, the next button, a photo image and a loading view, plus five nullable
 * bindable variables. Instances come from the static inflate or bind methods. Data enters only
 * through the abstract setters, which a concrete subclass implements so that it can schedule
 * rebinding.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.al.verification.landing.code.viewmodel.ALBuyerVerificationCodeViewModel;

public abstract class FragmentAlBuyerVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnNext;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Bindable fields start null and are written only by the subclass setters, so each getter
     * returns null until its setter has run.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * Despite the name, this holds a button theme model of the same type the success layout uses
     * for its button theme.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnRegisterModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * The screen's view model is exposed under the variable name model rather than vm, so callers
     * must set it through setModel.
     */
    @Bindable
    protected ALBuyerVerificationCodeViewModel mModel;

    /**
     * The four view arguments are resolved by the subclass from the inflated hierarchy;
     * _localFieldCount is the number of observable slots that subclass tracks.
     */
    public FragmentAlBuyerVerificationCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNext, ImageView ivPhoto,
            OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnNext = btnNext;
        this.ivPhoto = ivPhoto;
        this.vLoading = vLoading;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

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

    public abstract void setBtnRegisterModel(@Nullable OneAppButtonThemeModel btnRegisterModel);

    @Nullable
    public OneAppButtonThemeModel getBtnRegisterModel() {
        return mBtnRegisterModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setModel(@Nullable ALBuyerVerificationCodeViewModel model);

    @Nullable
    public ALBuyerVerificationCodeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentAlBuyerVerificationCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlBuyerVerificationCodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root is null and the view is not attached, with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerVerificationCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerVerificationCodeBinding>inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verification_code, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerVerificationCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates this screen's fixed layout resource and returns the binding for its root.
        return ViewDataBinding.<FragmentAlBuyerVerificationCodeBinding>inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verification_code, root, attachToRoot, component);
    }

    public static FragmentAlBuyerVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlBuyerVerificationCodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this same layout, because the lookup uses this layout's id
        // and casts the result to this type.
        return (FragmentAlBuyerVerificationCodeBinding)bind(component, view, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verification_code);
    }
}
