/*
 * Declares the binding type for one landing-list item layout: it holds four views (two texts, an
 * arrow image and a container) and four bindable variables. Each variable has a concrete getter
 * and an abstract setter, so a subclass decides how a new value reaches the views. The static
 * inflate and bind methods create or attach an instance for the
 * R.layout.view_al_oneclick_application_landing_item layout through DataBindingUtil.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingTheme;
import com.valmera.projectsea.buyer.al.oneclickapplication.model.OneClickApplicationType;

public abstract class ViewAlOneclickApplicationLandingItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ConstraintLayout lyCheckBx;

    @NonNull
    public final TextView title;

    /**
     * The four bindable fields are written only by the subclass setters; the getters below return
     * them unchanged, so each is null until its setter is called.
     */
    @Bindable
    protected Boolean mIsSelected;

    @Bindable
    protected OneClickApplicationLandingTheme mItemTheme;

    @Bindable
    protected View.OnClickListener mOnClick;

    @Bindable
    protected OneClickApplicationType mType;

    /**
     * The views come in from the caller already found, and _localFieldCount is handed to the base
     * class unchanged.
     */
    public ViewAlOneclickApplicationLandingItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView desc, ImageView ivArrow,
            ConstraintLayout lyCheckBx, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.ivArrow = ivArrow;
        this.lyCheckBx = lyCheckBx;
        this.title = title;
    }

    /**
     * Abstract so that the implementing class can mark the value dirty and schedule a rebind, as
     * well as store it.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setItemTheme(@Nullable OneClickApplicationLandingTheme itemTheme);

    @Nullable
    public OneClickApplicationLandingTheme getItemTheme() {
        return mItemTheme;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setType(@Nullable OneClickApplicationType type);

    @Nullable
    public OneClickApplicationType getType() {
        return mType;
    }

    /**
     * These overloads without a component pass DataBindingUtil's default component to the
     * deprecated overloads below.
     */
    @NonNull
    public static ViewAlOneclickApplicationLandingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlOneclickApplicationLandingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed item layout and returns its binding; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<ViewAlOneclickApplicationLandingItemBinding>inflateInternal(inflater, R.layout.view_al_oneclick_application_landing_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlOneclickApplicationLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlOneclickApplicationLandingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<ViewAlOneclickApplicationLandingItemBinding>inflateInternal(inflater, R.layout.view_al_oneclick_application_landing_item, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated, which must come from this item layout for the
     * cast below to succeed.
     */
    public static ViewAlOneclickApplicationLandingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlOneclickApplicationLandingItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewAlOneclickApplicationLandingItemBinding)bind(component, view, R.layout.view_al_oneclick_application_landing_item);
    }
}
