/*
 * Binds the listing layout by pulling six views out of the inflated tree, tracking which inputs
 * changed in the bit set mDirtyFlags, and pushing only the affected values into the views on each
 * rebind. Each setter, and each change to the observed loading LiveData, sets one bit and requests
 * a rebind. executeBindings takes and clears the bits under the lock, then runs each view update
 * whose mask overlaps them. Bit 0x20 stands for a full refresh and is included in every mask, so
 * invalidateAll redraws everything, including the fixed font and text on tvKdpPointConversionDesc.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;

public class FragmentKdpPointConversionListingBindingImpl extends FragmentKdpPointConversionListingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. nsv and rv_partners get slots 4 and 5 from their ids,
        // while slots 0 to 3 are the views whose tags are cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.rv_partners, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKdpPointConversionListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentKdpPointConversionListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the vm loading LiveData, watched at index 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            );
        // Clears the tags that mapping used to locate the bound views, then tags the root with
        // this binding.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKdpPointConversionDesc.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so invalidateAll replaces the
        // all-ones start value with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here, yet every mask in executeBindings
                // contains 0x20. For example, 0x20 & 0x30 is non-zero, so the action bar model is
                // applied even if setActionbarModel was never called.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a value of the wrong type for a known
        // id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdp_pointconversion_citi.listing.viewmodel.KDPPointConversionListViewModel) variable);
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
            // Bit 0x2 overlaps only mask 0x22, so only the action bar theme is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 overlaps only mask 0x24, the vLoading.setModel block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.listing.viewmodel.KDPPointConversionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 overlaps only mask 0x29. The loading LiveData is read again from the new vm
            // and re-registered, while the action bar, text and loading model blocks are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x10 overlaps only mask 0x30, the actionBar.setModel block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the loading LiveData registered in executeBindings; any other index reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and because that bit is in mask 0x29,
        // the next rebind recomputes the loading view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local gives this pass one consistent set of values even
        // if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.kdp_pointconversion_citi.listing.viewmodel.KDPPointConversionListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingBooleanViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBodyTextFont = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean vmLoadingBoolean = false;

        if ((dirtyFlags & 0x20L) != 0) {

                // read Style1.body1
                fontBodyTextFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x29L) != 0) {



                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    // Re-registering index 0 on each pass through this block moves the observation
                    // to whatever LiveData the current vm returns.
                    updateLiveDataRegistration(0, vmLoadingLiveData);


                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }
                    // read vm.loadingLiveData.getValue().booleanValue()
                    vmLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmLoadingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read vm.loadingLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    vmLoadingBooleanViewVISIBLEViewGONE = ((vmLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKdpPointConversionDesc, fontBodyTextFont);
            // Font and text are applied only on a full refresh, with a fixed key string and null
            // as the third argument to setAppPatchText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKdpPointConversionDesc, "v4_kdp_conversion_list_desc", null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives View.VISIBLE when loading is true and View.GONE otherwise.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.loadingLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): vm.loadingLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
