/*
 * Shows one key entry, a card with an icon and two text lines, filled from an
 * ALArtisLockManageKeyInfoItem.Item. setItem marks dirty bit 0x1 and invalidateAll marks bit 0x2,
 * and each then requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. It copies the item's nickname, estate name and icon into the views, and applies the
 * Style2 fonts only when bit 0x2 is set, so a plain item change refreshes content without
 * restyling.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewAlArtislockKeyItemBindingImpl extends ViewAlArtislockKeyItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no bound value, so it is found by id and stored in slot 4, after
        // the root, icon and two text views in slots 0 to 3.
        sViewsWithIds.put(R.id.cardKeyRoot, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlArtislockKeyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views, and the next constructor casts them by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockKeyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags of the mapped views are reset to null; the card in slot 4 is left as it is.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuilding.setTag(null);
        this.tvKeyName.setTag(null);
        setRootTag(root);
        // Queues the first bind with flags 0x2, replacing the all-ones initial value, so content
        // and fonts are applied even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns exactly 0x2 instead of OR-ing; item content is still refreshed because its
        // blocks test mask 0x3.
        synchronized(this) {
                mDirtyFlags = 2L;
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

    /**
     * Only BR.item is accepted and returns true; a non-null value of another type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so a setItem that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase tvBuildingBaseStyle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIconExtLayoutPlaceholder = null;
        com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Item item = mItem;
        java.lang.String itemEstateName = null;
        java.lang.String itemLockNickName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvKeyNameBaseStyle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null, so both texts are cleared and
                // loadImage gets a null icon plus the 72x72 placeholder.
                if (item != null) {
                    // read item.estateName
                    itemEstateName = item.getEstateName();
                    // read item.lockNickName
                    itemLockNickName = item.getLockNickName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // Example: the first pass has flags 0x2, so both the content blocks (0x2 & 0x3 is nonzero)
        // and this block run; a later setItem leaves 0x1, and 0x1 & 0x2 is 0, so the fonts stay as
        // they were.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
                    tvKeyNameBaseStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                    // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2()
                    tvBuildingBaseStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                    ivIconExtLayoutPlaceholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, ivIconExtLayoutPlaceholder, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuilding, itemEstateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyName, itemLockNickName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBuilding, tvBuildingBaseStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKeyName, tvKeyNameBaseStyle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
