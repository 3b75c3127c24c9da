/*
 * Binds a layout holding an action bar, a loading view and a list to four bindable variables:
 * action bar theme, action bar display model, loading display model and a form view model. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and pushes only the affected values into the
 * views. The view model's loading LiveData is observed as local field 0, so a change to it sets
 * bit 0x1 through onFieldChange and reruns the visibility step. The constructor maps the views
 * first and then calls invalidateAll, so the first pass applies everything.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerSubmitReviewApplicationFormBindingImpl extends FragmentAlBuyerSubmitReviewApplicationFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvForm is found by its id rather than by a binding tag. It takes slot 3 of the bindings
        // array, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.rvForm, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerSubmitReviewApplicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root, 1 the action bar, 2 the loading
        // view and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerSubmitReviewApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only slot 0, the loading LiveData, is used by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings contains it (0x29, 0x30, 0x22,
                // 0x24), so one pass rebinds every view. Assigning the value instead of OR-ing
                // loses nothing, because this bit already covers the others.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones starting
            // value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids for variables that are not in this layout fall through to the else branch and return
        // false.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel) variable);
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
            // Bit 0x2 only appears in mask 0x22, so a new theme reapplies the action bar theme and
            // nothing else.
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
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x29, so a new view model causes its loading LiveData to be
            // read and registered again.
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
        // Slot 0 is the only observed field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveDataGet((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveDataGet(MutableLiveData<Boolean> VmLoadingLiveDataGet, int fieldId) {
        // Only the whole-object change id BR._all marks bit 0x1. Returning true tells the base
        // class to schedule a rebind.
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
        // The flags are copied and cleared as one locked step. A setter that runs during the pass
        // sets its bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel vm = mVm;
        LiveData<Boolean> vmLoadingLiveData = null;
        boolean vmLoadingLiveDataGetGet = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // 0x29 is 0x1 (loading data changed), 0x8 (view model replaced) and 0x20 (full refresh).
        if ((dirtyFlags & 0x29L) != 0) {
                Boolean vmLoadingLiveDataValue = null;

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // This runs even when vmLoadingLiveData is null. Passing null releases the
                // observer held in slot 0, so an old view model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, vmLoadingLiveData);

                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }
                // safeUnbox maps null to false. For example, a null vm leaves the value null,
                // which gives false and therefore GONE.
                vmLoadingLiveDataGetGet = ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(vmLoadingLiveDataGetGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x30 is the actionbarModel bit 0x10 or the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // true gives VISIBLE and false gives GONE, so a hidden loading view takes no layout
            // space.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, (vmLoadingLiveDataGetGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x24 is the loadingModel bit 0x4 or the full-refresh bit.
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
        flag 6 (0x40L): vmLoadingLiveDataGetGet ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vmLoadingLiveDataGetGet ? View.VISIBLE : View.GONE
    flag mapping end*/
}
