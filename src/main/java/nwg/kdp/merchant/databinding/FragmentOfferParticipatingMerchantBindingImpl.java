/*
 * Concrete binding for the participating-merchant fragment layout: it maps the inflated views into
 * the base-class fields and fills them once with fixed text, hints, fonts and images. It has no
 * variables and observes no fields, so its only dirty bit is 0x1. The constructor sets that bit
 * through invalidateAll, and the first executeBindings clears it. After that a pass does nothing
 * unless invalidateAll is called again.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfferParticipatingMerchantBindingImpl extends FragmentOfferParticipatingMerchantBinding  {

    /**
     * There are no included layouts; the four views found by id are stored at indices 8 to 11 of
     * the 12-entry bindings array and never receive values.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nwg.kdp.merchant.R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.search_view, 9);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.rv_merchant, 10);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.ll_Empty, 11);
    }
    /**
     * The root ConstraintLayout at index 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfferParticipatingMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the inflated tree and the id table; the next
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentOfferParticipatingMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange never marking anything dirty.
        super(bindingComponent, root, 0
            , (nwg.kdp.base.view.KDPAppBar) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (nwg.kdp.base.view.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.appBar.setTag(null);
        this.etSearch.setTag(null);
        this.ivClearSearch.setTag(null);
        this.ivEmpty.setTag(null);
        this.ivSearchIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyMsg.setTag(null);
        this.tvEmptyTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the single pass that applies
        // the fixed content.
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
        // Reports every id as set while storing nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a later invalidateAll sets the bit
        // again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;

        // Both blocks test the same bit, so the fonts are fetched only when they are about to be
        // applied below.
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            style1Body2 = style1.getBody2();
            style1Heading3 = style1.getHeading3();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each value is a literal string passed to the app bar, setHintLabel, loadImage or
            // setAppString; on the two empty-state texts the string is set before the font.
            this.appBar.setToolBarTitleContentDescription("text_offerMerchantList_header");
            this.appBar.setToolBarTitleLabel("v5_offer_merchant_list_nav_title");
            nwg.kdp.base.utils.BindingAdapterKt.setHintLabel(this.etSearch, "v5_offer_merchant_list_search_bar_placeholder");
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivClearSearch, "K11oneapp_gen_close.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivEmpty, "K11oneapp_k11_result_empty.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivSearchIcon, "K11oneapp_k11_search_style2.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEmptyMsg, "v5_offer_merchant_list_empty_list_desc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMsg, style1Body2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEmptyTitle, "v5_offer_merchant_list_empty_list_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyTitle, style1Heading3);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
