/*
 * Declares the progress detail layout's views, including an included header binding, along with
 * its two bindable inputs and the static inflate and bind entry points for
 * R.layout.fragment_al_buyer_purchase_tracking_progress_detail. The implementation chosen at
 * inflation must define setLoadingModel and setVm, and the getters here return the fields those
 * setters write, or null before any set.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.viewmodel.ALBuyerPurchaseTrackingProgressDetailViewModel;

public abstract class FragmentAlBuyerPurchaseTrackingProgressDetailBinding extends ViewDataBinding {

    /**
     * Held as a binding object of its own rather than as a plain View, and declared non-null.
     */
    @NonNull
    public final ViewAlBuyerPropertyHeaderBinding layoutPropertyHeader;

    @NonNull
    public final RecyclerView rvPurchaseTrackingProgressList;

    @NonNull
    public final OneAppLoadingView vLoading;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected ALBuyerPurchaseTrackingProgressDetailViewModel mVm;

    /**
     * Stores the three references passed by the subclass constructor; _localFieldCount is passed
     * straight to the base class.
     */
    public FragmentAlBuyerPurchaseTrackingProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewAlBuyerPropertyHeaderBinding layoutPropertyHeader,
        RecyclerView rvPurchaseTrackingProgressList, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPropertyHeader = layoutPropertyHeader;
        this.rvPurchaseTrackingProgressList = rvPurchaseTrackingProgressList;
        this.vLoading = vLoading;
    }

    /**
     * Abstract so that the implementation can mark the change and schedule a rebind.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable ALBuyerPurchaseTrackingProgressDetailViewModel vm);
    @Nullable
    public ALBuyerPurchaseTrackingProgressDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAlBuyerPurchaseTrackingProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlBuyerPurchaseTrackingProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerPurchaseTrackingProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout id and returns the binding created for it.
        return ViewDataBinding.<FragmentAlBuyerPurchaseTrackingProgressDetailBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_purchase_tracking_progress_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerPurchaseTrackingProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerPurchaseTrackingProgressDetailBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_purchase_tracking_progress_detail, null, false, component);
    }

    public static FragmentAlBuyerPurchaseTrackingProgressDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlBuyerPurchaseTrackingProgressDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (FragmentAlBuyerPurchaseTrackingProgressDetailBinding)bind(component, view, R.layout.fragment_al_buyer_purchase_tracking_progress_detail);
    }
}
