/*
 * Drives the empty-state button: it maps the root and the button from the inflated layout, then on
 * each bind pass copies the item's button text and applies a fixed font. Two bits share the
 * dirty-flag word under the instance lock: setItem sets 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the word, updates the text when either bit was set, and
 * reapplies the font only for 0x2.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem;

public class ViewAlBuyerReviewFormDocumentEmptyBindingImpl extends ViewAlBuyerReviewFormDocumentEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // No views are looked up by id, so both mapped views are found by their tags.
        viewIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAlBuyerReviewFormDocumentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                         @NonNull View root) {
        // The array has two slots: the root at 0 and btnComplete at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public ViewAlBuyerReviewFormDocumentEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
                                                         Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1]);
        // Tags are cleared once the views are in the bindings array.
        this.btnComplete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both the text and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending 0x1 bit. That does no harm, because the 0x3 mask still
            // covers the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; a value that is not an Empty item fails at the cast.
        if (BR.item == variableId) {
            setItem((ALBuyerReviewDocumentItem.Empty) variable);

            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ALBuyerReviewDocumentItem.Empty Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks only the item bit, so the next pass refreshes the text without reapplying the
            // font.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed, then schedules a pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem during the pass sets its bit again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemButtonText = null;
        // Reads the field once, so the whole pass works on the same item.
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem.Empty item = mItem;
        FontBase btnCompleteFontBase = null;

        // Example: after setItem the flags are 1. Since 1 & 0x3 is nonzero the text is read, but 1
        // & 0x2 is 0, so the font block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves itemButtonText null, and that null is still written to the button
            // below.
            if (item != null) {
                // read item.buttonText
                itemButtonText = item.getButtonText();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font is fetched only on a full rebind, because it never depends on the item.
            btnCompleteFontBase = Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComplete, itemButtonText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.btnComplete, btnCompleteFontBase);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
