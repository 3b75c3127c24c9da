/*
 * Concrete binding for the item tag layout. It writes content into tvTag and applies the Style1
 * subheading font. Two dirty bits drive executeBindings. 0x1 is set by setContent and 0x2 by
 * invalidateAll, so a content change only rewrites the text, while a full invalidation also
 * fetches and applies the font again. setVariable lets generic code set content by id, and the
 * setter and the constructor both end in a rebind request.
 */
package com.valmera.projectsea.events.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.events.BR;
import com.valmera.projectsea.events.R;

public class ViewAlNeworkEventItemTagBindingImpl extends ViewAlNeworkEventItemTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the corner images are found by id, at indices 2 to 4; tvTag at index 1 and the root
        // at index 0 are not in this map.
        sViewsWithIds.put(R.id.ivCornerLeftTop, 2);
        sViewsWithIds.put(R.id.ivCornerRightTop, 3);
        sViewsWithIds.put(R.id.ivCornerRightBottom, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAlNeworkEventItemTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root, tvTag and the three corner images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlNeworkEventItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: left-top from index 2, right-bottom from 4,
        // right-top from 3, and the tag from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Sets only 0x2, so the first pass writes the current content (null unless already set)
        // and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops no work, because every branch of executeBindings tests a mask
                // that includes 0x2 (0x2 or 0x3).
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
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.content == variableId) {
            // The cast throws ClassCastException if a non-String is passed under the content id.
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORs in the content bit so that a pending font bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGetContent = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading1 = null;

        // Read on every pass but used only when a bit in 0x3 is set.
        contentGetContent = mContent;

        if ((dirtyFlags & 0x2L) != 0) {
                subHeading1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        // 0x3 covers both bits. For example, after setContent alone dirtyFlags is 0x1: 0x1 & 0x3
        // is non-zero, so the text updates, and both font branches are skipped because 0x1 & 0x2
        // is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, contentGetContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font is applied again only on a full invalidation; content changes leave it as
            // it is.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTag, subHeading1);
        }
    }
    // dirty flags: 0x1 content, 0x2 fonts
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
