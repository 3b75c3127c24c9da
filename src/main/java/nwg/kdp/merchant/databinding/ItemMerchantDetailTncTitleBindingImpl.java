/*
 * Applies the fixed look of the terms title row: a down-arrow image, a Style1 font and an
 * app-string key on the title, with no data variables. The constructor maps four slots, clears the
 * binding markers and calls invalidateAll. That call sets the single dirty bit and requests a
 * rebind; executeBindings then clears the bit and writes the styling. No other code here sets the
 * bit, so the styling is reapplied only after another invalidateAll.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMerchantDetailTncTitleBindingImpl extends ItemMerchantDetailTncTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider has only an id, so it is looked up through R.id.divider into slot 3, while
        // the other three views come from binding markers in slots 0 to 2.
        sViewsWithIds.put(nwg.kdp.merchant.R.id.divider, 3);
    }

    public ItemMerchantDetailTncTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots; slot 0 holds the root, which also becomes tncContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMerchantDetailTncTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The divider keeps its tag because it was found by id rather than by a binding marker.
        this.imgArrow.setTag(null);
        this.tncContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so an invalidateAll that arrives during
     * binding still gets its own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitleChildBody1Emphasis = null;
        // The font is read and applied in the same pass only when bit 0x1 is set; otherwise both
        // steps are skipped and the views keep their earlier styling.
        if ((dirtyFlags & 0x1L) != 0) {


                // read Style1.INSTANCE
                fontTitleChildBody1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The image is named by file; the remaining loader arguments are all false or null.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgArrow, "K11oneapp_kdp_expand_down.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, fontTitleChildBody1Emphasis);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_merchant_brand_detail_t_and_c_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
