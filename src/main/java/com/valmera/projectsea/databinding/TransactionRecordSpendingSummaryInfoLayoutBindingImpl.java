/*
 * Concrete holder for the spending summary info card. The first constructor maps the view tree
 * into a 25-slot array, where slots 0 to 8 hold the root and eight text views that are not listed
 * in sViewsWithIds, and slots 9 to 24 come from that table. The second constructor then casts each
 * slot into the parent's fields. Binding state is a single dirty bit in mDirtyFlags: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it under the lock and, when it was
 * set, applies fonts from Style1 and Style2 to those eight text views.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class TransactionRecordSpendingSummaryInfoLayoutBindingImpl extends TransactionRecordSpendingSummaryInfoLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, viewDivider lands in
        // slot 12, which the second constructor passes as the divider argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactionRecordSummaryMySpendingAmountTextVIew, 9);
        sViewsWithIds.put(R.id.transactionRecordSummaryMySpendingStartDateRightTextView, 10);
        sViewsWithIds.put(R.id.transactionRecordSummaryMySpendingStartDateBottomTextView, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.groupAllSpending, 13);
        sViewsWithIds.put(R.id.transactionRecordSummaryMySpendingProgressBar, 14);
        sViewsWithIds.put(R.id.viewLine, 15);
        sViewsWithIds.put(R.id.viewPointer, 16);
        sViewsWithIds.put(R.id.frameLayoutNextCard, 17);
        sViewsWithIds.put(R.id.imageViewNextCard, 18);
        sViewsWithIds.put(R.id.groupNextCard, 19);
        sViewsWithIds.put(R.id.transactionRecordSummaryMySpendingUpgradeDescTextView, 20);
        sViewsWithIds.put(R.id.imageViewMembershipStatus, 21);
        sViewsWithIds.put(R.id.groupStatusMessage, 22);
        sViewsWithIds.put(R.id.cardViewUpgradePrompt, 23);
        sViewsWithIds.put(R.id.imageViewMemberCard, 24);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransactionRecordSpendingSummaryInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 for the root plus slots up to 24, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public TransactionRecordSpendingSummaryInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // cardViewUpgradePrompt comes first but reads slot 23, and textViewCumulativeSinceDate is
        // the third text view passed but reads slot 7.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the eight text views found outside sViewsWithIds, so
        // their tag holds nothing once construction ends.
        this.mboundView0.setTag(null);
        this.textViewAllK11Spending.setTag(null);
        this.textViewAllK11SpendingTitle.setTag(null);
        this.textViewCumulativeSinceDate.setTag(null);
        this.textViewK11MUSEASpending.setTag(null);
        this.textViewK11MUSEASpendingTitle.setTag(null);
        this.textViewStatusMessage.setTag(null);
        this.textViewUpgradePrompt.setTag(null);
        this.textViewUpgradeTag.setTag(null);
        // Stores this holder on the root view so that a later lookup from that view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first font pass; the fonts are not applied
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, and it stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Because the field starts as all ones, a new
            // instance already reports pending even before invalidateAll replaces the value with
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a flag set while the fonts
            // are being applied is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nonzero whenever bit 0x1 was set, which includes the initial all-ones value.
        long rebindAll = dirtyFlags & 0x1L;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseHeading3;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseExtraSmallTitle;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseExtraSmallText;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseIconText2;

        if (rebindAll != 0) {
                // fonts come from the shared text styles
                com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                fontBaseHeading3 = style1.getHeading3();
                fontBaseExtraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
                fontBaseExtraSmallText = style1.getExtraSmallText();
                fontBaseIconText2 = style1.getIconText2();
        } else {
                // These nulls only give the locals a definite value; they are never applied,
                // because the second block uses the same condition.
                fontBaseHeading3 = null;
                fontBaseIconText2 = null;
                fontBaseExtraSmallTitle = null;
                fontBaseExtraSmallText = null;
        }
        if (rebindAll != 0) {
            // One font object can serve several views: Heading3 goes to two amount views,
            // IconText2 to four title, status and prompt views, and ExtraSmallText and
            // ExtraSmallTitle to one view each.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewAllK11Spending, fontBaseHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewAllK11SpendingTitle, fontBaseIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewCumulativeSinceDate, fontBaseExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewK11MUSEASpending, fontBaseHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewK11MUSEASpendingTitle, fontBaseIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewStatusMessage, fontBaseIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewUpgradePrompt, fontBaseIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewUpgradeTag, fontBaseExtraSmallTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
