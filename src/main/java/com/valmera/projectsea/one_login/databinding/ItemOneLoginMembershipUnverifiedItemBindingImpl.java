/*
 * Concrete binding for the unverified-membership item: it captures four views and copies texts,
 * colours, fonts, content descriptions, an icon and the button's enabled state from the item model
 * onto them. setItem and invalidateAll only record bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the instance lock and reapplies every
 * value when either bit is set. Those dirty bits are the only state the setters and the rebind
 * share, so a new setter must set a bit inside the 0x3 mask or its change never reaches the views.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class ItemOneLoginMembershipUnverifiedItemBindingImpl extends ItemOneLoginMembershipUnverifiedItemBinding {

    /**
     * Both stay null because nothing is included and no view is registered by id, so mapBindings
     * finds each view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvBuName;

    public ItemOneLoginMembershipUnverifiedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the icon, 2 the name text and 3
        // the button, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOneLoginMembershipUnverifiedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnUnverified.setTag(null);
        this.ivBu.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvBuName = (android.widget.TextView) bindings[2];
        this.tvBuName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit; nothing is lost because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
        // Returns false for any id other than BR.item so the caller knows the value was not taken;
        // a value of the wrong type for BR.item throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners of the bindable item property, while requestRebind
        // only schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setItem that arrives during this
        // pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUnverifiedBtnMembershipContentDesc = null;
        float itemBuNameFontTextSize = 0.0f;
        com.valmera.projectsea.base.utils.style.font.FontBase itemBuNameFont = null;
        java.lang.String itemBuMembershipIconLabel = null;
        int itemBuNameColor = 0;
        float itemUnverifiedBtnFontTextSize = 0.0f;
        int itemUnverifiedBtnFontFont = 0;
        java.lang.String itemViewContentDesc = null;
        boolean itemIsVerifiedNot = false;
        // Locals keep their defaults when the item is null, so the views still receive null texts,
        // colour 0, font 0, size 0f and isVerified false.
        com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel item = mItem;
        int itemBuNameFontFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase itemUnverifiedBtnFont = null;
        boolean itemIsVerified = false;
        int itemUnverifiedBtnTextColor = 0;
        java.lang.String itemBuNameLabel = null;
        java.lang.String itemUnverifiedBtnTextLabel = null;
        int itemUnverifiedBtnBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item::unverifiedBtnMembershipContentDesc
                    itemUnverifiedBtnMembershipContentDesc = item.getUnverifiedBtnMembershipContentDesc();
                    // read item::viewContentDesc
                    itemViewContentDesc = item.getViewContentDesc();
                    // read item::buMembershipIconLabel
                    itemBuMembershipIconLabel = item.getBuMembershipIconLabel();
                    // read item::unverifiedBtnBackgroundColor
                    itemUnverifiedBtnBackgroundColor = item.getUnverifiedBtnBackgroundColor();
                    // read item::unverifiedBtnTextLabel
                    itemUnverifiedBtnTextLabel = item.getUnverifiedBtnTextLabel();
                    // read item::isVerified
                    itemIsVerified = item.isVerified();
                    // read item::buNameLabel
                    itemBuNameLabel = item.getBuNameLabel();
                    // read item::buNameFont
                    itemBuNameFont = item.getBuNameFont();
                    // read item::unverifiedBtnTextColor
                    itemUnverifiedBtnTextColor = item.getUnverifiedBtnTextColor();
                    // read item::buNameColor
                    itemBuNameColor = item.getBuNameColor();
                    // read item::unverifiedBtnFont
                    itemUnverifiedBtnFont = item.getUnverifiedBtnFont();
                }

            // read !(item.isVerified)
            itemIsVerifiedNot = !itemIsVerified;

                // A null font object leaves font id 0 and text size 0f, and these are still passed
                // to the setters below.
                if (itemBuNameFont != null) {
                    // read item.buNameFont.textSize
                    itemBuNameFontTextSize = itemBuNameFont.getTextSize();
                    // read item.buNameFont.font
                    itemBuNameFontFont = itemBuNameFont.getFont();
                }
                if (itemUnverifiedBtnFont != null) {
                    // read item.unverifiedBtnFont.font
                    itemUnverifiedBtnFontFont = itemUnverifiedBtnFont.getFont();
                    // read item.unverifiedBtnFont.textSize
                    itemUnverifiedBtnFontTextSize = itemUnverifiedBtnFont.getTextSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnUnverified, itemUnverifiedBtnBackgroundColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnUnverified, itemUnverifiedBtnMembershipContentDesc);
            // The button is enabled only while the item is unverified: isVerified() true gives
            // false here, while a null item gives true.
            this.btnUnverified.setEnabled(itemIsVerifiedNot);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnUnverified, itemUnverifiedBtnFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnUnverified, itemUnverifiedBtnTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnUnverified, itemUnverifiedBtnFontTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnUnverified, itemUnverifiedBtnTextLabel, null);
            // Only the icon label argument is supplied to loadImage; every other option is passed
            // as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBu, null, itemBuMembershipIconLabel, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.layoutRoot, itemViewContentDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBuName, itemBuNameFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBuName, itemBuNameColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBuName, itemBuNameFontTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBuName, itemBuNameLabel, null);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
