/*
 * Fills one row of the buyer purchase-tracking progress list from an ALBuyerPurchaseProgressItem
 * and an agree-to-terms flag. Each setter stores its value, sets a dirty bit (0x1 for the item,
 * 0x2 for isAgreeTnC) and requests a rebind; invalidateAll sets 0x4, which means a full refresh.
 * executeBindings then takes and clears those bits under the object lock. It reads only what the
 * bits require from the item and its nested progress item, and writes text, visibility, colours,
 * icons and fonts to the views mapped in the constructor. mDirtyFlags is the state the setters and
 * executeBindings share, which is why every access to it is synchronized.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

/**
 * Concrete binding that keeps the root and the action-button label (the two views not handed to
 * the superclass) and implements the dirty-bit bookkeeping for both bindable variables.
 */
public class ViewAlBuyerPurchaseTrackingProgressItemBindingImpl extends ViewAlBuyerPurchaseTrackingProgressItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id and no binding expression, each keyed to its slot in the mapped
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title barrier takes slot 10, the last of the 11 slots that mapBindings fills, and
        // the second constructor casts that slot to Barrier.
        sViewsWithIds.put(R.id.barrierTitleEnd, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ViewAlBuyerPurchaseTrackingProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 11-slot array (indices 0 to 10) before delegating; each index must hold the
        // view type the second constructor casts it to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerPurchaseTrackingProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, so onFieldChange is never given a
        // field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag once the view has been captured from the array.
        this.flActionButtonContainer.setTag(null);
        this.ivArrow.setTag(null);
        this.ivProgressIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 4 the action-button TextView; they are held
        // here because the base class has no fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvContact1.setTag(null);
        this.tvContact2.setTag(null);
        this.tvDeadline.setTag(null);
        this.tvProgressTitle.setTag(null);
        // Links the root view to this binding before the first refresh is scheduled.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also applies the fixed fonts and
        // arrow image.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in; 0x4 alone still passes the 0x5 and 0x7 checks in
     * executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including 0x4 from invalidateAll, counts as a pending rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem) variable);
        }
        else if (BR.isAgreeTnC == variableId) {
            setIsAgreeTnC((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem Item) {
        // The value is stored before the bit is set, so a rebind triggered by this bit reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets only 0x2, so a rebind caused by this setter alone refreshes just the action-button
     * text.
     */
    @Override
    public void setIsAgreeTnC(@Nullable java.lang.Boolean IsAgreeTnC) {
        this.mIsAgreeTnC = IsAgreeTnC;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAgreeTnC);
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
        // The bits are copied and cleared inside one lock; a setter that runs after this sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one consistent
        // snapshot.
        com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem item = mItem;
        boolean itemIsProcessedBackground = false;
        java.lang.String itemSecondContact = null;
        java.lang.Integer itemActionButtonBackground = null;
        boolean itemSecondContactIsEmpty = false;
        int itemActionButtonBackgroundSafeUnbox = 0;
        java.lang.String itemDisplayTitle = null;
        java.lang.String itemAction = null;
        java.lang.String itemDisplayDeadline = null;
        java.lang.Boolean isAgreeTnC = mIsAgreeTnC;
        java.lang.Integer itemActionButtonTextColor = null;
        java.lang.String itemFirstContact = null;
        boolean itemFirstContactIsEmpty = false;
        boolean itemActionIsEmpty = false;
        boolean itemLocIsEmpty = false;
        boolean itemAlertDeadline = false;
        boolean itemStatusDone = false;
        int itemLocIsEmptyViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail.ProgressItem itemProgressItem = null;
        int itemAlertDeadlineViewDynamicColorColorCommonErrorViewDynamicColorColorCommonNeutral4 = 0;
        int itemActionButtonTextColorSafeUnbox = 0;
        int itemSecondContactIsEmptyViewGONEViewVISIBLE = 0;
        int itemFirstContactIsEmptyViewGONEViewVISIBLE = 0;
        int itemActionIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemLoc = null;
        java.lang.String itemProgressIconFileName = null;
        java.lang.String itemActionButtonText = null;
        boolean isAgreeTnCSafeUnbox = false;
        int itemIsProcessedBackgroundViewColorColorCommonNeutral1ViewColorColorCommonWhite100 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleIconText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleIconText2 = null;

        // 0x7 is true if the item changed, the flag changed, or a full refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is true for an item change or a full refresh; a flag-only change (0x2) skips
            // every item-derived value.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, isProcessedBackground stays false and the title stays null, so
                // the row gets the white_100 background.
                if (item != null) {
                    // read item.isProcessedBackground
                    itemIsProcessedBackground = item.getIsProcessedBackground();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsProcessedBackground) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read itemIsProcessedBackground?@color/common_neutral_1:@color/common_white_100
                itemIsProcessedBackgroundViewColorColorCommonNeutral1ViewColorColorCommonWhite100 = itemIsProcessedBackground ? getColorFromResource(mboundView0, R.color.common_neutral_1) : getColorFromResource(mboundView0, R.color.common_white_100);
            }
            // read item.progressItem
            itemProgressItem = item != null ? item.getProgressItem() : null;

                // read safeUnbox(isAgreeTnC)
                isAgreeTnCSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAgreeTnC);

            if ((dirtyFlags & 0x5L) != 0) {
                // With a null progress item every derived value keeps its default: null strings,
                // false flags and null boxed colours.
                if (itemProgressItem != null) {
                    // read itemProgressItem.secondContact
                    itemSecondContact = itemProgressItem.getSecondContact();
                    // read itemProgressItem.displayDeadline
                    itemDisplayDeadline = itemProgressItem.getDisplayDeadline();
                    // read itemProgressItem.firstContact
                    itemFirstContact = itemProgressItem.getFirstContact();
                    // read itemProgressItem.statusDone
                    itemStatusDone = itemProgressItem.getIsStatusDone();
                    // read itemProgressItem.actionButtonBackground
                    itemActionButtonBackground = itemProgressItem.getActionButtonBackground();
                    // read itemProgressItem.alertDeadline
                    itemAlertDeadline = itemProgressItem.isAlertDeadline();
                    // read itemProgressItem.action
                    itemAction = itemProgressItem.getAction();
                    // read itemProgressItem.loc
                    itemLoc = itemProgressItem.getLoc();
                    // read itemProgressItem.actionButtonTextColor
                    itemActionButtonTextColor = itemProgressItem.getActionButtonTextColor();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusDone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemAlertDeadline) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read itemSecondContact.empty
                itemSecondContactIsEmpty = itemSecondContact != null ? itemSecondContact.isEmpty() : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSecondContactIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read itemFirstContact.empty
                itemFirstContactIsEmpty = itemFirstContact != null ? itemFirstContact.isEmpty() : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemFirstContactIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // image file for the progress icon, depending on whether the step is done
                itemProgressIconFileName = itemStatusDone ? "K11oneapp_gen_success.png" : "K11oneapp_gen_pending.png";

                // read safeUnbox(actionButtonBackground)
                itemActionButtonBackgroundSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemActionButtonBackground);

                // read itemAlertDeadline ? @color/common_error : @color/common_neutral_4
                itemAlertDeadlineViewDynamicColorColorCommonErrorViewDynamicColorColorCommonNeutral4 = itemAlertDeadline ? getColorFromResource(tvDeadline, R.color.common_error) : getColorFromResource(tvDeadline, R.color.common_neutral_4);

                // read safeUnbox(actionButtonTextColor)
                itemActionButtonTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemActionButtonTextColor);

                // read itemAction.empty
                itemActionIsEmpty = itemAction != null ? itemAction.isEmpty() : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemActionIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read itemLoc.empty
                itemLocIsEmpty = itemLoc != null ? itemLoc.isEmpty() : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLocIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE; only an empty string hides a view, because
                // a null string gives isEmpty false. For example, a secondContact of "" gives 8,
                // while a null secondContact gives 0 and leaves the view visible.
                itemSecondContactIsEmptyViewGONEViewVISIBLE = itemSecondContactIsEmpty ? 8 : 0;
                itemFirstContactIsEmptyViewGONEViewVISIBLE = itemFirstContactIsEmpty ? 8 : 0;
                itemActionIsEmptyViewGONEViewVISIBLE = itemActionIsEmpty ? 8 : 0;
                itemLocIsEmptyViewGONEViewVISIBLE = itemLocIsEmpty ? 8 : 0;
            }

            // Button text depends on both the progress item and the unboxed agree flag; with no
            // progress item it stays null.
            if (itemProgressItem != null) {
                // read itemProgressItem.getActionButtonText(safeUnbox(isAgreeTnC))
                itemActionButtonText = itemProgressItem.getActionButtonText(isAgreeTnCSafeUnbox);
            }
        }
        // The fonts come from the Style1 singleton and depend on neither variable, so they are
        // read only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            styleSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
            styleIconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
            styleIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null actionButtonBackground unboxes to 0, and 0 is the value handed on as the
            // drawable resource.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.flActionButtonContainer, itemActionButtonBackgroundSafeUnbox);
            // The arrow is hidden when the action string is empty; a null action leaves it
            // visible.
            this.ivArrow.setVisibility(itemActionIsEmptyViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProgressIcon, null, itemProgressIconFileName, null, null, null, null, null, null, null, null, null);
            // The root background is common_neutral_1 when the step is processed, otherwise
            // common_white_100, converted from a colour int to a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsProcessedBackgroundViewColorColorCommonNeutral1ViewColorColorCommonWhite100));
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView4, itemActionButtonTextColorSafeUnbox);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, itemLoc);
                this.tvCompanyName.setVisibility(itemLocIsEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact1, itemFirstContact);
                this.tvContact1.setVisibility(itemFirstContactIsEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact2, itemSecondContact);
                this.tvContact2.setVisibility(itemSecondContactIsEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemDisplayDeadline);
                // The deadline text turns common_error when alertDeadline is set, otherwise
                // common_neutral_4.
                this.tvDeadline.setTextColor(itemAlertDeadlineViewDynamicColorColorCommonErrorViewDynamicColorColorCommonNeutral4);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressTitle, itemDisplayTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The arrow image and all fonts are fixed, so they are applied only on a full refresh,
            // such as the one the constructor triggers.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_al_collapse_brown.png", null, null, null, null, null, null, null, null, null);

com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView4, styleSubHeading);
com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCompanyName, styleIconText2);
com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContact1, styleIconText2);
com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContact2, styleIconText2);
com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDeadline, styleIconText2);
com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvProgressTitle, styleIconText);
        }
        // Written whenever any bit is set. For example, a pass with only 0x2 skips the 0x5 block,
        // reads the progress item, recomputes the text with the new flag and writes only this
        // view.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemActionButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
