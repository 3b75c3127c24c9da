/*
 * Declares the binding for the pairing FAQ layout, which holds a single WebView and no bindable
 * variables. The static inflate and bind factories all target
 * R.layout.fragment_al_artislock_pairing_faq and pass the default binding component when the
 * caller gives none. The concrete subclass fills in the rebind logic.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;

public abstract class FragmentAlArtislockPairingFaqBinding extends ViewDataBinding {
    @NonNull
    public final WebView wvFaq;

    /**
     * Keeps the WebView located by the subclass; the base constructor records the root and the
     * tracked field count.
     */
    public FragmentAlArtislockPairingFaqBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView wvFaq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvFaq = wvFaq;
    }

    /**
     * Inflates into an optional parent; attachToRoot decides whether the root view is added to
     * that parent.
     */
    @NonNull
    public static FragmentAlArtislockPairingFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlArtislockPairingFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockPairingFaqBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_faq, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlArtislockPairingFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, using the given component.
     */
    @NonNull
    @Deprecated
    public static FragmentAlArtislockPairingFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockPairingFaqBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_faq, null, false, component);
    }

    /**
     * Binds a view tree of this layout that already exists, rather than inflating a new one.
     */
    public static FragmentAlArtislockPairingFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlArtislockPairingFaqBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAlArtislockPairingFaqBinding) ViewDataBinding.bind(component, view, R.layout.fragment_al_artislock_pairing_faq);
    }
}
