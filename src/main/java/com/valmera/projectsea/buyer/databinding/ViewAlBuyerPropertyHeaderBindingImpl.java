/*
 * Implements the property header binding with a bit mask of dirty flags. Each setter stores its
 * value, sets its own bit, notifies observers and requests a rebind. executeBindings later takes
 * and clears the mask, then updates only the views whose inputs changed. Bit 0x40 means a full
 * refresh, set by invalidateAll from the constructor; it alone applies the fixed styling: Style1
 * and Style2 fonts, the icon images and the back button's content description. The help-button
 * flag becomes clFeedback's visibility, and mDirtyFlags is guarded by synchronized(this) in the
 * setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerPropertyHeaderBindingImpl extends ViewAlBuyerPropertyHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clPromotion is the one view found by its id, in slot 11, instead of by tag; this is why
        // the constructor never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPromotion, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ViewAlBuyerPropertyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, cover every view in the layout that has a tag or a listed
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerPropertyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices pick the views for the base constructor, with slot 0 as the root
        // layout; the local field count is 0 because no observable fields are watched, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find the views are cleared once the views are mapped, and setRootTag
        // then links the root back to this binding.
        this.btnInfoRight.setTag(null);
        this.btnRight.setTag(null);
        this.clButtonBackClick.setTag(null);
        this.clFeedback.setTag(null);
        this.clPropertyHeaderRoot.setTag(null);
        this.ivImageBg.setTag(null);
        // Slot 3 has no public field in the base class, so the image view kept here is the only
        // reference used to style it.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPropertyPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned; it schedules a pass that applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x40 passes every check in executeBindings (0x40,
                // 0x41, 0x42, 0x44, 0x48, 0x50 and 0x60), so a full refresh rebuilds every view
                // whatever bits were set before.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether from a setter or from invalidateAll; this
            // layout has no included child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.estateName == variableId) {
            setEstateName((String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.addressName == variableId) {
            setAddressName((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isShowHelpButton == variableId) {
            setIsShowHelpButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Bit 0x1 belongs to the image. On the next pass, check 0x41 passes and ivImageBg reloads
        // with the placeholder, while the texts and fonts stay untouched.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setEstateName(@Nullable String EstateName) {
        this.mEstateName = EstateName;
        synchronized(this) {
            // Bit 0x2 triggers only the tvName text update, through check 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.estateName);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x4 triggers only the tvPropertyPrice text update, through check 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setAddressName(@Nullable String AddressName) {
        this.mAddressName = AddressName;
        synchronized(this) {
            // Bit 0x8 triggers only the tvAddress text update, through check 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addressName);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 triggers only the tvTitle text update, through check 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsShowHelpButton(@Nullable Boolean IsShowHelpButton) {
        this.mIsShowHelpButton = IsShowHelpButton;
        synchronized(this) {
            // Bit 0x20 recomputes clFeedback's visibility, through check 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowHelpButton);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a change inside a bound value never triggers a
        // rebind; only the setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset in one locked step, so a setter running during this pass
            // sets its bit again and is applied on the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied once after the lock is released, and the whole pass uses these
        // copies, even if a setter stores a new value meanwhile.
        java.lang.String imageUrl = mImageUrl;
        java.lang.String estateName = mEstateName;
        java.lang.String price = mPrice;
        java.lang.String addressName = mAddressName;
        java.lang.String title = mTitle;
        java.lang.Boolean isShowHelpButton = mIsShowHelpButton;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading3 = null;
        java.lang.Integer isShowHelpButtonVisibility = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image al375X290 = null;

        // The fonts come from the shared Style1 and Style2 instances, not from any variable, so
        // they are read only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            // read Style2.INSTANCE fonts
            com.valmera.projectsea.base.utils.style.font.Style2 style2Instance = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
            style2Heading2 = style2Instance.getHeading2();
            style2Heading3 = style2Instance.getHeading3();
            // read Style1.INSTANCE fonts
            com.valmera.projectsea.base.utils.style.font.Style1 style1Instance = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            style1Body1Emphasis = style1Instance.getBody1Emphasis();
            style1Body1 = style1Instance.getBody1();
        }
        // The placeholder is fetched only when the background image is about to be reloaded, on a
        // full refresh or an imageUrl change.
        if ((dirtyFlags & 0x41L) != 0) {
            // read Placeholder.INSTANCE.getAl_375x290()
            al375X290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // safeUnbox turns null into false. TRUE gives View.VISIBLE, while FALSE or null gives
        // View.GONE, which hides clFeedback and frees its space.
        if ((dirtyFlags & 0x60L) != 0) {
                if((dirtyFlags & 0x60L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isShowHelpButton)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read isShowHelpButton.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    isShowHelpButtonVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(isShowHelpButton)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // imageUrl is passed through as is, even when null, together with the placeholder
            // image.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageBg, null, null, imageUrl, null, al375X290, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The fixed icons, the back button's content description and the four fonts are
            // applied only on a full refresh; later setter calls never re-run them.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.btnInfoRight, null, "K11oneapp_al_purchase_promo.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.btnRight, null, "K11oneapp_al_info_style2.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clButtonBackClick, "button_general_back");
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView3, null, "K11oneapp_gen_back_white.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAddress, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, style2Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropertyPrice, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2Heading3);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // isShowHelpButtonVisibility is always non-null here, because the 0x60 block above
            // assigned it on this same condition.
            this.clFeedback.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowHelpButtonVisibility));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Each text view is refreshed when its own bit or the full-refresh bit is set; null
            // values are passed on to setAppPatchText unchanged.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddress, addressName, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, estateName, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPropertyPrice, price, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, title, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): estateName
        flag 2 (0x4L): price
        flag 3 (0x8L): addressName
        flag 4 (0x10L): title
        flag 5 (0x20L): isShowHelpButton
        flag 6 (0x40L): null
        flag 7 (0x80L): isShowHelpButton is false
        flag 8 (0x100L): isShowHelpButton is true
    flag mapping end*/
}
