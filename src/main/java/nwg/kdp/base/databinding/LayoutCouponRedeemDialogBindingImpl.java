/*
 * Binds the coupon redeem dialog layout. The static id table tells mapBindings which slot each
 * view lands in, and the private constructor casts those slots into the base class's fields. One
 * dirty flag records whether a rebind is pending: construction ends in invalidateAll, so
 * hasPendingBindings is true until executeBindings clears the flag.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

public class LayoutCouponRedeemDialogBindingImpl extends LayoutCouponRedeemDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the constructor's casts. Slot 1 must be a MaterialButton, 2 an ImageView, 3
        // a Space and 4 to 6 TextViews; a type change in the layout without a matching cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.btnOk, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.middle, 3);
        sViewsWithIds.put(R.id.tvCouponContent, 4);
        sViewsWithIds.put(R.id.tvDialogDesc, 5);
        sViewsWithIds.put(R.id.tvDialogTitle, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutCouponRedeemDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at slot 0 and one slot per view with an id; no variables, no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutCouponRedeemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ImageView) bindings[2], (Space) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout; requestRebind then schedules executeBindings,
            // which clears it.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions: the views are filled from code (the dialog manager).
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set once super(...) returns, narrowed to 0x1 by invalidateAll in the constructor, and
     * cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
