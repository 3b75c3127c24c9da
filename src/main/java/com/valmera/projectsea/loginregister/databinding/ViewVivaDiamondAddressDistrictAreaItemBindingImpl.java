/*
 * Binds one district/area address row: a ConstraintLayout root holding two copies of the
 * option-item layout as included child bindings. Setting the item marks the binding dirty and
 * requests a rebind. executeBindings then reads the item's area item, district item, enable flag
 * and submit-success flag. It lowers the root's alpha to 0.3 after a successful submit and pushes
 * each option item, with its enable state, into its child binding. Dirty bits live in mDirtyFlags
 * and are read and cleared under the object's lock, while the children are invalidated, checked
 * and executed together with this binding.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;

public class ViewVivaDiamondAddressDistrictAreaItemBindingImpl extends ViewVivaDiamondAddressDistrictAreaItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, and indices 1 and 2 are the two includes of
        // the same option-item layout, both placed under the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_address_option_item", "view_register_address_option_item"},
            new int[] {1, 2},
            new int[] {com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewVivaDiamondAddressDistrictAreaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree using sIncludes, and the second
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewVivaDiamondAddressDistrictAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, one per include; the parent constructor receives slot 2
        // before slot 1.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[2]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as a child of this binding so both rebind along with it.
        setContainedBinding(this.viewRegisterAddressAreaItem);
        setContainedBinding(this.viewRegisterAddressDistrictItem);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit, so the first
        // executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc mask tested in executeBindings, so a full pass runs
                // even if no item was ever set; with a null item both children get a null item and
                // are disabled.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so its own values are pushed again on its next pass.
        viewRegisterAddressDistrictItem.invalidateAll();
        viewRegisterAddressAreaItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit counts as pending, including the include bits 0x1 and 0x2;
            // otherwise each child is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRegisterAddressDistrictItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressAreaItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised: any other id leaves the binding untouched and
        // returns false. The cast throws ClassCastException if an object of another type is passed
        // for item.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressDistrictAreaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressDistrictAreaItem Item) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is the item bit; together with 0x8 it forms the 0xc mask that gates every read
            // and setter call in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the area include and 1 is the district include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAreaItem((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
            case 1 :
                return onChangeDistrictItem((com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaItem(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding AreaItem, int fieldId) {
        // Only a change to the whole child (BR._all) sets bit 0x1; a single-property change
        // returns false. The bit lies outside 0xc, so it does not re-run this binding's setters.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistrictItem(com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding DistrictItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes are given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressDistrictItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressAreaItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change made while binding lands in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDistrictItemCode = null;
        boolean itemIsSubmitToServerSuccess = false;
        com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressDistrictAreaItem item = mItem;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem itemDistrictItem = null;
        float districtItemHasValueF0ViewAlpha = 0f;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem itemAreaItem = null;
        java.lang.Boolean itemIsSubmitToServerSuccessJavaLangObjectNull = null;
        boolean districtItemHasValue = false;
        boolean isDistrictItemEnable = false;

        // Item values are read and applied only when the item changed (0x4) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null item every read keeps its default: no area or district item, a disabled
            // district row and a null submit flag.
            if (item != null) {
                // read item.areaItem
                itemAreaItem = item.getAreaItem();
                // read item.isSubmitToServerSuccess
                itemIsSubmitToServerSuccessJavaLangObjectNull = item.isSubmitToServerSuccess();
                // read item.isEnable
                isDistrictItemEnable = item.isEnable();
                // read item.districtItem
                itemDistrictItem = item.getDistrictItem();
            }


            // read safeUnbox(item.isSubmitToServerSuccess)
            itemIsSubmitToServerSuccess = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSubmitToServerSuccessJavaLangObjectNull);
            // safeUnbox turns a null Boolean into false, so alpha is 1.0 unless the item reports
            // success; the 0x20 and 0x10 bits record which branch was taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsSubmitToServerSuccess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (itemDistrictItem != null) {
                // read item.districtItem.code
                itemDistrictItemCode = itemDistrictItem.getCode();
            }


            // read safeUnbox(item.isSubmitToServerSuccess) ? 0.3f : 1.0f
            districtItemHasValueF0ViewAlpha = (itemIsSubmitToServerSuccess) ? (0.3f) : (1.0f);

            // Tracing codes: "A1" gives isEmpty false, negated to true, setting 0x80; "" gives
            // true, negated to false; null takes the false branch and is negated to true, so this
            // flag alone does not exclude a null code.
            districtItemHasValue = (itemDistrictItemCode != null) ? itemDistrictItemCode.isEmpty() : false;
            districtItemHasValue = !districtItemHasValue;
            if((dirtyFlags & 0xcL) != 0) {
                if(districtItemHasValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        boolean districtItemHasValueViewRegisterAddressAreaItemIsItemEnableItemDistrictItemCodeJavaLangObjectNull = false;
        boolean districtItemHasValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x80L) != 0) {

                // A null code is filtered out here: this flag becomes true only for a non-null
                // code, so null ends with a disabled area row.
                if (itemDistrictItemCode != null) {
                    // read item.districtItem.code != null
                    districtItemHasValueViewRegisterAddressAreaItemIsItemEnableItemDistrictItemCodeJavaLangObjectNull = (itemDistrictItemCode) != (null);
                }
        }
        // Net result: the area row is enabled only when the district code is non-null and
        // non-empty, e.g. "A1" enables it while "" and null disable it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read districtItemHasValue ? item.districtItem.code != null : false
                districtItemHasValueJavaLangObjectNull = (districtItemHasValue) ? (districtItemHasValueViewRegisterAddressAreaItemIsItemEnableItemDistrictItemCodeJavaLangObjectNull) : (false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                // View.setAlpha exists only from API 11, hence the guard; on older builds the root
                // keeps full opacity.
                this.mboundView0.setAlpha(districtItemHasValueF0ViewAlpha);
            }
            // The area row's enable state comes from the district code, while the district row
            // uses item.isEnable() directly.
            this.viewRegisterAddressAreaItem.setIsItemEnable(districtItemHasValueJavaLangObjectNull);
            this.viewRegisterAddressAreaItem.setItem(itemAreaItem);
            this.viewRegisterAddressDistrictItem.setIsItemEnable(isDistrictItemEnable);
            this.viewRegisterAddressDistrictItem.setItem(itemDistrictItem);
        }
        // Children execute after their setters are called, so they see this pass's values; this
        // runs on every pass, even when only the 0x1 or 0x2 bits were set.
        executeBindingsOn(viewRegisterAddressDistrictItem);
        executeBindingsOn(viewRegisterAddressAreaItem);
    }
    // dirty flags: 0x1/0x2 included bindings, 0x4 item, 0x8 invalidate all,
    // 0x10/0x20 submit-success branch, 0x40/0x80 district-code branch
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
