/*
 * Renders a shop item into a list row: the logo image, the title and the display address, each
 * text with its own font. The constructor finds the views once, and after that changes flow
 * through mDirtyFlags. setItem sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes
 * a snapshot of the bits and clears them under the instance lock before doing any work. Fonts are
 * applied only on a full refresh, while item values are reread for either bit, so replacing the
 * item leaves the fonts in place.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ViewMerchantCategoryLandingShopListItemBindingImpl extends ViewMerchantCategoryLandingShopListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has no binding expression, so it is found by id into slot 4 instead of by a
        // binding tag.
        sViewsWithIds.put(R.id.iv_image_cv, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMerchantCategoryLandingShopListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 the name, 3 the address and 4 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewMerchantCategoryLandingShopListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that mapBindings used to find the bound views; the card is found by id,
        // and its tag is not touched here.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2, so the first pass applies fonts and item values together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 already drives both blocks of executeBindings, so any
                // pending 0x1 is covered.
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
        if (BR.item == variableId) {
            setItem((nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem) variable);
        }
        else {
            // Any id other than BR.item gets false, and the row is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit. On the next pass 0x1 & 0x3 is nonzero, so text and image are
            // refreshed, while 0x1 & 0x2 is zero, so fonts are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it now, so several setItem calls before a
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with a local field count of zero, no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together means a concurrent setItem is not lost: its
            // bit lands in the cleared field and triggers the next pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle2IconText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle2Body1Emphasis = null;
        nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem item = mItem;
        java.lang.String branchesLogo = null;
        java.lang.String displayAddress = null;
        java.lang.String branchesTitle = null;

        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText()
                mStyle2IconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis()
                mStyle2Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the item is reread
        // even though it did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and they are passed to the image
                // loader and text setters as null.
                if (item != null) {
                    // read item.getBranchesLogo()
                    branchesLogo = item.getBranchesLogo();
                    // read item.getDisplayAddress()
                    displayAddress = item.getDisplayAddress();
                    // read item.getBranchesTitle()
                    branchesTitle = item.getBranchesTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoaderKt.loadImage(this.ivImage, branchesLogo, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, displayAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, branchesTitle);
        }
        // Fonts depend only on the shared style singletons, so they are reapplied on a full
        // refresh and never on a bare item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, mStyle2IconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, mStyle2Body1Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
