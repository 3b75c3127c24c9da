/*
 * Keeps the tag-name TextView in step with the bound Tag using dirty bits. Setters and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. Bit 0x1 marks a new Tag, and bit 0x2 a full refresh that also reapplies
 * the font.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.model.Tag;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class AlEshopDisplayTagBindingImpl extends AlEshopDisplayTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so mapBindings locates every view
        // through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AlEshopDisplayTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Two slots are mapped: index 0 is the root container and index 1 the name TextView.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AlEshopDisplayTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views once they have been captured
        // in fields.
        this.displayTagContainer.setTag(null);
        this.displayTagName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets both the font and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 adds nothing, because 0x2 alone
                // already passes the 0x3 mask that updates the text.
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
        // Returns false for any id other than displayTag, so the caller can tell that the variable
        // was not taken.
        if (BR.displayTag == variableId) {
            setDisplayTag((Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayTag(@Nullable Tag DisplayTag) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // Tag.
        this.mDisplayTag = DisplayTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayTag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tag displayTag = mDisplayTag;
        String displayTagNameValue = null;
        FontBase layoutUtilSetFontBaseStyle1GetIconText = null;

        // Mask 0x3 matches a new Tag or a full refresh; a null Tag yields null text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read displayTag.name
                displayTagNameValue = (displayTag != null) ? displayTag.getName() : null;
        }
        // Only a full refresh reloads the font; for example, flags of 0x1 after setDisplayTag skip
        // this block and only update the text.
        if ((dirtyFlags & 0x2L) != 0) {
                layoutUtilSetFontBaseStyle1GetIconText = Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.setFontBase(this.displayTagName, layoutUtilSetFontBaseStyle1GetIconText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.displayTagName, displayTagNameValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): displayTag
        flag 1 (0x2L): null
    flag mapping end*/
}
