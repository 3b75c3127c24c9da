/*
 * Styles and fills the related offers title. There are no variables or observed fields. The
 * constructor maps the root, title and list views, clears the root and title tags, and calls
 * invalidateAll, which sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings reads
 * and clears that bit under the lock. When the bit was set, it applies Style1's Heading3 font and
 * the related offers title string key to tvTitle. The RecyclerView is only handed to the parent
 * class and is not touched here.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;

public class ItemMerchantDetailRelatedOfferBindingImpl extends ItemMerchantDetailRelatedOfferBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has no bound expression, so it is located by its id and placed at index 2 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchantDetailRelatedOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, index 1 is the title and index 2 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMerchantDetailRelatedOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place that sets bit 0x1, because the binding has no variables
                // that could mark it dirty.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a concurrent
            // invalidateAll from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxStyle1Heading = null;

        // The font and text are applied on the first pass, and again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // The local stays null when the bit is clear, but it is then unused because the
                // next check tests the same bit.
                androidxDatabindingViewDataBindingSafeUnboxStyle1Heading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxStyle1Heading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_merchant_brand_detail_related_offers_title");
        }
    }
}
