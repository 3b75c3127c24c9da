/*
 * Binds the forest sport-and-lifestyle list screen's views to four variables (an action bar
 * display model, an action bar theme model, a loading model and a view model) and to two
 * observables read from the view model: a selected-floor state flow and a loading live data. Each
 * setter and each observable change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes only the
 * affected values into the views. The constructor must run invalidateAll so the first pass sets
 * every view, including the fixed image and font that no setter or observable refreshes.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentForestSportAndLifestyleListBindingImpl extends FragmentForestSportAndLifestyleListBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag, each mapped to its slot in the bindings array.
        // Slots 5 to 7 come after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llListFloor, 5);
        sViewsWithIds.put(R.id.floorPicker, 6);
        sViewsWithIds.put(R.id.rvSportLifeStyle, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view in slot 3, which gets its fixed image only on a full pass.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;

    public FragmentForestSportAndLifestyleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root's views into an 8-slot array, indices 0 to 7, and hands it to the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentForestSportAndLifestyleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the selected-floor flow and slot 1 for
        // the loading live data, the same ids that onFieldChange switches on. The array indices
        // passed here must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFloorList.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40, the full-refresh bit, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so this one bit refreshes
                // all views on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
            }
            else
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
            else
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListViewModel) variable);
        }
            else
        if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter stores the value first and then marks its own bit (here 0x4), so a pass that
        // runs after the lock is released sees the new value. Setting an equal value still marks
        // the bit, because there is no comparison.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListViewModel Vm) {
        // Marking 0x10 re-runs both observable branches in executeBindings, because 0x10 is part
        // of masks 0x51 and 0x52. That is how the listeners move from an old view model's flow and
        // live data to the new one's.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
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
        // The local field id is the slot given to updateStateFlowRegistration or
        // updateLiveDataRegistration. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedFloor((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmSelectedFloor(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmSelectedFloor, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the binding base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the floor handler, but for bit 0x2, which makes the next pass re-read the
     * loading value and its visibility.
     */
    private boolean onChangeVmLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or observable that fires
        // during this pass therefore leaves its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        int vmIsLoadingVisibility = 0;
        boolean vmIsLoading1 = false;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Font = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmSelectedFloor = null;
        java.lang.String vmSelectedFloorGetValue = null;
        // Each field is read once into a local, so the whole pass works from one set of values.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel = mLoadingModel;
        com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListViewModel Vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel = mActionbarModel;

        if ((dirtyFlags & 0x40L) != 0) {

            // Read only on a full pass, so later passes leave the font already set on tvFloorList.
            body1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0x53 combines the full bit, vm, selected floor and loading live data, which are the bits
        // that need reads from the view model.
        if ((dirtyFlags & 0x53L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                    if (Vm != null) {
                        // read vm.selectedFloor
                        vmSelectedFloor = Vm.getSelectedFloor();
                    }
                    // Points slot 0 at the current flow, or at none when it is null, so later
                    // emissions reach onFieldChange with id 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSelectedFloor);


                    if (vmSelectedFloor != null) {
                        // read vm.selectedFloor.getValue()
                        vmSelectedFloorGetValue = vmSelectedFloor.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (Vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = Vm.getLoadingLiveData();
                    }
                    // Same re-registration for slot 1, with the loading live data.
                    updateLiveDataRegistration(1, vmLoadingLiveData);


                    // A null live data or a value not yet set leaves the Boolean null. safeUnbox
                    // then turns null into false. For example, true gives VISIBLE, while null or
                    // false gives GONE.
                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }


                    // read VmIsLoading
                    vmIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmIsLoading1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // show the loading view only while loading
                    vmIsLoadingVisibility = ((vmIsLoading1)?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
        }
        // Each block below writes a view only when its own bit or the full bit is set. For
        // example, setActionbarModel sets 0x20, which matches 0x60 here and none of the later
        // masks, so only the action bar model is pushed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(ActionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(ActionbarThemeModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView3, null, "K11oneapp_TheForest_continue_circle_down.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFloorList, body1Font);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes null when there is no view model or no flow, which clears the floor label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloorList, vmSelectedFloorGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Uses the visibility computed above, which is GONE unless the loading value is true.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The loading view's display model follows its own bit, 0x8, separately from its
            // visibility.
            this.vLoading.setModel(LoadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedFloor
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !vm.loadingLiveData.value
        flag 8 (0x100L): vm.loadingLiveData.value
    flag mapping end*/
}
