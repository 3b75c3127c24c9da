/*
 * Connects the property info screen to its data: the action bar receives its display and theme
 * models, and the loading view receives its model and a visibility taken from the view model's
 * loading LiveData. Setters and the single observed LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose masks match. Bit layout: 0x1 loading LiveData, 0x2 action bar theme, 0x4 loading model,
 * 0x10 vm, 0x20 action bar model, 0x40 full bind; 0x80 and 0x100 mark the false and true loading
 * branches.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentPropertyInfoMainAlBindingImpl extends FragmentPropertyInfoMainAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list gets a fixed id slot (3) without a binding expression; slots 0 to 2 are
        // the root, the action bar and the loading view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPropertyInfoList, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView loadingView;

    public FragmentPropertyInfoMainAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyInfoMainAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the loading LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits, including the all-ones initial value, with the full-bind bit
                // 0x40, which every mask in executeBindings includes.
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
        // An unknown BR id returns false and changes nothing; a value of the wrong type for a
        // listed id fails the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.general.al.propertyinfo.main.model.ALPropertyInfoThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds mask 0x42, which sets the action bar theme.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds mask 0x44, which sets the loading view's model.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Stores the value only; executeBindings never reads mTheme, so no view changes when it is
     * set.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.general.al.propertyinfo.main.model.ALPropertyInfoThemeModel Theme) {
        this.mTheme = Theme;
    }
    /**
     * Bit 0x10 is in mask 0x51, so a new vm causes getLoading() to be read again and moves the
     * slot 0 observer to the new LiveData.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds mask 0x60, which sets the action bar model.
     */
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
        // Slot 0 is the only slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only BR._all counts as a change. Returning true leads to a rebind in which bit 0x1
        // reruns the visibility computation.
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
        // Copying and clearing under the lock means updates arriving during binding mark bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainViewModel vm = mVm;
        java.lang.Boolean vmLoadingGetValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean vmLoadingGetValueICT = false;

        if ((dirtyFlags & 0x51L) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {
                        if (vm != null) {
                            // read vm.getLoading()
                            vmLoading = vm.getLoading();
                        }
                    // Keeps slot 0 pointed at the current vm's LiveData; with no vm the value read
                    // stays null.
                    updateLiveDataRegistration(0, vmLoading);

                        if (vmLoading != null) {
                            // read vm.getLoading().getValue()
                            vmLoadingGetValue = vmLoading.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoading().getValue())
                    vmLoadingGetValueICT = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                    // Example: getLoading() holding true gives View.VISIBLE and adds 0x100. false
                    // or null (safeUnbox turns null into false) gives View.GONE and adds 0x80.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(vmLoadingGetValueICT) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoading().getValue()) ? View.VISIBLE : View.GONE
                        vmLoadingGetValueViewVISIBLEViewGONE = ((vmLoadingGetValueICT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The action bar's model and theme are set separately, each only when its own bit or the
        // full-bind bit is present.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Visibility and the loading model are applied under different masks, so a change to
            // one leaves the other untouched.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.loadingView, vmLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.loadingView.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
