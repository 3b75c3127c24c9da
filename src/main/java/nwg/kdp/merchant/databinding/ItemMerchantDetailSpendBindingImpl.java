/*
 * Binds one spend row of a merchant detail list from a Spend item: the item's title, content, kd
 * and hkd strings go into four text views, and fixed fonts, an image and two app-string keys style
 * the row. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears that mask under the instance lock and does the view work.
 * Bit 0x1 marks a new item and 0x2 a full refresh. Only a full refresh reapplies the static
 * styling, so a plain item change rewrites just the four texts.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;

public class ItemMerchantDetailSpendBindingImpl extends ItemMerchantDetailSpendBinding  {

    /**
     * Both are null: no included layouts and no views found only by id, so every slot of the
     * bindings array is filled from the layout's own binding markers.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the root's views into an array of 9 slots, with the root at slot 0 and the eight row
     * views in slots 1 to 8, then hands the array to the three-argument constructor.
     */
    public ItemMerchantDetailSpendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMerchantDetailSpendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle; each cast must match the view type at that slot in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The markers used to locate the views are cleared now that the views are held in fields.
        this.imgKdollar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColon.setTag(null);
        this.tvHkd.setTag(null);
        this.tvHkdSign.setTag(null);
        this.tvItemDesc.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvKdollar.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view; invalidateAll comes last so the first pass runs with
        // every field assigned.
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    /**
     * The mask is replaced with 0x2 rather than OR-ed; because executeBindings tests the item
     * parts against 0x3, a full refresh also rewrites the item texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setItem or invalidateAll until the next executeBindings clears the
     * mask.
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
     * Only the item variable is accepted; any other id returns false and changes nothing, and a
     * value that is not a Spend throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((nwg.kdp.merchant.details.model.MerchantDetailListType.Spend) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written first and bit 0x1 is then set under the lock; notifyPropertyChanged
     * informs BR.item observers and requestRebind schedules executeBindings. A null item is
     * allowed: the title, content and kd texts become null and the hkd text becomes empty.
     */
    @Override
    public void setItem(@Nullable nwg.kdp.merchant.details.model.MerchantDetailListType.Spend Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a setItem that arrives during binding sets
     * a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.base.utils.style.font.FontBase fontSpendChildHeading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontSpendChildHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontSpendChildBody2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontSpendChildSubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontSpendChildHeading3 = null;
        nwg.kdp.merchant.details.model.MerchantDetailListType.Spend item = mItem;
        java.lang.String kdKd = null;
        java.lang.String descDesc = null;
        java.lang.String titleTitle = null;
        nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Spend itemSpend = null;
        java.lang.String hkdHkd = null;
        java.lang.String hkdHkdJavaLangString = null;
        boolean hkdExtIsNullHkdHkd = false;

        // On bit 0x1 or 0x2 the four strings are read through item and its spend; if either is
        // null, all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.spend
                    itemSpend = item.getSpend();
                }
                if (itemSpend != null) {
                    // read item.spend.content
                    descDesc = itemSpend.getContent();
                    // read item.spend.title
                    titleTitle = itemSpend.getTitle();
                    // read item.spend.kd
                    kdKd = itemSpend.getKd();
                    // read item.spend.hkd
                    hkdHkd = itemSpend.getHkd();
                }

                // hkdExtIsNullHkdHkd holds hkd != null and chooses bit 0x8 for a present amount or
                // 0x4 for a missing one; these bits are set only in the local copy.
                hkdExtIsNullHkdHkd = (hkdHkd) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(hkdExtIsNullHkdHkd) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // read item.spend.hkd.toString()
        hkdHkdJavaLangString = ((dirtyFlags & 0x8L) != 0 && hkdHkd != null) ? hkdHkd.toString() : null;
        // Example: with the item changed and an hkd of "120", bit 0x8 is set and the text becomes
        // "120"; with hkd null, bit 0x4 is set, the ternary gives null, and this block turns it
        // into an empty string. When neither 0x1 nor 0x2 is set, the value is reset to null, and
        // the text block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing amount is shown as an empty text
                if (!hkdExtIsNullHkdHkd) {
                    hkdHkdJavaLangString = "";
                }
        }
        else {
                hkdHkdJavaLangString = null;
        }
        // Fonts come from the shared Style1 and Style2 instances and are read only on a full
        // refresh, since they do not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE
                fontSpendChildHeading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read Style1.INSTANCE
                fontSpendChildHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read Style2.INSTANCE
                fontSpendChildBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read Style2.INSTANCE
                fontSpendChildSubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                // read Style1.INSTANCE
                fontSpendChildHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }

        // The image, fonts and app-string keys are applied only under bit 0x2, which the
        // constructor sets once; a later setItem leaves this styling untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgKdollar, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvColon, fontSpendChildHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHkd, fontSpendChildHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHkdSign, fontSpendChildBody2Emphasis);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvHkdSign, "v5_merchant_brand_detail_hk_dollar_sign");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemDesc, fontSpendChildSubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemTitle, fontSpendChildBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKdollar, fontSpendChildHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, fontSpendChildHeading3);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_merchant_brand_detail_spend_title");
        }
        // Runs on either bit, so a full refresh also redraws the four texts from the current item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHkd, hkdHkdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDesc, descDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, titleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKdollar, kdKd);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.spend.hkd == null
        flag 3 (0x8L): item.spend.hkd != null
    flag mapping end*/
}
