/*
 * Keeps one Viva/Diamond address form row in step with its AddressFormItem through Android data
 * binding. Setting item, maxImageNumber or twiceRadioBtnTheme stores the value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes the flags under the lock and
 * reads the item once. It then pushes the item's values into the row's views and the eight
 * included bindings, and finally runs those included bindings' own pending work. The two static
 * tables say which included layout or view sits at each slot of the array the constructor unpacks,
 * so they and the constructor casts must agree.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;

/**
 * Binds an AddressFormItem to its form row: the four address options (or their free-text forms),
 * the owner/tenant toggle, the upload row and the two uploaded images.
 */
public class ViewVivaDiamondAddressFormItemBindingImpl extends ViewVivaDiamondAddressFormItemBinding  {

    /**
     * Sized 21 to match the slot count passed to mapBindings in the first constructor; every
     * include index must stay below it.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the address-form container, 2 the status toggle, 3..9 the address items.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The toggle layout is included under slot 0, the root, so its binding sits at slot 2 of
        // the array.
        sIncludes.setIncludes(0, 
            new String[] {"view_register_form_twice_radio_btn"},
            new int[] {2},
            new int[] {com.valmera.projectsea.loginregister.R.layout.view_register_form_twice_radio_btn});
        // Seven includes sit under the address-form container, in layout order. Option items take
        // slots 3, 4, 6 and 8 and free-text items take 5, 7 and 9, matching the binding types the
        // constructor casts them to.
        sIncludes.setIncludes(1, 
            new String[] {"view_register_address_option_item", "view_register_address_option_item", "view_register_address_free_text_item", "view_register_address_option_item", "view_register_address_free_text_item", "view_register_address_option_item", "view_register_address_free_text_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_free_text_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_free_text_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_option_item,
                com.valmera.projectsea.loginregister.R.layout.view_register_address_free_text_item});
        // Views with ids take slots 10 to 20, after the includes. The constructor casts each slot
        // to its view type, so moving a view in the layout means moving its slot here too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.tvAddressLabel, 10);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.ivRemoveForm, 11);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.viewRemoveClickArea, 12);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.llUploadFileContainer, 13);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.uploadFileIcon, 14);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.tvUploadFileDesc, 15);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.llUploadImages, 16);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.ivUploadImage1, 17);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.ivRemoveUploadImage1, 18);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.ivUploadImage2, 19);
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.ivRemoveUploadImage2, 20);
    }
    /**
     * The row's root layout; executeBindings dims it once the item has been submitted.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array from the two tables, which the
     * second constructor then unpacks.
     */
    public ViewVivaDiamondAddressFormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ViewVivaDiamondAddressFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields, ids 0..7: the included bindings handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) bindings[9]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) bindings[7]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[8]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[6]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[3]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBinding) bindings[4]
            );
        this.llAddressForm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is registered as contained, so its own rebind requests go through
        // this row's binding instead of running alone.
        setContainedBinding(this.lyStatus);
        setContainedBinding(this.viewRegisterAddressFlatUnitItemFreeText);
        setContainedBinding(this.viewRegisterAddressFloorItemFreeText);
        setContainedBinding(this.viewRegisterAddressTowerBlockItemFreeText);
        setContainedBinding(this.viewVivaDiamondAddressFlatUnitItem);
        setContainedBinding(this.viewVivaDiamondAddressFloorItem);
        setContainedBinding(this.viewVivaDiamondAddressPropertyEstateNameItem);
        setContainedBinding(this.viewVivaDiamondAddressTowerBlockItem);
        // setRootTag lets DataBindingUtil find this binding from the root view; invalidateAll then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, to the invalidate-all bit 0x800. That bit lies
                // in both the 0xb00 and 0xc00 masks of executeBindings, so the next pass rewrites
                // every view and the theme.
                mDirtyFlags = 0x800L;
        }
        // Included bindings are invalidated separately, since this row's flags do not cover their
        // own views.
        viewVivaDiamondAddressPropertyEstateNameItem.invalidateAll();
        viewVivaDiamondAddressTowerBlockItem.invalidateAll();
        viewRegisterAddressTowerBlockItemFreeText.invalidateAll();
        viewVivaDiamondAddressFloorItem.invalidateAll();
        viewRegisterAddressFloorItemFreeText.invalidateAll();
        viewVivaDiamondAddressFlatUnitItem.invalidateAll();
        viewRegisterAddressFlatUnitItemFreeText.invalidateAll();
        lyStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock executeBindings uses to take them; any
            // included binding with pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewVivaDiamondAddressPropertyEstateNameItem.hasPendingBindings()) {
            return true;
        }
        if (viewVivaDiamondAddressTowerBlockItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressTowerBlockItemFreeText.hasPendingBindings()) {
            return true;
        }
        if (viewVivaDiamondAddressFloorItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressFloorItemFreeText.hasPendingBindings()) {
            return true;
        }
        if (viewVivaDiamondAddressFlatUnitItem.hasPendingBindings()) {
            return true;
        }
        if (viewRegisterAddressFlatUnitItemFreeText.hasPendingBindings()) {
            return true;
        }
        if (lyStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell the value was ignored. A value
        // of the wrong type for a known id fails at its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressFormItem) variable);
        }
        else if (BR.maxImageNumber == variableId) {
            setMaxImageNumber((java.lang.Integer) variable);
        }
        else if (BR.twiceRadioBtnTheme == variableId) {
            setTwiceRadioBtnTheme((com.valmera.projectsea.base.ui.TwiceRadioBtnTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressFormItem Item) {
        // The value is stored now, but the views change only on the next executeBindings pass,
        // which reads mItem after clearing the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMaxImageNumber(@Nullable java.lang.Integer MaxImageNumber) {
        this.mMaxImageNumber = MaxImageNumber;
        synchronized(this) {
            // 0x200 falls in the same 0xb00 mask as the item, because the upload row's visibility
            // compares the image count with this number.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.maxImageNumber);
        super.requestRebind();
    }
    @Override
    public void setTwiceRadioBtnTheme(@Nullable com.valmera.projectsea.base.ui.TwiceRadioBtnTheme TwiceRadioBtnTheme) {
        this.mTwiceRadioBtnTheme = TwiceRadioBtnTheme;
        synchronized(this) {
            // 0x400 is only in the 0xc00 mask, so a theme change re-themes the status toggle
            // without rewriting the rest of the row.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.twiceRadioBtnTheme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..7 are the included bindings; a whole-object change marks bit (1 << id).
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change on local field 3 ORs in 0x8. Bits 0x1 to 0x80 lie outside
                    // both masks, so the pass this triggers still runs the included bindings but
                    // leaves this row's own views as they are.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so LiveData bound inside them follows this
        // row's lifecycle.
        viewVivaDiamondAddressPropertyEstateNameItem.setLifecycleOwner(lifecycleOwner);
        viewVivaDiamondAddressTowerBlockItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressTowerBlockItemFreeText.setLifecycleOwner(lifecycleOwner);
        viewVivaDiamondAddressFloorItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressFloorItemFreeText.setLifecycleOwner(lifecycleOwner);
        viewVivaDiamondAddressFlatUnitItem.setLifecycleOwner(lifecycleOwner);
        viewRegisterAddressFlatUnitItemFreeText.setLifecycleOwner(lifecycleOwner);
        lyStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so a setter running during this pass sets a fresh
        // bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass uses one set of values, even if a
        // setter replaces a field meanwhile.
        com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressFormItem item = mItem;
        java.lang.Integer maxImageNumber = mMaxImageNumber;
        com.valmera.projectsea.base.ui.TwiceRadioBtnTheme twiceRadioBtnTheme = mTwiceRadioBtnTheme;
        boolean itemIsEnable = false;
        boolean itemIsTowerBlockFreeText = false;
        boolean itemIsFloorFreeText = false;
        boolean itemIsUnitFreeText = false;
        boolean itemIsCheckOwner = false;
        boolean itemIsCheckTenant = false;
        boolean itemIsSubmitToServerSuccess = false;
        // These defaults stand when item is null: inputs disabled, every picker shown instead of
        // its free-text twin, and no images. itemIsFirstForm is true so the remove controls stay
        // hidden.
        boolean itemIsFirstForm = true;
        int itemImageListSize = 0;
        java.lang.String itemDisplayId = null;
        java.lang.String itemUploadFileDesc = null;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem itemPropertyEstateNameItem = null;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem itemTowerBlockItem = null;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem itemFloorItem = null;
        com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem itemUnitItem = null;
        com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressFormItem.ImageItem itemTopImage = null;
        com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AddressFormItem.ImageItem itemBottomImage = null;

        // 0x100 item, 0x200 maxImageNumber, 0x800 invalidate-all: any of them recomputes the row.
        if ((dirtyFlags & 0xb00L) != 0) {
            if (item != null) {
                itemIsEnable = item.isEnable();
                itemIsTowerBlockFreeText = item.isTowerBlockFreeText();
                itemIsFloorFreeText = item.isFloorFreeText();
                itemIsUnitFreeText = item.isUnitFreeText();
                itemIsCheckOwner = item.getIsCheckOwner();
                itemIsCheckTenant = item.getIsCheckTenant();
                // safeUnbox turns a null Boolean into false, so an item with no submit result
                // keeps the row fully opaque.
                itemIsSubmitToServerSuccess = androidx.databinding.ViewDataBinding.safeUnbox(item.isSubmitToServerSuccess());
                // The first form (id 1) has no number in its title and cannot be removed.
                itemIsFirstForm = item.getId() <= 1;
                itemImageListSize = item.getImageList().size();
                itemDisplayId = item.getDisplayId();
                itemUploadFileDesc = item.getUploadFileDesc();
                itemPropertyEstateNameItem = item.getPropertyEstateNameItem();
                itemTowerBlockItem = item.getTowerBlockItem();
                itemFloorItem = item.getFloorItem();
                itemUnitItem = item.getUnitItem();
                itemTopImage = item.getTopImage();
                itemBottomImage = item.getBottomImage();
            }
        }
        // Views are written only when the item, maxImageNumber or invalidate-all bit changed; a
        // theme-only change skips this block.
        if ((dirtyFlags & 0xb00L) != 0) {
            this.mboundView0.setAlpha((itemIsSubmitToServerSuccess) ? (0.3f) : (1.0f));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLabel, itemDisplayId);
            // Example: id 1 gives itemIsFirstForm true and hides the remove icon and its click
            // area; id 2 gives false and shows both.
            this.ivRemoveForm.setVisibility((itemIsFirstForm) ? (View.GONE) : (View.VISIBLE));
            this.viewRemoveClickArea.setVisibility((itemIsFirstForm) ? (View.GONE) : (View.VISIBLE));
            // All pickers and free-text fields share the item's enable flag, so disabling the form
            // disables every address input.
            this.viewVivaDiamondAddressPropertyEstateNameItem.setIsItemEnable(itemIsEnable);
            this.viewVivaDiamondAddressPropertyEstateNameItem.setItem(itemPropertyEstateNameItem);
            // Picker and free-text field get opposite visibilities from one flag and the same
            // option model. Exactly one of each pair shows, and switching between them does not
            // lose the model.
            this.viewVivaDiamondAddressTowerBlockItem.getRoot().setVisibility((itemIsTowerBlockFreeText) ? (View.GONE) : (View.VISIBLE));
            this.viewVivaDiamondAddressTowerBlockItem.setIsItemEnable(itemIsEnable);
            this.viewVivaDiamondAddressTowerBlockItem.setItem(itemTowerBlockItem);
            this.viewRegisterAddressTowerBlockItemFreeText.getRoot().setVisibility((itemIsTowerBlockFreeText) ? (View.VISIBLE) : (View.GONE));
            this.viewRegisterAddressTowerBlockItemFreeText.setIsItemEnable(itemIsEnable);
            this.viewRegisterAddressTowerBlockItemFreeText.setItem(itemTowerBlockItem);
            this.viewVivaDiamondAddressFloorItem.getRoot().setVisibility((itemIsFloorFreeText) ? (View.GONE) : (View.VISIBLE));
            this.viewVivaDiamondAddressFloorItem.setIsItemEnable(itemIsEnable);
            this.viewVivaDiamondAddressFloorItem.setItem(itemFloorItem);
            this.viewRegisterAddressFloorItemFreeText.getRoot().setVisibility((itemIsFloorFreeText) ? (View.VISIBLE) : (View.GONE));
            this.viewRegisterAddressFloorItemFreeText.setIsItemEnable(itemIsEnable);
            this.viewRegisterAddressFloorItemFreeText.setItem(itemFloorItem);
            this.viewVivaDiamondAddressFlatUnitItem.getRoot().setVisibility((itemIsUnitFreeText) ? (View.GONE) : (View.VISIBLE));
            this.viewVivaDiamondAddressFlatUnitItem.setIsItemEnable(itemIsEnable);
            this.viewVivaDiamondAddressFlatUnitItem.setItem(itemUnitItem);
            this.viewRegisterAddressFlatUnitItemFreeText.getRoot().setVisibility((itemIsUnitFreeText) ? (View.VISIBLE) : (View.GONE));
            this.viewRegisterAddressFlatUnitItemFreeText.setIsItemEnable(itemIsEnable);
            this.viewRegisterAddressFlatUnitItemFreeText.setItem(itemUnitItem);
            // Owner and tenant drive the toggle's left and right sides from two separate item
            // flags.
            this.lyStatus.setIsCheckedLeft(itemIsCheckOwner);
            this.lyStatus.setIsCheckedRight(itemIsCheckTenant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadFileDesc, itemUploadFileDesc);
            // The upload row shows while fewer images than maxImageNumber are attached.
            this.llUploadFileContainer.setVisibility((itemImageListSize < androidx.databinding.ViewDataBinding.safeUnbox(maxImageNumber)) ? (View.VISIBLE) : (View.GONE));
            // Example with maxImageNumber 2: no images shows the upload row and hides the image
            // strip; one image shows both; two images hide the upload row. A null maxImageNumber
            // unboxes to 0, which keeps the upload row hidden.
            this.llUploadImages.setVisibility((itemImageListSize > 0) ? (View.VISIBLE) : (View.GONE));
            // Each image slot and its remove button show only when that image is set. Its path is
            // parsed into a Uri for the view, and a missing image clears the view with null.
            this.ivUploadImage1.setVisibility((itemTopImage != null) ? (View.VISIBLE) : (View.GONE));
            this.ivRemoveUploadImage1.setVisibility((itemTopImage != null) ? (View.VISIBLE) : (View.GONE));
            this.ivUploadImage1.setImageURI((itemTopImage != null) ? (android.net.Uri.parse(itemTopImage.getImagePath())) : (null));
            this.ivUploadImage2.setVisibility((itemBottomImage != null) ? (View.VISIBLE) : (View.GONE));
            this.ivRemoveUploadImage2.setVisibility((itemBottomImage != null) ? (View.VISIBLE) : (View.GONE));
            this.ivUploadImage2.setImageURI((itemBottomImage != null) ? (android.net.Uri.parse(itemBottomImage.getImagePath())) : (null));
        }
        // The theme is applied on its own bit or on invalidate-all, independent of the item.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.lyStatus.setTheme(twiceRadioBtnTheme);
        }
        // Included bindings then run their pending updates in this same pass, so the items and
        // flags handed to them above reach their views now.
        executeBindingsOn(viewVivaDiamondAddressPropertyEstateNameItem);
        executeBindingsOn(viewVivaDiamondAddressTowerBlockItem);
        executeBindingsOn(viewRegisterAddressTowerBlockItemFreeText);
        executeBindingsOn(viewVivaDiamondAddressFloorItem);
        executeBindingsOn(viewRegisterAddressFloorItemFreeText);
        executeBindingsOn(viewVivaDiamondAddressFlatUnitItem);
        executeBindingsOn(viewRegisterAddressFlatUnitItemFreeText);
        executeBindingsOn(lyStatus);
    }
    // dirty flags: 0x1..0x80 included bindings, 0x100 item, 0x200 maxImageNumber,
    // 0x400 twiceRadioBtnTheme, 0x800 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
