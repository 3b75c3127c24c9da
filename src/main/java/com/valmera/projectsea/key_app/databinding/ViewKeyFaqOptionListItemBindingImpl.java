/*
 * Implements the FAQ row binding by tracking changes in a two-bit dirty mask and applying them to
 * the views when executeBindings runs. Construction locates the three views, clears their tags and
 * invalidates everything, while setItem marks only the item bit. executeBindings copies and clears
 * the mask under the object's lock. It then refreshes the title text whenever either bit is set,
 * but reloads the arrow image and title font only on a full invalidation.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;

public class ViewKeyFaqOptionListItemBindingImpl extends ViewKeyFaqOptionListItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings finds views by their binding tags alone.
     */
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewKeyFaqOptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views to collect: index 0 is the root ConstraintLayout, 1 the
        // title and 2 the arrow, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewKeyFaqOptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served mapBindings' lookup, so they are cleared once the views are
        // captured. setRootTag then ties the root view to this binding.
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Must come last: it sets the full-rebind bit so the first executeBindings applies the
        // image, the font and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, which drops a pending item bit.
                // Nothing is lost, because 0x2 alone already refreshes the text.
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
        // Returns true only for BR.item; any other id leaves the binding untouched and returns
        // false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: from a clean mask of 0 this gives 0x1. The next executeBindings then
            // updates tvTitle's text but skips the arrow image and the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a field count of 0), so no
        // field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setItem arriving during binding
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType item = mItem;
        java.lang.String itemDisplayText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1GetSubHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null, and setText below applies that null to the
                // title.
                if (item != null) {
                    // read item.displayText
                    itemDisplayText = item.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                
                    // read Style1.INSTANCE.subHeading
                    style1GetSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_gen_collapse_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1GetSubHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
