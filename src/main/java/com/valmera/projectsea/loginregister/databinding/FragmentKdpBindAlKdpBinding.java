/*
 * Binds the fragment_kdp_bind_al_kdp layout. It keeps seven child views (a button, a scroll view,
 * four edit texts and a heading text) and three bindable values: the button theme, the edit text
 * theme and a KDPBindALKDPViewModel. Getters return those values, and setters are left to an
 * implementing class. The static factories inflate or attach the layout with the default component
 * or a given one, then cast the result to this type.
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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp.KDPBindALKDPViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentKdpBindAlKdpBinding extends ViewDataBinding {

    @NonNull
    public final OneAppButton btnAgreeBind;

    @NonNull
    public final NestedScrollView svList;

    /**
     * The four OneAppEditText fields are distinct views from the layout. Being final, each is set
     * once in the constructor and never reassigned.
     */
    @NonNull
    public final OneAppEditText tvEmail;

    @NonNull
    public final OneAppEditText tvFirstName;

    @NonNull
    public final OneAppEditText tvKdpNum;

    @NonNull
    public final OneAppEditText tvLastName;

    @NonNull
    public final TextView tvTopic;

    /**
     * Bindable values start null, and getters return whatever the setter last stored, including
     * null.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;

    @Bindable
    protected KDPBindALKDPViewModel mModel;

    /**
     * Views are assigned by position, so the argument order must match the implementing
     * constructor. Swapping two OneAppEditText arguments would still compile but would bind the
     * wrong fields.
     */
    public FragmentKdpBindAlKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppButton btnAgreeBind, NestedScrollView svList, OneAppEditText tvEmail, OneAppEditText tvFirstName,
        OneAppEditText tvKdpNum, OneAppEditText tvLastName, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgreeBind = btnAgreeBind;
        this.svList = svList;
        this.tvEmail = tvEmail;
        this.tvFirstName = tvFirstName;
        this.tvKdpNum = tvKdpNum;
        this.tvLastName = tvLastName;
        this.tvTopic = tvTopic;
    }

    /**
     * Abstract setters: an implementing binding decides which views each value updates and when.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

    public abstract void setModel(@Nullable KDPBindALKDPViewModel model);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    @Nullable
    public KDPBindALKDPViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentKdpBindAlKdpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKdpBindAlKdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view that was already inflated from fragment_kdp_bind_al_kdp.
     */
    public static FragmentKdpBindAlKdpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKdpBindAlKdpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding for this layout id. The cast succeeds only when the layout resolves to
        // this class.
        return (FragmentKdpBindAlKdpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kdp_bind_al_kdp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentKdpBindAlKdpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentKdpBindAlKdpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kdp_bind_al_kdp, null, false, component);
    }

    @Deprecated
    public static FragmentKdpBindAlKdpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKdpBindAlKdpBinding)bind(component, view, R.layout.fragment_kdp_bind_al_kdp);
    }
}
