/*
 * Holds the binding state for a product card. Bit 0x1L tracks the item and bit 0x2L tracks the
 * fixed font styles. setItem raises only the item bit, and invalidateAll raises only the font bit.
 * executeBindings tests the mask 0x3L for item-derived work and 0x2L for fonts, so a full
 * invalidate does both while a new item skips the fonts. Product fields are read through null
 * checks at each step, so a null item, product or brand leaves the image URL and texts null rather
 * than failing. The price and state views receive fonts only; their text is not set here.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.model.Brand;
import com.valmera.projectsea.al_eshop.model.SimpleProduct;
import com.valmera.projectsea.al_eshop.search.adapter.SearchProductAdapterItem;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewSearchProductItemBindingImpl extends ViewSearchProductItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final TextView productNameText;

    public ViewSearchProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a seven-slot array: root 0, image 1, brand name 2, product name 3, state 4, normal
        // price 5, discount price 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewSearchProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 6, 1, 5 and 4 match the order of the abstract constructor's parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.discountPriceText.setTag(null);
        this.image.setTag(null);
        // The root and the two name texts are held only here, because the abstract binding does
        // not expose them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandNameText = (TextView) bindings[2];
        this.brandNameText.setTag(null);
        this.productNameText = (TextView) bindings[3];
        this.productNameText.setTag(null);
        this.normalPriceText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2L is set, yet the 0x3L tests in executeBindings match it too. For
                // example, 0x2 & 0x3 = 2, so both the item data and the fonts are applied.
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
        // Any other id returns false, so the caller can tell the variable is not in this layout. A
        // value that is not a SearchProductAdapterItem.Item makes the cast below throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((SearchProductAdapterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchProductAdapterItem.Item item) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mItem = item;
        synchronized(this) {
            // Only the item bit is set. With dirty flags at 0x1, the test 0x1 & 0x3 = 1 rebinds
            // the image and texts, while 0x1 & 0x2 = 0 leaves the fonts alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding's BR.item property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setItem that arrives mid-pass raises its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleProduct product = null;
        Brand brand = null;
        String name = null;
        FontBase fontBaseStyle2Body2Emphasis = null;
        String mainImageUrl = null;
        String brandName = null;
        FontBase fontBaseStyle1Body1Emphasis = null;
        // mItem is read once into a local, so every read in this pass uses the same item even if
        // setItem runs concurrently.
        SearchProductAdapterItem.Item item = mItem;
        FontBase fontBaseStyle1IconText = null;
        FontBase fontBaseStyle1IconText2 = null;

        // Runs after a setItem (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // If item is null, product stays null, and so do name, mainImageUrl and brandName.
                if (item != null) {
                    // read item.product
                    product = item.getProduct();
                }


                // A null product skips all three reads, which leaves the image URL and the product
                // name null.
                if (product != null) {
                    // read item.product.brand
                    brand = product.getBrand();
                    // read item.product.name
                    name = product.getName();
                    // read item.product.mainImageUrl
                    mainImageUrl = product.getMainImageUrl();
                }


                // A product without a brand leaves brandName null, and that null is passed to
                // setAppPatchText.
                if (brand != null) {
                    // read item.product.brand.name
                    brandName = brand.getName();
                }
        }
        // Reached only through invalidateAll, which includes construction. Setting a new item
        // never re-reads the styles.
        if ((dirtyFlags & 0x2L) != 0) {

            fontBaseStyle2Body2Emphasis = Style2.INSTANCE.getBody2Emphasis();
            fontBaseStyle1Body1Emphasis = Style1.INSTANCE.getBody1Emphasis();
            fontBaseStyle1IconText = Style1.INSTANCE.getIconText();
            fontBaseStyle1IconText2 = Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.discountPriceText, fontBaseStyle2Body2Emphasis);
            LayoutUtilKt.setFontBase(this.brandNameText, fontBaseStyle1IconText);
            LayoutUtilKt.setFontBase(this.productNameText, fontBaseStyle1Body1Emphasis);
            LayoutUtilKt.setFontBase(this.normalPriceText, fontBaseStyle1IconText2);
            LayoutUtilKt.setFontBase(this.stateText, fontBaseStyle1IconText2);
        }
        // Uses the same 0x3L mask as the reads above, so values are applied only in passes where
        // they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes mainImageUrl, which may be null, along with the fixed string
            // "K11oneapp_al__eshop_placeholder_product_card_160x160.png" and nulls for the other
            // parameters.
            LayoutUtilKt.loadImage(this.image, null, null, mainImageUrl, null, null, "K11oneapp_al__eshop_placeholder_product_card_160x160.png", null, null, null, null, null);
            LayoutUtilKt.setAppPatchText(this.brandNameText, brandName, null);
            LayoutUtilKt.setAppPatchText(this.productNameText, name, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
