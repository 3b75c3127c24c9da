/*
 * Declares the view references and bindable variables for the purchase history layout, plus the
 * static entry points that create a binding for it or attach one to it. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_kdp_purchase_history. bind resolves a binding for
 * a view already inflated from that layout. The four setters are abstract, so a subclass decides
 * how a new value marks the binding for rebinding, while the getters here return the stored
 * fields.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryViewModel;

/**
 * The view fields are final and set once by the constructor, so a subclass must pass the views in
 * the order of the parameter list.
 */
public abstract class FragmentKdpPurchaseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final LinearLayout btnRequestCashOut;
    @NonNull
    public final RecyclerView rvCards;
    @NonNull
    public final TextView tvIssuer;
    @NonNull
    public final TextView tvMoreDetails;
    @NonNull
    public final TextView tvMoreDetailsTitle;
    @NonNull
    public final TextView tvRequestCashOut;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final OneAppLoadingView vLoading;
    @NonNull
    public final NestedScrollView vScrollContent;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected KDPPurchaseHistoryViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
     */
    public FragmentKdpPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, LinearLayout btnRequestCashOut, RecyclerView rvCards, TextView tvIssuer,
        TextView tvMoreDetails, TextView tvMoreDetailsTitle, TextView tvRequestCashOut, TextView tvTerms,
        OneAppLoadingView vLoading, NestedScrollView vScrollContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnRequestCashOut = btnRequestCashOut;
        this.rvCards = rvCards;
        this.tvIssuer = tvIssuer;
        this.tvMoreDetails = tvMoreDetails;
        this.tvMoreDetailsTitle = tvMoreDetailsTitle;
        this.tvRequestCashOut = tvRequestCashOut;
        this.tvTerms = tvTerms;
        this.vLoading = vLoading;
        this.vScrollContent = vScrollContent;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel);

    /**
     * Returns the last value stored by setActionbarModel, or null if none has been stored yet.
     */
    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(
        @Nullable OneAppActionBarThemeModel ActionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable KDPPurchaseHistoryViewModel Vm);

    @Nullable
    public KDPPurchaseHistoryViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentKdpPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKdpPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is typed Object and may be null; it passes unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentKdpPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKdpPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_kdp_purchase_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentKdpPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentKdpPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_kdp_purchase_history, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_kdp_purchase_history, and the result is cast to this
     * type.
     */
    public static FragmentKdpPurchaseHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKdpPurchaseHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentKdpPurchaseHistoryBinding)bind(component, view, R.layout.fragment_kdp_purchase_history);
    }
}
