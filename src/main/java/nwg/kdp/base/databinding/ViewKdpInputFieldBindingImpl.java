/*
 * Connects an inflated input-field tree to its binding and applies its one style. The constructor
 * maps the tree into a five-slot array, passes slots 1 to 4 to the superclass fields, keeps slot 0
 * as the root ConstraintLayout and marks the binding dirty. No fields are observed, so the only
 * work is one pass in executeBindings that applies the sub-heading font to the label. mDirtyFlags,
 * guarded by the instance monitor, records whether that pass still has to run.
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

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.R;
import nwg.kdp.base.view.CustomEditText;

public class ViewKdpInputFieldBindingImpl extends ViewKdpInputFieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids go to the given slot; slots 0 and 1, the root and the label, are
        // absent here and are placed through their binding tags instead.
        sViewsWithIds.put(R.id.et_edit_item_value, 2);
        sViewsWithIds.put(R.id.img_edit_text_btn, 3);
        sViewsWithIds.put(R.id.tvError, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewKdpInputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once; the size 5 must exceed the highest slot index
        // used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewKdpInputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // The binding tags were only needed to place views in slots during mapping, so they are
        // cleared once mapping is done.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditItemLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the label would keep its XML font, since no
        // variable or field change can trigger a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so setting it amounts to a full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen here.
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
                // The superclass was given a local field count of 0, so nothing is observed and
                // every id returns false.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so an invalidateAll arriving after
            // this point sets the bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase subHeading = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // Example: right after construction dirtyFlags is 0x1, so the font is fetched and
                // applied; a later pass with no invalidation sees 0 and does nothing.
                subHeading = Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtilKt.setFontBase(this.tvEditItemLabel, subHeading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
