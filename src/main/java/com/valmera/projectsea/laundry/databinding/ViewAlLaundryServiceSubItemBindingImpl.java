/*
 * Binds a laundry service sub-item row (product name, price, discount price, a quantity count and
 * add/remove icons) from a LaundryServiceSubItem and an ALLaundryServiceTheme. The setters store a
 * variable, mark a dirty bit and request a rebind. executeBindings consumes those bits and touches
 * only the views fed by what changed, deriving extra bits along the way to decide which remove
 * icon to read. The selected quantity chooses the remove icon, enableRemoveButton chooses the
 * count colour, and null display prices hide their text views.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;

public class ViewAlLaundryServiceSubItemBindingImpl extends ViewAlLaundryServiceSubItemBinding  {

    /**
     * No included layouts. clPanel and vLine are looked up by view id into slots 7 and 8 of the
     * bindings array, and neither receives any binding below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPanel, 7);
        sViewsWithIds.put(R.id.vLine, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlLaundryServiceSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 product name, 2 price, 3 discount price, 4 remove icon, 5 count, 6
        // add icon, 7 clPanel, 8 vLine. The casts in the next constructor must keep these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewAlLaundryServiceSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags of the views that carry bindings; clPanel and vLine are left as they
        // are.
        this.ivAdd.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvDisCountPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        // Registers this binding on the root and queues the first full bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem item = mItem;
        int itemSelectedQuantity = 0;
        java.lang.String itemDisplaySelectedQuantity = null;
        java.lang.String itemDisplayFullDiscountPrice = null;
        com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme themeModel = mThemeModel;
        java.lang.String itemName = null;
        java.lang.String itemDisplayPrice = null;
        boolean itemSelectedQuantityGtZero = false;
        int tvCountTextColor = 0;
        boolean itemDisplayFullDiscountPriceIsNull = false;
        boolean itemDisplayPriceIsNull = false;
        int tvDisCountPriceVisibility = 0;
        int tvPriceVisibility = 0;
        boolean itemIsEnableRemoveButton = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconAdd = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconRemoveEnable = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconRemoveDisable = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image removeImage = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null item counts as quantity 0, which later selects the disabled remove icon.
                if (item != null) {
                    // read item.selectedQuantity
                    itemSelectedQuantity = item.getSelectedQuantity();
                }


                // read item.selectedQuantity  > 0
                itemSelectedQuantityGtZero = (itemSelectedQuantity) > (0);
            // Example: quantity 2 sets 0x10 and later reads iconRemoveEnable; quantity 0 sets 0x8
            // and reads iconRemoveDisable.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectedQuantityGtZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every text is null and enableRemoveButton is false, so the
                // count turns neutral and both prices are hidden.
                if (item != null) {
                    // read item.displaySelectedQuantity()
                    itemDisplaySelectedQuantity = item.displaySelectedQuantity();
                    // read item.enableRemoveButton
                    itemIsEnableRemoveButton = item.isEnableRemoveButton();
                    // read item.displayFullDiscountPrice()
                    itemDisplayFullDiscountPrice = item.displayFullDiscountPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.displayPrice()
                    itemDisplayPrice = item.displayPrice();
                }
                // The same enableRemoveButton value picks the count colour below: al_blue_5 when
                // true, common_neutral_3 otherwise, resolved against tvCount.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsEnableRemoveButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.enableRemoveButton ? @color/al_blue_5 : @color/common_neutral_3
                tvCountTextColor = ((itemIsEnableRemoveButton) ? (getColorFromResource(tvCount, R.color.al_blue_5)) : (getColorFromResource(tvCount, R.color.common_neutral_3)));
                // Only a null string hides its view. If displayPrice() returns null, tvPrice
                // becomes GONE; any other value, even an empty one, leaves it VISIBLE.
                itemDisplayFullDiscountPriceIsNull = (itemDisplayFullDiscountPrice) == (null);
                itemDisplayPriceIsNull = (itemDisplayPrice) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDisplayFullDiscountPriceIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDisplayPriceIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read item.displayFullDiscountPrice() == null ? View.GONE : View.VISIBLE
                tvDisCountPriceVisibility = ((itemDisplayFullDiscountPriceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.displayPrice() == null ? View.GONE : View.VISIBLE
                tvPriceVisibility = ((itemDisplayPriceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The add icon depends only on the theme, so it is read on a theme change or a full
        // invalidation and not on an item change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.iconAdd
                    themeModelIconAdd = themeModel.getIconAdd();
                }
        }
        // One of 0x8 or 0x10 is set whenever the 0x7 block ran, so only the matching remove icon
        // is fetched; with a null theme both stay null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (themeModel != null) {
                    if ((dirtyFlags & 0x10L) != 0) {
                        // read themeModel.iconRemoveEnable
                        themeModelIconRemoveEnable = themeModel.getIconRemoveEnable();
                    }
                    if ((dirtyFlags & 0x8L) != 0) {
                        // read themeModel.iconRemoveDisable
                        themeModelIconRemoveDisable = themeModel.getIconRemoveDisable();
                    }
                }
        }
        // Takes whichever icon was read above, so removeImage is null when no theme is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.selectedQuantity  > 0 ? themeModel.iconRemoveEnable : themeModel.iconRemoveDisable
            removeImage = ((itemSelectedQuantityGtZero) ? (themeModelIconRemoveEnable) : (themeModelIconRemoveDisable));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called with null when no theme is set; the trailing nulls fill loadImage's remaining
            // parameters.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdd, themeModelIconAdd, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRemove, removeImage, null, null, null, null, null, null, null, null, null, null);
        }
        // These updates run only on an item change or a full invalidation; a theme change alone
        // never reaches them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemDisplaySelectedQuantity);
            this.tvCount.setTextColor(tvCountTextColor);
            this.tvDisCountPrice.setVisibility(tvDisCountPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemDisplayPrice);
            this.tvPrice.setVisibility(tvPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, itemName);
        }
        // The fonts come from the Style1 and Style2 singletons and depend on no variable, so only
        // the 0x4 bit set by invalidateAll reapplies them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCount, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDisCountPrice, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPrice, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvProductName, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: themeModel
        0x4L: static bindings (fonts)
        0x8L: item.selectedQuantity <= 0
        0x10L: item.selectedQuantity > 0
        0x20L: remove button disabled
        0x40L: remove button enabled
        0x80L: item.displayPrice() != null
        0x100L: item.displayPrice() == null
        0x200L: item.displayFullDiscountPrice() != null
        0x400L: item.displayFullDiscountPrice() == null
    flag mapping end*/
}
