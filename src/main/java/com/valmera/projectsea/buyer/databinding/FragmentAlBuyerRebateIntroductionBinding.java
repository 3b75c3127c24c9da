/*
 * Base binding for the rebate introduction layout. It holds six view references passed in by a
 * subclass constructor, plus five @Bindable variables. Only the getters for those variables are
 * implemented here, and their setters are left to the subclass. Static inflate and bind methods
 * build an instance for the fragment_al_buyer_rebate_introduction layout. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionTheme;
import com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionViewModel;

/**
 * The views are final and set once in the constructor, so a binding stays tied to the views it was
 * built with.
 */
public abstract class FragmentAlBuyerRebateIntroductionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnBottom;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    /**
     * Protected so the subclass setters can store values that these getters return; each may be
     * null.
     */
    @Bindable
    protected RebateIntroductionViewModel mModel;
    @Bindable
    protected RebateIntroductionTheme mTheme;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * _localFieldCount is passed to ViewDataBinding so it can hold that many observed fields. The
     * view arguments are stored in the order declared.
     */
    public FragmentAlBuyerRebateIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , com.valmera.projectsea.base.ui.button.OneAppButton btnBottom
        , android.widget.ImageView ivBanner
        , android.widget.TextView tvDetail
        , android.widget.TextView tvTitle
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnBottom = btnBottom;
        this.ivBanner = ivBanner;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
    }
    /**
     * Abstract so the subclass decides which dirty bits to set and how to schedule the rebind;
     * getModel only returns the stored value.
     */
    public abstract void setModel(@Nullable RebateIntroductionViewModel Model);
    @Nullable
    public RebateIntroductionViewModel getModel() {
        return mModel;
    }

    /**
     * Stores the theme object, which getTheme returns; it may be null.
     */
    public abstract void setTheme(@Nullable RebateIntroductionTheme Theme);
    @Nullable
    public RebateIntroductionTheme getTheme() {
        return mTheme;
    }

    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel);
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * The action-bar display and theme models are set separately, so each can change without the
     * other.
     */
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Each overload without a component forwards to the component form with DataBindingUtil's
     * default component.
     */
    @NonNull
    public static FragmentAlBuyerRebateIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlBuyerRebateIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlBuyerRebateIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout under root and attaches it only when
        // attachToRoot is true; the result is cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentAlBuyerRebateIntroductionBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_introduction, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAlBuyerRebateIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller adds the root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentAlBuyerRebateIntroductionBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_introduction, null, false, component);
    }
    /**
     * Binds an already inflated view, using the default component.
     */
    public static FragmentAlBuyerRebateIntroductionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlBuyerRebateIntroductionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binding is tied to the fixed layout id, and the result is cast to this type.
        return (FragmentAlBuyerRebateIntroductionBinding)bind(component, view, R.layout.fragment_al_buyer_rebate_introduction);
    }
}
