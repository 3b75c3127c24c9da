/*
 * Binds a MerchantExploreItemKDP to one list row. The item's icon goes to the image loader with a
 * fixed placeholder, its promotion title becomes the name text, and fixed fonts are set on the
 * name and details. Two dirty bits drive executeBindings: 0x1 when setItem is called and 0x2 for a
 * full refresh from invalidateAll. Item-based work runs when either bit is set, but font work runs
 * only on 0x2, so fonts are applied on the first pass and not again on each setItem. No observable
 * fields are registered, so changes inside the item reach the views only through another setItem
 * call.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.participatemerchants.BR;
import com.valmera.projectsea.participatemerchants.R;

public class ViewKdpExploreItemBindingImpl extends ViewKdpExploreItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only vDivider has an id but no expression; it gets slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewKdpExploreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewKdpExploreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. Slots are 1 image, 2 name, 3 details
        // and 4 divider, so tvName and tvDetails take swapped indexes relative to parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Tags that located these views during mapping are reset; setRootTag then links the root
        // view to this binding.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetails.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set the fonts and the image placeholder even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit; that bit satisfies both
                // masks 0x3 and 0x2.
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
        // Only BR.item belongs to this layout; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only 0x1, so the next pass reloads the image and title but skips the font
            // branches, which test 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setItem on another thread from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP item = mItem;
        java.lang.String itemPromotionTitle = null;
        java.lang.String itemIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image kdp120X78PlaceholderDpInstance = null;
        com.valmera.projectsea.base.utils.style.font.Style1 font1Instance = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.placeholder.Placeholder placeholderDpInstance2 = null;
        com.valmera.projectsea.base.utils.style.font.Style1 font1Instance1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;

        // Mask 0x3 is item changed or full refresh. With a null item, the title and icon stay null
        // and are passed on as null, while the placeholder is still read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.promotionTitle
                    itemPromotionTitle = item.getPromotionTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }

                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE
                placeholderDpInstance2 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_120x78()
                kdp120X78PlaceholderDpInstance = placeholderDpInstance2.getKdp_120x78();
        }
        // Only a full refresh reaches here, for example once after construction. A setItem alone
        // gives 0x1 & 0x2 = 0 and skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                font1Instance = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis()
                body1Emphasis = font1Instance.getBody1Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                font1Instance1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                body2 = font1Instance1.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string is the fourth argument and the placeholder image the sixth; every
            // other option is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, itemIcon, null, kdp120X78PlaceholderDpInstance, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemPromotionTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // tvDetails gets only its font here; no text is bound to it from the item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDetails, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, body1Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
