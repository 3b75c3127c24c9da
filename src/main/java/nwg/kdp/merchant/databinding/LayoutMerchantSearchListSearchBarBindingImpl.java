/*
 * Binds the merchant search bar layout by mapping the inflated view tree into its base class's
 * typed view fields, then applying fixed icons, a body font and a hint key to them. No layout
 * variables exist, so one dirty bit, 0x1, drives everything. The constructor calls invalidateAll,
 * which sets that bit and requests a rebind. executeBindings later reads and clears the bit under
 * the object lock before it touches the views.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.CustomEditText;
import nwg.kdp.merchant.R;

public class LayoutMerchantSearchListSearchBarBindingImpl extends LayoutMerchantSearchListSearchBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their fixed slot in
        // the bindings array. The search view, filter button and filter marker take slots 5, 6 and
        // 7 of the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.filter_btn, 6);
        sViewsWithIds.put(R.id.view_has_filter, 7);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutMerchantSearchListSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must match what mapBindings filled: slot 0 is the root ConstraintLayout, slots
     * 1 to 4 are the views with bindings, and slots 5 to 7 come from sViewsWithIds. The base class
     * takes them in its own parameter order, so slot 6 comes before slots 4 and 3.
     */
    public LayoutMerchantSearchListSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (CustomEditText) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view; the super call has
        // already stored the views.
        this.appBarLeftBtn.setTag(null);
        this.etSearch.setTag(null);
        this.filterBtnIv.setTag(null);
        this.ivClearSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first executeBindings applies every static value.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen together under the lock, so an invalidateAll that
            // arrives during binding sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase componentsFontTextAmericusResvieweditTextTypefaceVarAndroidxDatabindingObservableFieldFontBase = null;

        // For example, after invalidateAll dirtyFlags is 0x1, and 0x1 & 0x1 is non-zero, so the
        // body font is fetched and both blocks run. With dirtyFlags 0 both blocks are skipped and
        // the views keep their current values.
        if ((dirtyFlags & 0x1L) != 0) {
                    componentsFontTextAmericusResvieweditTextTypefaceVarAndroidxDatabindingObservableFieldFontBase = Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ImageLoaderKt.loadImage(this.appBarLeftBtn, "K11oneapp_kdp_search.png", false, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.etSearch, componentsFontTextAmericusResvieweditTextTypefaceVarAndroidxDatabindingObservableFieldFontBase);
            BindingAdapterKt.setHintLabel(this.etSearch, "v5_merchant_search_bar_placeholder");
            ImageLoaderKt.loadImage(this.filterBtnIv, "K11oneapp_kdp_filter.png", false, null, null, null, false, null, null, null);
            ImageLoaderKt.loadImage(this.ivClearSearch, "K11oneapp_gen_close.png", false, null, null, null, false, null, null, null);
        }
    }
}
