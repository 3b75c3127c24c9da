/*
 * Pushes an Empty list item into the empty-state row: the item's image goes to ivImage, its
 * message goes to tvTitle, and tvTitle gets the Style1 body2 font. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full refresh.
 * executeBindings takes and clears the bits under the lock and reapplies only what they cover. The
 * constructor maps the three views and then calls invalidateAll, so the first pass sets the font
 * as well as the content.
 */
package com.valmera.projectsea.laundry.databinding;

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
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem;

public class ViewAlLaundryOrderHistoryListEmptyBindingImpl extends ViewAlLaundryOrderHistoryListEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAlLaundryOrderHistoryListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlLaundryOrderHistoryListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image and index 2 is the title. The 0 means no observable fields are
        // watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the content mask 0x3 contains it, so a full refresh reloads
                // the image and the text as well as the font.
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
        if (BR.item == variableId) {
            setItem((ALLaundryOrderHistoryListItem.Empty) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ALLaundryOrderHistoryListItem.Empty Item) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ALLaundryOrderHistoryListItem.Empty item = mItem;
        String msg = null;
        AssetFile.Image image = null;
        FontBase body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves msg and image null. Both are still pushed to the views below,
                // which empties the title and passes a null image to loadImage.
                if (item != null) {
                    // read item.getMsg()
                    msg = item.getMsg();
                    // read item.getImage()
                    image = item.getImage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            body2 = Style1.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            LayoutUtilKt.loadImage(this.ivImage, image, null, null, null, null, null, null, null, null, null, null);
                // TextViewBindingAdapter.setText compares the message with the current text and
                // skips the update when they are equal.
                TextViewBindingAdapter.setText(this.tvTitle, msg);
        }
        // The font does not depend on the item, so it is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                LayoutUtilKt.setFontBase(this.tvTitle, body2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
