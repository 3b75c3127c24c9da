/*
 * Binds one coupon row to a CouponAdapterItem.Item: the row's texts, colour, icon and two
 * visibilities come from the item, while fonts, the check-mark image and the title text do not
 * depend on it. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, both under
 * synchronized(this) on mDirtyFlags. executeBindings takes a snapshot of the flags, clears them,
 * and then runs the item section when either bit is set (mask 0x3) and the style section only when
 * bit 0x2 is set.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ItemCouponSelectorBindingImpl extends ItemCouponSelectorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vLine has no binding expression, but it is registered with index 7 so that mapBindings
        // puts it in slot 7; the array size of 8 passed below must cover indices 0 to 7.
        sViewsWithIds.put(R.id.vLine, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public ItemCouponSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an 8-slot array, and the three-argument
        // constructor reads each view back from its fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCouponSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; slots 5, 6, 2, 4, 3 and 7 must line up with the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Each located view's tag is cleared after the view has been found; the root's tag is then
        // replaced by setRootTag.
        this.expireDate.setTag(null);
        this.ivChecked.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The constructor ends by marking a full invalidation, so the first bind applies the
        // static styles as well as the item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x2 alone already covers
                // everything: 0x2 & 0x3 runs the item section and 0x2 & 0x2 runs the style
                // section.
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
        // Only BR.item is accepted, and any other id returns false; a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter.CouponAdapterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter.CouponAdapterItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in so that a pending full invalidation (0x2) is kept if it has not
            // been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a setter that runs while
            // binding is in progress marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExpiredDate = null;
        java.lang.String itemName = null;
        int itemSelectedCheckedIconVisibility = 0;
        java.lang.String itemIcon = null;
        int itemExpiredDateColor = 0;
        com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter.CouponAdapterItem.Item item = mItem;
        int itemSelectedBackgroundVisibility = 0;
        FontBase style2Body2Emphasis = null;
        FontBase style1Body2 = null;
        FontBase style1IconText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: null texts, colour 0 and visibility
                // 0, which is View.VISIBLE, so the check icon and the selected background are
                // shown.
                if (item != null) {
                    // read item.expiredDate
                    itemExpiredDate = item.getExpiredDate();
                    // read item.selectedCheckedIconVisibility
                    itemSelectedCheckedIconVisibility = item.getSelectedCheckedIconVisibility();
                    // read item.selectedBackgroundVisibility
                    itemSelectedBackgroundVisibility = item.getSelectedBackgroundVisibility();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.expiredDateColor
                    itemExpiredDateColor = item.getExpiredDateColor();
                }
        }
        // The style getters do not depend on the item, so they are read only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                // read Style2.body2Emphasis, Style1.body2 and Style1.iconText
                style2Body2Emphasis = Style2.INSTANCE.getBody2Emphasis();
                style1Body2 = Style1.INSTANCE.getBody2();
                style1IconText = Style1.INSTANCE.getIconText();
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.expireDate, itemExpiredDate);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.expireDate, itemExpiredDateColor);
            this.ivChecked.setVisibility(itemSelectedCheckedIconVisibility);
            // The item's icon string goes in the fourth argument and every other option is null.
            LayoutUtilKt.loadImage(this.ivIcon, null, null, itemIcon, null, null, null, null, null, null, null, null);
            this.mboundView1.setVisibility(itemSelectedBackgroundVisibility);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.expireDate, style1Body2);
            // The check-mark asset is fixed, so it is loaded only on a full pass; the item
            // controls only ivChecked's visibility.
            LayoutUtilKt.loadImage(this.ivChecked, null, "K11oneapp_kdp_check.webp", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.name, style2Body2Emphasis);
            LayoutUtilKt.setFontBase(this.title, style1IconText);
            // The title comes from a fixed text key rather than from the item, so a later setItem
            // never rewrites it.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.title, "v5_k11_parkingv3_select_coupon_mall_name", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
