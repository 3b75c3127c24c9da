/*
 * Supplies the concrete binding for the spending row layout, with no variables and no observed
 * fields. Construction maps the views with ids into a six-slot array, passes slots 1 to 5 to the
 * parent constructor, and keeps slot 0 as the root. invalidateAll then marks the binding dirty and
 * requests a rebind. executeBindings only clears the flag, because there is nothing to assign.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class TransactionRecordSpendingSummaryListItemSpendingBindingImpl extends TransactionRecordSpendingSummaryListItemSpendingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array; slot 0 is held for the root, so the
        // five views take 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactionRecordSpendingSummaryListItemStoreNameContainer, 1);
        sViewsWithIds.put(R.id.transactionRecordSpendingSummaryListItemStoreNameTextView, 2);
        sViewsWithIds.put(R.id.visaTransactionTagView, 3);
        sViewsWithIds.put(R.id.transactionRecordSpendingSummaryListItemSpendingAmountTextView, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public TransactionRecordSpendingSummaryListItemSpendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TransactionRecordSpendingSummaryListItemSpendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning nothing is observed; each cast follows
        // sViewsWithIds, for example slot 5 is the divider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.valmera.projectsea.base.ui.view.TightTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag links this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
