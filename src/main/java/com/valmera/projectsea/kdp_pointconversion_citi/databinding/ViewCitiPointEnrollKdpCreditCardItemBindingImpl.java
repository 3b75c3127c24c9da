/*
 * Concrete binding for a credit-card row. setItem and setSelected store their value and set dirty
 * bit 0x1 or 0x2, invalidateAll sets 0x4, and each then requests a rebind. executeBindings later
 * takes a snapshot of the bits and redraws only the views whose inputs changed. Bit 0x4 falls
 * inside every mask tested (0x4, 0x5, 0x6), so the first pass after construction draws everything:
 * the fixed card, dot and more images, the font and accessibility labels, the radio image and the
 * card digits. After that, a new item refreshes only the digits and a new selection refreshes only
 * the radio image.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.BR;

public class ViewCitiPointEnrollKdpCreditCardItemBindingImpl extends ViewCitiPointEnrollKdpCreditCardItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCitiPointEnrollKdpCreditCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: 0 is the root, 1 ivSelect, 2 ivCard, 3 ivCardDot, 4
        // tvCardNumber and 5 ivMore. The casts in the next constructor depend on this index order,
        // which differs from the parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewCitiPointEnrollKdpCreditCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCard.setTag(null);
        this.ivCardDot.setTag(null);
        this.ivMore.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id leaves both fields alone and returns false, so the
        // caller can tell the id was not handled. A value of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard.Item) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard.Item Item) {
        // The field is written before the flag, so executeBindings, which reads mItem after taking
        // the flags, sees the new item. notifyPropertyChanged informs observers, and requestRebind
        // schedules the pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Follows the same order as setItem, using bit 0x2.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter running at the same time either
        // lands before the snapshot or sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard.Item item = mItem;
        java.lang.Boolean selected = mSelected;
        java.lang.String itemLastFourNumber = null;
        com.valmera.projectsea.base.utils.style.font.FontBase textViewFontAndroidBodyBFontAndroidBody1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderImageKdpKdp72x72 = null;
        java.lang.String selectedRadioOnRadioOff = null;

        // Mask 0x5 covers a new item or a full rebind. A null item leaves the text null, which
        // clears the card number.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.lastFourNumber
                    itemLastFourNumber = item.getLastFourNumber();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {



                // read Style1.body1
                textViewFontAndroidBodyBFontAndroidBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Mask 0x6 covers a new selection or a full rebind. For example, setSelected(true) alone
        // gives dirty 0x2, so only this block and the ivSelect load run, with radio_on.
        // setSelected(null) unboxes to false and picks radio_off.
        if ((dirtyFlags & 0x6L) != 0) {



                // read Placeholder.kdp_72x72
                placeholderImageKdpKdp72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_72x72();
                boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // pick the radio image by selection state
                selectedRadioOnRadioOff = ((selectedUnboxed) ? "K11oneapp_KDP_radio_on.png" : "K11oneapp_KDP_radio_off.png");
        }
        // The fixed images, labels and font depend on no variable, so they run only when 0x4 is
        // set, that is, on the first pass or after invalidateAll. The placeholder they use is
        // always filled in here, because 0x4 also satisfies the 0x6 mask above.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCard, null, "K11oneapp_kdp_credit_card.png", null, null, placeholderImageKdpKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCardDot, null, "K11oneapp_kdp_credit_card_hide_info.png", null, null, placeholderImageKdpKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivMore, "button_enrollment_card_option");
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMore, null, "K11oneapp_kdp_more.png", null, null, placeholderImageKdpKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, "button_enrollment_card_radio");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvCardNumber, "text_enrollment_card_num");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCardNumber, textViewFontAndroidBodyBFontAndroidBody1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSelect, null, selectedRadioOnRadioOff, null, null, placeholderImageKdpKdp72x72, null, null, null, null, null, null);
        }
        // For example, after setItem alone the snapshot is 0x1, so this text update is the only
        // view change, showing the item's lastFourNumber.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, itemLastFourNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
    flag mapping end*/
}
