/*
 * Concrete binding for fragment_admin_nework_home_al that pushes its variables into the action bar
 * and a loading view. Each setter stores its value, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later snapshots and clears the flags, then writes
 * only the views whose bits are set. The view model's loading LiveData is observed as local field
 * 0. Its changes set bit 0x1 through onFieldChange, and its value drives the loading view's
 * visibility. Bit map: 0x1 loading LiveData, 0x2 action bar theme, 0x4 loading model, 0x10 view
 * model, 0x20 action bar model, 0x40 full invalidate.
 */
package com.valmera.projectsea.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.admin.BR;
import com.valmera.projectsea.admin.R;

public class FragmentAdminNeworkHomeAlBindingImpl extends FragmentAdminNeworkHomeAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvPropertyInfoList is found by id and goes to slot 3; slots 0 to 2 hold the root, the
        // action bar and the loading view.
        sViewsWithIds.put(R.id.rvPropertyInfoList, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView mboundView2;

    public FragmentAdminNeworkHomeAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAdminNeworkHomeAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, which is the view model's loading
        // LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the views are written once even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x51, 0x60, 0x42, 0x44),
                // so a full invalidate rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        // Dispatches by BR id to the typed setter. An object of the wrong type for a known id
        // throws ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 selects the mboundView2.setModel step.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x20 selects the actionBar.setModel step.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read vm.getLoading() and re-register that LiveData
            // as field 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x2 selects the actionBar.setThemeModel step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeThemeModel Theme) {
        // Stores the value without setting a dirty bit or requesting a rebind; executeBindings
        // does not read mTheme.
        this.mTheme = Theme;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // A change reported as BR._all marks bit 0x1 and returns true, which tells the base class
        // to rebind; other field ids are ignored.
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
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        int javaLangObjectNullCompareIntVmLoadingCountInt1 = 0;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean javaLangObjectNullCompare = false;

        // Recomputed when the LiveData changed (0x1), the view model changed (0x10) or on a full
        // invalidate (0x40).
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Registers the current LiveData as field 0; passing null when vm is null leaves
                // nothing observed for that field.
                updateLiveDataRegistration(0, vmLoading);

                // read vm.loading.getValue()
                javaLangObjectNullCompare = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
            if((dirtyFlags & 0x51L) != 0) {
                if(javaLangObjectNullCompare) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read vm.loading.getValue() ? VISIBLE : GONE
                javaLangObjectNullCompareIntVmLoadingCountInt1 = ((javaLangObjectNullCompare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 covers a changed action bar model or a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Applies the computed visibility through the top-level setAppVisibility function
            // rather than View.setVisibility directly.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.mboundView2, javaLangObjectNullCompareIntVmLoadingCountInt1);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView2.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
