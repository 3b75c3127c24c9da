/*
 * Fills a mortgage-provider card from one MortgageProviderItem: stroke color and width, two loaded
 * images, a status badge, a select label with a tick, and the visibility of the select row and
 * divider. setItem raises bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which also
 * applies the fixed tick image, the fonts and the view-detail text key. executeBindings derives
 * every item-based value in one pass, treating a null item as unselected with no status, and then
 * writes the values to the views. The root, the two image views and the divider have no superclass
 * field, so they are held as fields of this class.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewMortgageProviderItemBindingImpl extends ViewMortgageProviderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound values; mapBindings places them at slots 11, 12
        // and 13 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBanner, 11);
        sViewsWithIds.put(R.id.vertical, 12);
        sViewsWithIds.put(R.id.clViewDetail, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.ImageView backgroundImageView;
    @NonNull
    public final android.widget.ImageView bankImageView;
    @NonNull
    public final android.view.View divider;

    /**
     * 14 slots: slot 0 is the root, slots 1 to 10 hold views with bindings, and slots 11 to 13
     * hold the id-only views.
     */
    public ViewMortgageProviderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewMortgageProviderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clears the mapping tags only on views that carry bindings; the id-only views are not
        // touched.
        this.cardRoot.setTag(null);
        this.clSelect.setTag(null);
        this.ivSelected.setTag(null);
        // These four views are assigned here because the superclass constructor has no parameter
        // for them.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.backgroundImageView = (android.widget.ImageView) bindings[2];
        this.backgroundImageView.setTag(null);
        this.bankImageView = (android.widget.ImageView) bindings[3];
        this.bankImageView.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.tvSelect.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewDetail.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2; both the item mask 0x3 and the style mask 0x2 contain it, so
     * every block reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit awaits executeBindings.
     */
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
     * Only BR.item is accepted; any other id returns false and leaves mItem unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, and defers the view updates to executeBindings
     * through requestRebind.
     */
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so an item set during this pass triggers another
     * one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply to a null item: stroke width and color 0, no images, not selected,
        // status null.
        int itemSelectedStrokeWidth = 0;
        com.valmera.projectsea.buyer.al.common.model.MortgageProviderStatus itemStatus = null;
        com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem item = mItem;
        int itemSelectedColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
        java.lang.String itemSelectedTvSelectText = null;
        java.lang.String itemBackgroundImage = null;
        boolean itemSelected = false;
        boolean itemStatusREJECTED = false;
        int itemSelectedViewVISIBLEViewGONE = 0;
        java.lang.String itemDisplayStatus = null;
        java.lang.Integer itemDisplayStatusTextColor = null;
        int itemDisplayStatusTextColorUnboxed = 0;
        java.lang.String itemBankImage = null;
        java.lang.Integer itemDisplayStatusBackground = null;
        int itemDisplayStatusBackgroundUnboxed = 0;
        boolean itemDisplayStatusEmpty = false;
        int itemDisplayStatusEmptyViewGONEViewVISIBLE = 0;

        // Runs for a new item (0x1) or a full rebind (0x2); the placeholder is read outside the
        // null check, so the background load gets it even for a null item.
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE
                placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();

                if (item != null) {
                    // read item.displayStatus
                    itemDisplayStatus = item.getDisplayStatus();
                    // read item.selectedStrokeWidth
                    itemSelectedStrokeWidth = item.getSelectedStrokeWidth();
                    // read item.selectedColor
                    itemSelectedColor = item.getSelectedColor();
                    // read item.displayStatusBackground
                    itemDisplayStatusBackground = item.getDisplayStatusBackground();
                    // read item.displayStatusTextColor
                    itemDisplayStatusTextColor = item.getDisplayStatusTextColor();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.bankImage
                    itemBankImage = item.getBankImage();
                    // read item.backgroundImage
                    itemBackgroundImage = item.getBackgroundImage();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            // Records the selected branch in the local flags: 0x8 and 0x20 when selected, 0x4 and
            // 0x10 when not.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // A null displayStatus counts as not empty, so tvStatus stays VISIBLE with null
                // text; only an empty string such as "" makes isEmpty true and hides it.
                if (itemDisplayStatus != null) {
                    // read item.displayStatus.isEmpty()
                    itemDisplayStatusEmpty = itemDisplayStatus.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisplayStatusEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // safeUnbox turns a null Integer into 0, so a missing badge background or text
                // color passes 0 to the resource setters.
                itemDisplayStatusBackgroundUnboxed = ViewDataBinding.safeUnbox(itemDisplayStatusBackground);
                itemDisplayStatusTextColorUnboxed = ViewDataBinding.safeUnbox(itemDisplayStatusTextColor);
                // read (item.status) == (com.valmera.projectsea.buyer.al.common.model.MortgageProviderStatus.REJECTED)
                itemStatusREJECTED = (itemStatus) == (com.valmera.projectsea.buyer.al.common.model.MortgageProviderStatus.REJECTED);
                // Picks the tvSelect text key: the selected key when itemSelected is true, the
                // select-button key when it is false.
                itemSelectedTvSelectText = ((itemSelected) ? ("v4_al_buyer_mortgage_apply_mortgageProvider_plan_selected") : ("v4_al_buyer_mortgage_apply_mortgageProvider_plan_select_btn"));
                itemSelectedViewVISIBLEViewGONE = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Sets bit 0x800 for REJECTED and 0x400 otherwise; the APPROVED comparison above reads
            // 0x400.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusREJECTED) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                itemDisplayStatusEmptyViewGONEViewVISIBLE = ((itemDisplayStatusEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonTextFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading4Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeadingFont = null;

        // Fonts are read only on a full rebind, since they come from the Style1 singleton and not
        // from the item.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;

                // read style1.subHeading
                style1SubHeadingFont = style1.getSubHeading();
                // read style1.heading4
                style1Heading4Font = style1.getHeading4();
                // read style1.buttonText
                style1ButtonTextFont = style1.getButtonText();
        }

        // REJECTED, or else APPROVED, hides the select row
        boolean itemStatusREJECTEDItemStatusAPPROVED = ((dirtyFlags & 0x400L) != 0) && ((itemStatus) == (com.valmera.projectsea.buyer.al.common.model.MortgageProviderStatus.APPROVED));
        // Worked cases: APPROVED sets 0x400 and the comparison gives true, so the row is GONE;
        // REJECTED skips the comparison but is forced true below; null or any other status gives
        // false, so the row is VISIBLE.
        int itemStatusREJECTEDItemStatusAPPROVEDViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // REJECTED makes the flag true here without the APPROVED comparison.
                if (itemStatusREJECTED) {
                    itemStatusREJECTEDItemStatusAPPROVED = true;
                }
            // Records the branch as 0x80 when the row is hidden and 0x40 when it is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusREJECTEDItemStatusAPPROVED) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // True hides both the select row and the divider, which share this one value.
                itemStatusREJECTEDItemStatusAPPROVEDViewGONEViewVISIBLE = ((itemStatusREJECTEDItemStatusAPPROVED) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every item-driven view is rewritten together; for example, a selected item shows
        // ivSelected and uses the selected text key on tvSelect.
        if ((dirtyFlags & 0x3L) != 0) {

            // For a null item both the stroke color and the stroke width become 0.
            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardStrokeColor(this.cardRoot, itemSelectedColor);
            com.valmera.projectsea.base.utils.CardViewUtilKt.setCardStrokeWidth(this.cardRoot, itemSelectedStrokeWidth);
            this.clSelect.setVisibility(itemStatusREJECTEDItemStatusAPPROVEDViewGONEViewVISIBLE);
            this.ivSelected.setVisibility(itemSelectedViewVISIBLEViewGONE);
            // Only the background image gets a placeholder; the bank image load gets null in that
            // position.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.backgroundImageView, null, null, itemBackgroundImage, null, placeholderAl375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.bankImageView, null, null, itemBankImage, null, null, null, null, null, null, null, null);
            this.divider.setVisibility(itemStatusREJECTEDItemStatusAPPROVEDViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSelect, itemSelectedTvSelectText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemDisplayStatus);
            this.tvStatus.setVisibility(itemDisplayStatusEmptyViewGONEViewVISIBLE);
            // The badge background and text color are written after its text and visibility, using
            // the unboxed resource values.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.tvStatus, itemDisplayStatusBackgroundUnboxed);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, itemDisplayStatusTextColorUnboxed);
        }
        // Runs only on a full rebind: a fixed tick asset name, fonts for four text views and the
        // view-detail text key, none of which come from the item.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSelected, null, "K11oneapp_al_tick.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSelect, style1ButtonTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, style1SubHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading4Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvViewDetail, style1ButtonTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvViewDetail, "v4_al_buyer_mortgage_apply_mortgageProvider_plan_view_btn", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) mItem
        flag 1 (0x2L) full rebind
        flag 2 (0x4L) !item.selected
        flag 3 (0x8L) item.selected
        flag 4 (0x10L) !item.selected
        flag 5 (0x20L) item.selected
        flag 6 (0x40L) item.status neither REJECTED nor APPROVED
        flag 7 (0x80L) item.status REJECTED or APPROVED
        flag 8 (0x100L) item.displayStatus not empty
        flag 9 (0x200L) item.displayStatus empty
        flag 10 (0x400L) item.status != REJECTED
        flag 11 (0x800L) item.status == REJECTED
    flag mapping end*/
}
