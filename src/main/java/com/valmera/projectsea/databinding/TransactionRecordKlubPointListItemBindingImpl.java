/*
 * Concrete binding for the klub point list item. It maps the inflated views into the base class
 * fields, then applies fixed fonts and a patched tag text to them. The constructor collects nine
 * views with mapBindings, hands them to the base constructor, clears their tags, and marks every
 * binding dirty. executeBindings later reads and clears mDirtyFlags under the binding's lock. When
 * bit 0 is set, it styles the title, points and tag views. No variables or observable fields feed
 * these values, so they are reapplied only after invalidateAll.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class TransactionRecordKlubPointListItemBindingImpl extends TransactionRecordKlubPointListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the nine-entry bindings array. Slots 0 to 3 (root, title, tag,
        // points) are absent here and are filled by mapBindings from the views' layout tags, which
        // is why the constructor then clears exactly those four tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameContainer, 4);
        sViewsWithIds.put(R.id.klubPointsContainer, 5);
        sViewsWithIds.put(R.id.klubPointsHistoryListItemKDollarLayout, 6);
        sViewsWithIds.put(R.id.klubPointsHistoryListItemKDollarTextView, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TransactionRecordKlubPointListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TransactionRecordKlubPointListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; each slot is cast to its parameter's type, e.g. slot 8 is
        // the divider and slot 1 the title text view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.view.TightTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.klubPointsHistoryListItemKPointsTextView.setTag(null);
        this.klubPointsHistoryListItemTitleTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visaTransactionTagView.setTag(null);
        // Links the root view back to this binding so that a later lookup on the same view finds
        // it.
        setRootTag(root);
        // Guarantees that the first executeBindings applies the fonts and the tag text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and covers all the constant bindings below; the lock keeps
                // this write from interleaving with executeBindings' read-and-clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means an invalidateAll is either seen in
            // this pass or left for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase StyleSubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleBody2 = null;

        // Example: after invalidateAll, dirtyFlags is 1 and 1 & 0x1 is 1, so the styles are read
        // and applied; a second call finds 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {



                    // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin()
                    StyleSubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                    StyleBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.klubPointsHistoryListItemKPointsTextView, StyleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.klubPointsHistoryListItemTitleTextView, StyleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.visaTransactionTagView, StyleSubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.visaTransactionTagView, "v5_kdp_visa_k11_transaction_tag", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
