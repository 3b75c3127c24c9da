/*
 * Declares the terms screen's binding for fragment_upload_spending_one_parking_term: four views
 * taken from the layout, and six bindable variables held in protected fields. Static inflate and
 * bind factories create an instance from a LayoutInflater or an existing view, using the default
 * DataBindingComponent unless one is passed. The setters are abstract and left to a subclass. The
 * getters return whatever was last stored in the matching field.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.term.viewmodel.UploadSpendingOneParkingTermViewModel;

public abstract class FragmentUploadSpendingOneParkingTermBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton continueButton;
    @NonNull
    public final OneAppLoadingView vLoading;
    @NonNull
    public final WebView webView;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppButtonDisplayModel mContinueButtonDisplayModel;
    @Bindable
    protected OneAppButtonThemeModel mContinueButtonTheme;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected UploadSpendingOneParkingTermViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its observer slots. The four views are
     * final and assigned only here.
     */
    public FragmentUploadSpendingOneParkingTermBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton continueButton, OneAppLoadingView vLoading, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.continueButton = continueButton;
        this.vLoading = vLoading;
        this.webView = webView;
    }

    @NonNull
    public static FragmentUploadSpendingOneParkingTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the returned root view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUploadSpendingOneParkingTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_term, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUploadSpendingOneParkingTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUploadSpendingOneParkingTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must add the root view itself,
        // and no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_term, null, false, component);
    }

    public static FragmentUploadSpendingOneParkingTermBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUploadSpendingOneParkingTermBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding to build for the view; the result is cast
        // to this type.
        return (FragmentUploadSpendingOneParkingTermBinding)bind(component, view, R.layout.fragment_upload_spending_one_parking_term);
    }

    /**
     * Each setter is abstract, so storing the value and triggering a rebind depend on the
     * subclass's implementation.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setContinueButtonDisplayModel(@Nullable OneAppButtonDisplayModel continueButtonDisplayModel);

    public abstract void setContinueButtonTheme(@Nullable OneAppButtonThemeModel continueButtonTheme);

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    public abstract void setViewModel(@Nullable UploadSpendingOneParkingTermViewModel viewModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        // Returns the stored field as is. It is null until the matching setter stores a value, and
        // the getter never causes a rebind.
        return this.mActionbarModel;
    }

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return this.mActionbarThemeModel;
    }

    @Nullable
    public OneAppButtonDisplayModel getContinueButtonDisplayModel() {
        return this.mContinueButtonDisplayModel;
    }

    @Nullable
    public OneAppButtonThemeModel getContinueButtonTheme() {
        return this.mContinueButtonTheme;
    }

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return this.mLoadingModel;
    }

    @Nullable
    public UploadSpendingOneParkingTermViewModel getViewModel() {
        // The view model is exposed the same way as the display and theme models: a plain read of
        // the last value stored in mViewModel.
        return this.mViewModel;
    }
}
