/*
 * Fills a list row from an item: the title text comes from the item, while the arrow image and the
 * title font are fixed values set on a full invalidation. setItem marks bit 0x1 and requests a
 * rebind, and invalidateAll marks 0x2. executeBindings writes the text when either bit is set, but
 * applies the image and font only for 0x2, so changing the item never reloads the image.
 */
package com.valmera.projectsea.aboutclub.databinding;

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

import com.valmera.projectsea.aboutclub.BR;
import com.valmera.projectsea.aboutclub.kdp_new.model.AboutKDollarProfileItem;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class ViewAboutKDollarProgramItemBindingImpl extends ViewAboutKDollarProgramItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewAboutKDollarProgramItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title TextView and 2 the arrow ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAboutKDollarProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imageViewArrowIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Sets only 0x2, which is inside both masks, so the first pass loads the image, sets the
        // font and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((AboutKDollarProfileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AboutKDollarProfileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is only in mask 0x3, so a new item updates the text alone.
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
            // The flags are snapshotted and zeroed under the lock shared with setItem, so an item
            // set during this pass schedules another pass.
            mDirtyFlags = 0;
        }
        AboutKDollarProfileItem item = mItem;
        FontBase fontStyle = null;
        String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemTitle null, and the text view then receives null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getBody1Emphasis()
                fontStyle = Style1.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The arrow image is a fixed file name loaded only under the full-rebind bit. All of
            // loadImage's other arguments are null.
            LayoutUtilKt.loadImage(this.imageViewArrowIcon, null, "K11oneapp_kdp_collapse_brown.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.textViewTitle, fontStyle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem sets 0x1. 0x1 & 0x3 is nonzero while 0x1 & 0x2 is zero, so only
            // setText runs.
            TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
