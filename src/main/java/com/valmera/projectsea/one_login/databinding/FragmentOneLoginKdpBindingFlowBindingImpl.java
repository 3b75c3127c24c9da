/*
 * Binds a fragment layout that holds a root ConstraintLayout and a loading view to two variables:
 * a flow view model and a loading display model. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. A change in the view model's loading LiveData sets a further
 * bit through onFieldChange. executeBindings later takes and clears those bits under the object's
 * lock. It then updates only the view properties whose inputs are flagged: the loading view's
 * visibility comes from the LiveData value and its model from the display model.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginKdpBindingFlowBindingImpl extends FragmentOneLoginKdpBindingFlowBinding {

    /**
     * Both are null, so the layout has no included layouts and no views collected by id alone, and
     * the two bound views are found through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneLoginKdpBindingFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with slot 0 for the root ConstraintLayout and slot 1
        // for the loading view, in the order the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginKdpBindingFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, and slot 0 is the one executeBindings
        // registers for the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and belongs to both masks in executeBindings
                // (0xb and 0xc), so overwriting any pending bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, and zero after a pass means
            // the views match the current inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of mask 0xb, so a new view model makes the next pass re-read and
            // re-register its loading LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x4 is checked only by mask 0xc, so a new loading model updates the view's model
            // without recomputing its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and only slot 0 is
        // handled, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingChange, int fieldId) {
        // Only a whole-value change (BR._all) counts: it sets bit 0x1, and returning true tells
        // the caller that a rebind is needed.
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
        // The flags are read and cleared under the lock, so a setter or LiveData change that
        // arrives during this pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that the whole pass works on one snapshot of the
        // variables.
        com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowViewModel vm = mVm;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        boolean loadingGetValue = false;
        int vmLoadingViewVISIBILITYBooleanTrueViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;

        // 0xb = 0x1 (LiveData value) | 0x2 (new vm) | 0x8 (invalidateAll). For example, if only
        // setLoadingModel was called, the flags are 0x4, this block is skipped and the visibility
        // stays as it was.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
            // This runs even when vmLoading is null, so a null view model drops the old
            // observation in slot 0.
            updateLiveDataRegistration(0, vmLoading);


            if ((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                // leaves the loading view GONE.
                if(vmLoading != null) {
                    // read vm.loading.getValue()
                    loadingGetValue = ViewDataBinding.safeUnbox(vmLoading.getValue());
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // Records which branch the value took as bit 0x20 or 0x10 in the local copy of the
                // flags.
                if (loadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBILITYBooleanTrueViewGONE = (loadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBILITYBooleanTrueViewGONE);
        }
        // 0xc = 0x4 (loadingModel) | 0x8 (invalidateAll), and a null model is passed to the view
        // as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
