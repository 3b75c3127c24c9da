/*
 * Binds a coupon list row: it fills the views declared in ItemCouponListBinding plus four it keeps
 * itself, and redraws them from a CouponListUiModel. setItem or setVariable stores the model,
 * raises dirty bit 0x1 under the object lock and asks for a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the bits, reads every display value from the item
 * when either bit is set, and applies the Style2 fonts and the fixed expiring label only when 0x2
 * is set, so a model change never reapplies fonts.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdp_coupon.BR;
import com.valmera.projectsea.kdp_coupon.R;

public class ItemCouponListBindingImpl extends ItemCouponListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_body has no binding expression, so it is found by id and placed in slot 12, the last
        // of the 13 slots mapBindings fills.
        sViewsWithIds.put(R.id.ll_body, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * tvAvailable, tvUsedOrRedeem, tvValid and rootLayout are fields of this class only, so code
     * holding the abstract type cannot reach them.
     */
    @NonNull
    public final android.widget.TextView tvAvailable;
    @NonNull
    public final android.widget.TextView tvUsedOrRedeem;
    @NonNull
    public final android.widget.TextView tvValid;

    public ItemCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 13-slot array, indexes 0 to 12, which the other
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings gave that view; a mismatch throws
        // ClassCastException or wires the wrong view. The 0 passed as local field count means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.kdp_coupon.view.CouponLinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (nwg.kdp.base.view.BorderImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that located these views; llBody, found by id, keeps its tag.
        this.backgroundCll.setTag(null);
        this.backgroundStacked1.setTag(null);
        this.backgroundStacked2.setTag(null);
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvailable = (android.widget.TextView) bindings[8];
        this.tvAvailable.setTag(null);
        this.tvUsedOrRedeem = (android.widget.TextView) bindings[9];
        this.tvUsedOrRedeem.setTag(null);
        this.tvValid = (android.widget.TextView) bindings[7];
        this.tvValid.setTag(null);
        this.tvExpiring.setTag(null);
        this.tvIssuer.setTag(null);
        this.tvName.setTag(null);
        this.tvNameCenterVertical.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass applies
        // both model values and fonts; with no item yet, the model values are the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped, which loses nothing because
                // 0x2 also passes the 0x3 mask that guards model values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false and changes nothing, while a
        // non-null value of another type throws ClassCastException here.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.kdp_coupon.list.CouponListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.kdp_coupon.list.CouponListUiModel Item) {
        // The field is written outside the lock; the bit set next is what makes executeBindings
        // reread it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setItem arriving mid-pass sets a new bit and
        // schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.kdp_coupon.list.CouponListUiModel item = mItem;
        // These defaults stand when item is null: visibilities stay 0, which is View.VISIBLE, and
        // texts stay null.
        int itemIsIssuerVisibility = 0;
        int itemAvailableStringVisibility = 0;
        int uiModelUsedOrRedeemStringVisibility = 0;
        java.lang.String itemIssuer = null;
        int uiModelUsedOrRedeemStringColor = 0;
        java.lang.String itemCouponcllcontentDescription = null;
        int uiModelValidStringVisibility = 0;
        java.lang.String uiModelLogoImage = null;
        java.lang.String uiModelValidString = null;
        int itemExpiringTextViewVisibility = 0;
        int uiModelStackedVisibility = 0;
        java.lang.String uiModelAvailableString = null;
        java.lang.String uiModelName = null;
        java.lang.String uiModelUsedOrRedeemString = null;

        // Example: after setItem the flags are 0x1; 0x1 & 0x3 is 1, so the item is read, while 0x1
        // & 0x2 is 0, so the font block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isIssuerVisibility()
                    itemIsIssuerVisibility = item.isIssuerVisibility();
                    // read item.getAvailableStringVisibility()
                    itemAvailableStringVisibility = item.getAvailableStringVisibility();
                    // read item.getUsedOrRedeemStringVisibility()
                    uiModelUsedOrRedeemStringVisibility = item.getUsedOrRedeemStringVisibility();
                    // read item.getIssuer()
                    itemIssuer = item.getIssuer();
                    // read item.getUsedOrRedeemStringColor()
                    uiModelUsedOrRedeemStringColor = item.getUsedOrRedeemStringColor();
                    // read item.getCouponcllcontentDescription()
                    itemCouponcllcontentDescription = item.getCouponcllcontentDescription();
                    // read item.getValidStringVisibility()
                    uiModelValidStringVisibility = item.getValidStringVisibility();
                    // read item.getLogoImage()
                    uiModelLogoImage = item.getLogoImage();
                    // read item.getValidString()
                    uiModelValidString = item.getValidString();
                    // read item.getExpiringTextViewVisibility()
                    itemExpiringTextViewVisibility = item.getExpiringTextViewVisibility();
                    // read item.isStackedVisibility()
                    uiModelStackedVisibility = item.isStackedVisibility();
                    // read item.getAvailableString()
                    uiModelAvailableString = item.getAvailableString();
                    // read item.getName()
                    uiModelName = item.getName();
                    // read item.getUsedOrRedeemString()
                    uiModelUsedOrRedeemString = item.getUsedOrRedeemString();
                }
        }
        com.valmera.projectsea.base.utils.style.font.FontBase body2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase extraSmallTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;

        // Fonts depend on no model value, so they are read from the Style2 singleton only on a
        // full pass.
        if ((dirtyFlags & 0x2L) != 0) {

                // read the Style2 fonts
                com.valmera.projectsea.base.utils.style.font.Style2 style = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                body2Emphasis = style.getBody2Emphasis();
                extraSmallTitle = style.getExtraSmallTitle();
                subHeading = style.getSubHeading();
                body2 = style.getBody2();
                body1 = style.getBody1();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.backgroundCll, itemCouponcllcontentDescription);
            // Both stacked cards always share one visibility value.
            this.backgroundStacked1.setVisibility(uiModelStackedVisibility);
            this.backgroundStacked2.setVisibility(uiModelStackedVisibility);
            // The logo value is null when item is null; the other arguments are the same constants
            // on every pass.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivImage, uiModelLogoImage, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, uiModelAvailableString);
            this.tvAvailable.setVisibility(itemAvailableStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedOrRedeem, uiModelUsedOrRedeemString);
            this.tvUsedOrRedeem.setVisibility(uiModelUsedOrRedeemStringVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvUsedOrRedeem, uiModelUsedOrRedeemStringColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValid, uiModelValidString);
            this.tvValid.setVisibility(uiModelValidStringVisibility);
            this.tvExpiring.setVisibility(itemExpiringTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssuer, itemIssuer);
            this.tvIssuer.setVisibility(itemIsIssuerVisibility);
            // Both name views receive the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, uiModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCenterVertical, uiModelName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailable, body2Emphasis);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiring, extraSmallTitle);
                // The expiring label key is fixed, so it is set only on full passes; its
                // visibility is still refreshed from each item in the model block.
                nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvExpiring, "v5_coupon_list_expiring_soon_label");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvIssuer, subHeading);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNameCenterVertical, body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUsedOrRedeem, body2Emphasis);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvValid, body2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
