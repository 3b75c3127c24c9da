/*
 * Binds the redemption success layout to its view model, bundle and theme models by tracking
 * changes in a single long bitmask. Setters and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears that mask, reads only the inputs whose
 * masks overlap it, and pushes values into the views. Four view-model LiveData objects are
 * observed through slots 0 to 3. Whether the loading state is read, and whether the scroll content
 * shows, depends on the current car item value. The bundle's selected car drives the gate row and
 * the car plate text. Fonts and images are applied only on a full invalidation.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration;
import com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDurationType;
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle;
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.viewmodel.K11RedeemFreeParkingUseKDollarSuccessViewModel;

public class FragmentK11RedeemFreeParkingUseKdollarSuccessBindingImpl extends FragmentK11RedeemFreeParkingUseKdollarSuccessBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, giving each a fixed slot in the
        // array that mapBindings fills: car background at 12, duration card at 13, list at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_car_bg, 12);
        sViewsWithIds.put(R.id.card_duration, 13);
        sViewsWithIds.put(R.id.rv_free_hours_applied, 14);
    }
    /**
     * These views have no id field in the base class, so the binding keeps them by their array
     * slot; for example mboundView7 shows the gate name.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView7;

    /**
     * Slot count 15 covers indexes 0 to 14. The views found by mapBindings go to the array
     * constructor.
     */
    public FragmentK11RedeemFreeParkingUseKdollarSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentK11RedeemFreeParkingUseKdollarSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange. The array indexes decide which view each base field gets; for example,
        // index 10 becomes actionBar.
        super(bindingComponent, root, 4
            , (OneAppActionBar) bindings[10]
            , (OneAppButton) bindings[11]
            , (MaterialCardView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (OneAppLoadingView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view, so they no longer hold
        // binding markers.
        this.actionBar.setTag(null);
        this.btnOK.setTag(null);
        this.clGate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCarplate.setTag(null);
        this.tvDurationTime.setTag(null);
        this.tvFreeHoursAppliedTitle.setTag(null);
        this.vLoading.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled before it is shown.
        invalidateAll();
    }

    /**
     * Replaces the mask, not ORs it, because bit 0x400 alone is inside every mask that
     * executeBindings tests. That makes it redo all reads and view updates, including the fonts
     * and images that depend only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.viewmodel.K11RedeemFreeParkingUseKDollarSuccessViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle) variable);
        }
        else {
            // Tells the caller this layout has no variable with that id. The value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.viewmodel.K11RedeemFreeParkingUseKDollarSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCarItem((androidx.lifecycle.LiveData<com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem>) object, fieldId);
            case 1 :
                return onChangeVmRedeemParkingDurationLiveData((androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration>) object, fieldId);
            case 2 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCarItem(androidx.lifecycle.LiveData<com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem> VmCarItem, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting the bit lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedeemParkingDurationLiveData(androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration> VmRedeemParkingDurationLiveData, int fieldId) {
        // Bit 0x2 is covered by 0x442, so only the duration text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Bit 0x4 is in 0x445, so a loading change re-runs the car item read as well. That is how
        // it reaches the loading branch, which depends on the car item.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
        // Bit 0x8 is covered by 0x448, refreshing only the OK button model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        K11RedeemFreeParkingUseKDollarSuccessViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        K11RedeemFreeParkingSuccessBundle bundle = mBundle;

        FontBase style1SubHeading = null;
        FontBase style1Heading3 = null;
        FontBase style2SubHeading = null;
        AssetFile.Image placeholderK11_72x72 = null;
        LiveData<K11ParkingMyCarItem> vmCarItem = null;
        K11ParkingMyCarItem vmCarItemValue = null;
        boolean vmCarItemValueNotNull = false;
        MediatorLiveData<RedeemParkingDuration> vmRedeemParkingDurationLiveData = null;
        RedeemParkingDuration vmRedeemParkingDurationLiveDataValue = null;
        CharSequence vmRedeemParkingDurationLiveDataDisplayParkingDuration = null;
        LiveData<OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataValue = null;
        K11ParkingMyCarItem bundleSelectedCar = null;
        Integer bundleSelectedCarCpkId = null;
        String bundleSelectedCarLpn = null;
        String bundleSelectedCarDisplayGateName = null;
        boolean bundleSelectedCarCpkIdNull = false;
        int clGateVisibility = 0;
        MutableLiveData<Boolean> vmLoadingLiveData = null;
        Boolean vmLoadingLiveDataValue = null;
        boolean vmNotLoading = false;
        boolean contentVisible = false;
        int mboundView1Visibility = 0;

        // Style and placeholder lookups happen only on a full invalidation. Otherwise they stay
        // null and are not used, because their consumers test the same bit.
        if ((dirtyFlags & 0x400L) != 0) {
            style1SubHeading = Style1.INSTANCE.getSubHeading();
            style1Heading3 = Style1.INSTANCE.getHeading3();
            style2SubHeading = Style2.INSTANCE.getSubHeading();
            placeholderK11_72x72 = Placeholder.INSTANCE.getK11_72x72();
        }
        if ((dirtyFlags & 0x44fL) != 0) {

            if ((dirtyFlags & 0x445L) != 0) {

                    if (vm != null) {
                        // read vm.carItem
                        vmCarItem = vm.getCarItem();
                    }
                    // Called even when the view model is null, so slot 0 drops any earlier
                    // LiveData observer when there is nothing to observe.
                    updateLiveDataRegistration(0, vmCarItem);

                    if (vmCarItem != null) {
                        // read vm.carItem.getValue()
                        vmCarItemValue = vmCarItem.getValue();
                    }

                    // read vm.carItem.getValue() != null
                    vmCarItemValueNotNull = (vmCarItemValue) != (null);
                // Records the branch in the local mask. Bit 0x1000 is what lets the loading block
                // below run.
                if((dirtyFlags & 0x445L) != 0) {
                    if(vmCarItemValueNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (vm != null) {
                        // read vm.redeemParkingDurationLiveData
                        vmRedeemParkingDurationLiveData = vm.getRedeemParkingDurationLiveData();
                    }
                    // Re-registering slot 1 swaps the observer to the current view model's
                    // MediatorLiveData, or clears it when there is none.
                    updateLiveDataRegistration(1, vmRedeemParkingDurationLiveData);

                    if (vmRedeemParkingDurationLiveData != null) {
                        // read vm.redeemParkingDurationLiveData.getValue()
                        vmRedeemParkingDurationLiveDataValue = vmRedeemParkingDurationLiveData.getValue();
                    }

                    // With no duration value the text stays null, and setText(null) below empties
                    // the duration view.
                    if (vmRedeemParkingDurationLiveDataValue != null) {
                        vmRedeemParkingDurationLiveDataDisplayParkingDuration = vmRedeemParkingDurationLiveDataValue.getDisplayParkingDuration(RedeemParkingDurationType.REDEMPTION_SUCCESS, getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonDisplayModelLiveData
                        vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                    }
                    // Slot 3 tracks the button model LiveData. Its value may be null, which is
                    // passed to btnOK unchanged.
                    updateLiveDataRegistration(3, vmActionButtonDisplayModelLiveData);

                    if (vmActionButtonDisplayModelLiveData != null) {
                        // read vm.actionButtonDisplayModelLiveData.getValue()
                        vmActionButtonDisplayModelLiveDataValue = vmActionButtonDisplayModelLiveData.getValue();
                    }
            }
        }
        // Runs on a bundle change or full invalidation. A null bundle or selected car leaves the
        // plate, gate name and id null.
        if ((dirtyFlags & 0x600L) != 0) {

                if (bundle != null) {
                    // read bundle.selectedCar
                    bundleSelectedCar = bundle.getSelectedCar();
                }

                if (bundleSelectedCar != null) {
                    // read bundle.selectedCar.cpkId
                    bundleSelectedCarCpkId = bundleSelectedCar.getCpkId();
                    // read bundle.selectedCar.lpn
                    bundleSelectedCarLpn = bundleSelectedCar.getLpn();
                    // read bundle.selectedCar.displayGateName
                    bundleSelectedCarDisplayGateName = bundleSelectedCar.getDisplayGateName();
                }

                // read bundle.selectedCar.cpkId == null
                bundleSelectedCarCpkIdNull = (bundleSelectedCarCpkId) == (null);
            // Bits 0x10000 and 0x8000 only record which side of the cpkId test was taken.
            if((dirtyFlags & 0x600L) != 0) {
                if(bundleSelectedCarCpkIdNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read bundle.selectedCar.cpkId == null ? 8 : 0
                clGateVisibility = (bundleSelectedCarCpkIdNull) ? (8) : (0);
        }
        // the loading state is only read when the view model has a car item
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Slot 2 is updated only on this path. When the car item is null the loading
                // observer is not re-registered in this pass.
                updateLiveDataRegistration(2, vmLoadingLiveData);

                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing loading value counts as
                // not loading.
                vmNotLoading = !safeUnbox(vmLoadingLiveDataValue);
        }
        if ((dirtyFlags & 0x445L) != 0) {

                // read vm.carItem.getValue() != null ? !vm.loadingLiveData.getValue() : false
                contentVisible = (vmCarItemValueNotNull) ? (vmNotLoading) : (false);
            if((dirtyFlags & 0x445L) != 0) {
                if(contentVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // Content is shown (0) only when contentVisible is true.
                mboundView1Visibility = (contentVisible) ? (0) : (8);
        }

        if ((dirtyFlags & 0x500L) != 0) {
            // Each view update below is guarded by the mask of the inputs it depends on, so
            // unrelated changes leave the view alone.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            this.btnOK.setModel(vmActionButtonDisplayModelLiveDataValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.btnOK.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Visibility, gate name and plate are applied together because all three come from the
            // same selected car read.
            this.clGate.setVisibility(clGateVisibility);
            LayoutUtilKt.setAppPatchText(this.mboundView7, bundleSelectedCarDisplayGateName, null);
            LayoutUtilKt.setAppPatchText(this.tvCarplate, bundleSelectedCarLpn, null);
        }
        if ((dirtyFlags & 0x445L) != 0) {
            // Toggles the whole scrolling content area as one unit, not its child views.
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The car and car-space images are loaded by asset name, with the 72x72 placeholder,
            // and only on a full invalidation.
            LayoutUtilKt.loadImage(this.mboundView2, null, "K11oneapp_k11_carpark_car.png", null, null, placeholderK11_72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.mboundView3, null, "K11oneapp_k11_carpark_carspace.png", null, null, placeholderK11_72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.mboundView7, style1SubHeading);
            LayoutUtilKt.setFontBase(this.tvCarplate, style1Heading3);
            LayoutUtilKt.setFontBase(this.tvFreeHoursAppliedTitle, style2SubHeading);
            // A fixed key string is passed to the same text helper used for the plate and gate
            // name.
            LayoutUtilKt.setAppPatchText(this.tvFreeHoursAppliedTitle, "v5_k11_parkingV2_redemption_k_dollar_result_free_hour_title_lbl", null);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // Uses the REDEMPTION_SUCCESS formatting with the root's context. This line runs
            // whenever the duration LiveData or the view model changes.
            this.tvDurationTime.setText(vmRedeemParkingDurationLiveDataDisplayParkingDuration);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Only the loading view model is applied here. The loading LiveData affects the
            // content visibility, not this view.
            this.vLoading.setModel(loadingModel);
        }
    }
    // bits 0-3: observed LiveData, bits 4-9: variables, bit 10: invalidate all, higher bits: branch results
    public long mDirtyFlags = 0xffffffffffffffffL;
}
