/*
 * Binds the branch tag layout: the constructor maps its three views from mapBindings slots 0 to 2,
 * clears their tags and calls invalidateAll. The header item arrives through setVariable or
 * setItem but is only stored. executeBindings applies just a fixed icon and the icon-text font,
 * gated on dirty bit 0x2, which invalidateAll sets.
 */
package nwg.kdp.merchant.databinding;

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
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.merchant.BR;

public class ViewBranchTagBindingImpl extends ViewBranchTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all three slots come from views that carry binding
        // tags.
        sViewsWithIds = null;
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ViewBranchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root container, slot 1 the tag text and slot 2 the icon, filling the three
     * slots requested above.
     */
    public ViewBranchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.imgKdollar.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests; bit 0x1 stays clear here.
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
        // A value of another type under this id fails the cast with a ClassCastException. Any
        // other id returns false, telling the caller the variable was not taken.
        if (BR.item == variableId) {
            setItem((KDPFormattedMerchantDetail.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable KDPFormattedMerchantDetail.Header Item) {
        // Only stores the header: no dirty bit is set and executeBindings reads nothing from it,
        // so a new item leaves the views unchanged.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase componentsFontIconTextAmericusResvieweditTextTypefaceVarAndroidxDatabindingObservableFieldFontBase = null;

        // The initial -1L and the 0x2 from invalidateAll both pass this test; for example, 0x2 &
        // 0x2 = 2. A flag word of 0x1 alone would skip both blocks.
        if ((dirtyFlags & 0x2L) != 0) {
                    componentsFontIconTextAmericusResvieweditTextTypefaceVarAndroidxDatabindingObservableFieldFontBase = Style2.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ImageLoaderKt.loadImage(this.imgKdollar, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.tvTag, componentsFontIconTextAmericusResvieweditTextTypefaceVarAndroidxDatabindingObservableFieldFontBase);
        }
    }
}
