/*
 * Declares the view references and model slots for the text-button action bar layout, plus static
 * factories that inflate or bind that layout into a binding object. The constructor sets every
 * view field once. The two model fields are written only by subclass setters and read back through
 * the getters. The overloads that are not deprecated pass DataBindingUtil's default component on
 * to the deprecated ones, which do the actual inflate or bind.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;

/**
 * Abstract because setModel and setThemeModel are left to a subclass such as
 * ViewOneappTextBtnActionBarBindingImpl, which also runs the binding pass.
 */
public abstract class ViewOneappTextBtnActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonBack;
    @NonNull
    public final ConstraintLayout buttonRight;
    @NonNull
    public final ImageView ivIcon24x24;
    @NonNull
    public final ImageView ivIcon40x40;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle24x24;
    @NonNull
    public final TextView tvTitle40x40;
    @NonNull
    public final View vSpace24x24;
    @NonNull
    public final View vSpace40x40;
    /**
     * Protected so that subclass setters can assign them. The getters return the last value set,
     * possibly null, even before the views have been rebound.
     */
    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mModel;
    @Bindable
    protected OneAppTextBtnActionBarThemeModel mThemeModel;

    /**
     * The views must arrive in exactly this parameter order, and _localFieldCount is handed
     * straight to ViewDataBinding.
     */
    public ViewOneappTextBtnActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout buttonBack, ConstraintLayout buttonRight, ImageView ivIcon24x24,
        ImageView ivIcon40x40, TextView tvRight, TextView tvTitle24x24, TextView tvTitle40x40,
        View vSpace24x24, View vSpace40x40) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonRight = buttonRight;
        this.ivIcon24x24 = ivIcon24x24;
        this.ivIcon40x40 = ivIcon40x40;
        this.tvRight = tvRight;
        this.tvTitle24x24 = tvTitle24x24;
        this.tvTitle40x40 = tvTitle40x40;
        this.vSpace24x24 = vSpace24x24;
        this.vSpace40x40 = vSpace40x40;
    }

    /**
     * Subclasses must store the model and schedule a rebind; this class only keeps the field.
     */
    public abstract void setModel(@Nullable OneAppTextBtnActionBarDisplayModel Model);
    @Nullable
    public OneAppTextBtnActionBarDisplayModel getModel() {
        return mModel;
    }

    public abstract void setThemeModel(@Nullable OneAppTextBtnActionBarThemeModel ThemeModel);
    @Nullable
    public OneAppTextBtnActionBarThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * root and attachToRoot follow LayoutInflater's meaning: with a non-null root and true, the
     * inflated view is added to root.
     */
    @androidx.annotation.NonNull
    public static ViewOneappTextBtnActionBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewOneappTextBtnActionBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewOneappTextBtnActionBarBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewOneappTextBtnActionBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates R.layout.view_oneapp_text_btn_action_bar through inflateInternal with the given
        // component; the cast assumes the binding created for that layout is of this type.
        return ((ViewOneappTextBtnActionBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_text_btn_action_bar, root, attachToRoot, component));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewOneappTextBtnActionBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return ((ViewOneappTextBtnActionBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_text_btn_action_bar, null, false, component));
    }
    @Deprecated
    public static ViewOneappTextBtnActionBarBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Binds an existing view with the given component and casts the result to this type.
        return (ViewOneappTextBtnActionBarBinding)bind(component, view, R.layout.view_oneapp_text_btn_action_bar);
    }
}
