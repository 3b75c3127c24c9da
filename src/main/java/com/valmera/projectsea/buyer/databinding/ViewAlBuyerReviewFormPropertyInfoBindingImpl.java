/*
 * Binds a property-info item and an edit-text theme to a layout holding one editable price field
 * and two heading text views. Each setter stores its variable, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes a snapshot of the flags under the lock, clears them,
 * and pushes only the parts whose bits are set. Bit 0x1 covers the item, bit 0x2 the theme, and
 * bit 0x4 the fixed fonts and texts; invalidateAll sets 0x4 alone.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerReviewFormPropertyInfoBindingImpl extends ViewAlBuyerReviewFormPropertyInfoBinding  {

    /**
     * Both tables are null, so mapBindings locates the bound views only through their tags; there
     * are no included layouts and no views found by id alone.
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

    public ViewAlBuyerReviewFormPropertyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the array that mapBindings fills: the root at index 0, the two
        // text views at 1 and 2, and the edit text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormPropertyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once it has been read, so the views carry no binding
        // tags after construction.
        this.edtPurchasePrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPropertyInfo.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Runs in the constructor so that the first pass binds the fonts and texts as well as
        // whatever item and theme are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough to refresh everything, because the item mask 0x5 and the
                // theme mask 0x6 both include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.PropertyInfoItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.PropertyInfoItem Item) {
        // The flag is set before requestRebind, so the scheduled pass is sure to see the item bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change inside the
        // item reaches the views only when setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.PropertyInfoItem item = mItem;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtPurchaseModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTotalPriceFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvPropertyInfoFont = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the purchase model stays null, and that null is still passed to
                // setModel below.
                if (item != null) {
                    // read item.edtPurchaseModel
                    itemEdtPurchaseModel = item.getEdtPurchaseModel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Fonts are looked up only on a full pass, because they do not depend on either
                // variable.
                tvTotalPriceFont = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
                tvPropertyInfoFont = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.edtPurchasePrice.setModel(itemEdtPurchaseModel);
        }
        // Example: a call to setThemeModel alone leaves flags 0x2; 0x2 & 0x6 is nonzero, so the
        // theme is pushed, while 0x2 & 0x5 is zero, so the price model is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtPurchasePrice.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropertyInfo, tvPropertyInfoFont);
            // Both titles come from fixed keys rather than from the item, so these views change
            // only on a pass where 0x4 is set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPropertyInfo, "v4_al_buyer_mortgage_reviewForm_property_info_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalPrice, tvTotalPriceFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalPrice, "v4_al_buyer_mortgage_apply_propInfo_purchase_price_section_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
