/*
 * Declares the typed view and model holders for a rebate terms-and-conditions screen, along with
 * the static entry points that create them from layout fragment_al_buyer_rebate_tandc. The views
 * arrive once through the constructor and stay final. The five bindable models are written only by
 * setters that a subclass supplies, while the getters here just return the stored values. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which does the work.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.webview.CustomWebView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCTheme;
import com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCViewModel;

public abstract class FragmentAlBuyerRebateTandcBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnNext;

    @NonNull
    public final ImageView ivIAccept;

    @NonNull
    public final ConstraintLayout layoutConsent;

    @NonNull
    public final ConstraintLayout layoutConsentGroup;

    @NonNull
    public final ConstraintLayout layoutIAccept;

    @NonNull
    public final TextView tvConsentMsg;

    @NonNull
    public final View vLine;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final CustomWebView wvTnc;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected RebateTandCTheme mThemeModel;

    @Bindable
    protected RebateTandCViewModel mVm;

    public FragmentAlBuyerRebateTandcBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNext, ImageView ivIAccept,
        ConstraintLayout layoutConsent, ConstraintLayout layoutConsentGroup,
        ConstraintLayout layoutIAccept, TextView tvConsentMsg, View vLine, OneAppLoadingView vLoading,
        CustomWebView wvTnc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnNext = btnNext;
        this.ivIAccept = ivIAccept;
        this.layoutConsent = layoutConsent;
        this.layoutConsentGroup = layoutConsentGroup;
        this.layoutIAccept = layoutIAccept;
        this.tvConsentMsg = tvConsentMsg;
        this.vLine = vLine;
        this.vLoading = vLoading;
        this.wvTnc = wvTnc;
    }

    /**
     * The setters are abstract and only the getters are implemented here; each getter returns null
     * until its setter has run.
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

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setThemeModel(@Nullable RebateTandCTheme themeModel);

    @Nullable
    public RebateTandCTheme getThemeModel() {
        return mThemeModel;
    }

    public abstract void setVm(@Nullable RebateTandCViewModel vm);

    @Nullable
    public RebateTandCViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAlBuyerRebateTandcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload behave exactly like the four-argument
        // form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerRebateTandcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding, typed by the explicit
        // type argument; attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentAlBuyerRebateTandcBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_tandc, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlBuyerRebateTandcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerRebateTandcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the view is created unattached and gets no layout
        // params from a parent.
        return ViewDataBinding.<FragmentAlBuyerRebateTandcBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_tandc, null, false, component);
    }

    public static FragmentAlBuyerRebateTandcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlBuyerRebateTandcBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that the binding found for this view under the given layout id is of
        // this type.
        return (FragmentAlBuyerRebateTandcBinding)bind(component, view, R.layout.fragment_al_buyer_rebate_tandc);
    }
}
