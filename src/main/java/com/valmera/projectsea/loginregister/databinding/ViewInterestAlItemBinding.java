/*
 * Declares the binding type for an interest list item layout, holding a background image, a title,
 * a gradient view and two bindable variables: the item and its theme. Static inflate and bind
 * methods build an instance for the view_interest_al_item layout; the shorter overloads supply the
 * default binding component. The setters are left to a subclass, and the getters return whatever
 * the last setter stored, or null before any set.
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

import com.valmera.projectsea.loginregister.al.registerform.interest.model.InterestItem;
import com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme;

public abstract class ViewInterestAlItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivBg;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View vGradient;

    @Bindable
    protected InterestItem mItem;

    @Bindable
    protected RegisterInterestTheme mThemeModel;

    public ViewInterestAlItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivBg
        , android.widget.TextView tvTitle
        , android.view.View vGradient
    ) {
        // _localFieldCount is the number of observable fields the concrete binding will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvTitle = tvTitle;
        this.vGradient = vGradient;
    }

    public abstract void setItem(@Nullable InterestItem item);
    @Nullable
    public InterestItem getItem() {
        return mItem;
    }
    public abstract void setThemeModel(@Nullable RegisterInterestTheme themeModel);
    @Nullable
    public RegisterInterestTheme getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewInterestAlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInterestAlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<ViewInterestAlItemBinding>inflateInternal(inflater, com.valmera.projectsea.loginregister.R.layout.view_interest_al_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewInterestAlItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInterestAlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is not added to any parent, and
        // layout params that a parent would supply are not applied.
        return ViewDataBinding.<ViewInterestAlItemBinding>inflateInternal(inflater, com.valmera.projectsea.loginregister.R.layout.view_interest_al_item, null, false, component);
    }
    public static ViewInterestAlItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewInterestAlItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only when the view's layout is
        // view_interest_al_item.
        return (ViewInterestAlItemBinding)bind(component, view, com.valmera.projectsea.loginregister.R.layout.view_interest_al_item);
    }
}
