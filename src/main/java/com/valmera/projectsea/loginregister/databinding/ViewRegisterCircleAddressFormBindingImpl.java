/*
 * Binds a registration address form: a Map from RegisterAddressOptionType to
 * RegisterAddressOptionItem, plus a nullable isNonFunctional flag, drive two inner LinearLayouts
 * and nine included item bindings (six option items and three free-text items). Setters and
 * child-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, recomputes just the values whose inputs changed, pushes items, visibility and
 * enable state into the children, and then runs each child's own bindings. Area, floor and flat
 * unit are enabled only once the item before them (district, tower block, floor) has a non-empty
 * code.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType;

import java.util.Map;

/**
 * Every write to mDirtyFlags happens inside synchronized(this), so setters can be called while a
 * bind pass is reading and clearing the flags.
 */
public class ViewRegisterCircleAddressFormBindingImpl extends ViewRegisterCircleAddressFormBinding {

    /**
     * Describes the included layouts: three host views (binding indices 0, 1, 2), each holding
     * three include tags, for twelve binding slots in all.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 12 must match the count passed to mapBindings, because indices 0 through
        // 11 are used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The host at index 0 holds three option-item layouts, whose bindings land in slots 3, 4
        // and 5 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"view_register_address_option_item", "view_register_address_option_item", "view_register_address_option_item"},
            new int[] {3, 4, 5},
            new int[] {com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item});
        // The host at index 1 holds the three free-text item layouts, in slots 6, 7 and 8.
        sIncludes.setIncludes(1, 
            new String[] {"view_register_address_free_text_item", "view_register_address_free_text_item", "view_register_address_free_text_item"},
            new int[] {6, 7, 8},
            new int[] {com.valmera.projectsea.loginregister.R.layout.view_register_address_free_text_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_free_text_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_free_text_item});
        // The host at index 2 holds three more option-item layouts, in slots 9, 10 and 11.
        sIncludes.setIncludes(2, 
            new String[] {"view_register_address_option_item", "view_register_address_option_item", "view_register_address_option_item"},
            new int[] {9, 10, 11},
            new int[] {com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item});
        // Null because no view here is looked up by id alone; every bound view is found through
        // its layout tag or an include.
        sViewsWithIds = null;
    }
    /**
     * Slot 1 of the bindings array: the container shown only when isNonFunctional is true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2: the container shown only when the estate name has a code and isNonFunctional is not
     * true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 12-slot array that the
     * next constructor unpacks by index.
     */
    public ViewRegisterCircleAddressFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewRegisterCircleAddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids this binding can observe, matching cases 0
        // through 8 in onFieldChange. The slot casts follow the superclass constructor's parameter
        // order, not ascending index order.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[0]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[4]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[3]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[11]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) bindings[8]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[10]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) bindings[7]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[5]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[9]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.llAddressFormRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each child is linked to this binding as its container, so the child's rebind requests go
        // through this binding and one executeBindings pass covers all nine.
        setContainedBinding(this.viewRegisterAddressAreaItem);
        setContainedBinding(this.viewRegisterAddressDistrictItem);
        setContainedBinding(this.viewRegisterAddressFlatUnitItem);
        setContainedBinding(this.viewRegisterAddressFlatUnitItemFreeText);
        setContainedBinding(this.viewRegisterAddressFloorItem);
        setContainedBinding(this.viewRegisterAddressFloorItemFreeText);
        setContainedBinding(this.viewRegisterAddressPropertyEstateNameItem);
        setContainedBinding(this.viewRegisterAddressTowerBlockItem);
        setContainedBinding(this.viewRegisterAddressTowerBlockItemFreeText);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a full first pass. The field initializer had set every bit, and invalidateAll
        // replaces that with just 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough: 0x800 is part of every mask executeBindings
        // tests (0xa00, 0xc00, 0xe00, 0x800), so all blocks run and the other pending bits add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, so their own bindings recompute when executeBindingsOn
        // runs them.
        viewRegisterAddressDistrictItem.invalidateAll();
        viewRegisterAddressAreaItem.invalidateAll();
        viewRegisterAddressPropertyEstateNameItem.invalidateAll();
        viewRegisterAddressTowerBlockItemFreeText.invalidateAll();
        viewRegisterAddressFloorItemFreeText.invalidateAll();
        viewRegisterAddressFlatUnitItemFreeText.invalidateAll();
        viewRegisterAddressTowerBlockItem.invalidateAll();
        viewRegisterAddressFloorItem.invalidateAll();
        viewRegisterAddressFlatUnitItem.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first; any nonzero bit means a pass is
        // due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then asks each child in turn and stops at the first with pending work; returns false
        // only when all nine are clean.
        if (viewRegisterAddressDistrictItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressAreaItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressPropertyEstateNameItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressTowerBlockItemFreeText.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressFloorItemFreeText.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressFlatUnitItemFreeText.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressTowerBlockItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressFloorItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressFlatUnitItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type fails at the cast with a
        // ClassCastException rather than being ignored.
        if (BR.isNonFunctional == variableId) {
            setIsNonFunctional((Boolean) variable);
        }
        else if (BR.formMap == variableId) {
            // Unchecked cast: the map's key and value types are not verified here; a wrong entry
            // surfaces only later, when executeBindings reads it.
            setFormMap((java.util.Map<com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType, com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem>) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNonFunctional(@Nullable Boolean IsNonFunctional) {
        // The field is stored before the dirty bit is set, so a pass triggered by the bit always
        // sees the new value. Null is allowed and reads as false later through safeUnbox.
        this.mIsNonFunctional = IsNonFunctional;
        synchronized(this) {
            // Bit 0x200 feeds masks 0xa00 and 0xe00: it updates both containers' visibility but
            // not the children's items.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isNonFunctional);
        // Only schedules a rebind; the view does not change until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setFormMap(@Nullable java.util.Map<com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType, com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem> FormMap) {
        // The map reference itself is kept, not a copy. Editing its contents later does not set
        // 0x400, so call setFormMap again to have the change shown.
        this.mFormMap = FormMap;
        synchronized(this) {
            // Bit 0x400 feeds masks 0xc00 and 0xe00: every lookup in the map is repeated on the
            // next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.formMap);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child, so each included binding observes with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressDistrictItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressAreaItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressPropertyEstateNameItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressTowerBlockItemFreeText.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressFloorItemFreeText.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressFlatUnitItemFreeText.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressTowerBlockItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressFloorItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressFlatUnitItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which of the nine observed children reported a change; each case sets
        // its own bit 0 through 8.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionItemDirtyBit0((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
            case 1 :
                return onChangeOptionItemDirtyBit1((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
            case 2 :
                return onChangeFreeTextItemDirtyBit2((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) object, fieldId);
            case 3 :
                return onChangeOptionItemDirtyBit3((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
            case 4 :
                return onChangeOptionItemDirtyBit4((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
            case 5 :
                return onChangeFreeTextItemDirtyBit5((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) object, fieldId);
            case 6 :
                return onChangeOptionItemDirtyBit6((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
            case 7 :
                return onChangeOptionItemDirtyBit7((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
            case 8 :
                return onChangeFreeTextItemDirtyBit8((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) object, fieldId);
        }
        // Ids outside 0 through 8 report no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeOptionItemDirtyBit0(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding binding, int fieldId) {
        // Only a change to the whole object (BR._all) marks the bit. Changes to single properties
        // return false and trigger no rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as bit 0, for local field 1 and bit 0x2.
     */
    public final boolean onChangeOptionItemDirtyBit1(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 2, a free-text child, and bit 0x4.
     */
    public final boolean onChangeFreeTextItemDirtyBit2(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 3 and bit 0x8.
     */
    public final boolean onChangeOptionItemDirtyBit3(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 4 and bit 0x10.
     */
    public final boolean onChangeOptionItemDirtyBit4(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 5, a free-text child, and bit 0x20.
     */
    public final boolean onChangeFreeTextItemDirtyBit5(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 6 and bit 0x40.
     */
    public final boolean onChangeOptionItemDirtyBit6(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 7 and bit 0x80.
     */
    public final boolean onChangeOptionItemDirtyBit7(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 8, a free-text child, and bit 0x100.
     */
    public final boolean onChangeFreeTextItemDirtyBit8(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are copied to locals once, so the whole pass works from one snapshot even if
        // a setter replaces a field mid-pass.
        java.lang.Boolean isNonFunctional = mIsNonFunctional;
        Map<RegisterAddressOptionType, RegisterAddressOptionItem> formMap = mFormMap;
        int isNonFunctionalViewVISIBLEViewGONE = 0;
        RegisterAddressOptionItem formMapViewRegisterAddressDistrictItemItem = null;
        RegisterAddressOptionItem formMapViewRegisterAddressTowerBlockItemItem = null;
        RegisterAddressOptionItem formMapViewRegisterAddressFloorItemItem = null;
        RegisterAddressOptionItem formMapViewRegisterAddressAreaItemItem = null;
        RegisterAddressOptionItem formMapViewRegisterAddressFlatUnitItemItem = null;
        RegisterAddressOptionItem formMapViewRegisterAddressPropertyEstateNameItemItem = null;
        boolean formMapViewRegisterAddressDistrictItemItemNotNull = false;
        boolean formMapViewRegisterAddressTowerBlockItemItemNotNull = false;
        boolean formMapViewRegisterAddressFloorItemItemNotNull = false;
        java.lang.Boolean viewRegisterAddressTowerBlockItemItemIsHideItemJavaLangObjectNull = null;
        java.lang.Boolean viewRegisterAddressFloorItemItemIsHideItemJavaLangObjectNull = null;
        java.lang.Boolean viewRegisterAddressFlatUnitItemItemIsHideItemJavaLangObjectNull = null;
        java.lang.Boolean viewRegisterAddressPropertyEstateNameItemItemIsHideItemJavaLangObjectNull = null;
        int formMapViewRegisterAddressTowerBlockItemItemVisibilityViewVISIBLEViewGONE = 0;
        int formMapViewRegisterAddressFloorItemItemVisibilityViewVISIBLEViewGONE = 0;
        int formMapViewRegisterAddressFlatUnitItemItemVisibilityViewVISIBLEViewGONE = 0;
        int formMapViewRegisterAddressPropertyEstateNameItemItemVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String formMapViewRegisterAddressPropertyEstateNameItemItemCode = null;
        boolean formMapEstateNameNotEmpty = false;
        java.lang.String formMapViewRegisterAddressTowerBlockItemItemCode = null;
        boolean formMapViewRegisterAddressTowerBlockItemItemCodeNotNull = false;
        java.lang.String formMapViewRegisterAddressDistrictItemItemCode = null;
        boolean formMapViewRegisterAddressDistrictItemItemCodeNotNull = false;
        java.lang.String formMapViewRegisterAddressFloorItemItemCode = null;
        boolean formMapViewRegisterAddressFloorItemItemCodeNotNull = false;
        boolean formMapViewRegisterAddressPropertyEstateNameItemItemCodeNotNull = false;
        boolean isNonFunctionalNot = false;
        boolean viewRegisterAddressAreaItemItemIsItemEnable = false;
        boolean viewRegisterAddressFloorItemItemIsItemEnable = false;
        boolean viewRegisterAddressFlatUnitItemItemIsItemEnable = false;
        int mboundView2Visibility = 0;

        // Mask 0xa00 means isNonFunctional changed or a full pass is due. A null flag unboxes to
        // false, so mboundView1 becomes GONE.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read isNonFunctional ? View.VISIBLE : View.GONE
            isNonFunctionalViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isNonFunctional)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // These two bits record which way the flag went; nothing later in this method tests
            // them.
            if((dirtyFlags & 0xa00L) != 0) {
            if(androidx.databinding.ViewDataBinding.safeUnbox(isNonFunctional)) {
                        dirtyFlags |= 0x2000000000L;
            }
            else {
                        dirtyFlags |= 0x1000000000L;
            }
            }
        }

        // Mask 0xe00: any input changed. The estate-name lookup below sits here, not under 0xc00,
        // because mboundView2 also depends on isNonFunctional.
        if ((dirtyFlags & 0xe00L) != 0) {

            // Mask 0xc00: the map changed or a full pass is due, so the per-type items, their hide
            // state and their visibility are recomputed.
            if ((dirtyFlags & 0xc00L) != 0) {

                // A null map leaves every item null. The children then get null items, hide flags
                // read as false, and every row stays VISIBLE.
                if (formMap != null) {
                    // read formMap[RegisterAddressOptionType.DISTRICT]
                    formMapViewRegisterAddressDistrictItemItem = formMap.get(RegisterAddressOptionType.DISTRICT);
                    // read formMap[RegisterAddressOptionType.TOWER_BLOCK]
                    formMapViewRegisterAddressTowerBlockItemItem = formMap.get(RegisterAddressOptionType.TOWER_BLOCK);
                    // read formMap[RegisterAddressOptionType.FLOOR]
                    formMapViewRegisterAddressFloorItemItem = formMap.get(RegisterAddressOptionType.FLOOR);
                    // read formMap[RegisterAddressOptionType.AREA]
                    formMapViewRegisterAddressAreaItemItem = formMap.get(RegisterAddressOptionType.AREA);
                    // read formMap[RegisterAddressOptionType.FLAT_UNIT]
                    formMapViewRegisterAddressFlatUnitItemItem = formMap.get(RegisterAddressOptionType.FLAT_UNIT);
                }

                // These presence checks are kept for the step at 0xc00 further down, where a
                // missing item forces its code-present flag to false.
                formMapViewRegisterAddressDistrictItemItemNotNull = (formMapViewRegisterAddressDistrictItemItem) != (null);
                formMapViewRegisterAddressTowerBlockItemItemNotNull = (formMapViewRegisterAddressTowerBlockItemItem) != (null);
                formMapViewRegisterAddressFloorItemItemNotNull = (formMapViewRegisterAddressFloorItemItem) != (null);
                // Each present item sets a bit that later lets the block reading its code run; a
                // missing item sets the other bit, and that code is never read.
                if (formMapViewRegisterAddressDistrictItemItemNotNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                if (formMapViewRegisterAddressTowerBlockItemItemNotNull) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                if (formMapViewRegisterAddressFloorItemItemNotNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }

                // isHideItem returns a Boolean that may be null; a missing item or a null answer
                // both count as not hidden after safeUnbox.
                if (formMapViewRegisterAddressTowerBlockItemItem != null) {
                    // read formMap[RegisterAddressOptionType.TOWER_BLOCK].isHideItem
                    viewRegisterAddressTowerBlockItemItemIsHideItemJavaLangObjectNull = formMapViewRegisterAddressTowerBlockItemItem.isHideItem();
                }
                if (formMapViewRegisterAddressFloorItemItem != null) {
                    // read formMap[RegisterAddressOptionType.FLOOR].isHideItem
                    viewRegisterAddressFloorItemItemIsHideItemJavaLangObjectNull = formMapViewRegisterAddressFloorItemItem.isHideItem();
                }
                if (formMapViewRegisterAddressFlatUnitItemItem != null) {
                    // read formMap[RegisterAddressOptionType.FLAT_UNIT].isHideItem
                    viewRegisterAddressFlatUnitItemItemIsHideItemJavaLangObjectNull = formMapViewRegisterAddressFlatUnitItemItem.isHideItem();
                }
                // safeUnbox maps null to false, so only an explicit true hides a row.
                boolean towerBlockHidden = ViewDataBinding.safeUnbox(viewRegisterAddressTowerBlockItemItemIsHideItemJavaLangObjectNull);
                boolean floorHidden = ViewDataBinding.safeUnbox(viewRegisterAddressFloorItemItemIsHideItemJavaLangObjectNull);
                boolean flatUnitHidden = ViewDataBinding.safeUnbox(viewRegisterAddressFlatUnitItemItemIsHideItemJavaLangObjectNull);
                // The bits chosen here record each hide decision; the visibility values computed
                // next are what actually reach the views.
                dirtyFlags |= towerBlockHidden ? 0x8000000000L : 0x4000000000L;
                dirtyFlags |= floorHidden ? 0x200000L : 0x100000L;
                dirtyFlags |= flatUnitHidden ? 0x800000L : 0x400000L;

                // read isHideItem ? View.GONE : View.VISIBLE
                formMapViewRegisterAddressTowerBlockItemItemVisibilityViewVISIBLEViewGONE = towerBlockHidden ? View.GONE : View.VISIBLE;
                // Hidden gives GONE, so the row takes no space; otherwise VISIBLE.
                formMapViewRegisterAddressFloorItemItemVisibilityViewVISIBLEViewGONE = floorHidden ? View.GONE : View.VISIBLE;
                formMapViewRegisterAddressFlatUnitItemItemVisibilityViewVISIBLEViewGONE = flatUnitHidden ? View.GONE : View.VISIBLE;
            }

                // Looked up again on any change in 0xe00, so a change to isNonFunctional alone
                // still sees the current estate code.
                if (formMap != null) {
                    // read formMap[RegisterAddressOptionType.PROPERTY_ESTATE_NAME]
                    formMapViewRegisterAddressPropertyEstateNameItemItem = formMap.get(com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType.PROPERTY_ESTATE_NAME);
                }


                // A missing estate item leaves the code null.
                if (formMapViewRegisterAddressPropertyEstateNameItemItem != null) {
                    // read formMap[RegisterAddressOptionType.PROPERTY_ESTATE_NAME].code
                    formMapViewRegisterAddressPropertyEstateNameItemItemCode = formMapViewRegisterAddressPropertyEstateNameItemItem.getCode();
                }

                // read formMap[RegisterAddressOptionType.PROPERTY_ESTATE_NAME].code.empty
                boolean estateNameEmpty = formMapViewRegisterAddressPropertyEstateNameItemItemCode != null ? formMapViewRegisterAddressPropertyEstateNameItemItemCode.isEmpty() : false;
                // A null code counts as not empty, so this is true for null. Example: code ""
                // gives false; code null or "A1" gives true. The null case is screened out later
                // by the code-present check.
                formMapEstateNameNotEmpty = !estateNameEmpty;
            // Bit 0x80000000 lets the estate code-present check run only when the code is not
            // known to be empty.
            if((dirtyFlags & 0xe00L) != 0) {
            if(formMapEstateNameNotEmpty) {
                        dirtyFlags |= 0x80000000L;
            }
            else {
                        dirtyFlags |= 0x40000000L;
            }
            }
            // The estate row's hide state depends only on the map, so it is recomputed under 0xc00
            // alone.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (formMapViewRegisterAddressPropertyEstateNameItemItem != null) {
                    // read formMap[RegisterAddressOptionType.PROPERTY_ESTATE_NAME].isHideItem
                    viewRegisterAddressPropertyEstateNameItemItemIsHideItemJavaLangObjectNull = formMapViewRegisterAddressPropertyEstateNameItemItem.isHideItem();
                }
            // A null item or a null isHideItem unboxes to false here, which selects the not-hidden
            // bit.
            if(androidx.databinding.ViewDataBinding.safeUnbox(viewRegisterAddressPropertyEstateNameItemItemIsHideItemJavaLangObjectNull)) {
                        dirtyFlags |= 0x200000000L;
            }
            else {
                        dirtyFlags |= 0x100000000L;
            }
                // Same rule as the other rows: only an explicit true gives GONE.
                formMapViewRegisterAddressPropertyEstateNameItemItemVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewRegisterAddressPropertyEstateNameItemItemIsHideItemJavaLangObjectNull) ? View.GONE : View.VISIBLE;
            }
        }

        // Bit 0x800000000 was set only when the tower block item exists, so its code is read only
        // then; otherwise the code-present flag stays false.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (formMapViewRegisterAddressTowerBlockItemItem != null) {
                    // read formMap[RegisterAddressOptionType.TOWER_BLOCK].code
                    formMapViewRegisterAddressTowerBlockItemItemCode = formMapViewRegisterAddressTowerBlockItemItem.getCode();
                }


                // read formMap[RegisterAddressOptionType.TOWER_BLOCK].code != null
                formMapViewRegisterAddressTowerBlockItemItemCodeNotNull = (formMapViewRegisterAddressTowerBlockItemItemCode) != (null);
        }
        // Reached only when the estate code is not empty; a null code still gives false here.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read formMap[RegisterAddressOptionType.PROPERTY_ESTATE_NAME].code != null
            formMapViewRegisterAddressPropertyEstateNameItemItemCodeNotNull = (formMapViewRegisterAddressPropertyEstateNameItemItemCode) != (null);
        }
        // Reached only when the district item exists; reads its code to decide whether area can be
        // enabled.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (formMapViewRegisterAddressDistrictItemItem != null) {
                    // read formMap[RegisterAddressOptionType.DISTRICT].code
                    formMapViewRegisterAddressDistrictItemItemCode = formMapViewRegisterAddressDistrictItemItem.getCode();
                }


                // read formMap[RegisterAddressOptionType.DISTRICT].code != null
                formMapViewRegisterAddressDistrictItemItemCodeNotNull = (formMapViewRegisterAddressDistrictItemItemCode) != (null);
        }
        // Reached only when the floor item exists; its code decides whether flat unit can be
        // enabled.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (formMapViewRegisterAddressFloorItemItem != null) {
                    // read formMap[RegisterAddressOptionType.FLOOR].code
                    formMapViewRegisterAddressFloorItemItemCode = formMapViewRegisterAddressFloorItemItem.getCode();
                }


                // read formMap[RegisterAddressOptionType.FLOOR].code != null
                formMapViewRegisterAddressFloorItemItemCodeNotNull = (formMapViewRegisterAddressFloorItemItemCode) != (null);
        }
        // Narrows each code-present flag to the case where the item also exists, so a missing item
        // always reads as having no code.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read formMap[TYPE] != null ? formMap[TYPE].code != null : false
                formMapViewRegisterAddressDistrictItemItemCodeNotNull = ((formMapViewRegisterAddressDistrictItemItemNotNull) ? (formMapViewRegisterAddressDistrictItemItemCodeNotNull) : (false));
                formMapViewRegisterAddressFloorItemItemCodeNotNull = ((formMapViewRegisterAddressFloorItemItemNotNull) ? (formMapViewRegisterAddressFloorItemItemCodeNotNull) : (false));
                formMapViewRegisterAddressTowerBlockItemItemCodeNotNull = ((formMapViewRegisterAddressTowerBlockItemItemNotNull) ? (formMapViewRegisterAddressTowerBlockItemItemCodeNotNull) : (false));
            // Bit 0x20000000 lets the area enable check run; with no district code it stays false.
            if((dirtyFlags & 0xc00L) != 0) {
            if(formMapViewRegisterAddressDistrictItemItemCodeNotNull) {
                        dirtyFlags |= 0x20000000L;
            }
            else {
                        dirtyFlags |= 0x10000000L;
            }
            }
            // Bit 0x2000 lets the flat-unit enable check run only when a floor code exists.
            if((dirtyFlags & 0xc00L) != 0) {
            if(formMapViewRegisterAddressFloorItemItemCodeNotNull) {
                        dirtyFlags |= 0x2000L;
            }
            else {
                        dirtyFlags |= 0x1000L;
            }
            }
            // Bit 0x8000 lets the floor enable check run only when a tower block code exists.
            if((dirtyFlags & 0xc00L) != 0) {
            if(formMapViewRegisterAddressTowerBlockItemItemCodeNotNull) {
                        dirtyFlags |= 0x8000L;
            }
            else {
                        dirtyFlags |= 0x4000L;
            }
            }
        }
        // Combines the two estate checks: the code must be non-null and not empty. Example: null
        // gives false, "" gives false, "A1" gives true.
        if ((dirtyFlags & 0xe00L) != 0) {

                // read !formMap[RegisterAddressOptionType.PROPERTY_ESTATE_NAME].code.empty ? formMap[RegisterAddressOptionType.PROPERTY_ESTATE_NAME].code != null : false
                formMapViewRegisterAddressPropertyEstateNameItemItemCodeNotNull = ((formMapEstateNameNotEmpty) ? (formMapViewRegisterAddressPropertyEstateNameItemItemCodeNotNull) : (false));
            // Bit 0x2000000 is the only route to computing !isNonFunctional, so mboundView2 can be
            // VISIBLE only when the estate code is set.
            if((dirtyFlags & 0xe00L) != 0) {
            if(formMapViewRegisterAddressPropertyEstateNameItemItemCodeNotNull) {
                        dirtyFlags |= 0x2000000L;
            }
            else {
                        dirtyFlags |= 0x1000000L;
            }
            }
        }
        // A null isNonFunctional unboxes to false, so this becomes true and counts as functional.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read !isNonFunctional
            isNonFunctionalNot = !ViewDataBinding.safeUnbox(isNonFunctional);
        }
        // The code was known to be non-null when this bit was set. Example: tower code "" gives
        // floor disabled; code "T2" gives floor enabled.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (formMapViewRegisterAddressTowerBlockItemItem != null) {
                formMapViewRegisterAddressTowerBlockItemItemCode = formMapViewRegisterAddressTowerBlockItemItem.getCode();
            }
            // floor is enabled once a tower block code is chosen
            viewRegisterAddressFloorItemItemIsItemEnable = !(formMapViewRegisterAddressTowerBlockItemItemCode != null ? formMapViewRegisterAddressTowerBlockItemItemCode.isEmpty() : false);
        }
        // Same rule for area from district. Example: district code "" gives area disabled; any
        // non-empty code enables it.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (formMapViewRegisterAddressDistrictItemItem != null) {
                formMapViewRegisterAddressDistrictItemItemCode = formMapViewRegisterAddressDistrictItemItem.getCode();
            }
            // area is enabled once a district code is chosen
            viewRegisterAddressAreaItemItemIsItemEnable = !(formMapViewRegisterAddressDistrictItemItemCode != null ? formMapViewRegisterAddressDistrictItemItemCode.isEmpty() : false);
        }
        // Same rule for flat unit from floor: disabled on an empty floor code.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (formMapViewRegisterAddressFloorItemItem != null) {
                formMapViewRegisterAddressFloorItemItemCode = formMapViewRegisterAddressFloorItemItem.getCode();
            }
            // flat unit is enabled once a floor code is chosen
            viewRegisterAddressFlatUnitItemItemIsItemEnable = !(formMapViewRegisterAddressFloorItemItemCode != null ? formMapViewRegisterAddressFloorItemItemCode.isEmpty() : false);
        }
        // Final gate: with no code (or no item) upstream, the row is disabled whatever was
        // computed above. Example: no DISTRICT entry gives area disabled.
        if ((dirtyFlags & 0xc00L) != 0) {
            viewRegisterAddressFlatUnitItemItemIsItemEnable = formMapViewRegisterAddressFloorItemItemCodeNotNull ? viewRegisterAddressFlatUnitItemItemIsItemEnable : false;
            viewRegisterAddressFloorItemItemIsItemEnable = formMapViewRegisterAddressTowerBlockItemItemCodeNotNull ? viewRegisterAddressFloorItemItemIsItemEnable : false;
            viewRegisterAddressAreaItemItemIsItemEnable = formMapViewRegisterAddressDistrictItemItemCodeNotNull ? viewRegisterAddressAreaItemItemIsItemEnable : false;
        }
        // mboundView2 is VISIBLE only when the estate code is non-empty and isNonFunctional is not
        // true. Example: flag false and code "A1" give VISIBLE; flag true gives GONE while
        // mboundView1 shows.
        if ((dirtyFlags & 0xe00L) != 0) {
            isNonFunctionalNot = formMapViewRegisterAddressPropertyEstateNameItemItemCodeNotNull ? isNonFunctionalNot : false;
            if ((dirtyFlags & 0xe00L) != 0) {
                dirtyFlags |= isNonFunctionalNot ? 0x20000L : 0x10000L;
            }
            // Computed on every 0xe00 pass, so a change to the flag alone updates this container
            // as well.
            mboundView2Visibility = isNonFunctionalNot ? View.VISIBLE : View.GONE;
        }

        // Views are updated only after all values are computed, and only under the same mask that
        // computed them, so stale defaults are never written.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView1.setVisibility(isNonFunctionalViewVISIBLEViewGONE);
        }
        // Under mask 0xe00, a change to either input re-applies mboundView2's visibility.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // All map-driven child updates share mask 0xc00. District, estate name and tower block get
        // no enable value here; theirs is set once under 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.viewRegisterAddressAreaItem.setIsItemEnable(viewRegisterAddressAreaItemItemIsItemEnable);
            this.viewRegisterAddressAreaItem.setItem(formMapViewRegisterAddressAreaItemItem);
            this.viewRegisterAddressDistrictItem.setItem(formMapViewRegisterAddressDistrictItemItem);
            // Visibility is set on the child's root view, so a hidden row disappears together with
            // its whole included layout.
            this.viewRegisterAddressFlatUnitItem.getRoot().setVisibility(formMapViewRegisterAddressFlatUnitItemItemVisibilityViewVISIBLEViewGONE);
            this.viewRegisterAddressFlatUnitItem.setIsItemEnable(viewRegisterAddressFlatUnitItemItemIsItemEnable);
            this.viewRegisterAddressFlatUnitItem.setItem(formMapViewRegisterAddressFlatUnitItemItem);
            // Each free-text child receives the same item object as its option counterpart, so
            // both views read the same data.
            this.viewRegisterAddressFlatUnitItemFreeText.setItem(formMapViewRegisterAddressFlatUnitItemItem);
            this.viewRegisterAddressFloorItem.getRoot().setVisibility(formMapViewRegisterAddressFloorItemItemVisibilityViewVISIBLEViewGONE);
            this.viewRegisterAddressFloorItem.setIsItemEnable(viewRegisterAddressFloorItemItemIsItemEnable);
            this.viewRegisterAddressFloorItem.setItem(formMapViewRegisterAddressFloorItemItem);
            this.viewRegisterAddressFloorItemFreeText.setItem(formMapViewRegisterAddressFloorItemItem);
            this.viewRegisterAddressPropertyEstateNameItem.getRoot().setVisibility(formMapViewRegisterAddressPropertyEstateNameItemItemVisibilityViewVISIBLEViewGONE);
            this.viewRegisterAddressPropertyEstateNameItem.setItem(formMapViewRegisterAddressPropertyEstateNameItemItem);
            this.viewRegisterAddressTowerBlockItem.getRoot().setVisibility(formMapViewRegisterAddressTowerBlockItemItemVisibilityViewVISIBLEViewGONE);
            this.viewRegisterAddressTowerBlockItem.setItem(formMapViewRegisterAddressTowerBlockItemItem);
            this.viewRegisterAddressTowerBlockItemFreeText.setItem(formMapViewRegisterAddressTowerBlockItemItem);
        }
        // Only a full pass (0x800) sets these six children to enabled. No other code here changes
        // them, so they stay enabled, unlike area, floor and flat unit.
        if ((dirtyFlags & 0x800L) != 0) {

            this.viewRegisterAddressDistrictItem.setIsItemEnable(true);
            this.viewRegisterAddressFlatUnitItemFreeText.setIsItemEnable(true);
            this.viewRegisterAddressFloorItemFreeText.setIsItemEnable(true);
            this.viewRegisterAddressPropertyEstateNameItem.setIsItemEnable(true);
            this.viewRegisterAddressTowerBlockItem.setIsItemEnable(true);
            this.viewRegisterAddressTowerBlockItemFreeText.setIsItemEnable(true);
        }
        // Children are run after their inputs are set, so each one renders the new item and enable
        // state in this same pass and not one frame later.
        executeBindingsOn(viewRegisterAddressDistrictItem);
        executeBindingsOn(viewRegisterAddressAreaItem);
        executeBindingsOn(viewRegisterAddressPropertyEstateNameItem);
        executeBindingsOn(viewRegisterAddressTowerBlockItemFreeText);
        executeBindingsOn(viewRegisterAddressFloorItemFreeText);
        executeBindingsOn(viewRegisterAddressFlatUnitItemFreeText);
        executeBindingsOn(viewRegisterAddressTowerBlockItem);
        executeBindingsOn(viewRegisterAddressFloorItem);
        executeBindingsOn(viewRegisterAddressFlatUnitItem);
    }
    // dirty flags: bits 0-8 included bindings, 0x200 isNonFunctional, 0x400 formMap, 0x800 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
