/*
 * Declares the binding for the custom key name layout. It holds the Next button, the key name edit
 * text and two text views. It also holds three bindable fields: a button theme, an edit text theme
 * and the view model. The setters are abstract, so a subclass decides how a new value is stored
 * and rebound, and each getter returns its stored field. Static factories inflate the layout or
 * bind an existing view, and the short overloads fill in DataBindingUtil's default component.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingCustomKeyNameViewModel;

public abstract class FragmentAlArtislockPairingCustomKeyNameBinding extends ViewDataBinding {

    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnNext;
    @NonNull
    public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtKeyName;
    @NonNull
    public final android.widget.TextView tvArtisLockCustomKeyNameMessage;
    @NonNull
    public final android.widget.TextView tvArtisLockCustomKeyNameTitle;
    @Bindable
    protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel mEditTextThemeModel;
    @Bindable
    protected ALArtisLockPairingCustomKeyNameViewModel mVm;

    /**
     * The four view arguments are children resolved from the layout, kept in final fields so
     * callers reach them without findViewById.
     */
    public FragmentAlArtislockPairingCustomKeyNameBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , com.valmera.projectsea.base.ui.button.OneAppButton btnNext
        , com.valmera.projectsea.base.ui.edittext.OneAppEditText edtKeyName
        , android.widget.TextView tvArtisLockCustomKeyNameMessage
        , android.widget.TextView tvArtisLockCustomKeyNameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtKeyName = edtKeyName;
        this.tvArtisLockCustomKeyNameMessage = tvArtisLockCustomKeyNameMessage;
        this.tvArtisLockCustomKeyNameTitle = tvArtisLockCustomKeyNameTitle;
    }

    @NonNull
    public static FragmentAlArtislockPairingCustomKeyNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlArtislockPairingCustomKeyNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlArtislockPairingCustomKeyNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlArtislockPairingCustomKeyNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates fragment_al_artislock_pairing_custom_key_name; with attachToRoot true the new
        // root is also added to the given parent.
        return androidx.databinding.ViewDataBinding.<FragmentAlArtislockPairingCustomKeyNameBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_custom_key_name, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAlArtislockPairingCustomKeyNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAlArtislockPairingCustomKeyNameBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_custom_key_name, null, false, component);
    }
    @Deprecated
    public static FragmentAlArtislockPairingCustomKeyNameBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (FragmentAlArtislockPairingCustomKeyNameBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_custom_key_name);
    }

    /**
     * getBtnThemeModel returns mBtnThemeModel, so a value set here shows through the getter only
     * if the subclass writes that field.
     */
    public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }
    public abstract void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }
    public abstract void setVm(@Nullable ALArtisLockPairingCustomKeyNameViewModel Vm);
    /**
     * Returns null until a view model has been stored.
     */
    @Nullable
    public ALArtisLockPairingCustomKeyNameViewModel getVm() {
        return mVm;
    }
}
