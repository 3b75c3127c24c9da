/*
 * Keeps the my-booking list screen's empty-state views in step with a list view model. The group
 * of empty-state views is shown or hidden from the model's isMyBookingListEmpty LiveData, and a
 * fixed image and message text are applied. The constructor captures the views and calls
 * invalidateAll. setVm and the LiveData callback OR bits into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings takes and clears the bits and updates only the groups
 * those bits select.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

public class FragmentResidenceFacilitiesMyBookingAlBindingImpl extends FragmentResidenceFacilitiesMyBookingAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is mapped to slot 4 of a
        // 5-slot array; the other views are found by tag.
        sViewsWithIds.put(R.id.rvMyBooking, 4);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 4L.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentResidenceFacilitiesMyBookingAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentResidenceFacilitiesMyBookingAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives observable slot 0, used for the isMyBookingListEmpty
        // LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.groupEmpty.setTag(null);
        this.ivEmptyList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L falls inside both masks used below (0x7 and 0x4), so the first pass sets
                // visibility and applies the fixed image and text.
                mDirtyFlags = 4L;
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
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 only hits mask 0x7, so changing the model re-reads the empty flag without
            // re-applying the fixed image or text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMyBookingListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmIsMyBookingListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsMyBookingListEmpty, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id returns false and causes no rebind.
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
        // Copying and zeroing under the lock means a change made during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmViewVisibleGone = 0;
        boolean vmIsMyBookingListEmptyValue = false;
        java.lang.Boolean vmIsMyBookingListEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMyBookingListEmpty = null;
        java.lang.String vmViewIvEmptyListImageUrl = null;
        com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase vmViewTvEmptyMessageBodyTv = null;
        java.lang.String vmViewTvEmptyMessageBodyRp = null;

        if ((dirtyFlags & 0x4L) != 0) {
            vmViewTvEmptyMessageBodyTv = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                vmIsMyBookingListEmpty = vm.isMyBookingListEmpty();
            }
            // The registration is refreshed each time the 0x7 group runs, so a new model's
            // LiveData is the one observed; a null vm registers null.
            updateLiveDataRegistration(0, vmIsMyBookingListEmpty);


            if (vmIsMyBookingListEmpty != null) {
                vmIsMyBookingListEmptyGetValue = vmIsMyBookingListEmpty.getValue();
            }


            // A null model or an unset value unboxes to false, so the empty group starts hidden.
            vmIsMyBookingListEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMyBookingListEmptyGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            // The branch bits go into the local copy only; mDirtyFlags is not changed.
            if(vmIsMyBookingListEmptyValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // Example: true gives VISIBLE and shows the whole empty-state group; false or null
                // gives GONE.
                vmViewVisibleGone = vmIsMyBookingListEmptyValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The fixed image name and text key are set only on a pass that carries bit 0x4,
                // which here comes from invalidateAll.
                vmViewIvEmptyListImageUrl = "K11oneapp_al_result_empty.png";

                vmViewTvEmptyMessageBodyRp = "v4_al_facilities_booking_list_empty_placeholder";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.groupEmpty.setVisibility(vmViewVisibleGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the third argument, the image name, is given; every other parameter of
            // loadImage is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmptyList, null, vmViewIvEmptyListImageUrl, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMessage, vmViewTvEmptyMessageBodyTv);
            // The text key is passed through setAppPatchText with a null last argument, like the
            // font set just above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmptyMessage, vmViewTvEmptyMessageBodyRp, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isMyBookingListEmpty
        flag 1 (0x2L): vm
        flag 2 (0x4L): constant bindings, set by invalidateAll
        flag 3 (0x8L): vm.isMyBookingListEmpty.getValue() false, empty group hidden
        flag 4 (0x10L): vm.isMyBookingListEmpty.getValue() true, empty group shown
    flag mapping end*/
}
