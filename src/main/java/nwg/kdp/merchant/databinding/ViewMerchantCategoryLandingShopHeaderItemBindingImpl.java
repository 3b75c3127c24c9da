/*
 * Binds a merchant shop item to a header row made of a banner image, a logo image, a name text and
 * an address text inside a constraint layout. The constructor finds the views, then marks
 * everything dirty so the first pass applies both fonts and item data. setItem records the item
 * and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of these
 * bits and clears them, reapplies fonts only for 0x2, and reapplies item text and images for
 * either bit. mDirtyFlags is shared between callers and the binding pass, so each method that uses
 * it holds the instance lock.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ViewMerchantCategoryLandingShopHeaderItemBindingImpl extends ViewMerchantCategoryLandingShopHeaderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by id and stored at slot 5 of
        // the six-slot array, while slots 1 to 4 hold the bound views.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMerchantCategoryLandingShopHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 1 to 4 are the bound views, and 5 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMerchantCategoryLandingShopHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (nwg.kdp.base.view.BorderImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivBanner.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies fonts and reads the item, even while
        // the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone triggers both the font block and
                // the item block in executeBindings, so it covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an item change or a full refresh, means executeBindings
            // still has work.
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
            // Unknown variable ids are reported as not set, and the row is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass rebinds item text and images but leaves the
            // fonts as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count is
        // zero).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that races with this pass sets a
            // fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle2SubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle1Heading4 = null;
        nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem item = mItem;
        java.lang.String branchesBanner = null;
        java.lang.String displayAddress = null;
        java.lang.String branchesLogo = null;
        java.lang.String branchesTitle = null;

        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin()
                mStyle2SubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4()
                mStyle1Heading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
        }
        // Mask 0x3 covers both bits. After setItem, 0x1 & 0x3 = 1, so item values are read; after
        // invalidateAll, 0x2 & 0x3 = 2, so they are read as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null and are passed on to the image
                // loader and text setters as null.
                if (item != null) {
                    // read item.getBranchesBanner()
                    branchesBanner = item.getBranchesBanner();
                    // read item.getBranchesLogo()
                    branchesLogo = item.getBranchesLogo();
                    // read item.getDisplayAddress()
                    displayAddress = item.getDisplayAddress();
                    // read item.getBranchesTitle()
                    branchesTitle = item.getBranchesTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoaderKt.loadImage(this.ivBanner, branchesBanner, false, null, null, null, false, null, null, null);
            ImageLoaderKt.loadImage(this.ivLogo, branchesLogo, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, displayAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, branchesTitle);
        }
        // Fonts come from shared style singletons and do not depend on the item. After a plain
        // setItem (flags 0x1), 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, mStyle2SubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, mStyle1Heading4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
