/*
 * Renders one category option of the merchant filter from a CategoryItem: its image, its name, a
 * background drawable and whether a check mark is visible. setItem and invalidateAll set bits 0x1
 * and 0x2 in the dirty mask and request a rebind. executeBindings clears the mask and redraws the
 * item-driven views on either bit. The check image and the name font are set only on a full
 * refresh, which the constructor triggers once, so later setItem calls touch only the item-driven
 * views.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;

public class ItemMerchantFilterCategoryBindingImpl extends ItemMerchantFilterCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchantFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, icon at 1, name at 2 and the selected mark at 3, which matches
        // the order of the casts passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMerchantFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.ivSelectedIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 also satisfies the 0x3 tests in executeBindings, so a full refresh
                // redraws the item-driven views too.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.item is accepted; other ids return false, and a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((nwg.kdp.merchant.search.model.MerchantFilterUIModel.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: executeBindings then leaves selected false, the image and name null and
     * the background 0, so the check mark is hidden.
     */
    @Override
    public void setItem(@Nullable nwg.kdp.merchant.search.model.MerchantFilterUIModel.CategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a setItem made during binding sets a fresh
     * bit and is bound in a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.base.utils.style.font.FontBase fontNameChildBody1 = null;
        boolean selectedIvSelectedIconInt0Int4 = false;
        int backgroundItemBackground = 0;
        java.lang.String nameName = null;
        nwg.kdp.merchant.search.model.MerchantFilterUIModel.CategoryItem item = mItem;
        java.lang.String imageImage = null;
        int ivSelectedIconInt0Int4 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no item the defaults stay: not selected, null image and name, and background
            // resource 0.
            if (item != null) {
                // read item.selected
                selectedIvSelectedIconInt0Int4 = item.isSelected();
                // read item.image
                imageImage = item.getImage();
                // read item.name
                nameName = item.getName();
                // read item.itemBackground
                backgroundItemBackground = item.getItemBackground();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIvSelectedIconInt0Int4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read selected ? 0 : 4
            ivSelectedIconInt0Int4 = ((selectedIvSelectedIconInt0Int4) ? (0) : (4));
        }
        // The name font does not depend on the item, so it is read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE
                fontNameChildBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The image string is passed as read, so it is null when the item or its image is
            // missing.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivIcon, imageImage, false, null, null, null, false, null, null, null);
            // Example: selected true gives 0, View.VISIBLE; false gives 4, View.INVISIBLE, so a
            // hidden mark still keeps its space in the row.
            this.ivSelectedIcon.setVisibility(ivSelectedIconInt0Int4);
            // The item's background value is used as a drawable resource id; a null item gives 0.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.mboundView0, backgroundItemBackground);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, nameName, null);
        }
        // The check image is loaded only on a full refresh, while its visibility above follows
        // every item change, so a change of selection never reloads the image.
        if ((dirtyFlags & 0x2L) != 0) {

            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivSelectedIcon, "K11oneapp_kdp_check.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, fontNameChildBody1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): selected ? 0 : 4
        flag 3 (0x8L): selected ? 0 : 4
    flag mapping end*/
}
