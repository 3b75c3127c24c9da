/*
 * Declares the view-holding binding for the pairing-failed layout: a button, a guideline, an icon
 * and four text views, plus one bindable button theme model. Its static inflate and bind factories
 * resolve to R.layout.fragment_al_artislock_pairing_failed through ViewDataBinding, and they use
 * the default binding component when the caller passes none. The concrete subclass supplies
 * setBtnThemeModel, which stores the model in mBtnThemeModel and schedules a rebind.
 * getBtnThemeModel only reads that field back.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;

/**
 * Abstract so that the layout's concrete binding can implement setBtnThemeModel; callers normally
 * get instances from the static inflate or bind methods.
 */
public abstract class FragmentAlArtislockPairingFailedBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton actionButton;

    @NonNull
    public final Guideline guideline020;

    @NonNull
    public final ImageView ivPairingFailedIcon;

    @NonNull
    public final TextView tvBackToHome;

    @NonNull
    public final TextView tvFAQ;

    @NonNull
    public final TextView tvPairingFailedMessage;

    @NonNull
    public final TextView tvPairingFailedTitle;

    /**
     * Holds the last theme model passed to setBtnThemeModel; it is null until one is set, and null
     * is also accepted.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    /**
     * Receives views already located in the inflated hierarchy and keeps them in final fields;
     * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
     */
    public FragmentAlArtislockPairingFailedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppButton actionButton, Guideline guideline020,
            ImageView ivPairingFailedIcon, TextView tvBackToHome, TextView tvFAQ,
            TextView tvPairingFailedMessage, TextView tvPairingFailedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.guideline020 = guideline020;
        this.ivPairingFailedIcon = ivPairingFailedIcon;
        this.tvBackToHome = tvBackToHome;
        this.tvFAQ = tvFAQ;
        this.tvPairingFailedMessage = tvPairingFailedMessage;
        this.tvPairingFailedTitle = tvPairingFailedTitle;
    }

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    /**
     * Inflates the layout with the default component and attaches the result to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentAlArtislockPairingFailedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlArtislockPairingFailedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockPairingFailedBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_failed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlArtislockPairingFailedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlArtislockPairingFailedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockPairingFailedBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_failed, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentAlArtislockPairingFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlArtislockPairingFailedBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAlArtislockPairingFailedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_al_artislock_pairing_failed);
    }
}
