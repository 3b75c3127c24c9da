/*
 * Base type for the checkout payment group layout: it holds the four views that code reaches by
 * id, the two bindable variables, and the ways to get an instance. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the view_al_eshop_checkout_payment_group
 * layout, and overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The setters are abstract, so a subclass decides which views each variable change refreshes.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

public abstract class ViewAlEshopCheckoutPaymentGroupBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Backing field for getOtherPaymentButtonThemeModel, assigned by the subclass setter.
     */
    @androidx.databinding.Bindable
    protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mOtherPaymentButtonThemeModel;
    /**
     * Payment view model read by the layout; null until setPaymentVM is called.
     */
    @androidx.databinding.Bindable
    protected com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel mPaymentVM;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerPayButton;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView googlePayButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout googlePayButtonContainer;
    @androidx.annotation.NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton otherPaymentButton;

    /**
     * _localFieldCount is the number of observable slots the subclass uses and goes straight to
     * ViewDataBinding.
     */
    public ViewAlEshopCheckoutPaymentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerPayButton
        , androidx.cardview.widget.CardView googlePayButton
        , android.widget.FrameLayout googlePayButtonContainer
        , com.valmera.projectsea.base.ui.button.OneAppButton otherPaymentButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerPayButton = containerPayButton;
        this.googlePayButton = googlePayButton;
        this.googlePayButtonContainer = googlePayButtonContainer;
        this.otherPaymentButton = otherPaymentButton;
    }

    @androidx.annotation.NonNull
    public static com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so any adapters registered through
        // DataBindingUtil.setDefaultComponent apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getOtherPaymentButtonThemeModel() {
        return mOtherPaymentButtonThemeModel;
    }

    @androidx.annotation.Nullable
    public com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel getPaymentVM() {
        return mPaymentVM;
    }

    public abstract void setOtherPaymentButtonThemeModel(@androidx.annotation.Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel OtherPaymentButtonThemeModel);

    public abstract void setPaymentVM(@androidx.annotation.Nullable com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel PaymentVM);

    @Deprecated
    @androidx.annotation.NonNull
    public static com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates from this layout id and casts the returned binding to this class.
        return (com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.al_eshop.R.layout.view_al_eshop_checkout_payment_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the overload above but with a null parent and attachToRoot false.
        return (com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.al_eshop.R.layout.view_al_eshop_checkout_payment_group, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The plugin component holding binding adapters and other utility
     *                         methods.
     */
    @Deprecated
    public static com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build; the view is expected to come
        // from this layout.
        return (com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding)bind(bindingComponent, view, com.valmera.projectsea.al_eshop.R.layout.view_al_eshop_checkout_payment_group);
    }
}
