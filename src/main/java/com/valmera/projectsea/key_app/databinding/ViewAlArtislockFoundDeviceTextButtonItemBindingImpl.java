/*
 * Binds a TextButtonItem's text and a fixed button font onto the single TextView of a
 * ConstraintLayout row. setItem and invalidateAll record what changed as bits in mDirtyFlags and
 * then request a rebind. executeBindings later takes and clears those bits under the object lock
 * and touches only the views whose bits are set. Bit 0x1 means the item changed and refreshes only
 * the text, while bit 0x2 is a full pass that sets both text and font. The constructor ends with
 * invalidateAll, so the first pass applies both.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAlArtislockFoundDeviceTextButtonItemBindingImpl extends ViewAlArtislockFoundDeviceTextButtonItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlArtislockFoundDeviceTextButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 2 slots: index 0 is the root
        // layout and index 1 the text view, which the other constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockFoundDeviceTextButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, now that
        // they are held in fields.
        this.mboundView0.setTag(null);
        this.tvTextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough, because executeBindings tests
                // the text against mask 0x3 and the font against 0x2, so both run. Example: 0x2 &
                // 0x3 = 0x2, which is non-zero.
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
        // Only BR.item is accepted and any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TextButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TextButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps any pending full-rebind bit. With only 0x1 set, executeBindings
            // refreshes the text and skips the font, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valmera.projectsea.key_app.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in one locked step. A setItem that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TextButtonItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonTextFont = null;
        java.lang.String ItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves ItemText null, and setText still receives that null.
                if (item != null) {
                    // read item.text
                    ItemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                buttonTextFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextButton, ItemText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTextButton, buttonTextFont);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind (fonts)
    flag mapping end*/
}
