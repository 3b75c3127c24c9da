/*
 * Drives the loading overlay of the migration flow screen. The flow view model's loading LiveData
 * is observed in slot 0, and its value shows or hides vLoading, while the separately set loading
 * display model is passed straight to that view. Setters and the LiveData callback set bits in one
 * dirty mask, which executeBindings reads and clears under lock before updating only the selected
 * parts. Bit 0x8 is the full-refresh bit set by invalidateAll from the constructor.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginMigrationFlowBindingImpl extends FragmentOneLoginMigrationFlowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both bound views are located through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        /**
         * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8;
         * every access is inside synchronized(this).
         */
        public long mDirtyFlags = -1L;

        public FragmentOneLoginMigrationFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 2 is the size of the bindings array: the root ConstraintLayout at slot 0 and the
            // loading view at slot 1.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        public FragmentOneLoginMigrationFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 reserves a single observation slot, used for the view model's loading
            // LiveData.
            super(bindingComponent, root, 1
                , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.vLoading.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs, leaving only the full-refresh bit, which both masks
                    // in executeBindings include.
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
            // An unknown id returns false and changes nothing; a value of the wrong type throws
            // ClassCastException at the cast.
            boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowViewModel) variable);
            }
            else if (BR.loadingModel == variableId) {
                setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setVm(@Nullable com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowViewModel Vm) {
            this.mVm = Vm;
            // Setting bit 0x2 makes the next pass fetch the loading LiveData from the new view
            // model and re-register slot 0 to it.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.vm);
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
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot 0 is the only registration, made in executeBindings through
            // updateLiveDataRegistration(0, loading).
            switch (localFieldId) {
                case 0 :
                    return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
            // A LiveData change always arrives as BR._all; other field ids are ignored and return
            // false, so no rebind follows.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter carry over to
            // the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel = mLoadingModel;
            java.lang.Boolean loadingGetValue = null;
            androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
            com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowViewModel Vm = mVm;
            boolean androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue = false;
            int vLoadingVisibility = 0;

            // 0xb means the loading LiveData (0x1), the view model (0x2) or a full refresh (0x8).
            // With a null view model, a null LiveData or a null value, safeUnbox yields false and
            // the overlay is hidden; if getValue() returns TRUE, the visibility becomes 0 and the
            // overlay shows.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (Vm != null) {
                        // read vm.loading
                        loading = Vm.getLoading();
                    }


                    // Moves observation slot 0 onto the current view model's LiveData; a null
                    // removes the observation, so later posts to an old LiveData no longer trigger
                    // rebinds.
                    updateLiveDataRegistration(0, loading);


                    if (loading != null) {
                        // read vm.loading.getValue()
                        loadingGetValue = loading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // visible (0) while loading, gone (8) otherwise
                    vLoadingVisibility = ((androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue) ? (0) : (8));
            }
            // Applies the visibility through setAppVisibility under the same bits that computed
            // it.
            if ((dirtyFlags & 0xbL) != 0) {

                    com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
            }
            // 0xc means the loading model changed or a full refresh is due; a new view model alone
            // does not resend the display model.
            if ((dirtyFlags & 0xcL) != 0) {

                this.vLoading.setModel(LoadingModel);
            }
        }
        /* flag mapping
            flag 0 (0x1L): loading
            flag 1 (0x2L): vm
            flag 2 (0x4L): loadingModel
            flag 3 (0x8L): null
            flag 4 (0x10L): vm.loading false (gone)
            flag 5 (0x20L): vm.loading true (visible)
        flag mapping end*/
}
