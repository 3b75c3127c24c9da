/*
 * Declares the binding surface for the pending-result layout. It exposes four views and two
 * bindable variables, model and theme, whose setters a subclass must implement. The static inflate
 * and bind methods all resolve to the fragment_edit_pending_al layout through ViewDataBinding,
 * either by inflating it or by binding an existing view. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.valmera.projectsea.membership.databinding;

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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.fail.viewmodel.EditPendingALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

public abstract class FragmentEditPendingAlBinding extends ViewDataBinding {

    @NonNull
    public final OneAppButton btnDone;
    @NonNull
    public final ImageView tvIcon;
    @NonNull
    public final TextView tvSuccessDesc;
    @NonNull
    public final TextView tvSuccessTitle;
    /**
     * Holds the view model. Only the subclass's setModel writes it, and getModel returns it
     * unchanged.
     */
    @Bindable
    protected EditPendingALViewModel mModel;
    @Bindable
    protected PersonalInfoThemeModel mTheme;

    /**
     * The local field count is handed to the base class to size its observer slots. The four views
     * arrive already located by the subclass.
     */
    public FragmentEditPendingAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           OneAppButton btnDone, ImageView tvIcon, TextView tvSuccessDesc, TextView tvSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.tvIcon = tvIcon;
        this.tvSuccessDesc = tvSuccessDesc;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    public abstract void setModel(@Nullable EditPendingALViewModel model);

    @Nullable
    public EditPendingALViewModel getModel() {
        return mModel;
    }

    public abstract void setTheme(@Nullable PersonalInfoThemeModel theme);

    @Nullable
    public PersonalInfoThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static FragmentEditPendingAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the default component, so callers do not pass one. attachToRoot follows the usual
        // LayoutInflater meaning for the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditPendingAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {

        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (FragmentEditPendingAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_pending_al, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditPendingAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditPendingAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return (FragmentEditPendingAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_pending_al, null, false, component);
    }

    public static FragmentEditPendingAlBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_edit_pending_al inflation, because
        // ViewDataBinding.bind looks up the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPendingAlBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditPendingAlBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edit_pending_al);
    }
}
