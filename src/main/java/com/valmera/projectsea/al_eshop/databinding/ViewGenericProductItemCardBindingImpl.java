/*
 * Binds a product card layout to a SimpleProduct. Construction finds ten views, clears their
 * binding tags and marks the binding dirty, so the first pass applies every binding. setItem
 * stores the product and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Neither updates
 * views directly; both only schedule a rebind. executeBindings later takes and clears the mask
 * under the object lock. It applies fonts only when bit 0x2 is set, and the brand text, name text
 * and image when either bit is set.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.Brand;
import com.valmera.projectsea.al_eshop.model.SimpleProduct;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewGenericProductItemCardBindingImpl extends ViewGenericProductItemCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. imageWrapper goes into slot 8
        // and tagTextBg into slot 9, which is why the constructor below asks for ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageWrapper, 8);
        sViewsWithIds.put(R.id.tagTextBg, 9);
    }
    // views
    @NonNull
    public final CardView rootCardView;

    public ViewGenericProductItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns a 10-element array. Slots 0 to 7
        // are filled from tags in the layout, and slots 8 and 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewGenericProductItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ShapeableImageView) bindings[9]
            );
        // Clearing the tags left by the layout means they are not read again. setRootTag then
        // stores this binding on the root view so it can be found from that view later.
        this.brandNameText.setTag(null);
        this.discountPriceText.setTag(null);
        this.image.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.nameText.setTag(null);
        this.normalPriceText.setTag(null);
        this.stateText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // The mask becomes 0x2, which passes both the 0x2 and 0x3 tests in executeBindings. The
        // first pass therefore sets fonts, text and image even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. 0x2 alone already triggers every block in
                // executeBindings, so a pending item change (0x1) is still covered.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised, and any other id returns false. An item argument that is not
        // a SimpleProduct throws ClassCastException.
        if (BR.item == variableId) {
            setItem((SimpleProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimpleProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting only 0x1 means the next pass refreshes brand, name and image but does not
            // touch fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged tells listeners on this binding that item changed. requestRebind
        // schedules executeBindings for later instead of running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means bits set during this pass survive and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleProduct item = mItem;
        String brandName = null;
        String name = null;
        String mainImageUrl = null;
        FontBase body2Emphasis = null;
        FontBase iconText = null;
        FontBase extraSmallTitle = null;
        FontBase body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If item is null, or its brand is null, the matching strings stay null and are
                // passed on as null below.
                if (item != null) {
                    // read item.brand
                    Brand itemBrand = item.getBrand();
                    // read item.name
                    name = item.getName();
                    // read item.mainImageUrl
                    mainImageUrl = item.getMainImageUrl();

                    if (itemBrand != null) {
                        // read item.brand.name
                        brandName = itemBrand.getName();
                    }
                }
        }
        // The styles come from the Style2 singleton and do not depend on the item, so they are
        // read only when a full refresh is pending.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.getBody2Emphasis()
                body2Emphasis = Style2.INSTANCE.getBody2Emphasis();
                // read Style2.INSTANCE.getExtraSmallTitle()
                extraSmallTitle = Style2.INSTANCE.getExtraSmallTitle();
                // read Style2.INSTANCE.getIconText()
                iconText = Style2.INSTANCE.getIconText();
                // read Style2.INSTANCE.getBody2()
                body2 = Style2.INSTANCE.getBody2();
        }
        // discountPriceText, normalPriceText, stateText and tagText receive only a font in this
        // pass; no text is bound to them here.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.setFontBase(this.brandNameText, iconText);
            LayoutUtilKt.setFontBase(this.discountPriceText, body2Emphasis);
            LayoutUtilKt.setFontBase(this.nameText, body2Emphasis);
            LayoutUtilKt.setFontBase(this.normalPriceText, body2);
            LayoutUtilKt.setFontBase(this.stateText, body2);
            LayoutUtilKt.setFontBase(this.tagText, extraSmallTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.setAppPatchText(this.brandNameText, brandName, null);
            // Example: after setItem alone the mask is 0x1. 0x1 & 0x3 is nonzero, so the image
            // reloads from mainImageUrl with the named placeholder asset. 0x1 & 0x2 is zero, so
            // the font block above is skipped.
            LayoutUtilKt.loadImage(this.image, null, null, mainImageUrl, null, null, "K11oneapp_al__eshop_placeholder_product_card_160x160.png", null, null, null, null, null);
            LayoutUtilKt.setAppPatchText(this.nameText, name, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
