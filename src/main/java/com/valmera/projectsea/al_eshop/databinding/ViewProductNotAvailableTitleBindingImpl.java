/*
 * Styles and fills the fixed title of the unavailable-products list. There is no bound data: a
 * single dirty bit, 0x1, is set at construction or by invalidateAll. When executeBindings finds
 * it, the pass applies the Style2 body-2 emphasis font and passes a fixed string key to
 * setAppPatchText. Since nothing else sets the bit, the title is rebound only after invalidateAll.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewProductNotAvailableTitleBindingImpl extends ViewProductNotAvailableTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by ID alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Collects 2 tagged views: the root ConstraintLayout in slot 0 and the title in slot 1.
     */
    public ViewProductNotAvailableTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * A change to the layout's view types makes these casts throw.
     */
    public ViewProductNotAvailableTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x1 so that the first pass runs.
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flags are read under the same lock that executeBindings clears them with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored for any id; the layout declares no variable this binding keeps.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The flags are taken and cleared atomically, so an invalidateAll during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.titleText, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis());
                // The text is a constant key rather than a bound value, so the result is the same
                // on every pass.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_shopping_bag_products_not_available_drawer_msg", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
