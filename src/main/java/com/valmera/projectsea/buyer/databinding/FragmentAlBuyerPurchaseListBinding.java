/*
 * Declares the view fields and bindable variables for the purchase list layout and leaves the
 * setters abstract, so a subclass records changes and rebinds. The static inflate and bind methods
 * resolve the binding through ViewDataBinding for the fragment_al_buyer_purchase_list layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.verification.purchases.viewmodel.ALBuyerPurchaseListViewModel;

/**
 * The views arrive already resolved through the constructor, so each field is final and stays the
 * same for the life of the binding.
 */
public abstract class FragmentAlBuyerPurchaseListBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final RecyclerView rvProperty;
    @NonNull
    public final TextView tvPrimary;
    @NonNull
    public final TextView tvResidence;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final OneAppLoadingView vLoading;
    // variables
    @Bindable
    protected ALBuyerPurchaseListViewModel mVm;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    public FragmentAlBuyerPurchaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppActionBar actionBar
        , RecyclerView rvProperty
        , TextView tvPrimary
        , TextView tvResidence
        , TextView tvSubtitle
        , OneAppLoadingView vLoading
    ) {
        // _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass
        // can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvProperty = rvProperty;
        this.tvPrimary = tvPrimary;
        this.tvResidence = tvResidence;
        this.tvSubtitle = tvSubtitle;
        this.vLoading = vLoading;
    }
    public abstract void setVm(@Nullable ALBuyerPurchaseListViewModel Vm);
    @Nullable
    public ALBuyerPurchaseListViewModel getVm() {
        return mVm;
    }
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel);
    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel);
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel);
    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    @NonNull
    public static FragmentAlBuyerPurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlBuyerPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating one, using the default component.
     */
    public static FragmentAlBuyerPurchaseListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlBuyerPurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument gives inflateInternal's result this binding's type for the
        // layout resource.
        return androidx.databinding.ViewDataBinding.<FragmentAlBuyerPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_purchase_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentAlBuyerPurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAlBuyerPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_purchase_list, null, false, component);
    }
    @Deprecated
    public static FragmentAlBuyerPurchaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's bind result for this layout resource to this binding type.
        return (FragmentAlBuyerPurchaseListBinding)bind(component, view, R.layout.fragment_al_buyer_purchase_list);
    }
}
