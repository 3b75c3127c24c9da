/*
 * Gives typed access to the views of the fragment_one_parking_pay_with_kdollar_success layout and
 * holds three nullable models that a subclass applies to those views. Callers get an instance
 * through bind for an already inflated view or through inflate for a new one. Both paths go
 * through the base ViewDataBinding helpers, which resolve the binding for this layout id. Each
 * model is set through an abstract setter, so the subclass decides how and when a change reaches
 * the action bar and OK button; the getters here only read back the stored field.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingPayWithKdollarSuccessBinding extends ViewDataBinding {

    @NonNull
    public final OneAppTextBtnActionBar actionBar;
    @NonNull
    public final OneAppButton btnOK;
    @NonNull
    public final Guideline glBgHeight;
    @NonNull
    public final Guideline glBgWidth;
    @NonNull
    public final Guideline glMarginFromTopAndImage;
    @NonNull
    public final ImageView ivCarBg;
    @NonNull
    public final ImageView ivIconSuccess;
    @NonNull
    public final ConstraintLayout lyOK;
    @NonNull
    public final TextView tvSuccessPaidDescription;
    @NonNull
    public final TextView tvSuccessPaidTitle;
    @NonNull
    public final View vShadow;
    /**
     * Read by the subclass when it rebinds. It stays null until setActionbarThemeModel is called,
     * and the getter returns that null as is.
     */
    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    /**
     * Stores each view exactly as the subclass passes it in, so the argument order the subclass
     * uses decides which view each final field names.
     */
    public FragmentOneParkingPayWithKdollarSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              OneAppTextBtnActionBar actionBar, OneAppButton btnOK, Guideline glBgHeight,
                                                              Guideline glBgWidth, Guideline glMarginFromTopAndImage, ImageView ivCarBg,
                                                              ImageView ivIconSuccess, ConstraintLayout lyOK, TextView tvSuccessPaidDescription,
                                                              TextView tvSuccessPaidTitle, View vShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnOK = btnOK;
        this.glBgHeight = glBgHeight;
        this.glBgWidth = glBgWidth;
        this.glMarginFromTopAndImage = glMarginFromTopAndImage;
        this.ivCarBg = ivCarBg;
        this.ivIconSuccess = ivIconSuccess;
        this.lyOK = lyOK;
        this.tvSuccessPaidDescription = tvSuccessPaidDescription;
        this.tvSuccessPaidTitle = tvSuccessPaidTitle;
        this.vShadow = vShadow;
    }

    /**
     * Binds a view that already holds this layout, using whatever default component
     * DataBindingUtil currently holds.
     */
    public static FragmentOneParkingPayWithKdollarSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneParkingPayWithKdollarSuccessBinding bind(@NonNull View view,
                                                                      @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, and the cast
        // relies on that id mapping to this class.
        return (FragmentOneParkingPayWithKdollarSuccessBinding) bind(component, view, R.layout.fragment_one_parking_pay_with_kdollar_success);
    }

    @NonNull
    public static FragmentOneParkingPayWithKdollarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root has no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneParkingPayWithKdollarSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are also added to root as well as being
        // reachable through this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingPayWithKdollarSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        return (FragmentOneParkingPayWithKdollarSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_parking_pay_with_kdollar_success,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingPayWithKdollarSuccessBinding inflate(@NonNull LayoutInflater
                                                                                 inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                         @Nullable Object component) {
        return (FragmentOneParkingPayWithKdollarSuccessBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_one_parking_pay_with_kdollar_success, root, attachToRoot, component);
    }

    /**
     * Returns whatever the last setter call stored, including null. It does not show whether that
     * value has reached the views yet, because the views are only updated on the next rebind.
     */
    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }


    /**
     * Implemented by the subclass to store the action bar theme and schedule the views to pick it
     * up. A null value is accepted.
     */
    public abstract void setActionbarThemeModel(
            @Nullable OneAppTextBtnActionBarThemeModel ignActionbarThemeModel
    );


    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }


    /**
     * Same contract as the theme setter, but for the display model handed to the action bar.
     */
    public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel ignActionbarModel
    );


    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }


    /**
     * Stores the OK button theme. A null value is accepted and is passed on to the button
     * unchanged.
     */
    public abstract void setBtnThemeModel(
            @Nullable OneAppButtonThemeModel ignBtnThemeModel
    );


}
