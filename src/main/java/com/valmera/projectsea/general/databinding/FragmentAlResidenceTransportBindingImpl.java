/*
 * Binds the transport layout's tab theme, loading model and loading visibility. Each setter and
 * the LiveData observer set their own bit in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits. Each of its three steps runs only when the bits in its
 * mask are set, so changing one variable leaves the other views untouched. The view model's
 * loading LiveData is re-read and re-registered in slot 0 on every pass that touches the view
 * model, and its Boolean value decides whether vLoading gets 0 or 8.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentAlResidenceTransportBindingImpl extends FragmentAlResidenceTransportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // vp2TransportContent has an id but no expressions, so it is found by id at index 3;
        // tabLayout and vLoading carry binding tags and take indexes 1 and 2.
        sViewsWithIds.put(R.id.vp2TransportContent, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlResidenceTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tabLayout, vLoading and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        // Clears the tags used to find these views during mapping.
        this.vLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10, which lies in every mask used by
        // executeBindings, so the first pass sets the theme, the visibility and the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids end in false, so generic callers can tell the variable is not declared here.
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            // 0x2 reaches only the tabLayout.setThemeModel step (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x4 reaches only the vLoading.setModel step (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 triggers the visibility branch (mask 0x19), which re-reads and re-registers the
            // view model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Only BR._all marks 0x1; returning true lets the base class request another binding pass.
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportListViewModel vm = mVm;
        int vmLoadingViewGone = 0;

        // 0x19 = 0x1 | 0x8 | 0x10. Example: the LiveData changes to true,
        // onChangeVmLoadingLiveData sets 0x1, this branch reads true and vLoading gets 0
        // (View.VISIBLE). false, null, a null vm or a null LiveData all give 8 (View.GONE) through
        // safeUnbox.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
                java.lang.Boolean vmLoadingLiveDataValue = null;

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // This runs even when vm is null, so slot 0 always follows the current view
                // model's LiveData or becomes null.
                updateLiveDataRegistration(0, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                boolean vmLoadingLiveDataValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmLoadingLiveDataValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? 0 : 8
                vmLoadingViewGone = ((vmLoadingLiveDataValueBoolean) ? (0) : (8));
        }
        // 0x12 = 0x2 | 0x10: the theme changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewGone);
        }
        // 0x14 = 0x4 | 0x10; the loading model is applied independently of the visibility set
        // above.
        if ((dirtyFlags & 0x14L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): tabThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): vm.loadingLiveData.getValue() is false
        flag 6 (0x40L): vm.loadingLiveData.getValue() is true
    flag mapping end*/
}
