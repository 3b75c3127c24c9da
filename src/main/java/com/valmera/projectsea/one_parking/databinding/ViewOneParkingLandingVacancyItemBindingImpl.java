/*
 * Binds the vacancy item by passing one parking info item to three nested info layouts and showing
 * only those whose matching show flag on the item is true. Dirty bits in a shared long record what
 * changed: the item, a full refresh, or an invalidation of a nested binding, and they are guarded
 * by synchronizing on this binding. invalidateAll, setLifecycleOwner and hasPendingBindings are
 * passed on to the three nested bindings. executeBindings sets each child's visibility and item
 * before running that child's own update, so the child binds with the item it was just given.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingLandingVacancyItemBindingImpl extends ViewOneParkingLandingVacancyItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes three layouts whose bindings go to indices 1, 2 and 3: full
        // info, then space only, then EV chargers only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_one_parking_landing_vacancy_item_info", "view_one_parking_landing_vacancy_item_info_space_only", "view_one_parking_landing_vacancy_item_info_evchargers_only"},
            new int[] {1, 2, 3},
            new int[] {com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_vacancy_item_info,
                com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_vacancy_item_info_space_only,
                com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_vacancy_item_info_evchargers_only});
        sViewsWithIds = null;
    }

    public ViewOneParkingLandingVacancyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingVacancyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, and onFieldChange maps ids 0, 1 and 2 to the space-only,
        // full and EV-chargers-only children. bindings[3] goes to EV chargers and bindings[2] to
        // space only, which matches the include order above.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoBinding) bindings[1]
            , (com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding) bindings[3]
            , (com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding) bindings[2]
            );
        this.lyVacancySection.setTag(null);
        // Registering each nested binding as contained routes a child's rebind request through
        // this binding.
        setContainedBinding(this.viewParkingInfo);
        setContainedBinding(this.viewParkingInfoEVChargers);
        setContainedBinding(this.viewParkingInfoParkingSpace);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and both executeBindings masks, 0x18 and 0x10,
                // include it, so the content description, visibilities and items are all set
                // again.
                mDirtyFlags = 0x10L;
        }
        viewParkingInfo.invalidateAll();
        viewParkingInfoParkingSpace.invalidateAll();
        viewParkingInfoEVChargers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the children are checked after the
        // lock on this binding is released.
        if (viewParkingInfo.hasPendingBindings()) {
            return true;
        }
        if (viewParkingInfoParkingSpace.hasPendingBindings()) {
            return true;
        }
        if (viewParkingInfoEVChargers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set, and a value that is not an
        // OneParkingLandingParkingInfoItem fails the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x18 mask, so a new item redoes the visibilities and child
            // items but leaves the content description alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as this binding, so anything lifecycle-aware in them
        // follows this owner too.
        viewParkingInfo.setLifecycleOwner(lifecycleOwner);
        viewParkingInfoParkingSpace.setLifecycleOwner(lifecycleOwner);
        viewParkingInfoEVChargers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only these three ids are handled, and any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewParkingInfoParkingSpace((com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding) object, fieldId);
            case 1 :
                return onChangeViewParkingInfo((com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoBinding) object, fieldId);
            case 2 :
                return onChangeViewParkingInfoEVChargers((com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewParkingInfoParkingSpace(com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding ViewParkingInfoParkingSpace, int fieldId) {
        // Only a whole-binding change (BR._all) on the space-only child sets bit 0x1 and reports a
        // change; any specific field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewParkingInfo(com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoBinding ViewParkingInfo, int fieldId) {
        // Same rule as above, for the full info child and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewParkingInfoEVChargers(com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding ViewParkingInfoEVChargers, int fieldId) {
        // Same rule, for the EV-chargers-only child and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock lets updates that arrive during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        boolean boolItemShowEVChargersOnly = false;
        int viewParkingInfoParkingSpaceRootAndroidVisibilityViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem item = mItem;
        boolean boolItemShowParkingSpaceAndEVChargers = false;
        int viewParkingInfoEVChargersRootAndroidVisibilityViewGONEViewVISIBLE = 0;
        boolean boolItemShowParkingSpaceOnly = false;
        int viewParkingInfoRootAndroidVisibilityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x18L) != 0) {
                // With a null item all three booleans stay false, so every child is set to GONE
                // below. For example, if only showParkingSpaceOnly() is true, the space-only child
                // becomes VISIBLE and the other two GONE.
                if (item != null) {
                    // read item.showEVChargersOnly()
                    boolItemShowEVChargersOnly = item.showEVChargersOnly();
                    // read item.showParkingSpaceOnly()
                    boolItemShowParkingSpaceOnly = item.showParkingSpaceOnly();
                    // read item.showParkingSpaceAndEVChargers()
                    boolItemShowParkingSpaceAndEVChargers = item.showParkingSpaceAndEVChargers();
                }
            // Records in the local copy which branch each condition took, as listed in the flag
            // mapping; these bits change only dirtyFlags, never mDirtyFlags.
            if((dirtyFlags & 0x18L) != 0) {
                if(boolItemShowEVChargersOnly) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(boolItemShowParkingSpaceOnly) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(boolItemShowParkingSpaceAndEVChargers) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read boolItemShowEVChargersOnly ? View.VISIBLE : View.GONE
                viewParkingInfoEVChargersRootAndroidVisibilityViewGONEViewVISIBLE = ((boolItemShowEVChargersOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read boolItemShowParkingSpaceOnly ? View.VISIBLE : View.GONE
                viewParkingInfoParkingSpaceRootAndroidVisibilityViewGONEViewVISIBLE = ((boolItemShowParkingSpaceOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read boolItemShowParkingSpaceAndEVChargers ? View.VISIBLE : View.GONE
                viewParkingInfoRootAndroidVisibilityViewGONEViewVISIBLE = ((boolItemShowParkingSpaceAndEVChargers) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh, because setItem never sets 0x10; the description is a fixed
        // string.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.lyVacancySection, "view_parkingHome_vacancy");
        }
        // The three conditions are independent, so more than one child can be visible if the item
        // returns true for more than one of them.
        if ((dirtyFlags & 0x18L) != 0) {

            this.viewParkingInfo.getRoot().setVisibility(viewParkingInfoRootAndroidVisibilityViewGONEViewVISIBLE);
            this.viewParkingInfo.setItem(item);
            this.viewParkingInfoEVChargers.getRoot().setVisibility(viewParkingInfoEVChargersRootAndroidVisibilityViewGONEViewVISIBLE);
            this.viewParkingInfoEVChargers.setItem(item);
            this.viewParkingInfoParkingSpace.getRoot().setVisibility(viewParkingInfoParkingSpaceRootAndroidVisibilityViewGONEViewVISIBLE);
            this.viewParkingInfoParkingSpace.setItem(item);
        }
        // Runs each child's pending updates on every pass, whatever this binding's own flags were.
        executeBindingsOn(viewParkingInfo);
        executeBindingsOn(viewParkingInfoParkingSpace);
        executeBindingsOn(viewParkingInfoEVChargers);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewParkingInfoParkingSpace
        flag 1 (0x2L): viewParkingInfo
        flag 2 (0x4L): viewParkingInfoEVChargers
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): !item.showEVChargersOnly()
        flag 6 (0x40L): item.showEVChargersOnly()
        flag 7 (0x80L): !item.showParkingSpaceOnly()
        flag 8 (0x100L): item.showParkingSpaceOnly()
        flag 9 (0x200L): !item.showParkingSpaceAndEVChargers()
        flag 10 (0x400L): item.showParkingSpaceAndEVChargers()
    flag mapping end*/
}
