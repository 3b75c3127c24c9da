/*
 * Keeps a bitmask of pending changes, turns the view model's count, loading, list-rendered and
 * enable values into visibility and alpha, and routes a tap on the register row back to the view
 * model. Setters and the stream change handlers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask and updates only the views whose inputs
 * are flagged. Bits 0x1 to 0x8 mark the four observed streams, 0x10 to 0x80 the four variables,
 * and 0x100 a full refresh that every tested mask includes.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

/**
 * Implements the click callback's Listener so that a tap on the register row returns here through
 * _internalCallbackOnClick.
 */
public class FragmentOneParkingRegisterCarListBindingImpl extends FragmentOneParkingRegisterCarListBinding implements com.valmera.projectsea.one_parking.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is found by its id, and it lands in slot 12 of the bindings array. The
        // other views are found by their tags at fixed indices.
        sViewsWithIds.put(R.id.barrierRegisterNewCarTop, 12);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are reachable only through this class: the scroll container whose visibility
     * follows isRenderedListUI, and the tappable register row whose alpha follows
     * enableRegisterNewCar.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout registerNewCarLayout;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the root's views into a 13-slot array, indices 0 to 12, which the main constructor then
     * picks apart by index.
     */
    public FragmentOneParkingRegisterCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRegisterCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches observer slots 0 to 3, which executeBindings
        // registers and onFieldChange dispatches on. Index order: 1 action bar, 3 list, 4 empty
        // layout, 5 and 9 icons, 6, 7 and 10 texts, 11 loading view, 12 barrier.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[11]
            );
        // The tags used to locate views are cleared once mapping is done. The barrier is not in
        // this list because it was located by id.
        this.actionBar.setTag(null);
        this.ivEmptyIcon.setTag(null);
        this.ivIcon.setTag(null);
        this.lyEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.nestedScrollView.setTag(null);
        this.registerNewCarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.registerNewCarLayout.setTag(null);
        this.rvMyRegisterCars.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvRegisterNewCar.setTag(null);
        this.tvRegisterNewCarDesc.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.one_parking.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x100 and schedules the first pass, which sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x100 is part of every mask tested in
                // executeBindings. For example, 0x100 & 0x141 is nonzero, so the count block runs
                // even though 0x1 and 0x40 are clear.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including a lone 0x100 before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id changes nothing and returns false. A known id with a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x10 feeds only the action bar theme call. requestRebind defers the view update
            // to the next executeBindings rather than applying it here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x20 feeds only vLoading.setModel.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 reruns every block derived from the view model, since the masks 0x140,
            // 0x141, 0x142, 0x144 and 0x148 all include it. Those blocks also move the observers
            // onto the new view model's streams.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x80 feeds only actionBar.setModel.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls in executeBindings. Any
        // id outside 0 to 3 returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCountMyRegisterCars((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRenderedListUI((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEnableRegisterNewCar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCountMyRegisterCars(androidx.lifecycle.LiveData<java.lang.Integer> vmCountMyRegisterCars, int fieldId) {
        // Only BR._all, the whole-value notice sent when the LiveData emits, flags the stream.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule as the count handler, flagging bit 0x2 for the loading LiveData.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRenderedListUI(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmIsRenderedListUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for the isRenderedListUI StateFlow, flagging bit 0x4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnableRegisterNewCar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmEnableRegisterNewCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for the enableRegisterNewCar StateFlow, flagging bit 0x8.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmCountMyRegisterCars = null;
        boolean vmLoadingLiveDataGetValue = false;
        java.lang.String vmTextRegisterNewCarDesc = null;
        int vmIsRenderedListUIVisibilityInt4Int0 = 0;
        boolean vmEnableRegisterNewCarGetValue = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmIsRenderedListUI = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image k11ParkingBGPlaceholder72x72 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmEnableRegisterNewCar = null;
        int vmCounMyRegisterCarsCastVisibilityVmCounMyRegisterCarsGreaterThan0VISIBLEVmCounMyRegisterCarsEqual0VISIBLE = 0;
        int vmCounMyRegisterCarsEqual0VISIBLEVmCounMyRegisterCarsEqual0GONE = 0;
        float registerNewCarLayoutAndroidxDatabindingViewDataBindingSafeUnboxVmEnableRegisterNewCarForm03f10f = 0;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        boolean vmCounMyRegisterCarsGreaterThan0 = false;
        boolean vmCounMyRegisterCarsEqual0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading2 = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingLiveDataCastVisibilityVmLoadingVISIBLEVmLoadingGONE0 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;
        boolean vmIsRenderedListUIGetValue = false;
        java.lang.Integer vmCountMyRegisterCarsGetValue = null;
        java.lang.Boolean vmLoadingLiveDataGetValue1 = null;
        java.lang.Boolean vmEnableRegisterNewCarGetValue1 = null;
        java.lang.Boolean vmIsRenderedListUIGetValue1 = null;

        // 0x14f covers the four stream bits, the view model bit and full refresh. A change to only
        // the theme, loading or action bar model skips every view-model read.
        if ((dirtyFlags & 0x14fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    // With vm null the LiveData stays null, slot 0 is re-registered with null, and
                    // the value reads as null.
                    if (vm != null) {
                        // read vm.getCountMyRegisterCars()
                        vmCountMyRegisterCars = vm.getCountMyRegisterCars();
                    }
                    // Points observer slot 0 at the current count LiveData, so
                    // onChangeCountMyRegisterCars fires when it emits.
                    updateLiveDataRegistration(0, vmCountMyRegisterCars);


                    // read vm.getCountMyRegisterCars().getValue()
                    vmCountMyRegisterCarsGetValue = (vmCountMyRegisterCars != null) ? vmCountMyRegisterCars.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCountMyRegisterCars().getValue())


                    int vmCounMyRegisterCarsCastVmCounMyRegisterCarsGreaterThan0;

                    // safeUnbox turns a null count into 0, so a missing view model or an unset
                    // LiveData shows the empty state.
                    vmCounMyRegisterCarsCastVmCounMyRegisterCarsGreaterThan0 = ViewDataBinding.safeUnbox(vmCountMyRegisterCarsGetValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.getCountMyRegisterCars().getValue())) > (0)
                    vmCounMyRegisterCarsGreaterThan0 = (vmCounMyRegisterCarsCastVmCounMyRegisterCarsGreaterThan0) > (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCountMyRegisterCars().getValue()) == 0
                    vmCounMyRegisterCarsEqual0 = vmCounMyRegisterCarsCastVmCounMyRegisterCarsGreaterThan0 == 0;
                if((dirtyFlags & 0x141L) != 0) {
                    if (vmCounMyRegisterCarsGreaterThan0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if (vmCounMyRegisterCarsEqual0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.getCountMyRegisterCars().getValue())) > (0) ? View.VISIBLE : View.GONE
                    vmCounMyRegisterCarsCastVisibilityVmCounMyRegisterCarsGreaterThan0VISIBLEVmCounMyRegisterCarsEqual0VISIBLE = ((vmCounMyRegisterCarsGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCountMyRegisterCars().getValue()) == 0 ? View.VISIBLE : View.GONE
                    vmCounMyRegisterCarsEqual0VISIBLEVmCounMyRegisterCarsEqual0GONE = ((vmCounMyRegisterCarsEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingLiveData()
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    // Slot 1 follows the loading LiveData. A value of null or false unboxes to
                    // false.
                    updateLiveDataRegistration(1, vmLoadingLiveData);


                    // read vm.getLoadingLiveData().getValue()
                    vmLoadingLiveDataGetValue1 = (vmLoadingLiveData != null) ? vmLoadingLiveData.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoadingLiveData().getValue())
                    vmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue1);
                if((dirtyFlags & 0x142L) != 0) {
                    if (vmLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoadingLiveData().getValue()) ? View.VISIBLE : View.GONE
                    vmLoadingLiveDataCastVisibilityVmLoadingVISIBLEVmLoadingGONE0 = ((vmLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.isRenderedListUI()
                        vmIsRenderedListUI = vm.isRenderedListUI();
                    }
                    // StateFlows are watched through ViewDataBindingKtx, and collecting them needs
                    // a lifecycle owner on the binding. Slot 2 follows isRenderedListUI.
                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 2, vmIsRenderedListUI);


                    // read vm.isRenderedListUI().getValue()
                    vmIsRenderedListUIGetValue1 = (vmIsRenderedListUI != null) ? vmIsRenderedListUI.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRenderedListUI().getValue())
                    vmIsRenderedListUIGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRenderedListUIGetValue1);
                if((dirtyFlags & 0x144L) != 0) {
                    if (vmIsRenderedListUIGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isRenderedListUI().getValue()) ? View.INVISIBLE : View.VISIBLE
                    vmIsRenderedListUIVisibilityInt4Int0 = ((!vmIsRenderedListUIGetValue)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }


            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.getEnableRegisterNewCar()
                        vmEnableRegisterNewCar = vm.getEnableRegisterNewCar();
                    }
                    // Slot 3 follows enableRegisterNewCar. Its value only sets the register row's
                    // alpha further down.
                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 3, vmEnableRegisterNewCar);


                    // read vm.getEnableRegisterNewCar().getValue()
                    vmEnableRegisterNewCarGetValue1 = (vmEnableRegisterNewCar != null) ? vmEnableRegisterNewCar.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getEnableRegisterNewCar().getValue())
                    vmEnableRegisterNewCarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRegisterNewCarGetValue1);
                if((dirtyFlags & 0x148L) != 0) {
                    if (vmEnableRegisterNewCarGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getEnableRegisterNewCar().getValue()) ? 1.0f : 0.3f
                    registerNewCarLayoutAndroidxDatabindingViewDataBindingSafeUnboxVmEnableRegisterNewCarForm03f10f = ((vmEnableRegisterNewCarGetValue) ? (1.0f) : (0.3f));
            }


            // The description is read through a plain getter with no observer, so it refreshes
            // only when vm is set again or on a full refresh.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (vm != null) {
                        // read vm.getTextRegisterNewCarDesc()
                        vmTextRegisterNewCarDesc = vm.getTextRegisterNewCarDesc();
                    }
            }
        }
        // Fonts, the placeholder, the click handler, icons and the fixed text keys depend on no
        // variable, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            // read the fixed fonts and the placeholder image
            style2Body2 = Style2.INSTANCE.getBody2();
            style1Heading2 = Style1.INSTANCE.getHeading2();
            style1ButtonText = Style1.INSTANCE.getButtonText();
            k11ParkingBGPlaceholder72x72 = Placeholder.INSTANCE.getK11_72x72();

            // The click target is the whole register row; its taps reach _internalCallbackOnClick
            // through mCallback1 with source id 1.
            OnClickUtilKt.setOnClick(this.registerNewCarLayout, this.mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmpty, style1Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRegisterNewCar, style1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRegisterNewCarDesc, style2Body2);

                // Both icons use the same 72x72 placeholder fetched above.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmptyIcon, null, "K11oneapp_k11_result_empty.png", null, null, k11ParkingBGPlaceholder72x72, null, null, null, null, null, null);

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_gen_add_small.png", null, null, k11ParkingBGPlaceholder72x72, null, null, null, null, null, null);


                // These pass fixed text keys to setAppPatchText, the same helper the description
                // uses with the view model's value.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmpty, (java.lang.String) "v5_k11_parkingV3_carList_no_registered_car_lbl", null);

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRegisterNewCar, (java.lang.String) "v5_k11_parkingV3_carList_register_new_car_button", null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Mask 0x180 fires on an action bar model change or a full refresh; the theme call
            // below uses 0x110 in the same way.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRegisterNewCarDesc, (java.lang.String) vmTextRegisterNewCarDesc, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Worked cases: a count of 3 makes the list VISIBLE and the empty layout GONE. A count
            // of 0 or null gives the reverse. A negative count fails both tests and hides both
            // views.
            this.lyEmpty.setVisibility(vmCounMyRegisterCarsEqual0VISIBLEVmCounMyRegisterCarsEqual0GONE);
            this.rvMyRegisterCars.setVisibility(vmCounMyRegisterCarsCastVisibilityVmCounMyRegisterCarsGreaterThan0VISIBLEVmCounMyRegisterCarsEqual0VISIBLE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // true shows vLoading (VISIBLE); false or null hides it (GONE).
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataCastVisibilityVmLoadingVISIBLEVmLoadingGONE0);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Alpha is applied only on API level 11 and above. An enable value of false or null
            // gives 0.3; true gives 1.0.
            if(getBuildSdkInt() >= 11) {
                this.registerNewCarLayout.setAlpha(registerNewCarLayoutAndroidxDatabindingViewDataBindingSafeUnboxVmEnableRegisterNewCarForm03f10f);
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // A false or null isRenderedListUI makes the scroll container INVISIBLE, so it keeps
            // its space in the layout instead of collapsing as GONE would.
            this.nestedScrollView.setVisibility(vmIsRenderedListUIVisibilityInt4Int0);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Mask 0x120 fires on a loading model change or a full refresh.
            this.vLoading.setModel(loadingModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onClickRegisterNewCar != null
        boolean vmOnClickRegisterNewCarJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListViewModel vm = mVm;
        // vm.onClickRegisterNewCar()
        kotlin.Unit vmOnClickRegisterNewCarInvokeResult = null;
        // vm.onClickRegisterNewCar
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickRegisterNewCar = null;


        // sourceId is not checked, since mCallback1 is the only callback. A null view model, or a
        // null onClickRegisterNewCar, makes the tap do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // The function is read at tap time, not at binding time, so replacing it on the view
            // model takes effect on the next tap without a rebind.
            vmOnClickRegisterNewCar = vm.getOnClickRegisterNewCar();

            vmOnClickRegisterNewCarJavaLangObjectNull = (vmOnClickRegisterNewCar) != (null);
            if (vmOnClickRegisterNewCarJavaLangObjectNull) {


                // The Unit result is stored in a local and not used afterwards.
                vmOnClickRegisterNewCarInvokeResult = vmOnClickRegisterNewCar.invoke();
            }
        }
    }
}
