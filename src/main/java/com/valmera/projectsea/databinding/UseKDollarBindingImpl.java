/*
 * Concrete binding for the use_k_dollar layout. A static table gives each view ID a slot from 1 to
 * 37, mapBindings fills a 38-slot array from the view tree with the root ConstraintLayout in slot
 * 0, and the second constructor casts each slot and passes it to UseKDollarBinding in that class's
 * parameter order. The layout has no binding variables and no observed fields, so the rebind cycle
 * comes down to mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view. Each method that reads or writes
 * mDirtyFlags does so inside synchronized(this).
 */
package com.valmera.projectsea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

public class UseKDollarBindingImpl extends UseKDollarBinding  {

    /**
     * Null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view ID to its slot in the bindings array
    static {
        // These slot numbers must match the indices the second constructor reads. Renumbering here
        // without changing the casts there would pass views to fields of another type and fail
        // with ClassCastException, or, between two Buttons, would silently swap them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.useKDollarUpperPart, 1);
        sViewsWithIds.put(R.id.useKDollarBackButton, 2);
        sViewsWithIds.put(R.id.useKDollarTitleView, 3);
        sViewsWithIds.put(R.id.useKDollarInfoButton, 4);
        sViewsWithIds.put(R.id.useKDollarMaxKDollarTitleView, 5);
        sViewsWithIds.put(R.id.useKDollarMaxView, 6);
        sViewsWithIds.put(R.id.useKDollarMaxKDollarIconView, 7);
        sViewsWithIds.put(R.id.useKDollarMaxKDollarAmountView, 8);
        sViewsWithIds.put(R.id.useKDollarMaxKlubPointAmountView, 9);
        sViewsWithIds.put(R.id.useKDollarTabContainer, 10);
        sViewsWithIds.put(R.id.useKDollarPayMethodTabLayout, 11);
        sViewsWithIds.put(R.id.useKDollarContentContainer, 12);
        sViewsWithIds.put(R.id.useKDollarPayWithQrContainer, 13);
        sViewsWithIds.put(R.id.useKDollarSpendSection, 14);
        sViewsWithIds.put(R.id.useKDollarSpendKDollarTitleView, 15);
        sViewsWithIds.put(R.id.useKDollarSpendKDollarIconView, 16);
        sViewsWithIds.put(R.id.useKDollarSpendKDollarAmountView, 17);
        sViewsWithIds.put(R.id.useKDollarSpendKDollarDescView, 18);
        sViewsWithIds.put(R.id.useKDollarNumPadSection, 19);
        sViewsWithIds.put(R.id.useKDollarNumPadDummyLeft, 20);
        sViewsWithIds.put(R.id.useKDollarNumPadDummyRight, 21);
        sViewsWithIds.put(R.id.useKDollarPayButton, 22);
        sViewsWithIds.put(R.id.useKDollarPayInvisibleButton, 23);
        sViewsWithIds.put(R.id.useKDollarNumPad1, 24);
        sViewsWithIds.put(R.id.useKDollarNumPad2, 25);
        sViewsWithIds.put(R.id.useKDollarNumPad3, 26);
        sViewsWithIds.put(R.id.useKDollarNumPad4, 27);
        sViewsWithIds.put(R.id.useKDollarNumPad5, 28);
        sViewsWithIds.put(R.id.useKDollarNumPad6, 29);
        sViewsWithIds.put(R.id.useKDollarNumPad7, 30);
        sViewsWithIds.put(R.id.useKDollarNumPad8, 31);
        sViewsWithIds.put(R.id.useKDollarNumPad9, 32);
        sViewsWithIds.put(R.id.useKDollarNumPadMax, 33);
        sViewsWithIds.put(R.id.useKDollarNumPad0, 34);
        sViewsWithIds.put(R.id.useKDollarNumPadDelete, 35);
        sViewsWithIds.put(R.id.useKDollarScanToPayContainer, 36);
        sViewsWithIds.put(R.id.useKDollarLoadingView, 37);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 38 is one slot for the root plus the 37 IDs in sViewsWithIds.
     */
    public UseKDollarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow UseKDollarBinding's parameter order, not slot order. For example,
     * useKDollarNumPad0 is the tenth view argument but reads slot 34, while useKDollarBackButton
     * is first and reads slot 2. The 0 passed as local field count matches onFieldChange, which
     * observes nothing.
     */
    public UseKDollarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (com.valmera.projectsea.common.view.layout.LoadingView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageButton) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.view.View) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root before setRootTag(root) gives it this binding's own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true after construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags under the instance lock that hasPendingBindings and executeBindings also
        // take; requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value of
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and every variableId, known or not,
        // gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags: there are no variables or expressions, so no view property is
        // written here, and all view content has to be set by other code through the public
        // fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
