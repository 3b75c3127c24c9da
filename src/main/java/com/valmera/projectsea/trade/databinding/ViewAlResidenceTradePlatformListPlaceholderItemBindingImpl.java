/*
 * Concrete binding for the placeholder row: it maps three views from the layout and, in
 * executeBindings, writes the item's title, the title font and a fixed image into them. Bit 0x1
 * marks an item change from setItem and bit 0x2 a full invalidation; both paths set a bit and
 * request a rebind, and executeBindings copies and clears the bits under the object's lock before
 * applying them. The image and font are set only on a full invalidation, while the title follows
 * every item change.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.BR;

public class ViewAlResidenceTradePlatformListPlaceholderItemBindingImpl extends ViewAlResidenceTradePlatformListPlaceholderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: there are no included layouts and no views looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlResidenceTradePlatformListPlaceholderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 is the root ConstraintLayout, 1 the image view and 2 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceTradePlatformListPlaceholderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAddIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceHolderTitle.setTag(null);
        // Ties this binding to the root view so bind can find it, then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; 0x2 alone still passes both the 0x2
                // and 0x3 tests below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; any other id returns false with no change.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.PlaceholderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.PlaceholderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, so the next bind updates the title text but does not reload
            // the image or font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so bits set by a concurrent setItem are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.PlaceholderItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTvPlaceHolderTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and setText below receives null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Body1Emphasis from the shared Style2 instance, fetched only on a full invalidation.
            fontTvPlaceHolderTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Loads the image named by this string into ivAddIcon, passing null for every other
            // argument; done once per full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAddIcon, null, "K11oneapp_gen_add_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPlaceHolderTitle, fontTvPlaceHolderTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so each setItem refreshes the title; the adapter skips
            // unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceHolderTitle, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
