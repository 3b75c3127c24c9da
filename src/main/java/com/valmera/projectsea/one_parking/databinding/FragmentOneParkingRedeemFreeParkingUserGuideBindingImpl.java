/*
 * Concrete binding for the user guide layout. Changes to the four models and to the vm's loading
 * LiveData are tracked as bits in a dirty mask. Each setter sets its bit and requests a rebind.
 * The LiveData, observed in local slot 0, sets bit 0x1 through onFieldChange when its value
 * changes. executeBindings takes the mask and updates only the affected views, and it resolves the
 * LiveData again whenever the vm, the LiveData or the "everything" bit is dirty. That LiveData's
 * Boolean value chooses VISIBLE or GONE for the loading view.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class FragmentOneParkingRedeemFreeParkingUserGuideBindingImpl extends FragmentOneParkingRedeemFreeParkingUserGuideBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is found by id, in slot 3. Slots 0 to 2 are the root, the action bar
        // and the loading view, found by their binding tags.
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.wv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOneParkingRedeemFreeParkingUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, 0 through 3, matching the highest index used above and below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRedeemFreeParkingUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is used for the loading LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the lookup tags on the views that have bindings. The WebView was found by id, so
        // it has no tag to clear. setRootTag stores this binding on the root.
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "everything" bit and is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Dispatches a BR id to its typed setter. Unknown ids return false. A wrong-typed value
        // throws ClassCastException.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in mask 0x29, so a new vm makes the next pass fetch its loadingLiveData
            // and move the slot 0 observation over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    // marks vm.loadingLiveData dirty when the whole live data changes
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1 and returning true tells the base
        // class to schedule a rebind, and that rebind recomputes the loading view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveDataGet = null;
        int loadingLiveDataValueViewVisibleViewGONE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean loadingLiveDataValue = null;

        // 0x29 is 0x1 (LiveData), 0x8 (vm) or 0x20 (everything). Any of these makes the pass read
        // the LiveData again.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.loadingLiveData
                    loadingLiveDataGet = vm.getLoadingLiveData();
                }
                // Observes the current LiveData in slot 0 so that later value changes reach
                // onFieldChange. It runs even when vm is null, so the slot then gets null.
                updateLiveDataRegistration(0, loadingLiveDataGet);


                if (loadingLiveDataGet != null) {
                    // read vm.loadingLiveData.getValue()
                    loadingLiveDataValue = loadingLiveDataGet.getValue();
                }


                // read safeUnbox(vm.loadingLiveData.getValue())
                boolean loadingLiveDataValueJavaLangObjectNull = false;


                // safeUnbox turns a null Boolean into false. So with no vm, no LiveData or no
                // value yet, the loading view ends up GONE. Only a value of true gives VISIBLE.
                loadingLiveDataValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(loadingLiveDataValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                loadingLiveDataValueViewVisibleViewGONE = ((loadingLiveDataValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is the actionbarModel bit 0x10 plus the "everything" bit.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Visibility is applied through OneAppLoadingViewKt.setAppVisibility, using the
            // VISIBLE or GONE value computed above.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingLiveDataValueViewVisibleViewGONE);
        }
        // 0x24 is the loadingModel bit 0x4 plus the "everything" bit. The model is applied
        // independently of visibility.
        if ((dirtyFlags & 0x24L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
