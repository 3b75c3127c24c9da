/*
 * Binds the success screen for redeeming free parking: it holds a ready reference to each view in
 * that layout and three bindable models, one for the action bar content, one for the action bar
 * theme and one for the button theme. Callers get an instance from inflate or bind, which create
 * or attach the layout and pick the concrete binding for it. They then pass the models through the
 * setters. The concrete subclass stores each model and pushes it to the views on the next binding
 * pass.
 */
package com.valmera.projectsea.one_parking.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentOneParkingRedeemFreeParkingSuccessBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and is filled once in the constructor, so it keeps pointing at the
     * same view for the life of the binding.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnOK;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glBgHeight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glBgWidth;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glMarginFromTopAndImage;
    @NonNull
    public final android.widget.ImageView ivCarBg;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivSuccessRedeemIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyOK;
    @NonNull
    public final android.widget.LinearLayout lyTitleDesc;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vShadow;
    /**
     * Written only by the subclass setters. Each getter returns the last value stored, which is
     * null until its setter runs.
     */
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;

    /**
     * The subclass locates the views first and passes them here positionally. Swapping two
     * arguments of the same type, such as the Guidelines or the TextViews, would compile but wire
     * the wrong view to the field. _localFieldCount is the number of observable slots the base
     * class tracks.
     */
    public FragmentOneParkingRedeemFreeParkingSuccessBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar, com.valmera.projectsea.base.ui.button.OneAppButton btnOK, androidx.constraintlayout.widget.Guideline glBgHeight, androidx.constraintlayout.widget.Guideline glBgWidth, androidx.constraintlayout.widget.Guideline glMarginFromTopAndImage, android.widget.ImageView ivCarBg, com.google.android.material.imageview.ShapeableImageView ivSuccessRedeemIcon, androidx.constraintlayout.widget.ConstraintLayout lyOK, android.widget.LinearLayout lyTitleDesc, android.widget.TextView tvDesc, android.widget.TextView tvTitle, android.view.View vShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnOK = btnOK;
        this.glBgHeight = glBgHeight;
        this.glBgWidth = glBgWidth;
        this.glMarginFromTopAndImage = glMarginFromTopAndImage;
        this.ivCarBg = ivCarBg;
        this.ivSuccessRedeemIcon = ivSuccessRedeemIcon;
        this.lyOK = lyOK;
        this.lyTitleDesc = lyTitleDesc;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vShadow = vShadow;
    }

    /**
     * Implementations store the model and mark it dirty. The action bar sees the new model only
     * after the next binding pass runs.
     */
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    /**
     * root supplies layout parameters for the inflated view. When attachToRoot is true the view is
     * also added to root. Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates this fragment's layout resource and returns the binding for it,
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentOneParkingRedeemFreeParkingSuccessBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_redeem_free_parking_success, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is inflated without layout parameters from a container and
     * is never attached to one.
     */
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOneParkingRedeemFreeParkingSuccessBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_redeem_free_parking_success, null, false, component);
    }

    /**
     * view must be the root of this same layout, otherwise the cast in the overload below fails or
     * nothing is bound.
     */
    public static FragmentOneParkingRedeemFreeParkingSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneParkingRedeemFreeParkingSuccessBinding bind(@NonNull android.view.View view,
            @Nullable java.lang.Object component) {
        // Resolves the binding through the base class by layout id and casts it to this type.
        return (FragmentOneParkingRedeemFreeParkingSuccessBinding)bind(component, view, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_redeem_free_parking_success);
    }
}
