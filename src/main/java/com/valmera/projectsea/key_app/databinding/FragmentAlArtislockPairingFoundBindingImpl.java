/*
 * Concrete binding for the found-devices layout that ties the loading view to the view model's
 * loading LiveData and to a display model. Observable slot 0 watches vm.getLoading(). Changes to
 * that LiveData, and the setters for loadingModel and vm, set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings snapshots and clears the bits, recomputes
 * visibility when the LiveData, vm or everything is dirty, and pushes the display model when it or
 * everything is dirty.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.viewmodel.ALArtisLockPairingFoundViewModel;

public class FragmentAlArtislockPairingFoundBindingImpl extends FragmentAlArtislockPairingFoundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 2; the loading view comes from slot 1 by its
        // tag, and the root from slot 0.
        sViewsWithIds.put(R.id.rvBleDeviceList, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public FragmentAlArtislockPairingFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentAlArtislockPairingFoundBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed loading LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (OneAppLoadingView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit; 0x1 means loading changed, 0x2 means loadingModel was
            // set, and 0x4 means vm was set.
            mDirtyFlags = 0x8L;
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
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ALArtisLockPairingFoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel) {
        this.mLoadingModel = loadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ALArtisLockPairingFoundViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class that
     * the change needs a rebind.
     */
    private boolean onLoadingChanged(LiveData<Boolean> VmLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass queue another
            // pass.
            mDirtyFlags = 0;
        }
        int vmLoadingViewGONEViewVISIBLE = 0;
        boolean vmLoadingValue = false;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALArtisLockPairingFoundViewModel vm = mVm;
        LiveData<Boolean> vmLoading = null;

        // 0xd is 0x1|0x4|0x8, which covers the LiveData value, the view model, and a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Moves the slot 0 observer to the current LiveData; when vm is null, null is
                // passed and nothing new is observed.
                updateLiveDataRegistration(0, vmLoading);


                // read vm.loading.getValue()
                vmLoadingValue = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmLoadingValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vmLoadingViewGONEViewVISIBLE = ((vmLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewGONEViewVISIBLE);
        }
        // 0xa is 0x2|0x8, so setting only vm (0x4) leaves the display model untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
