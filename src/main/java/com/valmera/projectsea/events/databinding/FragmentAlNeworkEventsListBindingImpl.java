/*
 * Keeps the events list screen's action bar, tab layout and loading indicator in step with five
 * bound variables and with the view model's loading LiveData. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values to the views. The LiveData is observed as
 * local field 0: a change arrives through onFieldChange, sets its own bit, and the next pass turns
 * the Boolean into the loading view's visibility. mDirtyFlags is shared by every method and is
 * only read or written inside synchronized blocks.
 */
package com.valmera.projectsea.events.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.events.BR;
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.list.viewmodel.ALNeworkEventsListViewModel;

public class FragmentAlNeworkEventsListBindingImpl extends FragmentAlNeworkEventsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the ViewPager2 is looked up by id, into slot 4 of the five-slot bindings array;
        // slots 0 to 3 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.vp2NeworkEvent, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * The five slots passed to mapBindings match indices 0 to 4 read by the other constructor.
     */
    public FragmentAlNeworkEventsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 1 reserves the single observed slot used for the loading LiveData.
     */
    public FragmentAlNeworkEventsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mDirtyFlags bits are 0x1 loading LiveData, 0x2 tab theme, 0x4 action bar theme, 0x8
        // loading model, 0x10 vm, 0x20 action bar model and 0x40 full refresh.
        super(bindingComponent, root, 1
                , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
                , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[2]
                , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views; setRootTag then links the
        // root view back to this binding.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone, which every mask in executeBindings includes, so
     * the next pass applies all variables; the constructor calls this to replace the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter, where the cast throws ClassCastException
     * on a wrong type; ids this layout does not declare return false so callers can tell it was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        } else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        } else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        } else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.events.al.nework.list.viewmodel.ALNeworkEventsListViewModel) variable);
        } else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All five setters follow the same steps: store, set the bit, notify property listeners,
     * request a rebind. Setting the same value again still marks it dirty and reapplies it.
     */
    @Override
    public void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is part of the 0x51 mask, so a new vm makes the next pass re-read its
     * loadingLiveData and move the observer to it.
     */
    @Override
    public void setVm(@Nullable ALNeworkEventsListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only tracked value; any other id returns false and no rebind is
     * scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingLiveDataChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) sets 0x1; returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onLoadingLiveDataChange(LiveData<Boolean> LoadingLiveDataValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means setters called during this pass mark
        // work for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataValue = false;
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALNeworkEventsListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingVLoadingAndroidViewViewGONEVLoadingAndroidViewViewVISIBLE = 0;
        java.lang.Boolean vmLoadingLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;

        // 0x51 covers vm (0x10), a LiveData change (0x1) or a full refresh (0x40).
        if ((dirtyFlags & 0x51L) != 0) {


            if (vm != null) {
                // read vm.loadingLiveData
                vmLoadingLiveData = vm.getLoadingLiveData();
            }
            // Runs even when vmLoadingLiveData is null, which drops the observer from the previous
            // view model's LiveData; otherwise it observes the new one.
            updateLiveDataRegistration(0, vmLoadingLiveData);


            if (vmLoadingLiveData != null) {
                // read vm.loadingLiveData.getValue()
                vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
            // 0x100 or 0x80 only records which branch of the visibility choice was taken. For
            // example, a null vm gives a null value, safeUnbox turns it into false, 0x80 is set
            // and the loading view becomes GONE.
            if ((dirtyFlags & 0x51L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
            vmLoadingVLoadingAndroidViewViewGONEVLoadingAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataValue) ? View.VISIBLE : View.GONE);
        }
        // Each mask pairs one variable's bit with 0x40; 0x60 is the action bar model (0x20) plus
        // full refresh, 0x44 the action bar theme, 0x42 the tab theme.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.tabLayout.setThemeModel(tabThemeModel);
        }
        // Visibility comes from the LiveData and is applied through setAppVisibility, while the
        // loading model is set separately under 0x48, so the two update independently.
        if ((dirtyFlags & 0x51L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVLoadingAndroidViewViewGONEVLoadingAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
