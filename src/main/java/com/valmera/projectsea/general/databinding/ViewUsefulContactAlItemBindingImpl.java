/*
 * Fills a contact row from a UsefulContactsALListItem. It sets the title, phone and website texts,
 * and decides the visibility of the phone block, the website block, the call icons and a spacer
 * from whether the phone or the website is an empty string. Static styling (fonts, bundled icons
 * with a shared placeholder and the website underline) depends on no item and is applied only on a
 * full rebind. setItem marks bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, computes each value from the item and pushes it to the views.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class ViewUsefulContactAlItemBindingImpl extends ViewUsefulContactAlItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_contact and vDivider are found by id into slots 11 and 12; slots 0 to 10 are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_contact, 11);
        sViewsWithIds.put(R.id.vDivider, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewUsefulContactAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewUsefulContactAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base order by position: for example tvName is slot 1, clPhone 2,
        // ivPhone 3, tvPhone 4, vSpace 8 and ivCall 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // clContact and vDivider are left alone here because they were located by id, not by tag.
        this.clPhone.setTag(null);
        this.clWebsite.setTag(null);
        this.ivCall.setTag(null);
        this.ivImageCall.setTag(null);
        this.ivPhone.setTag(null);
        this.ivWebsite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvWebsite.setTag(null);
        this.vSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is the single bit 0x2, which both masks in executeBindings (0x2
                // and 0x3) accept, so it replaces any pending item bit.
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
        // Only the item variable belongs to this layout, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem Item) {
        // The field is stored before the bit is set so the next executeBindings reads this item.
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
        // Copying and clearing the flags under the lock means a setItem during binding leaves a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem item = mItem;
        java.lang.String itemPhone = null;
        int IntContactsVisuallyGoneVisible = 0;
        int StringUtilIsEmptyItemWebsiteViewViewVisible = 0;
        int StringUtilIsEmptyItemPhoneViewViewVisibleViewInvisible = 0;
        java.lang.String itemWebsite = null;
        java.lang.String itemTitle = null;
        boolean StringUtilIsEmptyItemPhone = false;
        boolean StringUtilIsEmptyItemWebsite = false;
        int StringUtilIsEmptyItemPhoneViewViewVisibleViewInvisible2 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2Link = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three strings stay null, which leaves both empty flags false
            // and every block visible.
            if (item != null) {
                // read item.phone
                itemPhone = item.getPhone();
                // read item.title
                itemTitle = item.getTitle();
                // read item.website
                itemWebsite = item.getWebsite();
            }


            // a missing phone does not count as empty
            StringUtilIsEmptyItemPhone = itemPhone != null && itemPhone.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(StringUtilIsEmptyItemPhone) {
                        dirtyFlags |= 0xa80L;
                }
                else {
                        dirtyFlags |= 0x540L;
                }
            }


            // a missing website does not count as empty
            StringUtilIsEmptyItemWebsite = itemWebsite != null && itemWebsite.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(StringUtilIsEmptyItemWebsite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: phone "" and website "x" make clPhone GONE, the call icons INVISIBLE and
            // clWebsite VISIBLE.
            StringUtilIsEmptyItemPhoneViewViewVisibleViewInvisible2 = ((StringUtilIsEmptyItemPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            StringUtilIsEmptyItemPhoneViewViewVisibleViewInvisible = ((StringUtilIsEmptyItemPhone) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            StringUtilIsEmptyItemWebsiteViewViewVisible = ((StringUtilIsEmptyItemWebsite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the full-rebind bit reaches here: the Style1 and Placeholder values ignore the
        // item, so setItem alone (flags 0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            style1Body1 = style.getBody1();
            placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
            style1Body2 = style.getBody2();
            style1Body2Link = style.getBody2Link();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The 0 and 8 below are the values of View.VISIBLE and View.GONE, so when both phone
            // and website are non-empty the spacer is hidden.
            boolean phoneOrWebsiteEmpty = (StringUtilIsEmptyItemPhone) || (StringUtilIsEmptyItemWebsite);
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneOrWebsiteEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the spacer shows only when the phone or the website is empty
            IntContactsVisuallyGoneVisible = phoneOrWebsiteEmpty ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clPhone.setVisibility(StringUtilIsEmptyItemPhoneViewViewVisibleViewInvisible2);
            this.clWebsite.setVisibility(StringUtilIsEmptyItemWebsiteViewViewVisible);
            // Both call icons share the INVISIBLE-or-VISIBLE value, so they keep their layout
            // space when the phone block is gone.
            this.ivCall.setVisibility(StringUtilIsEmptyItemPhoneViewViewVisibleViewInvisible);
            this.ivImageCall.setVisibility(StringUtilIsEmptyItemPhoneViewViewVisibleViewInvisible);
            // Texts are set whenever the item changes, including null strings when there is no
            // item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemTitle, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPhone, itemPhone, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWebsite, itemWebsite, null);
            this.vSpace.setVisibility(IntContactsVisuallyGoneVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bundled images are loaded by asset name with the placeholder read above, and no item
            // image is passed.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageCall, null, "K11oneapp_al_phone.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhone, null, "K11oneapp_al_phone_display.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivWebsite, null, "K11oneapp_al_website_display.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPhone, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWebsite, style1Body2Link);
            // Underlines the website label on each full rebind.
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvWebsite, true);
        }
    }
    // dirty bits: 0x1 item, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
