/*
 * Declares the binding type for the select-mortgage-provider fragment layout. It holds seven view
 * references assigned once in the constructor and five bindable variables that a concrete subclass
 * sets through the abstract setters. The static inflate and bind factories all resolve against
 * R.layout.fragment_al_buyer_select_mortgage_provider. A caller inflates a new view tree or binds
 * an existing one, then supplies the view model, theme and loading models through the setters.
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
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.viewmodel.ALBuyerSelectMortgageProviderViewModel;

/**
 * View fields are final and non-null because the constructor assigns each one exactly once from
 * the mapped layout.
 */
public abstract class FragmentAlBuyerSelectMortgageProviderBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton btnConfirm;
    @NonNull
    public final ConstraintLayout clConfirm;
    @NonNull
    public final RecyclerView rvProvider;
    @NonNull
    public final TextView tvPlan;
    @NonNull
    public final TextView tvSelectedPlan;
    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Protected fields written by the subclass setters; each getter returns the last stored value,
     * or null before any set.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALBuyerSelectMortgageProviderViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, passed
     * straight to ViewDataBinding.
     */
    public FragmentAlBuyerSelectMortgageProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm, ConstraintLayout clConfirm, RecyclerView rvProvider, TextView tvPlan, TextView tvSelectedPlan, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnConfirm = btnConfirm;
        this.clConfirm = clConfirm;
        this.rvProvider = rvProvider;
        this.tvPlan = tvPlan;
        this.tvSelectedPlan = tvSelectedPlan;
        this.vLoading = vLoading;
    }

    /**
     * Abstract, so the concrete binding decides how a new value triggers a view update.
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

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * The view model variable; it is declared like the other four, with an abstract setter and a
     * getter that returns the stored value.
     */
    public abstract void setVm(@Nullable ALBuyerSelectMortgageProviderViewModel vm);

    @Nullable
    public ALBuyerSelectMortgageProviderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAlBuyerSelectMortgageProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlBuyerSelectMortgageProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<FragmentAlBuyerSelectMortgageProviderBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_select_mortgage_provider, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlBuyerSelectMortgageProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent view, so it passes null for root and false for attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlBuyerSelectMortgageProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentAlBuyerSelectMortgageProviderBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_select_mortgage_provider, null, false, component);
    }

    public static FragmentAlBuyerSelectMortgageProviderBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlBuyerSelectMortgageProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (FragmentAlBuyerSelectMortgageProviderBinding)bind(component, view, R.layout.fragment_al_buyer_select_mortgage_provider);
    }
}
