/*
 * Binds the delivery method drawer layout. mapBindings fills seven slots: slot 0 is the root,
 * slots 1 and 2 are the close button and header title found by binding tags, and slots 3 to 6 are
 * found by id. On a full pass executeBindings loads a fixed close icon into closeBtn and gives
 * headerTitle the Style2 Heading3 font and a text key. headerTitle is a field of this class only,
 * so code holding the parent type cannot reach it.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class FragmentDeliveryMethodBindingImpl extends FragmentDeliveryMethodBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 3 to 6. The mapBindings count of 7 has to stay above the highest
        // slot.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.unused, 5);
        sViewsWithIds.put(R.id.rvList, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2, kept on this class rather than passed to the parent constructor.
     */
    @NonNull
    public final android.widget.TextView headerTitle;
    // variables
    public long mDirtyFlags = -1L;

    public FragmentDeliveryMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDeliveryMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in this call must match the parent constructor's parameters: closeBtn,
        // ivIndicator, rvList, title, unused.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the lookup tags of the three tagged views, slots 0 to 2. The views mapped by id
        // are not touched.
        this.closeBtn.setTag(null);
        // initialize root view
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTitle = (android.widget.TextView) bindings[2];
        this.headerTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, the only bit executeBindings tests, and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. Every id is reported as set and the value is dropped.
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
        // Takes and clears the flags together, so an invalidation that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase heading3Font = null;

        if ((dirtyFlags & 0x1L) != 0) {
                    heading3Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
        }
        // Runs only after invalidateAll. A later executeBindings without one finds zero flags and
        // leaves the views alone.
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.closeBtn, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.headerTitle, heading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.headerTitle, "v5_al_eshop_shopping_bag_delivery_method_drawer_header_title", null);
        }
    }
}
