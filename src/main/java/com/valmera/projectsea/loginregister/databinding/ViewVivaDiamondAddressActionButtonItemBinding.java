/*
 * Declares the abstract binding for the action-button item layout. It holds the continue button
 * view and two bindable variables, the item and a click listener, and leaves their setters to a
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the view_viva_diamond_address_action_button_item layout. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so an object of
 * any other binding class would throw ClassCastException at the cast.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem;

/**
 * Base class for binding layouts.
 */
public abstract class ViewVivaDiamondAddressActionButtonItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Button view resolved from the layout. It is final, assigned once in the constructor and
     * never replaced.
     */
    @NonNull
    public final OneAppButton btnContinue;
    // variables
    @Bindable
    protected VivaDiamondAddressItem.ActionButton mItem;
    /**
     * Stored exactly as given, null included. getListener returns this field unchanged, and the
     * subclass decides when the value is pushed to the button.
     */
    @Bindable
    protected OneAppButtonDisplayModel.OneAppButtonClickListener mListener;

    /**
     * Passes the component, root and local field count straight to ViewDataBinding and keeps the
     * button the caller has already resolved.
     */
    public ViewVivaDiamondAddressActionButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            OneAppButton btnContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
    }

    /**
     * Abstract so the implementation can mark the item dirty and request a rebind as well as store
     * the value. getItem below only reads the field.
     */
    public abstract void setItem(@Nullable VivaDiamondAddressItem.ActionButton item);

    @Nullable
    public VivaDiamondAddressItem.ActionButton getItem() {
        return mItem;
    }

    public abstract void setListener(
            @Nullable OneAppButtonDisplayModel.OneAppButtonClickListener listener);

    @Nullable
    public OneAppButtonDisplayModel.OneAppButtonClickListener getListener() {
        return mListener;
    }

    /**
     * Fills in the default component and delegates to the four-argument overload, so root and
     * attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static ViewVivaDiamondAddressActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVivaDiamondAddressActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVivaDiamondAddressActionButtonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_viva_diamond_address_action_button_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: null and false are passed, so the returned root is not attached to
     * any view group.
     */
    @NonNull
    public static ViewVivaDiamondAddressActionButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVivaDiamondAddressActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        return (ViewVivaDiamondAddressActionButtonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_viva_diamond_address_action_button_item,
                null, false, component);
    }

    /**
     * Binds an existing view instead of inflating a new one, using the default component.
     */
    public static ViewVivaDiamondAddressActionButtonItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVivaDiamondAddressActionButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVivaDiamondAddressActionButtonItemBinding)bind(component, view, R.layout.view_viva_diamond_address_action_button_item);
    }
}
