/*
 * Fills a branch-detail header row from its Header item: a logo image, a name and a top label,
 * plus two fixed font styles on the two text views. setItem and invalidateAll record pending work
 * as bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and runs only the updates each bit calls for. Bit 0x1 means the item changed and
 * 0x2 means a full refresh, so the item-driven setters run on either bit and the font setters only
 * on 0x2.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ItemBranchDetailHeaderBindingImpl extends ItemBranchDetailHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The flexbox has an id but no binding expression, so mapBindings finds it by id and
        // places it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.flexbox, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a bind is pending even before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemBranchDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4: slot 0 is the root layout, slot 4 the flexbox, and slots 1
        // to 3 the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBranchDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (nwg.kdp.base.view.BorderImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvCatName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so fonts and item values are applied even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is overwritten; the item is still
                // rebound because 0x2 falls inside the 0x3 mask used in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id changes nothing and returns false,
        // and a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((nwg.kdp.branch.details.model.BranchDetailListType.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.branch.details.model.BranchDetailListType.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field in one locked step means a setItem arriving during the
            // view updates sets fresh bits and brings another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nwg.kdp.branch.details.model.BranchDetailListType.Header item = mItem;
        java.lang.String itemHeaderCategory = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvCatNameJavaLangObjectNullFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvBranchNameJavaLangObjectNullFontBase = null;
        java.lang.String itemHeaderIcon = null;
        java.lang.String itemHeaderName = null;

        // Example: after only setItem, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the image
        // and texts update, while 0x1 & 0x2 is zero and the fonts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.header
            nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail.Header itemHeader = null;
            if (item != null) {
                itemHeader = item.getHeader();
            }
            // With a null item or header, all three values stay null and are still passed on
            // below, which clears the image and both texts.
            if (itemHeader != null) {
                itemHeaderCategory = itemHeader.getTopLabel();
                itemHeaderIcon = itemHeader.getLogoImage();
                itemHeaderName = itemHeader.getName();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading()
                tvCatNameJavaLangObjectNullFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2()
                tvBranchNameJavaLangObjectNullFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgIcon, itemHeaderIcon, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, itemHeaderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatName, itemHeaderCategory);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBranchName, tvBranchNameJavaLangObjectNullFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCatName, tvCatNameJavaLangObjectNullFontBase);
        }
    }
}
