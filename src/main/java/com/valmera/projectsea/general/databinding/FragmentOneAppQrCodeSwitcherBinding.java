/*
 * Declares the typed binding for the fragment_one_app_qr_code_switcher layout, exposing four of
 * its views and static factories to inflate or bind it. It declares no bindable variables, so
 * callers only read the views.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.general.R;

public abstract class FragmentOneAppQrCodeSwitcherBinding extends ViewDataBinding {

    /**
     * Each view is fixed in the constructor from the subclass's resolved slots and stays the same
     * object for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageFilterView ivCloseBg;

    @NonNull
    public final View vClickArea;

    @NonNull
    public final ViewPager2 vp2;

    /**
     * The subclass passes 0 as the local field count because nothing in this layout is observed.
     */
    public FragmentOneAppQrCodeSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivClose, ImageFilterView ivCloseBg, View vClickArea,
                                               ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCloseBg = ivCloseBg;
        this.vClickArea = vClickArea;
        this.vp2 = vp2;
    }

    /**
     * attachToRoot follows LayoutInflater rules; the default binding component is used.
     */
    @NonNull
    public static FragmentOneAppQrCodeSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneAppQrCodeSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneAppQrCodeSwitcherBinding>inflateInternal(inflater, R.layout.fragment_one_app_qr_code_switcher, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentOneAppQrCodeSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneAppQrCodeSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneAppQrCodeSwitcherBinding>inflateInternal(inflater, R.layout.fragment_one_app_qr_code_switcher, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout; the cast assumes the library returned this
     * binding type.
     */
    public static FragmentOneAppQrCodeSwitcherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneAppQrCodeSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneAppQrCodeSwitcherBinding) bind(component, view, R.layout.fragment_one_app_qr_code_switcher);
    }
}
