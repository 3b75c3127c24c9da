/*
 * Binds one trade list row: a thumbnail, a name, a status line, and a bookmark star whose
 * visibility is controlled separately. setItem and setIsShowBookmarkIcon each store their value,
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits and pushes only the affected values into the views. The item drives both texts and both
 * images, the Boolean drives the star's visibility, and the fonts are applied only on a full
 * invalidation. mDirtyFlags is shared between the setters and executeBindings, and every read or
 * write of it synchronizes on this instance.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class ViewAlResidenceTradePlatformListTradeItemBindingImpl extends ViewAlResidenceTradePlatformListTradeItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vBookmarkClickArea has no binding expression, so it is located by its id alone. The
        // value 5 is its slot in the bindings array and matches the bindings[5] cast in the second
        // constructor.
        sViewsWithIds.put(R.id.vBookmarkClickArea, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlResidenceTradePlatformListTradeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots, indexes 0 to 5, that mapBindings fills from the root.
        // Every cast in the next constructor reads one of those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceTradePlatformListTradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared once each view is held in
        // a field.
        this.ivBookmarkStatus.setTag(null);
        this.ivTradeItemThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTradeItemName.setTag(null);
        this.tvTradeItemStatus.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing it is enough, because 0x4 passes all three tests
                // in executeBindings. 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all non-zero, so the
                // texts, images, visibility and fonts are all bound.
                mDirtyFlags = 0x4L;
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
     * Returns false for an id it does not handle, so the caller can tell the variable was not
     * applied. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem) variable);
        }
        else if (BR.isShowBookmarkIcon == variableId) {
            setIsShowBookmarkIcon((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem Item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsShowBookmarkIcon(@Nullable Boolean isShowBookmarkIcon) {
        this.mIsShowBookmarkIcon = isShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowBookmarkIcon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter called while bindings run
        // sets a fresh bit and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem item = mItem;
        java.lang.Boolean isShowBookmarkIcon = mIsShowBookmarkIcon;
        java.lang.String itemDisplayStatus = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeHolderAl_72x72 = null;
        java.lang.String itemDisplayThumbnail = null;
        boolean itemIsBookmark = false;
        boolean isShowBookmarkIconUnboxed = false;
        int bookmarkStatusVisibility = 0;
        java.lang.String bookmarkIconImageKey = null;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemNameFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemStatusFontBase = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the strings stay null and itemIsBookmark stays false. The texts
                // are then cleared and the star gets the off image key.
                if (item != null) {
                    // read item.displayStatus
                    itemDisplayStatus = item.getDisplayStatus();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isBookmark
                    itemIsBookmark = item.isBookmark();
                    // read item.displayThumbnail
                    itemDisplayThumbnail = item.getDisplayThumbnail();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsBookmark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Placeholder.al_72x72
                placeHolderAl_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();


                // read item.isBookmark ? "K11oneapp_al_star_on.png" : "K11oneapp_al_star_off.png"
                bookmarkIconImageKey = itemIsBookmark ? "K11oneapp_al_star_on.png" : "K11oneapp_al_star_off.png";
        }
        // Only bit 0x4 reaches this block, so fonts are set on construction or invalidateAll,
        // never on a plain setItem, which sets just 0x1.
        if ((dirtyFlags & 0x4L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style1.Body1Emphasis
                com.valmera.projectsea.base.utils.style.font.Style1 style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                itemNameFontBase = style1Body1Emphasis.getBody1Emphasis();

                // read com.valmera.projectsea.base.utils.style.font.Style1.Body2
                com.valmera.projectsea.base.utils.style.font.Style1 style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                itemStatusFontBase = style1Body2.getBody2();
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isShowBookmarkIcon)
                isShowBookmarkIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowBookmarkIcon);
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowBookmarkIconUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isShowBookmarkIcon ? View.VISIBLE : View.GONE
                bookmarkStatusVisibility = isShowBookmarkIconUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBookmarkStatus.setVisibility(bookmarkStatusVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The star image is chosen by key alone, with every other argument null. The thumbnail
            // call below instead passes the item's thumbnail string and the shared 72x72
            // placeholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBookmarkStatus, null, bookmarkIconImageKey, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTradeItemThumbnail, null, null, itemDisplayThumbnail, null, placeHolderAl_72x72, null, null, null, null, null, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeItemName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeItemStatus, itemDisplayStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTradeItemName, itemNameFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTradeItemStatus, itemStatusFontBase);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isShowBookmarkIcon
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isBookmark false
        flag 4 (0x10L): item.isBookmark true
        flag 5 (0x20L): ViewDataBinding.safeUnbox(isShowBookmarkIcon) false
        flag 6 (0x40L): ViewDataBinding.safeUnbox(isShowBookmarkIcon) true
    flag mapping end*/
}
