/*
 * Declares the view fields and bindable inputs of the mortgage promotion list layout, plus the
 * static entry points that inflate or bind it. Callers get an instance from inflate or bind, which
 * return the concrete binding for
 * R.layout.fragment_al_buyer_purchase_tracking_mortgage_promotion_list, then supply models through
 * the abstract setters. Each getter returns its protected field, which holds whatever the subclass
 * setter last stored, or null before any set. The six view references are fixed at construction
 * and never reassigned.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.viewmodel.ALBuyerPurchaseTrackingPromotionListViewModel;

public abstract class FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding extends ViewDataBinding {

    /**
     * The view references are final and filled once by the constructor from views the subclass has
     * already looked up and cast.
     */
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final ImageView ivEmptyList;

    @NonNull
    public final RecyclerView rvMortgagePromotionList;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final OneAppLoadingView vLoading;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected ALBuyerPurchaseTrackingPromotionListViewModel mVm;

    /**
     * The subclass supplies _localFieldCount, which sizes the base class's table of observed
     * fields, and the views already cast from its bindings array.
     */
    public FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, Group groupEmpty, ImageView ivEmptyList,
        RecyclerView rvMortgagePromotionList, TextView tvEmptyMessage,
        OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.groupEmpty = groupEmpty;
        this.ivEmptyList = ivEmptyList;
        this.rvMortgagePromotionList = rvMortgagePromotionList;
        this.tvEmptyMessage = tvEmptyMessage;
        this.vLoading = vLoading;
    }

    /**
     * Left abstract so the implementation can mark its own dirty bit and request a rebind when the
     * model changes.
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

    public abstract void setVm(@Nullable ALBuyerPurchaseTrackingPromotionListViewModel vm);
    @Nullable
    public ALBuyerPurchaseTrackingPromotionListViewModel getVm() {
        return mVm;
    }

    /**
     * Uses whatever default DataBindingComponent was set through DataBindingUtil, which may be
     * null.
     */
    @NonNull
    public static FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the view is not attached and the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, passing the
        // given component to that binding.
        return ViewDataBinding.<FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_purchase_tracking_mortgage_promotion_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the variant above, with a null parent and no attachment.
        return ViewDataBinding.<FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_purchase_tracking_mortgage_promotion_list, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding)bind(component, view, R.layout.fragment_al_buyer_purchase_tracking_mortgage_promotion_list);
    }
}
