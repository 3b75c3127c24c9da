/*
 * Binds an EatEasyItem.Empty to a layout made of a root ConstraintLayout, an image view and a
 * title text view. Setting the item marks bit 0x1 and asks for a rebind, while invalidateAll
 * replaces the flags with 0x2 to force a full pass. executeBindings copies and clears the flags
 * under the object's lock. It pushes the item's image and message when either bit is set, and
 * applies the Style1 body2 font only on a full pass. The constructor ends with invalidateAll, so
 * the all-ones field initializer is narrowed to 0x2 before the first binding pass runs.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem;

public class ViewEatEasyEmptyBindingImpl extends ViewEatEasyEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewEatEasyEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, matching the casts in the next constructor: 0 is the root
        // layout, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewEatEasyEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass so the item values and the font are both applied once the binding
        // is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still falls
                // inside the 0x3 mask, so the item values are reapplied anyway.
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
        // Only BR.item is accepted, and any other id returns false. A non-null value of another
        // type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((EatEasyItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable EatEasyItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from being lost.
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
            // Taking and clearing the flags together means a setItem call made during binding sets
            // a fresh bit and schedules another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMsg = null;
        AssetFile.Image itemImage = null;
        FontBase tvTitleGetBody2 = null;
        EatEasyItem.Empty item = mItem;

        // With a null item, msg and image stay null and are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.msg
                itemMsg = item.getMsg();
                // read item.image
                itemImage = item.getImage();
            }
        }
        // The font is applied only on a full pass; after setItem alone the flags are 0x1, and 0x1
        // & 0x2 is 0, so setFontBase is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            tvTitleGetBody2 = Style1.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The item image is passed as the second argument of loadImage, and every other option
            // is null.
            LayoutUtilKt.loadImage(this.ivImage, itemImage, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, itemMsg);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.setFontBase(this.tvTitle, tvTitleGetBody2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind (set by invalidateAll)
    flag mapping end*/
}
