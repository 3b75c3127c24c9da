/*
 * Concrete binding for the EV charging service screen. It tracks what changed in a bit mask, and
 * executeBindings pushes only the affected values into the views. Setters and LiveData callbacks
 * set bits and request a rebind. executeBindings snapshots and clears the mask under the lock,
 * reads the view model's two LiveData sources, and registers them as observed fields 0 and 1. It
 * then turns their values into visibility for the RecyclerView and the loading view. Fonts and the
 * WebView content description are applied only when bit 0x40, set by invalidateAll, is present.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem;
import com.valmera.projectsea.one_parking.evcharging_service.viewmodel.OneParkingEVChargingServiceViewModel;

import java.util.List;

public class FragmentOneParkingEvChargingServiceBindingImpl extends FragmentOneParkingEvChargingServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is located by id, at slot 7; slots 0 to 6 are filled from views tagged
        // by the layout.
        sViewsWithIds.put(R.id.vacancyBarrier, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 charge-state LiveData, 0x2 loading LiveData, 0x4 theme model, 0x8 loading model,
     * 0x10 view model, 0x20 action-bar model, 0x40 full invalidation; it starts as all ones until
     * invalidateAll sets it to 64.
     */
    public long mDirtyFlags = -1L;

    public FragmentOneParkingEvChargingServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root ConstraintLayout at 0 and the seven views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingEvChargingServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (OneAppActionBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (OneAppLoadingView) bindings[6]
            , (Barrier) bindings[7]
            , (WebView) bindings[5]
            );
        // Clearing each view's tag after lookup and then tagging the root keeps binding tags out
        // of the running views; invalidateAll forces the first full pass.
        this.actionBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvVacancySection.setTag(null);
        this.tvEVChargeFee.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        this.wv.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false only for an id that none of the four variables uses, so a caller can
            // tell the variable does not belong to this layout.
            if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((OneAppActionBarThemeModel) variable);
            }
            else if (BR.loadingModel == variableId) {
                setLoadingModel((OneAppLoadingDisplayModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((OneParkingEVChargingServiceViewModel) variable);
            }
            else if (BR.actionbarModel == variableId) {
                setActionbarModel((OneAppActionBarDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x4 is read only by the setThemeModel step, through mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable OneParkingEVChargingServiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in both 0x51 and 0x52, so a new view model re-reads and re-registers
            // both LiveData sources and refreshes both visibilities. Masks 0x48 and 0x60 exclude
            // it, so the loading and action-bar models are not reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the registrations made in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEvChargeStateLiveData((LiveData<List<OneParkingEVChargingStateItem>>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmEvChargeStateLiveData(LiveData<List<OneParkingEVChargingStateItem>> VmEvChargeStateLiveData, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind; bit 0x1 then selects only the
        // charge-state branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(LiveData<Boolean> VmLoadingLiveData, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change arriving during the
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneParkingEVChargingServiceViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        FontBase styleHeading2 = null;
        FontBase styleSubHeading = null;
        int vmEvChargeStateVisibility = 0;
        int vmLoadingVisibility = 0;

        // Style values are read only on full invalidation, since nothing else marks them dirty.
        if ((dirtyFlags & 0x40L) != 0) {
                // read Style2.INSTANCE.getHeading2()
                styleHeading2 = Style2.INSTANCE.getHeading2();
                // read Style1.INSTANCE.getSubHeading()
                styleSubHeading = Style1.INSTANCE.getSubHeading();
        }
        // 0x53 is the union of 0x51 and 0x52, the masks of the two LiveData branches.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<List<OneParkingEVChargingStateItem>> vmEvChargeStateLiveData = null;
                List<OneParkingEVChargingStateItem> vmEvChargeStateLiveDataGetValue = null;
                if (vm != null) {
                    // read vm.getEvChargeStateLiveData()
                    vmEvChargeStateLiveData = vm.getGetEvChargeStateLiveData();
                }
                // Registering on every pass, with null when the view model is absent, keeps slot 0
                // pointed at the current LiveData, so an earlier one no longer triggers rebinds.
                updateLiveDataRegistration(0, vmEvChargeStateLiveData);

                // A null LiveData or a null value counts as size 0. For example, a null or empty
                // list gives GONE for rvVacancySection, and a list of 3 items gives VISIBLE.
                if (vmEvChargeStateLiveData != null) {
                    // read vm.getEvChargeStateLiveData().getValue()
                    vmEvChargeStateLiveDataGetValue = vmEvChargeStateLiveData.getValue();
                }

                // read vm.getEvChargeStateLiveData().getValue().size() > 0
                boolean vmEvChargeStateNotEmpty = (vmEvChargeStateLiveDataGetValue != null ? vmEvChargeStateLiveDataGetValue.size() : 0) > 0;
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmEvChargeStateNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read vm.getEvChargeStateLiveData().getValue().size() > 0 ? View.VISIBLE : View.GONE
                    vmEvChargeStateVisibility = vmEvChargeStateNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData<Boolean> vmLoadingLiveData = null;
                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Slot 1 tracks the loading LiveData; safeUnbox turns a null value into false, so
                // a missing view model or an unset value hides the loading view.
                updateLiveDataRegistration(1, vmLoadingLiveData);

                // read safeUnbox(vm.loadingLiveData.getValue())
                boolean vmLoading = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
                    vmLoadingVisibility = vmLoading ? View.VISIBLE : View.GONE;
            }
        }

        // Uses the same 0x52 mask as the branch that computed vmLoadingVisibility, so the value is
        // applied only when it was just computed and never at its default of 0.
        if ((dirtyFlags & 0x52L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            LayoutUtilKt.setFontBase(this.tvEVChargeFee, styleSubHeading);
            LayoutUtilKt.setFontBase(this.tvTitle, styleHeading2);
            // The content description is a fixed string, set only on full invalidation.
            LayoutUtilKt.setAppContentDescription(this.wv, "text_evCharge_desc");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Same 0x51 mask as the branch that computed vmEvChargeStateVisibility, so its initial 0
        // is never applied on its own.
        if ((dirtyFlags & 0x51L) != 0) {
            this.rvVacancySection.setVisibility(vmEvChargeStateVisibility);
        }
    }
}
