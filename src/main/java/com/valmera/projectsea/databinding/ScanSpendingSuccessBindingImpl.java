/*
 * Data-binding implementation for the scan spending success layout. A static table gives twelve
 * views their slot numbers, and the first constructor collects the inflated views into a 13-slot
 * array. The second constructor casts each slot to its view type and hands the views to the
 * superclass. No variables or observable fields are bound, so the dirty flag only records that a
 * rebind is pending.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class ScanSpendingSuccessBindingImpl extends ScanSpendingSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is not in the table,
        // and the constructor reads it as the root ConstraintLayout, which is why the size passed
        // to mapBindings is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lo_scan_spending_success_top, 1);
        sViewsWithIds.put(R.id.tv_scan_spending_success_header, 2);
        sViewsWithIds.put(R.id.btn_scan_spending_success_back, 3);
        sViewsWithIds.put(R.id.iv_scan_spending_info_next_overlay, 4);
        sViewsWithIds.put(R.id.btn_link_with_visa_card, 5);
        sViewsWithIds.put(R.id.btn_scan_spending_view_my_history_secondary, 6);
        sViewsWithIds.put(R.id.btn_scan_spending_view_my_history_primary_shadow, 7);
        sViewsWithIds.put(R.id.btn_scan_spending_view_my_history_primary, 8);
        sViewsWithIds.put(R.id.iv_scan_spending_success_icon, 9);
        sViewsWithIds.put(R.id.tv_scan_spending_success_title, 10);
        sViewsWithIds.put(R.id.tv_scan_spending_success_description, 11);
        sViewsWithIds.put(R.id.iv_register_spending_card_binding_banner, 12);
    }

    public ScanSpendingSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScanSpendingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this list must match the superclass constructor's parameter order, so
        // adding a view means changing both the id table and this list.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag left on this view after mapping; setRootTag then associates root with
        // this binding.
        this.loScanSpendingSuccess.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x1
        // and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran since the last executeBindings, which is the
            // only method here that sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change makes the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only clears the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones after the superclass constructor returns; invalidateAll in the
     * constructor body then replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
