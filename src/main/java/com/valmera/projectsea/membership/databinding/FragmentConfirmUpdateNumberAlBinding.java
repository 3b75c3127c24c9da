/*
 * Declares the binding for the confirm-update-number layout. It holds the two buttons, the button
 * section, three text views and two click views as final fields, plus a bindable view-model
 * reference that a subclass applies to those views. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_confirm_update_number_al. They
 * use the default DataBindingComponent unless a component is passed in.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.viewmodel.ConfirmUpdateNumberALViewModel;

public abstract class FragmentConfirmUpdateNumberAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnCancel;

    @NonNull
    public final OneAppButton btnConfirm;

    @NonNull
    public final ConstraintLayout layoutButtonSection;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vClickCancel;

    @NonNull
    public final View vClickConfirm;

    /**
     * Written only through the subclass's setVm; getVm returns null until a view model has been
     * set.
     */
    @Bindable
    protected ConfirmUpdateNumberALViewModel mVm;

    /**
     * _localFieldCount sizes the parent's table of observed fields; the Impl in this package
     * passes 2, one for each button LiveData.
     */
    public FragmentConfirmUpdateNumberAlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppButton btnCancel, OneAppButton btnConfirm,
        ConstraintLayout layoutButtonSection, TextView tvDesc, TextView tvFooter,
        TextView tvTitle, View vClickCancel, View vClickConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.layoutButtonSection = layoutButtonSection;
        this.tvDesc = tvDesc;
        this.tvFooter = tvFooter;
        this.tvTitle = tvTitle;
        this.vClickCancel = vClickCancel;
        this.vClickConfirm = vClickConfirm;
    }

    @Nullable
    public ConfirmUpdateNumberALViewModel getVm() {
        return mVm;
    }

    /**
     * The Impl stores the model, marks the vm bit and schedules a rebind, so a caller only has to
     * set the model.
     */
    public abstract void setVm(@Nullable ConfirmUpdateNumberALViewModel vm);

    @NonNull
    public static FragmentConfirmUpdateNumberAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so any component registered through DataBindingUtil
        // is applied to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmUpdateNumberAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmUpdateNumberAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, and the cast holds because the layout id
        // given here maps to this binding type.
        return (FragmentConfirmUpdateNumberAlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_update_number_al, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmUpdateNumberAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere
        // and the caller must add it.
        return (FragmentConfirmUpdateNumberAlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_update_number_al, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the layout id tells the library which binding
     * class to build.
     */
    public static FragmentConfirmUpdateNumberAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmUpdateNumberAlBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentConfirmUpdateNumberAlBinding)bind(component, view, R.layout.fragment_confirm_update_number_al);
    }
}
