/*
 * Binding type for the fragment_register_interest_al layout, holding a confirm OneAppButton, an
 * interest RecyclerView, and title and content TextViews. It carries four bindable values: a
 * button theme, a bundle, a screen theme and a view model. Each has a getter here and an abstract
 * setter that a subclass implements. Every static inflate and bind overload resolves to that
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle;
import com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme;
import com.valmera.projectsea.loginregister.al.registerform.interest.viewmodel.RegisterInterestALViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentRegisterInterestAlBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, in the same order as its
     * parameters, so a subclass must pass the views positionally in that order.
     */
    @NonNull
    public final OneAppButton btnConfirm;
    @NonNull
    public final RecyclerView rvInterest;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each bindable field starts null and is returned unchanged by its getter; only the subclass
     * setters assign these fields.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected RegisterInterestBundle mBundle;
    @Bindable
    protected RegisterInterestTheme mThemeModel;
    @Bindable
    protected RegisterInterestALViewModel mVm;

    public FragmentRegisterInterestAlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppButton btnConfirm, RecyclerView rvInterest, TextView tvContent,
        TextView tvTitle) {
        // The component, the root and the local field count go straight to ViewDataBinding before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.rvInterest = rvInterest;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The setters are abstract, so only an implementing subclass decides whether and how a new
     * value refreshes the views.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setThemeModel(@Nullable RegisterInterestTheme themeModel);

    public abstract void setBundle(@Nullable RegisterInterestBundle bundle);

    @Nullable
    public RegisterInterestBundle getBundle() {
        return mBundle;
    }

    @Nullable
    public RegisterInterestTheme getThemeModel() {
        return mThemeModel;
    }

    public abstract void setVm(@Nullable RegisterInterestALViewModel vm);

    @Nullable
    public RegisterInterestALViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRegisterInterestAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterInterestAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterInterestAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterInterestAlBinding>inflateInternal(inflater, R.layout.fragment_register_interest_al, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterInterestAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false: the root view is returned detached, and the caller
        // must add it.
        return ViewDataBinding.<FragmentRegisterInterestAlBinding>inflateInternal(inflater, R.layout.fragment_register_interest_al, null, false, component);
    }

    public static FragmentRegisterInterestAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterInterestAlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view's layout is fragment_register_interest_al, the id
        // passed to ViewDataBinding.bind.
        return (FragmentRegisterInterestAlBinding)bind(component, view, R.layout.fragment_register_interest_al);
    }
}
