/*
 * Fills one merchant landing category card from a MerchantLandingCategoryItem through a two-bit
 * dirty mask. Bit 0x1 marks a new item, and bit 0x2 marks a full invalidation that also reapplies
 * the fixed placeholder image and title font. The constructor and setItem only raise flags and
 * request a rebind. executeBindings later takes the flags under the lock, clears them, and writes
 * only the views whose flags were raised. The getters of item are read only in that step, so any
 * change inside the same item object appears only after setItem or invalidateAll is called again.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;

public class ViewMerchantLandingCategoryItemBindingImpl extends ViewMerchantLandingCategoryItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no include tags and no views that have an id but
        // no binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewMerchantLandingCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views to collect: the card root, the background image and the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The array index of each view follows its tag in the layout: 0 is the MaterialCardView root,
     * 1 is ivBg and 2 is tvTitle.
     */
    public ViewMerchantLandingCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags that held binding markers are cleared once the views are mapped, so that the views
        // carry no leftover tag values.
        this.ivBg.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit so that the first executeBindings applies the placeholder
        // and font even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the mask to 0x2 rather than adding to it, but executeBindings tests
                // 0x3 for the item block, so the item views are refreshed as well.
                mDirtyFlags = 0x2L;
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
        // BR.item is the only variable id this layout accepts; any other id returns false so that
        // the caller knows it was not applied.
        if (BR.item == variableId) {
            setItem((nwg.kdp.merchant.landing.model.MerchantLandingCategoryUIModel.MerchantLandingCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.merchant.landing.model.MerchantLandingCategoryUIModel.MerchantLandingCategoryItem Item) {
        // The field is assigned before the flag is raised, so a rebind triggered by the flag
        // always reads the new item. Example: a call before the first frame turns 0x2 into 0x3,
        // and one pass then runs every block.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block, so a setItem that arrives
        // while views are being written raises new flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwg.kdp.merchant.landing.model.MerchantLandingCategoryUIModel.MerchantLandingCategoryItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2Emphasis = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderKdp100x100 = null;

        // 0x3 matches a new item or a full refresh. A null item leaves both the URL and the name
        // null, and these nulls are then passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // These style objects are read only on a full refresh, because they do not depend on the
        // item.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis()
                style2Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_100x100()
                placeholderKdp100x100 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_100x100();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // On a full refresh the placeholder load runs before the URL load below, so the
            // placeholder is already set when the item's image is requested.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBg, null, null, null, null, placeholderKdp100x100, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2Body2Emphasis);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on either bit, so replacing the item reloads the image and resets the text
            // without reapplying the placeholder or the font.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivBg, itemImageUrl, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
