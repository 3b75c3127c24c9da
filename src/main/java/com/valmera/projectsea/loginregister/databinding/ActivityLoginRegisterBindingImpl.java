/*
 * Concrete binding for the login/register activity layout. Five setters and a LiveData change
 * callback set bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. On each pass
 * that touches vm, it re-reads the view model's loading GIF LiveData, observes it as local field
 * 0, and turns its Boolean value into VISIBLE or GONE for the loading GIF view. Bit 0x40 forces
 * every view update.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.general.SingleLiveData;
import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fcContainer has no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcContainer, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingGifView loadingGifView;

    public ActivityLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the action bar, 2 the loading GIF view and 3 the
        // fragment container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // One observable field, the loading GIF LiveData, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingGifView = (com.valmera.projectsea.base.ui.loading.OneAppLoadingGifView) bindings[2];
        this.loadingGifView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every update check below includes 0x40, so all
                // five view updates run on the next pass.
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
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingGifModel == variableId) {
            setLoadingGifModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.LoginRegisterViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.loadingGifTheme == variableId) {
            setLoadingGifTheme((com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        // Each setter follows the same order: store the field, set its own bit under the lock,
        // notify observers of the property, then request a rebind. The bits are 0x2 action bar
        // theme, 0x4 GIF model, 0x8 vm, 0x10 action bar model and 0x20 GIF theme.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingGifModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel LoadingGifModel) {
        this.mLoadingGifModel = LoadingGifModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingGifModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.loginregister.LoginRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingGifTheme(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme LoadingGifTheme) {
        this.mLoadingGifTheme = LoadingGifTheme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingGifTheme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading GIF LiveData. Any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingGifLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingGifLiveData(SingleLiveData<Boolean> LoadingGifLiveData, int fieldId) {
        // Only a whole-object change counts. It sets bit 0x1 and returns true so that a rebind
        // follows.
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
        // Snapshots and clears the flags under the lock, so changes made during this pass schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingGifVmLoadingGifLiveDataViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel loadingGifModel = mLoadingGifModel;
        java.lang.Boolean vmLoadingGifLiveDataValue = null;
        com.valmera.projectsea.loginregister.LoginRegisterViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme loadingGifTheme = mLoadingGifTheme;
        com.valmera.projectsea.base.general.SingleLiveData vmLoadingGifLiveData = null;
        boolean vmLoadingGifLiveDataValueUnboxed = false;

        // 0x49 joins the LiveData bit 0x1, the vm bit 0x8 and the full-refresh bit 0x40. Any of
        // them makes the visibility be worked out again.
        if ((dirtyFlags & 0x49L) != 0) {


            // With no vm, vmLoadingGifLiveData stays null and is registered as null below, which
            // stops observing any LiveData watched before.
            if (vm != null) {
                // read vm.loadingGifLiveData
                vmLoadingGifLiveData = vm.getLoadingGifLiveData();
            }
            // This must run before the value is read, so that later changes to this LiveData reach
            // onFieldChange as local field 0.
            updateLiveDataRegistration(0, vmLoadingGifLiveData);


            if (vmLoadingGifLiveData != null) {
                // read vm.loadingGifLiveData.getValue()
                vmLoadingGifLiveDataValue = (java.lang.Boolean) vmLoadingGifLiveData.getValue();
            }


            // a missing value counts as false
            vmLoadingGifLiveDataValueUnboxed = ViewDataBinding.safeUnbox(vmLoadingGifLiveDataValue);
            // Records which branch was taken in the local copy only; mDirtyFlags is not touched
            // here.
            if((dirtyFlags & 0x49L) != 0) {
                if(vmLoadingGifLiveDataValueUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read safeUnbox(vm.loadingGifLiveData.getValue()) ? View.VISIBLE : View.GONE
            loadingGifVmLoadingGifLiveDataViewVISIBLEViewGONE = ((vmLoadingGifLiveDataValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x50 is the action bar model bit plus full refresh.
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // 0x42 is the action bar theme bit plus full refresh.
        if ((dirtyFlags & 0x42L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Example: a null vm gives a null value, which unboxes to false, so the GIF view is set to
        // GONE. A LiveData holding true gives VISIBLE.
        if ((dirtyFlags & 0x49L) != 0) {
            this.loadingGifView.setVisibility(loadingGifVmLoadingGifLiveDataViewVISIBLEViewGONE);
        }
        // 0x44 is the GIF display model bit plus full refresh.
        if ((dirtyFlags & 0x44L) != 0) {
            this.loadingGifView.setModel(loadingGifModel);
        }
        // 0x60 is the GIF theme bit plus full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            this.loadingGifView.setThemeModel(loadingGifTheme);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingGifLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingGifModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): loadingGifTheme
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(vm.loadingGifLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(vm.loadingGifLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
