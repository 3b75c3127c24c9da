/*
 * Binds one registered-car list row: an OneParkingMyRegisterCar item supplies the plate, card
 * number and method texts, plus a parking-now flag that shows or hides the container mboundView5,
 * while the fonts, the car image and the parking-now label are fixed. setItem and invalidateAll
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views those bits cover. Bit 0x1 means the item
 * changed and bit 0x2 means everything must be reapplied, so the style work runs only on a full
 * rebind.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingMyRegisterCar;

public class ViewOneParkingMyRegisterCarItemBindingImpl extends ViewOneParkingMyRegisterCarItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array: the background view goes to slot 7 and the guideline to slot 8, after the tagged
     * views in slots 0 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBgImage, 7);
        sViewsWithIds.put(R.id.glLineButtonLeft, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView5;

    /**
     * Finds all nine views (slots 0 to 8) in one pass over root and passes that array to the
     * constructor below.
     */
    public ViewOneParkingMyRegisterCarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects in that position, so a layout
     * whose view at a slot has another type throws ClassCastException here.
     */
    public ViewOneParkingMyRegisterCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Clears the lookup tags on the bound views once they are held in fields, then tags the
        // root and forces a first full bind.
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvMethod.setTag(null);
        this.tvParkingNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone already makes both the style block and
                // the item block run, because 0x2 & 0x3 is nonzero. During construction this
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((OneParkingMyRegisterCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OneParkingMyRegisterCar Item) {
        // The item is stored before bit 0x1 is set, so a bind triggered by that bit reads the new
        // item. Null is allowed: the later bind then passes null texts and hides mboundView5.
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshots and clears the bits under the lock, so a setter that runs while binding is in
        // progress sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneParkingMyRegisterCar item = mItem;
        String itemMethod = null;
        String itemCarPlate = null;
        String itemCardNumber = null;
        boolean itemParkingNow = false;
        int mboundView5VISIBLEGONE = 0;

        // Item values are read when either bit is set, for example dirty 0x1 after setItem or 0x2
        // after invalidateAll. A true parkingNow gives View.VISIBLE; false, or a null item, gives
        // View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three strings stay null and itemParkingNow stays false.
                if (item != null) {
                    // read item.method
                    itemMethod = item.getMethod();
                    // read item.carPlate
                    itemCarPlate = item.getCarPlate();
                    // read item.cardNumber
                    itemCardNumber = item.getCardNumber();
                    // read item.parkingNow
                    itemParkingNow = item.isParkingNow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemParkingNow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.parkingNow ? View.VISIBLE : View.GONE
                mboundView5VISIBLEGONE = ((itemParkingNow) ? (View.VISIBLE) : (View.GONE));
        }
        FontBase s1BodyTextMediumTextColorBaseStyle = null;
        FontBase body2 = null;
        FontBase body1Emphasis = null;
        FontBase iconText = null;
        AssetFile.Image appPartnerLoGoFailImage = null;

        // Runs only on a full rebind. After setItem alone dirty is 0x1, and 0x1 & 0x2 is 0, so the
        // styles read here and applied below keep their earlier values.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Style1.subHeading
            s1BodyTextMediumTextColorBaseStyle = Style1.INSTANCE.getSubHeading();
            // read Style1.body2
            body2 = Style1.INSTANCE.getBody2();
            // read Style2.body1Emphasis
            body1Emphasis = Style2.INSTANCE.getBody1Emphasis();
            // read Style2.iconText
            iconText = Style2.INSTANCE.getIconText();
            // read Placeholder.k11_72x72
            appPartnerLoGoFailImage = Placeholder.INSTANCE.getK11_72x72();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The image asset name, the placeholder used when loading fails, and the label key do
            // not depend on the item, so they are applied once per full rebind.
            LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_k11_car_large.png", null, null, appPartnerLoGoFailImage, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvCarPlate, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvCardNumber, body2);
            LayoutUtilKt.setFontBase(this.tvMethod, s1BodyTextMediumTextColorBaseStyle);
            LayoutUtilKt.setFontBase(this.tvParkingNow, iconText);
            LayoutUtilKt.setAppPatchText(this.tvParkingNow, "v5_k11_parkingV3_carList_parking_now_lbl", null);
        }
        // Visibility and texts refresh on bit 0x1 or 0x2. For example, an item with parkingNow
        // false hides mboundView5 while its plate, card number and method texts are still written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView5.setVisibility(mboundView5VISIBLEGONE);
            LayoutUtilKt.setAppPatchText(this.tvCarPlate, itemCarPlate, null);
            LayoutUtilKt.setAppPatchText(this.tvCardNumber, itemCardNumber, null);
            LayoutUtilKt.setAppPatchText(this.tvMethod, itemMethod, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.parkingNow ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.parkingNow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
