/*
 * Declares the view references and the view model variable for the payment-method layout, and
 * leaves setVm to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and the default binding component
 * is used when none is given. The bind overloads return a binding for a view already inflated from
 * that layout.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.facilities.R;

public abstract class FragmentResidenceFacilitiesPaymentMethodAlBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel mVm;

    /**
     * Each view reference is final, so it is assigned once in the constructor and never changes
     * afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayByFps;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayWithKDollar;

    @NonNull
    public final android.widget.ImageView ivFps;
    @NonNull
    public final android.widget.ImageView ivKDollar;

    @NonNull
    public final android.widget.TextView tvFps;
    @NonNull
    public final android.widget.TextView tvPayLater;
    @NonNull
    public final android.widget.TextView tvPayWithKDollar;
    @NonNull
    public final android.widget.TextView tvPaymentMethodDesc;
    @NonNull
    public final android.widget.TextView tvPaymentMethodTitle;

    /**
     * The subclass passes in the views it has mapped; localFieldCount tells the base class how
     * many observable slots to allocate.
     */
    public FragmentResidenceFacilitiesPaymentMethodAlBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPayByFps
        , androidx.constraintlayout.widget.ConstraintLayout clPayWithKDollar
        , android.widget.ImageView ivFps
        , android.widget.ImageView ivKDollar
        , android.widget.TextView tvFps
        , android.widget.TextView tvPayLater
        , android.widget.TextView tvPayWithKDollar
        , android.widget.TextView tvPaymentMethodDesc
        , android.widget.TextView tvPaymentMethodTitle
    ) {
        // The base constructor must run before the view fields are assigned, as Java requires
        // super to come first.
        super(bindingComponent, root, localFieldCount);
        this.clPayByFps = clPayByFps;
        this.clPayWithKDollar = clPayWithKDollar;
        this.ivFps = ivFps;
        this.ivKDollar = ivKDollar;
        this.tvFps = tvFps;
        this.tvPayLater = tvPayLater;
        this.tvPayWithKDollar = tvPayWithKDollar;
        this.tvPaymentMethodDesc = tvPaymentMethodDesc;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    }

    /**
     * Implemented by the concrete binding; getVm returns whatever that implementation last stored
     * in mVm.
     */
    public abstract void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel Vm);

    /**
     * Returns null until setVm has stored a model.
     */
    @Nullable
    public com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel getVm() {
        return mVm;
    }


    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static FragmentResidenceFacilitiesPaymentMethodAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static FragmentResidenceFacilitiesPaymentMethodAlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component; the two-argument path below differs only in using
     * no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static FragmentResidenceFacilitiesPaymentMethodAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentResidenceFacilitiesPaymentMethodAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_payment_method_al, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentResidenceFacilitiesPaymentMethodAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentResidenceFacilitiesPaymentMethodAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_payment_method_al, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from this layout using the default component.
     */
    public static FragmentResidenceFacilitiesPaymentMethodAlBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
     */
    @Deprecated
    public static FragmentResidenceFacilitiesPaymentMethodAlBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentResidenceFacilitiesPaymentMethodAlBinding)bind(bindingComponent, view, R.layout.fragment_residence_facilities_payment_method_al);
    }
}
