/*
 * Fills in the keyword binding by mapping the inflated views into slots and tracking pending work
 * in a dirty-flag word. Bit 0x2 is the only bit this class sets, and it marks the one-off styling
 * pass. Each executeBindings run takes and clears the flags under the object's lock, then applies
 * the Style1 body-2 font to the keyword text. The item passed to setItem is stored but never read
 * here, so it changes nothing on screen.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;

public class ViewProductListingKeywordBindingImpl extends ViewProductListingKeywordBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up by ID
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Collects the layout's 2 tagged views (root and keyword text) into an array before the main
     * constructor runs.
     */
    public ViewProductListingKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout and slot 1 the keyword TextView; the casts throw if the
     * layout's view types change.
     */
    public ViewProductListingKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x2 so the first
        // binding pass applies the font.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which is enough because 0x2 is the only bit
     * executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The flags are read under the same lock that executeBindings uses when it clears them.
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
     * Accepts only BR.item; any other id returns false so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem.SearchKeyword) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, because
     * executeBindings reads nothing from the item.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem.SearchKeyword Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set during this pass survive for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs after construction or invalidateAll; it looks up the Style1 body-2 font
        // and applies it to tvKeyword.
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.style.font.FontBase tvKeywordCom_valmera_projectsea_base_utils_style_font_Style1Body2 = null;
                // com.valmera.projectsea.base.utils.style.font.Style1.getBody2()
                tvKeywordCom_valmera_projectsea_base_utils_style_font_Style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKeyword, tvKeywordCom_valmera_projectsea_base_utils_style_font_Style1Body2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
