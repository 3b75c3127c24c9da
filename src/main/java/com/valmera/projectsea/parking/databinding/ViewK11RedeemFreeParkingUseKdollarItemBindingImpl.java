/*
 * Drives the rebind cycle for the item layout with a two-bit dirty mask: 0x1 marks a new item and
 * 0x2 marks the one-time static setup. The constructor maps the inflated tree into an eleven-slot
 * array and hands the slots to the parent in its parameter order. It then clears view tags and
 * calls invalidateAll, which sets only 0x2 and requests a rebind. setItem, directly or through
 * setVariable(BR.item), sets 0x1 and also requests one. executeBindings takes and clears the mask
 * under the lock. It applies fonts, the image and fixed texts when 0x2 is set, and the item's two
 * display strings when either bit is set.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class ViewK11RedeemFreeParkingUseKdollarItemBindingImpl extends ViewK11RedeemFreeParkingUseKdollarItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps view ids to slots in the bindings array: the container goes to slot 8 and the two
        // dividers to 9 and 10, while mapBindings fills slots 0 to 7 from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_use_kdollars, 8);
        sViewsWithIds.put(R.id.vDivider1, 9);
        sViewsWithIds.put(R.id.vDivider, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewK11RedeemFreeParkingUseKdollarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: root at 0, seven views with bound values at 1 to 7, and the three
        // id-only views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    public ViewK11RedeemFreeParkingUseKdollarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, matching onFieldChange returning
        // false; slot order is fixed by the parent's parameters, e.g. bindings[1] is
        // tvPendingTitle and bindings[2] is tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Only views filled from tagged slots get their tag cleared; clUseKdollars and the two
        // dividers are left as they are.
        this.ivKdollar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCloseQuote.setTag(null);
        this.tvHours.setTag(null);
        this.tvNote.setTag(null);
        this.tvOpenQuote.setTag(null);
        this.tvPendingTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // Needed to request the first pass; the field starts with every bit set, but nothing would
        // run until a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so a pending 0x1 is dropped; the
                // item is still read because executeBindings tests 0x3, which includes 0x2.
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
        // Only BR.item is known here; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.UseKDollarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.UseKDollarItem Item) {
        // There is no equality check, so passing the same item again still marks it dirty and
        // rewrites both item texts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the change; the views themselves change only when the
        // rebind queued next runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayKdollar = null;
        java.lang.String itemDisplayHours = null;
        com.valmera.projectsea.base.utils.style.font.FontBase displayBody1 = null;
        com.valmera.projectsea.base.utils.style.font.Style1 document1Style = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subtitle1FontRegular = null;
        com.valmera.projectsea.base.utils.style.font.Style2 document2Style = null;
        com.valmera.projectsea.base.utils.style.font.FontBase bodyMediumRegularDark = null;

        com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.UseKDollarItem item = mItem;
        // Example: the first pass has flags 0x2 and (0x2 & 0x3) != 0, so the item is read; a later
        // setItem gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the two item text views are then
                // given null.
                if (item != null) {
                    // read item.displayKdollar
                    itemDisplayKdollar = item.getDisplayKdollar();
                    // read item.displayHours
                    itemDisplayHours = item.getDisplayHours();
                }
        }
        // Fonts come from the shared Style1 and Style2 instances and do not depend on the item, so
        // they are read only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {





                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                document1Style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body1
                displayBody1 = document1Style.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body2
                bodyMediumRegularDark = document1Style.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE
                document2Style = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.subHeading
                subtitle1FontRegular = document2Style.getSubHeading();
        }
        // The image name, text keys and fonts are constants, so they are applied only after
        // invalidateAll; setItem alone gives 0x1, and (0x1 & 0x2) == 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKdollar, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCloseQuote, displayBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHours, displayBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNote, bodyMediumRegularDark);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvNote, "v5_k11_parkingV2_redemption_kDollar_review_remarks_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOpenQuote, displayBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOpenQuote, " ( ", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPendingTitle, subtitle1FontRegular);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPendingTitle, "v5_k11_parkingV2_redemption_kDollar_review_pending_submission_title_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, displayBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_k11_parkingV2_redemption_kDollar_review_use_k_dollar_hour_lbl", null);
        }
        // On the first pass both this block and the static one run; later item changes run only
        // these two text setters.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCloseQuote, itemDisplayKdollar, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHours, itemDisplayHours, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
