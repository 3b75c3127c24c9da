/*
 * Declares the views and bindable inputs for a register-tier layout. The views are a continue
 * button, a topic text, a scroll container and three cards of the same card binding type. The
 * inputs are a view model, a theme, an entry point and three click listeners. Getters return the
 * stored fields, while the setters are abstract, so a subclass decides how each new value reaches
 * the views. All static inflate and bind helpers resolve to the fragment_register_tier_al layout,
 * and the short forms supply DataBindingUtil's default component.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALThemeModel;
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALViewModel;

public abstract class FragmentRegisterTierAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnContinue;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final ViewRegisterTierCardAlBinding vCircle;
    @NonNull
    public final ViewRegisterTierCardAlBinding vDiamond;
    @NonNull
    public final NestedScrollView vScroll;
    @NonNull
    public final ViewRegisterTierCardAlBinding vViva;
    /**
     * These fields are written only through the subclass setters, so each getter returns null
     * until its setter has run.
     */
    @Bindable
    protected RegisterTierALViewModel mModel;
    @Bindable
    protected RegisterTierALThemeModel mTheme;
    @Bindable
    protected RegisterTierEntryPoint mEntryPoint;
    @Bindable
    protected View.OnClickListener mOnClickViva;
    @Bindable
    protected View.OnClickListener mOnClickCircle;
    @Bindable
    protected View.OnClickListener mOnClickDiamond;
    /**
     * The subclass finds the views and passes them in. _localFieldCount is handed to
     * ViewDataBinding as the number of observed-field slots.
     */
    public FragmentRegisterTierAlBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppButton btnContinue, TextView tvTopic,
            ViewRegisterTierCardAlBinding vCircle, ViewRegisterTierCardAlBinding vDiamond,
            NestedScrollView vScroll, ViewRegisterTierCardAlBinding vViva) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.tvTopic = tvTopic;
        this.vCircle = vCircle;
        this.vDiamond = vDiamond;
        this.vScroll = vScroll;
        this.vViva = vViva;
    }

    @Nullable
    public RegisterTierALViewModel getModel() {
        return mModel;
    }

    /**
     * Abstract, so how a new model is applied and whether it triggers a rebind is up to the
     * subclass.
     */
    public abstract void setModel(@Nullable RegisterTierALViewModel model);

    @Nullable
    public RegisterTierALThemeModel getTheme() {
        return mTheme;
    }

    public abstract void setTheme(@Nullable RegisterTierALThemeModel Theme);

    @Nullable
    public RegisterTierEntryPoint getEntryPoint() {
        return mEntryPoint;
    }

    public abstract void setEntryPoint(@Nullable RegisterTierEntryPoint EntryPoint);

    @Nullable
    public View.OnClickListener getOnClickViva() {
        return mOnClickViva;
    }

    public abstract void setOnClickViva(@Nullable View.OnClickListener OnClickViva);

    @Nullable
    public View.OnClickListener getOnClickCircle() {
        return mOnClickCircle;
    }

    public abstract void setOnClickCircle(@Nullable View.OnClickListener OnClickCircle);

    @Nullable
    public View.OnClickListener getOnClickDiamond() {
        return mOnClickDiamond;
    }

    public abstract void setOnClickDiamond(@Nullable View.OnClickListener OnClickDiamond);

    @NonNull
    public static FragmentRegisterTierAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterTierAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentRegisterTierAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterTierAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as parent, and attaches it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentRegisterTierAlBinding>inflateInternal(inflater, R.layout.fragment_register_tier_al, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterTierAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned root view is left detached.
        return ViewDataBinding.<FragmentRegisterTierAlBinding>inflateInternal(inflater, R.layout.fragment_register_tier_al, null, false, component);
    }

    @Deprecated
    public static FragmentRegisterTierAlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is looked up by this layout id, and the result is cast to this type.
        return (FragmentRegisterTierAlBinding)bind(component, view, R.layout.fragment_register_tier_al);
    }
}
