/*
 * Binds the EV-charging parking screen's views to four variables: an action-bar display model, an
 * action-bar theme model, a loading display model, and a view model that exposes two LiveData
 * values (a loading flag and a charging-state item). Each setter or LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. The subtype of the charging-state item (Available,
 * Full, Error, Empty or null) picks which of the available, unavailable and state containers are
 * shown. Empty together with the loading flag decides whether the whole slot root is hidden.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem;

/**
 * Input bits in mDirtyFlags are 0x1 loading LiveData, 0x2 state LiveData, 0x4 theme model, 0x8
 * loading model, 0x10 vm, 0x20 action-bar model and 0x40 full invalidation. Bits from 0x80 to
 * 0x100000 are set only on executeBindings' local copy, to record which branch each test took; for
 * example 0x400 marks an Empty state.
 */
public class FragmentK11ParkingEvChargingBindingImpl extends FragmentK11ParkingEvChargingBinding  {

    /**
     * Null here means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have an id but no bound value are placed at slots 15 and 16 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 15);
        sViewsWithIds.put(R.id.wv, 16);
    }
    /**
     * Root layout taken from slot 0 of the bindings array; only its tag is cleared and no bound
     * value is ever set on it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentK11ParkingEvChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 17 is the array size, covering slots 0 through 16, which is the highest index
        // read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentK11ParkingEvChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observed LiveData fields that executeBindings registers with
        // ids 0 (loading) and 1 (state); each cast takes one view from its slot.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[13]
            , (android.webkit.WebView) bindings[16]
            );
        this.actionBar.setTag(null);
        this.clEVChargeAvailable.setTag(null);
        this.clEVChargeState.setTag(null);
        this.clEVChargeStateRoot.setTag(null);
        this.clEVChargeUnAvailable.setTag(null);
        this.ivEVCharge.setTag(null);
        this.ivUnAvailable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvAvailableCount.setTag(null);
        this.tvEVCharge.setTag(null);
        this.tvEVChargeFee.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnAvailable.setTag(null);
        this.vLoading.setTag(null);
        // Attaches this binding to the root view once every view reference is in place.
        setRootTag(root);
        // Sets bit 0x40 so the first pass applies every binding, including the fixed fonts, texts
        // and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every input mask tested in
                // executeBindings contains 0x40. This also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use. The result is true from
        // construction until the first pass clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for any id this layout does
        // not declare. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.k11.evcharging.viewmodel.K11ParkingEVChargingViewModel) variable);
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
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new model.
        // notifyPropertyChanged then reports the change to anything observing this binding.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.k11.evcharging.viewmodel.K11ParkingEVChargingViewModel Vm) {
        // Bit 0x10 is part of masks 0x51, 0x52 and 0x53. Setting vm therefore makes the next pass
        // re-read both LiveData values from the new view model and move both registrations to
        // them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId uses the ids given to updateLiveDataRegistration: 0 for loading and 1 for
        // state. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEvChargeStateLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<Boolean> VmLoadingLiveData, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true to ask for a rebind; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvChargeStateLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem> VmGetEvChargeStateLiveData, int fieldId) {
        // Same rule as for loading, marking bit 0x2 for the charging-state LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one set of values
        // even if a setter runs at the same time.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.parking.k11.evcharging.viewmodel.K11ParkingEVChargingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        FontBase style1SubHeading = null;
        FontBase style1Heading3 = null;
        FontBase style1IconText = null;
        FontBase style2Heading2 = null;
        int intViewGoneViewVisible = 0;
        java.lang.String vmEvChargeStateLiveDataValueDisplayCount = null;
        boolean vmEvChargeStateLiveDataValueFull = false;
        K11ParkingEVChargingStateItem vmEvChargeStateLiveDataValue = null;
        int vmEvChargeStateLiveDataValueAvailableViewVisibleViewGone = 0;
        boolean vmEvChargeStateLiveDataValueEmpty = false;
        int viewVisibleViewVisibleViewGone = 0;
        AssetFile.Image vmEvChargeStateLiveDataValueIconAsset = null;
        java.lang.Boolean vmLoadingLiveDataValue = null;
        java.lang.String vmEvChargeStateLiveDataValueDisplayState = null;
        LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        LiveData<K11ParkingEVChargingStateItem> vmEvChargeStateLiveData = null;
        boolean vmLoadingLiveDataValueBoolean = false;
        boolean vmEvChargeStateLiveDataValueAvailable = false;
        AssetFile.Image placeholderK1172x72 = null;
        boolean vmEvChargeStateLiveDataValueError = false;
        boolean notVmLoadingLiveDataValue = false;
        boolean emptyAndNotLoading = false;
        boolean fullOrError = false;
        int intViewVisibleViewGone = 0;
        int viewGoneViewVisibleViewVisible = 0;

        // Fonts come from fixed style objects, so they are read only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
                // read Style1.INSTANCE.getSubHeading()
                style1SubHeading = Style1.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.getHeading3()
                style1Heading3 = Style1.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getIconText()
                style1IconText = Style1.INSTANCE.getIconText();
                // read Style2.INSTANCE.getHeading2()
                style2Heading2 = Style2.INSTANCE.getHeading2();
        }

        // Mask 0x53 covers invalidation, vm, state and loading. The state is read even when only
        // loading changed, because the root's visibility combines Empty with the loading flag.
        if ((dirtyFlags & 0x53L) != 0) {


                // Mask 0x51 covers invalidation, vm or loading changes.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (vm != null) {
                            // read vm.loadingLiveData
                            vmLoadingLiveData = vm.getLoadingLiveData();
                        }
                        // Registers slot 0 on the current LiveData, or on null when vm is null, so
                        // later value changes reach onFieldChange with id 0.
                        updateLiveDataRegistration(0, vmLoadingLiveData);


                        if (vmLoadingLiveData != null) {
                            // read vm.loadingLiveData.getValue()
                            vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                        }


                        // read safeUnbox(vm.loadingLiveData.getValue())
                        vmLoadingLiveDataValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                    // Records the branch taken: 0x100 when loading is true, 0x80 when it is false.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(vmLoadingLiveDataValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // A null vm, a null LiveData or a null value all unbox to false, which gives GONE;
                // only a true flag shows the loading view.
                intViewGoneViewVisible = ((vmLoadingLiveDataValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (vm != null) {
                    // read vm.getEvChargeStateLiveData
                    vmEvChargeStateLiveData = vm.getGetEvChargeStateLiveData();
                }
                // Registers slot 1 on the state LiveData. This runs whenever either LiveData or vm
                // changes, so the observer follows the current view model.
                updateLiveDataRegistration(1, vmEvChargeStateLiveData);

            if (vmEvChargeStateLiveData != null) {
                // read vm.getEvChargeStateLiveData.getValue()
                vmEvChargeStateLiveDataValue = vmEvChargeStateLiveData.getValue();
            }
            // Mask 0x52 covers invalidation, vm or state changes. The count, icon and state text
            // stay null when the item is null.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vmEvChargeStateLiveDataValue != null) {
                        // read vm.getEvChargeStateLiveData.getValue().displayCount
                        vmEvChargeStateLiveDataValueDisplayCount = vmEvChargeStateLiveDataValue.getDisplayCount();
                        // read vm.getEvChargeStateLiveData.getValue().iconAsset
                        vmEvChargeStateLiveDataValueIconAsset = vmEvChargeStateLiveDataValue.getIconAsset();
                        // read vm.getEvChargeStateLiveData.getValue().displayState
                        vmEvChargeStateLiveDataValueDisplayState = vmEvChargeStateLiveDataValue.getDisplayState();
                    }
            
                    // read vm.getEvChargeStateLiveData.getValue() instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Full
                    vmEvChargeStateLiveDataValueFull = vmEvChargeStateLiveDataValue instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Full;
                    // read vm.getEvChargeStateLiveData.getValue() instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Available
                    vmEvChargeStateLiveDataValueAvailable = vmEvChargeStateLiveDataValue instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Available;
                // Bit 0x800 (not Full) is what later gates the Error check.
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmEvChargeStateLiveDataValueFull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmEvChargeStateLiveDataValueAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // For example, an Available item gives VISIBLE here, while Full, Error, Empty or
                // null each give GONE.
                vmEvChargeStateLiveDataValueAvailableViewVisibleViewGone = vmEvChargeStateLiveDataValueAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }




                // read vm.getEvChargeStateLiveData.getValue() instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Empty
                vmEvChargeStateLiveDataValueEmpty = vmEvChargeStateLiveDataValue instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Empty;
                // Bit 0x400 (Empty) gates the second loading read below, so the loading flag is
                // only consulted for the root when the state is Empty.
                if((dirtyFlags & 0x53L) != 0) {
                    if(vmEvChargeStateLiveDataValueEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmEvChargeStateLiveDataValueEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if ((dirtyFlags & 0x52L) != 0) {
                    // Only Empty hides the state container; a null item is not Empty, so the
                    // container stays VISIBLE.
                    viewVisibleViewVisibleViewGone = (vmEvChargeStateLiveDataValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }

        // Mask 0x52 includes 0x40, so the placeholder is also set for the fixed image loaded
        // during a full invalidation.
        if ((dirtyFlags & 0x52L) != 0) {

                // read Placeholder.INSTANCE.getK11_72x72()
                placeholderK1172x72 = Placeholder.INSTANCE.getK11_72x72();
        }

        // The Error test runs only when the item is not Full, because fullOrError is already true
        // for Full.
        if ((dirtyFlags & 0x800L) != 0) {

                // read vm.getEvChargeStateLiveData.getValue() instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Error
                vmEvChargeStateLiveDataValueError = vmEvChargeStateLiveDataValue instanceof com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem.Error;
        }

        // This read is needed when only the state changed (bit 0x2). In that case the 0x51 block
        // was skipped and the loading value is still unset here.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(0, vmLoadingLiveData);

                // read safeUnbox(vm.loadingLiveData.getValue())
                boolean vmLoadingLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((vmLoadingLiveData != null) ? (vmLoadingLiveData.getValue()) : (vmLoadingLiveDataValue));
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmLoadingLiveDataValueUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // This value stays false when the state is not Empty; emptyAndNotLoading is false
                // in that case anyway.
                notVmLoadingLiveDataValue = !vmLoadingLiveDataValueUnboxed;
        }

        // For example, Empty with loading false hides the root (GONE). Empty while loading, or any
        // non-Empty state, keeps it VISIBLE.
        if ((dirtyFlags & 0x53L) != 0) {

                // the slot view is hidden only while the state is empty and nothing is loading
                emptyAndNotLoading = vmEvChargeStateLiveDataValueEmpty ? notVmLoadingLiveDataValue : false;
                if((dirtyFlags & 0x53L) != 0) {
                    if(emptyAndNotLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                intViewVisibleViewGone = (emptyAndNotLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x52L) != 0) {

                // Full short-circuits to true; otherwise the Error result decides. For example,
                // Error gives VISIBLE for the unavailable container, while Available or null gives
                // GONE.
                fullOrError = vmEvChargeStateLiveDataValueFull ? true : vmEvChargeStateLiveDataValueError;
                if((dirtyFlags & 0x52L) != 0) {
                    if(fullOrError) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewGoneViewVisibleViewVisible = (fullOrError) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Mask 0x60 means invalidation or a new action-bar model; null is passed through
        // unchanged.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // Mask 0x44 means invalidation or a new theme model.
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // All state-driven updates share mask 0x52. tvAvailable and tvUnAvailable get the same
        // displayState text. At most one of the available and unavailable containers is VISIBLE,
        // and both are GONE for Empty or null.
        if ((dirtyFlags & 0x52L) != 0) {

            this.clEVChargeAvailable.setVisibility(vmEvChargeStateLiveDataValueAvailableViewVisibleViewGone);
            this.clEVChargeState.setVisibility(viewVisibleViewVisibleViewGone);
            this.clEVChargeUnAvailable.setVisibility(viewGoneViewVisibleViewVisible);
            // Loads the item's icon, which is null when the item is null, with the 72x72
            // placeholder.
            LayoutUtilKt.loadImage(this.ivUnAvailable, vmEvChargeStateLiveDataValueIconAsset, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, vmEvChargeStateLiveDataValueDisplayState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableCount, vmEvChargeStateLiveDataValueDisplayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnAvailable, vmEvChargeStateLiveDataValueDisplayState);
        }
        // These use fixed content-description, image-name and text-key strings rather than model
        // values, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            LayoutUtilKt.setAppContentDescription(this.clEVChargeStateRoot, "view_evCharge_slot");
            LayoutUtilKt.loadImage(this.ivEVCharge, null, "K11oneapp_k11_parking_ev_zone.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvAvailable, style1IconText);
            LayoutUtilKt.setFontBase(this.tvAvailableCount, style1Heading3);
            LayoutUtilKt.setFontBase(this.tvEVCharge, style1IconText);
            LayoutUtilKt.setAppPatchText(this.tvEVCharge, "v5_k11_parkingV2_evCharging_ev_chargers_lbl", null);
            LayoutUtilKt.setFontBase(this.tvEVChargeFee, style1SubHeading);
            LayoutUtilKt.setAppPatchText(this.tvEVChargeFee, "v5_k11_parkingV2_evCharging_11skies_content_title", null);
            LayoutUtilKt.setFontBase(this.tvTitle, style2Heading2);
            LayoutUtilKt.setFontBase(this.tvUnAvailable, style1IconText);
        }
        // The root's visibility depends on both LiveData values, hence mask 0x53.
        if ((dirtyFlags & 0x53L) != 0) {

            this.clEVChargeStateRoot.setVisibility(intViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Applies the 0x51 result through the loading view's own visibility helper rather than
            // setVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, intViewGoneViewVisible);
        }
        // Mask 0x48 means invalidation or a new loading display model.
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
