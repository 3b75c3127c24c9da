/*
 * Concrete binding for the car info error layout, which maps the root and four child views and
 * keeps a dirty bit mask. On executeBindings it sets the retry button text from the ErrorPage. On
 * a full rebind it also applies button and body typography, a fixed error image and a fixed error
 * text. setItem sets bit 0x1 and invalidateAll sets 0x2, and executeBindings reads and clears the
 * mask under the lock first. When only the item changes, just the button text is refreshed.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class ViewK11ParkingLandingCarinfoItemErrorBindingImpl extends ViewK11ParkingLandingCarinfoItemErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // vBorder carries no binding expression, so it is found by id and stored in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBorder, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewK11ParkingLandingCarinfoItemErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the error image, 2 the error text, 3 the retry button and 4
        // the border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingCarinfoItemErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears tags on the views found by tag. vBorder, found by id, is not touched.
        this.btnRetry.setTag(null);
        this.ivError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass applies styles, image and text. It also sets the
        // button text from the still-null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false. A value of the wrong type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.ErrorPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.ErrorPage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock keeps a setItem made during this pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRetryText = null;
        com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.ErrorPage item = mItem;
        float typographyBaseButtonTextTextSize = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null page leaves itemRetryText null, and that null is still passed to the button.
            if (item != null) {
                // read item.retryText
                itemRetryText = item.getRetryText();
            }
        }

        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        int typographyBaseButtonTextFont = 0;

        // Typography is read only on a full rebind. If getButtonText() returns null, the font
        // stays 0 and the size 0f, and those defaults are still applied to the button below.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Style1.getBody2()
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style1.getButtonText()
                com.valmera.projectsea.base.utils.style.font.FontBase typographyBaseButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();


                if (typographyBaseButtonText != null) {
                    // read Style1.getButtonText().textSize
                    typographyBaseButtonTextTextSize = typographyBaseButtonText.getTextSize();
                    // read Style1.getButtonText().font
                    typographyBaseButtonTextFont = typographyBaseButtonText.getFont();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit. A setItem alone gives mask 0x1, and 0x1 & 0x3 is 1, so the text
            // updates. Since 0x1 & 0x2 is 0, the styling block below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRetry, itemRetryText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnRetry, typographyBaseButtonTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnRetry, typographyBaseButtonTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivError, null, "K11oneapp_gen_error_xlarge.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvError, body2);
            // The error label is a fixed string passed to setAppPatchText rather than a value read
            // from the ErrorPage. It is therefore reapplied only on a full rebind.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvError, "v5_k11_parkingV2_home_parking_error_lbl", null);
        }
    }
}
