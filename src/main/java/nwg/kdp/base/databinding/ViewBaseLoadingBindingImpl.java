/*
 * Binds the loading view, which has no expressions. The root FrameLayout comes from its binding
 * tag at index 0 and the image view from its id at index 1. The constructor clears the root's tag,
 * registers on the root and calls invalidateAll. executeBindings only clears the flags, so a
 * rebind changes no view.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

public class ViewBaseLoadingBindingImpl extends ViewBaseLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that have an id but no binding expression, mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 in a two-slot array, where slot 0 is the root found by its tag.
        sViewsWithIds.put(R.id.loadingImageView, 1);
    }

    public ViewBaseLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching the indexes 0 and 1 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewBaseLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.loadingRootView.setTag(null);
        setRootTag(root);
        // Requests a rebind even though executeBindings only resets the flags, so
        // hasPendingBindings becomes false after that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flags start all
            // set and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id and value are accepted and ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no binding expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; bit 0 marks all bindings for a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
