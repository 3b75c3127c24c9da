/*
 * Declares the binding type for the redeemable gift detail layout. It holds typed references to
 * ten views and five bindable variables: action bar display and theme models, a button theme, a
 * loading model and the detail view model. The constructor stores the views it receives, and the
 * getters return whatever the abstract setters last stored in the protected fields. The static
 * inflate and bind methods create or attach a binding for R.layout.fragment_redeemable_gift_detail
 * through ViewDataBinding and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.viewmodel.RedeemableGiftDetailViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

/**
 * The setters are abstract, so a subclass decides how a new value is stored and when views
 * refresh.
 */
public abstract class FragmentRedeemableGiftDetailBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton btnSelect;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final NestedScrollView svList;
    @NonNull
    public final TextView textViewCouponTerms;
    @NonNull
    public final TextView tvDescName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final OneAppLoadingView vLoading;
    @NonNull
    public final WebView webViewCouponTerms;
    @NonNull
    public final WebView wvDesc;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected RedeemableGiftDetailViewModel mVm;

    /**
     * Views arrive already resolved, and localFieldCount is handed to ViewDataBinding unchanged.
     * Each view is stored exactly as received, with no null check beyond the annotations.
     */
    public FragmentRedeemableGiftDetailBinding(@Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull OneAppActionBar actionBar,
            @NonNull OneAppButton btnSelect,
            @NonNull ImageView ivImage,
            @NonNull NestedScrollView svList,
            @NonNull TextView textViewCouponTerms,
            @NonNull TextView tvDescName,
            @NonNull TextView tvTitle,
            @NonNull OneAppLoadingView vLoading,
            @NonNull WebView webViewCouponTerms,
            @NonNull WebView wvDesc) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.btnSelect = btnSelect;
        this.ivImage = ivImage;
        this.svList = svList;
        this.textViewCouponTerms = textViewCouponTerms;
        this.tvDescName = tvDescName;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
        this.webViewCouponTerms = webViewCouponTerms;
        this.wvDesc = wvDesc;
    }

    /**
     * Each setter declares a null value as allowed. The matching getter returns the stored field,
     * which is null before any call.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel _actionbarModel);
    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel _actionbarThemeModel);
    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel _btnThemeModel);
    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel _loadingModel);
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    /**
     * Carries the view model for this screen.
     */
    public abstract void setVm(@Nullable RedeemableGiftDetailViewModel _vm);
    @Nullable
    public RedeemableGiftDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRedeemableGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRedeemableGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its resource id. The cast assumes that layout
        // produces a binding of this type.
        return (FragmentRedeemableGiftDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeemable_gift_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedeemableGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRedeemableGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRedeemableGiftDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeemable_gift_detail, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static FragmentRedeemableGiftDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRedeemableGiftDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is checked against this layout's id, and the result is cast to this
        // type.
        return (FragmentRedeemableGiftDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_redeemable_gift_detail);
    }

}
