/*
 * Declares the typed view binding for the verification-success layout: it holds non-null
 * references to the layout's seven views, including a nested binding for an included purchase-item
 * layout, plus six nullable bindable variables. Callers create an instance through the static
 * inflate or bind methods, which resolve the layout resource and hand the result back as this
 * type. Once created, callers push data only through the abstract setters, which a concrete
 * subclass implements to mark state dirty and schedule a rebind. The getters only return whatever
 * was last set.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle;
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessViewModel;

public abstract class FragmentAlBuyerVerifiationSuccessBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton actionButton;

    @NonNull
    public final ImageView ivTick;

    /**
     * A binding for an included layout rather than a plain view, so the purchase item is populated
     * through this binding's own setters.
     */
    @NonNull
    public final ViewAlBuyerPurchaseItemBinding propertyItem;

    @NonNull
    public final TextView tvReminder;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Each bindable field is written only by the subclass setter of the same name and stays null
     * until that setter runs, so every getter below can return null.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected ALBuyerVerificationSuccessBundle mBundle;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected ALBuyerVerificationSuccessViewModel mVm;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy by the subclass.
     * _localFieldCount is the number of observable slots the subclass watches for change
     * callbacks.
     */
    public FragmentAlBuyerVerifiationSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppActionBar actionBar, OneAppButton actionButton,
            ImageView ivTick, ViewAlBuyerPurchaseItemBinding propertyItem, TextView tvReminder,
            TextView tvTitle, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionButton = actionButton;
        this.ivTick = ivTick;
        this.propertyItem = propertyItem;
        this.tvReminder = tvReminder;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
    }

    /**
     * Abstract so that the implementation can record which value changed before the next binding
     * pass; writing the field directly would skip that pass.
     */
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

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setBundle(@Nullable ALBuyerVerificationSuccessBundle bundle);

    @Nullable
    public ALBuyerVerificationSuccessBundle getBundle() {
        return mBundle;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable ALBuyerVerificationSuccessViewModel vm);

    @Nullable
    public ALBuyerVerificationSuccessViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAlBuyerVerifiationSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so callers who do not use a custom
        // component can ignore that parameter.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlBuyerVerifiationSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated with a null root and not attached, so its root
        // layout params are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerVerifiationSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerVerifiationSuccessBinding>inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verifiation_success, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerVerifiationSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding for its root,
        // typed through the generic argument.
        return ViewDataBinding.<FragmentAlBuyerVerifiationSuccessBinding>inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verifiation_success, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one, again using the default
     * component.
     */
    public static FragmentAlBuyerVerifiationSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlBuyerVerifiationSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base lookup is keyed by this layout's resource id and its result is cast to this
        // type, so the view passed in must be the root of this same layout.
        return (FragmentAlBuyerVerifiationSuccessBinding)bind(component, view, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verifiation_success);
    }
}
