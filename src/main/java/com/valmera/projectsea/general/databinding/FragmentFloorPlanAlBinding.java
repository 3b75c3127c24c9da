/*
 * Declares the typed view references and bindable model variables for the floor plan screen, plus
 * the static entry points that inflate or bind its layout. The view fields are filled once in the
 * constructor. The model fields are written only by the setters a subclass implements, and the
 * getters return whatever value was last stored there. The inflate and bind methods all resolve to
 * R.layout.fragment_floor_plan_al through ViewDataBinding, so the object they return is the
 * binding the data binding library maps to that layout, cast to this type.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.floorplan.FloorPlanALViewModel;

/**
 * Abstract because the dirty tracking, setters and executeBindings live in the subclass; this
 * class only holds the shared fields and factories.
 */
public abstract class FragmentFloorPlanAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnShow;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final OneAppEditTextPicker tvBlock;

    @NonNull
    public final OneAppEditTextPicker tvFloor;

    /**
     * Typed as a plain View because the layout binds no expression to it.
     */
    @NonNull
    public final View vGradient;

    @NonNull
    public final OneAppLoadingView vLoading;

    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected OneAppEditTextPickerThemeModel mEditTextThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected FloorPlanALViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks. The
     * view arguments arrive already cast from the subclass's bindings array, in the order the
     * fields are declared here.
     */
    public FragmentFloorPlanAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, OneAppButton btnShow, ImageView ivPhoto,
        OneAppEditTextPicker tvBlock, OneAppEditTextPicker tvFloor, View vGradient,
        OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnShow = btnShow;
        this.ivPhoto = ivPhoto;
        this.tvBlock = tvBlock;
        this.tvFloor = tvFloor;
        this.vGradient = vGradient;
        this.vLoading = vLoading;
    }

    /**
     * The subclass implementation also sets a dirty bit and requests a rebind; assigning the
     * protected field directly would skip both.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setEditTextThemeModel(@Nullable
                                                       OneAppEditTextPickerThemeModel EditTextThemeModel);

    @Nullable
    public OneAppEditTextPickerThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setActionbarModel(@Nullable
                                                   OneAppActionBarDisplayModel ActionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable
                                                        OneAppActionBarThemeModel ActionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setVm(@Nullable FloorPlanALViewModel Vm);

    @Nullable
    public FloorPlanALViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // The cast holds only while the library maps this layout id to a subclass of this type.
        return (FragmentFloorPlanAlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_floor_plan_al, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFloorPlanAlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_floor_plan_al, root, attachToRoot, bindingComponent);
    }

    public static FragmentFloorPlanAlBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloorPlanAlBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        return (FragmentFloorPlanAlBinding)bind(bindingComponent, view, R.layout.fragment_floor_plan_al);
    }
}
