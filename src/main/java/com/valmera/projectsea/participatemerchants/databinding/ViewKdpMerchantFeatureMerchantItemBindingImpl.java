/*
 * Binds a KDPLandingFeatureMerchant to the featured-merchant layout: the banner shows the merchant
 * image with a fixed placeholder and the title shows the merchant name. setItem and invalidateAll
 * set bits in mDirtyFlags under the lock and request a rebind, and executeBindings takes and
 * clears them. Bit 0x1 reloads the image and title, and bit 0x2 also re-applies the Style1 heading
 * font. Unlike the category binding, no view is mapped by id alone, so every view reaches the
 * array through its binding tag.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.participatemerchants.BR;
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingFeatureMerchant;

public class ViewKdpMerchantFeatureMerchantItemBindingImpl extends ViewKdpMerchantFeatureMerchantItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here is found by binding tag instead of by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout clRoot;

    public ViewKdpMerchantFeatureMerchantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: root at 0, banner at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewKdpMerchantFeatureMerchantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The banner, root and title tags are all cleared after mapping, and setRootTag then links
        // root to this binding.
        this.ivBanner.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvMerchantTitle.setTag(null);
        setRootTag(root);
        // Leaves a full bind pending, so the image, title and font are applied on the first pass
        // even without setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so a full rebind also reloads the image and title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setItem
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of another type fails at the cast.
        if (BR.item == variableId) {
            setItem((KDPLandingFeatureMerchant) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable KDPLandingFeatureMerchant Item) {
        // Written before the flag is raised, so a pass that sees the flag reads the new item.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a setItem made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KDPLandingFeatureMerchant item = mItem;
        AssetFile.Image viewPlaceholder = null;
        String itemMerchantImgUrl = null;
        String itemMerchantTitle = null;
        FontBase viewFont = null;

        // The placeholder is read in the same branch as the load that uses it, so it is fetched on
        // every item change as well as on a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Placeholder.getKdp_375x244()
                viewPlaceholder = Placeholder.INSTANCE.getKdp_375x244();
                // With a null item, the url and title stay null; loadImage is still called, with a
                // null url and the placeholder.
                if (item != null) {
                    // read item.merchantTitle
                    itemMerchantTitle = item.getMerchantTitle();
                    // read item.merchantImgUrl
                    itemMerchantImgUrl = item.getMerchantImgUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read Style1.getHeading4()
                viewFont = Style1.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the url and the placeholder are passed; every other argument of loadImage is
            // null.
            LayoutUtilKt.loadImage(this.ivBanner, null, null, itemMerchantImgUrl, null, viewPlaceholder, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvMerchantTitle, itemMerchantTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The heading font is set only on a full rebind, never on a plain item change.
            LayoutUtilKt.setFontBase(this.tvMerchantTitle, viewFont);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind (styles)
    public long mDirtyFlags = 0xffffffffffffffffL;
}
