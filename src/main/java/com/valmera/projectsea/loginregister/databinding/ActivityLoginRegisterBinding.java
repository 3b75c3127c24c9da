/*
 * Binds the activity_login_register layout. It holds the action bar and fragment container views
 * and five bindable values: the action bar display and theme models, the loading GIF display model
 * and theme, and the LoginRegisterViewModel. ActivityLoginRegisterBindingImpl implements the five
 * setters, and each one stores its value and schedules a binding pass. The static factories
 * inflate or attach the layout with the default component or a given one.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme;
import com.valmera.projectsea.loginregister.LoginRegisterViewModel;
import com.valmera.projectsea.loginregister.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {

    @NonNull
    public final OneAppTextBtnActionBar actionBar;

    /**
     * Reached by id rather than by binding tag, and no binding pass writes to it.
     */
    @NonNull
    public final FragmentContainerView fcContainer;

    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingGifDisplayModel mLoadingGifModel;

    /**
     * Source of the LiveData that decides whether the loading GIF view is shown. Replacing it
     * changes which LiveData is observed.
     */
    @Bindable
    protected LoginRegisterViewModel mVm;

    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppLoadingGifTheme mLoadingGifTheme;

    /**
     * Child views are passed in already found, and the constructor stores them without checking
     * for null.
     */
    public ActivityLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppTextBtnActionBar actionBar, FragmentContainerView fcContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fcContainer = fcContainer;
    }

    /**
     * The five setters are abstract. Each implementation stores the value, marks its own dirty bit
     * and requests a rebind, so views update on the next pass rather than at once.
     */
    public abstract void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

    public abstract void setLoadingGifModel(@Nullable OneAppLoadingGifDisplayModel loadingGifModel);

    public abstract void setVm(@Nullable LoginRegisterViewModel vm);

    public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

    public abstract void setLoadingGifTheme(@Nullable OneAppLoadingGifTheme loadingGifTheme);

    /**
     * Getters return the last value set, or null before its setter runs.
     */
    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Nullable
    public OneAppLoadingGifDisplayModel getLoadingGifModel() {
        return mLoadingGifModel;
    }

    @Nullable
    public LoginRegisterViewModel getVm() {
        return mVm;
    }

    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @Nullable
    public OneAppLoadingGifTheme getLoadingGifTheme() {
        return mLoadingGifTheme;
    }

    /**
     * These shorthand overloads pass DataBindingUtil.getDefaultComponent() to the deprecated forms
     * below.
     */
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view tree that was already inflated from activity_login_register.
     */
    public static ActivityLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login_register, attaching it to root when asked, and casts the binding
        // created for that layout.
        return (ActivityLoginRegisterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_login_register, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityLoginRegisterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_login_register, null, false, component);
    }

    @Deprecated
    public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
    }
}
