/*
 * Binds an EatEasyItem.Item to a row made of a root ConstraintLayout, a ShapeableImageView, a name
 * text and a subname text. Bit 0x1 marks an item change and 0x2 marks a full rebind. On either
 * bit, executeBindings loads the item's eatEasyImg with the Al_72x72 placeholder and sets name and
 * subname through setAppPatchText. Only on a full pass does it apply the Style1 body1-emphasis and
 * Style2 body2 fonts. The divider is captured by id but never bound.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem;

public class ViewEatEasyItemBindingImpl extends ViewEatEasyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is located by its id and stored in slot 4
        // of the bindings array.
        sViewsWithIds.put(R.id.vDivider, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewEatEasyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image, 2 name, 3 subname, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewEatEasyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Only views with bindings get their tags cleared here; vDivider, found by id, is left
        // alone.
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSubname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending item bit, yet the 0x3 mask still reapplies the
                // item values.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised, and other ids return false.
        if (BR.item == variableId) {
            setItem((EatEasyItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable EatEasyItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing preserves a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setItem that arrives during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetFile.Image al72x72Placeholder = null;
        EatEasyItem.Item item = mItem;
        String itemName = null;
        String itemEatEasyImg = null;
        FontBase tvSubnameGetBody2 = null;
        FontBase tvNameGetBody1Emphasis = null;
        String itemSubName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is fetched whether or not an item is set, so loadImage receives it
            // even when the image string is null.
            al72x72Placeholder = Placeholder.INSTANCE.getAl_72x72();
            // read item
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.eatEasyImg
                itemEatEasyImg = item.getEatEasyImg();
                // read item.subName
                itemSubName = item.getSubName();
            }
        }
        // The fonts are set only on a full pass; a plain setItem leaves flags at 0x1, and 0x1 &
        // 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            tvNameGetBody1Emphasis = Style1.INSTANCE.getBody1Emphasis();
            tvSubnameGetBody2 = Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes in the fourth argument of loadImage and the placeholder in the
            // sixth.
            LayoutUtilKt.loadImage(this.ivImage, null, null, itemEatEasyImg, null, al72x72Placeholder, null, null, null, null, null, null);
            LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
            LayoutUtilKt.setAppPatchText(this.tvSubname, itemSubName, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.tvName, tvNameGetBody1Emphasis);
            LayoutUtilKt.setFontBase(this.tvSubname, tvSubnameGetBody2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind (set by invalidateAll)
    flag mapping end*/
}
