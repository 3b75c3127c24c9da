/*
 * Builds the option-field binding from an inflated view_kdp_option_field tree and performs its one
 * action, loading an arrow image into the arrow view. The constructor maps the tree into five
 * slots, routes them to the superclass fields, clears the binding tags and requests the first
 * rebind. executeBindings then consumes the dirty bit that invalidateAll set. mDirtyFlags is read
 * and written only inside synchronized(this) blocks, so the scheduling thread and the binding pass
 * agree on whether work is pending.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.common.ImageLoaderKt;

public class ViewKdpOptionFieldBindingImpl extends ViewKdpOptionFieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Label, value and error are found by id at slots 2 to 4; slots 0 and 1, the root and the
        // arrow, come from their binding tags.
        sViewsWithIds.put(R.id.tv_option_item_label, 2);
        sViewsWithIds.put(R.id.tv_option_item_value, 3);
        sViewsWithIds.put(R.id.tv_option_item_error, 4);
    }

    public ViewKdpOptionFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots cover indexes 0 through 4, which matches the largest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewKdpOptionFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the error text and slots 2 and 3 are
        // the label and value, so the casts must follow the slot map and not the argument list.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that placed these two views in their slots.
        this.contentRoot.setTag(null);
        this.ivOptionItemArrow.setTag(null);
        setRootTag(root);
        // Without this call the arrow image is never loaded, since nothing else in this binding
        // triggers a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // The superclass was given a local field count of 0, so no observed field exists
                // and every id returns false.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset together under the lock, so an invalidation arriving
            // after this point starts a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every argument is a fixed literal, so each pass requests the same image; after the
            // first pass dirtyFlags is 0 and the call is not repeated until invalidateAll runs
            // again.
            ImageLoaderKt.loadImage(this.ivOptionItemArrow, "kdpapp_kdp_expand_down.png", false, null, null, null, false, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
