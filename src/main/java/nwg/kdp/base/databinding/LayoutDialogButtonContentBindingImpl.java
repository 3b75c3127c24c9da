/*
 * Binds layout_dialog_button_content. The id table assigns the seven child views to slots 1 to 7,
 * and the private constructor casts them in that order into the base class's fields. The root
 * ConstraintLayout keeps slot 0. A single dirty bit tracks whether a rebind is pending.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

public class LayoutDialogButtonContentBindingImpl extends LayoutDialogButtonContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids plus the root give the count of 8 passed to mapBindings. Adding a view here
        // means raising that count and adding a cast in the same position.
        sViewsWithIds.put(R.id.btnPrimary, 1);
        sViewsWithIds.put(R.id.btnPrimaryOutlined, 2);
        sViewsWithIds.put(R.id.btnSecondary, 3);
        sViewsWithIds.put(R.id.btnSecondaryOutlined, 4);
        sViewsWithIds.put(R.id.tvBtn, 5);
        sViewsWithIds.put(R.id.tvDialogMessage, 6);
        sViewsWithIds.put(R.id.tvDialogTitle, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDialogButtonContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at slot 0 and one slot per view with an id; no variables, no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutDialogButtonContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: slots 1 to 4 must be MaterialButtons and 5 to 7 TextViews, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll only sets the flag and asks for a rebind; executeBindings has nothing
            // to write, so it just clears the flag.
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
        // Ignores the id and value and still reports true.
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
     * Holds all bits until construction ends; afterwards only 0x1 (pending) or 0 (bound) occur.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
