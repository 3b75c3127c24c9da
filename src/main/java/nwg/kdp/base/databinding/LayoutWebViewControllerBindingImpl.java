/*
 * Binds the web view controller bar, made of three buttons and a root ConstraintLayout. All four
 * views are found through binding tags, since sViewsWithIds is null. Each full rebind loads a
 * fixed image into every button and calls applySystemWindows on the root with false and true.
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings takes and clears the flags
 * under lock before acting.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.common.ImageLoaderKt;

public class LayoutWebViewControllerBindingImpl extends LayoutWebViewControllerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view here is reached by id alone, so no id map is built and mapBindings receives
        // null.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWebViewControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the backward, forward and refresh buttons at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutWebViewControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            );
        // Tags are cleared on every mapped view, including the root that this class keeps for
        // itself.
        this.btnBackward.setTag(null);
        this.btnForward.setTag(null);
        this.btnRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, after mboundView0 is assigned, because executeBindings reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for a full rebind.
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
        // Accepts any id and value without storing them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed while locked, so a later invalidateAll schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                // Images are applied again on each full rebind, because bit 0 is set both by the
                // initial flag value and by invalidateAll.
                ImageLoaderKt.loadImage(this.btnBackward, "kdpapp_gen_back_grey.png", false, null, null, null, false, null, null, null);
                ImageLoaderKt.loadImage(this.btnForward, "kdpapp_gen_forward_grey.png", false, null, null, null, false, null, null, null);
                ImageLoaderKt.loadImage(this.btnRefresh, "kdpapp_gen_refresh.png", false, null, null, null, false, null, null, null);
            // The two boolean arguments are fixed, so the root gets the same treatment on every
            // rebind.
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.mboundView0, (boolean)false, (boolean)true);
        }
    }
    // dirty flags; bit 0 marks all bindings for a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
