/*
 * Fills one payment option row from its item: a content description on the row, an icon loaded
 * with a 72x72 placeholder, and the name text with a font style. Bit 0x1 of dirtyFlags marks a new
 * item and bit 0x2 a full refresh. executeBindings copies and clears these bits under the lock. It
 * then reapplies the values taken from the item when either bit is set, and the font only on a
 * full refresh.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOption;

public class ViewUploadSpendingOneParkingSelectPaymentItemBindingImpl extends ViewUploadSpendingOneParkingSelectPaymentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because all three views are tagged and found at slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    public ViewUploadSpendingOneParkingSelectPaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewUploadSpendingOneParkingSelectPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row container is the root view, so it sits at slot 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.clPaymentItem.setTag(null);
        this.ivPayment.setTag(null);
        this.tvPaymentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending 0x1, which is fine because the 0x3 mask also covers bit
            // 0x2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((UploadSpendingOneParkingPaymentOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable UploadSpendingOneParkingPaymentOption Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item sets only 0x1. With dirtyFlags equal to 0x1 the 0x3 tests pass and the
            // 0x2 tests fail, so the font is not reapplied.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets a setItem made during this pass schedule another one
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        UploadSpendingOneParkingPaymentOption item = this.mItem;
        String itemNameKey = null;
        String itemContentDescription = null;
        FontBase style2IconText = null;
        String itemImageKey = null;
        AssetFile.Image placeholderK1172x72 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is fetched whenever the item branch runs, including for a null item.
            placeholderK1172x72 = Placeholder.INSTANCE.getK11_72x72();

            // A null item leaves the description, image key and name key null, and those nulls are
            // passed on to the view helpers.
            if (item != null) {
                itemContentDescription = item.getContentDescription();
                itemImageKey = item.getImageKey();
                itemNameKey = item.getNameKey();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            style2IconText = Style2.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LayoutUtilKt.setAppContentDescription(this.clPaymentItem, itemContentDescription);
            // Only the image key and the placeholder are supplied; every other loading option is
            // passed as null.
            LayoutUtilKt.loadImage(this.ivPayment, null, itemImageKey, null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.setAppPatchText(this.tvPaymentName, itemNameKey, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font does not depend on the item, so it is set only on a full refresh.
            LayoutUtilKt.setFontBase(this.tvPaymentName, style2IconText);
        }
    }
}
