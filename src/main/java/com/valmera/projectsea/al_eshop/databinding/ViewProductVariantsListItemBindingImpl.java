/*
 * Shows a VariantOption in a card with an image, a name and a status tag, using a two-bit dirty
 * mask so each pass redoes only what changed. setItem raises bit 0x1 and invalidateAll raises bit
 * 0x2; both then call requestRebind, and executeBindings later reads and clears the mask under the
 * object's lock. A full invalidation applies fonts to the name and status views and also reloads
 * the image and the name. A later item change reloads only the image URL and the name text. The
 * status tag gets only a font in this class and never text.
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
import com.valmera.projectsea.al_eshop.model.VariantOption;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;

public class ViewProductVariantsListItemBindingImpl extends ViewProductVariantsListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; zero means nothing is pending. It is
     * read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // cvProductBrief and productImage are found by id rather than by binding tag, so
        // mapBindings places them in slots 4 and 5 of its six-slot array; slots 0 to 3 hold the
        // tagged views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvProductBrief, 4);
        sViewsWithIds.put(R.id.productImage, 5);
    }

    public ViewProductVariantsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewProductVariantsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the image, 2 the status tag and 3 the name, which is the
        // order mapBindings fills them in.
        super(bindingComponent, root, 0, (CardView)bindings[4], (ShapeableImageView)bindings[1], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.ivImage.setTag((Object)null);
        this.layout_2.setTag((Object)null);
        this.productStatusTag.setTag((Object)null);
        this.tvName.setTag((Object)null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2, so the first pass applies
        // fonts and item values even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any other id returns false so the caller knows it was not handled; a value for
            // BR.item that is not a VariantOption fails this cast.
            setItem((VariantOption)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable VariantOption Item) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a setItem that arrives during
            // this pass raises its bit again and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FontBase extraSmallTitleFont = null;
        String imageItemUrl = null;
        String itemName = null;
        AssetFile.Image al_72x72 = null;
        FontBase iconTextFont = null;
        VariantOption item = this.mItem;
        // Example: after setItem alone the mask is 0x1, so 0x1 & 0x2 is zero and fonts are
        // skipped, while 0x1 & 0x3 is nonzero and the image and name are rebound; after
        // invalidateAll the mask is 0x2 and both tests pass.
        long dirtyFlagsAndFontBase = dirtyFlags & 0x2L;
        if (dirtyFlagsAndFontBase != 0L) {
            Style2 style2 = Style2.INSTANCE;
            extraSmallTitleFont = style2.getExtraSmallTitle();
            iconTextFont = style2.getIconText();
        }
        long dirtyFlagsAndImageGlide = dirtyFlags & 0x3L;
        if (dirtyFlagsAndImageGlide != 0L) {
            // The placeholder is fetched even for a null item, so loadImage still gets it
            // alongside a null URL.
            al_72x72 = Placeholder.INSTANCE.getAl_72x72();
            // With a null item the URL and name stay null and are passed to the setters as null.
            if (item != null) {
                imageItemUrl = item.getImageUrl();
                itemName = item.getName();
            }
        }
        if (dirtyFlagsAndImageGlide != 0L)
            LayoutUtilKt.loadImage(this.ivImage, null, null, imageItemUrl, null, al_72x72, null, null, null, null, null, null);
        if (dirtyFlagsAndImageGlide != 0L)
            LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
        if (dirtyFlagsAndFontBase != 0L) {
            LayoutUtilKt.setFontBase(this.productStatusTag, extraSmallTitleFont);
            LayoutUtilKt.setFontBase(this.tvName, iconTextFont);
        }
    }
}
