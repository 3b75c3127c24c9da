/*
 * Binds a contact entry and a theme model onto a six-view contact list row: a root layout plus
 * text views for title, phone, email, fax and address. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies those bits under the lock,
 * clears them, and updates only the views whose source changed. Item bits drive text and
 * visibility, theme bits drive font, color and text size, and invalidateAll sets a bit that counts
 * as both. An empty string hides its view, while a null value leaves the view visible.
 */
package com.valmera.projectsea.contactus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.contactus.BR;

public class ViewContactListItemBindingImpl extends ViewContactListItemBinding {

    /**
     * Passing null for both tells mapBindings there are no included layouts and no views to find
     * by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView emailView;
    @NonNull
    public final android.widget.TextView faxView;
    @NonNull
    public final android.widget.TextView addressView;

    /**
     * Bit set of pending work: 0x1 means the item changed, 0x2 the theme model changed, and 0x4 a
     * full refresh. It starts at -1L (every bit set) until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of six slots, and the other constructor reads
     * those slot indices.
     */
    public ViewContactListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewContactListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slot layout: 0 is the root layout, 1 the title, 2 the phone view (handed to the
        // superclass, which exposes it as tvContactUsPhone), 3 the email, 4 the fax and 5 the
        // address.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings read. setRootTag then
        // links root back to this binding.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[3];
        this.emailView.setTag(null);
        this.faxView = (android.widget.TextView) bindings[4];
        this.faxView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[5];
        this.addressView.setTag(null);
        this.tvContactUsPhone.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view, because no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone is enough: both the item mask 0x5 and the
            // theme mask 0x6 include that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, a full refresh included, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.contactus.main.model.ContactItem) variable);
        } else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.contactus.main.model.ContactItem Item) {
        // The item is stored before its dirty bit is set, so a pass that sees the bit reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are handled by one pass.
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel themeModel) {
        this.mThemeModel = themeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same item and
        // theme even if a setter replaces them meanwhile.
        com.valmera.projectsea.contactus.main.model.ContactItem item = mItem;
        java.lang.String itemDisplayPhone = null;
        java.lang.String itemDisplayFax = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDisplayEmail = null;
        boolean itemDisplayPhoneEmptyItemDisplayPhoneHiddenItemDisplayPhoneVisible = false;
        boolean itemTitleEmptyItemTitleHiddenItemTitleVisible = false;
        boolean itemAddressEmptyItemAddressHiddenItemAddressVisible = false;
        boolean itemDisplayFaxEmptyItemDisplayFaxHiddenItemDisplayFaxVisible = false;
        java.lang.String itemAddress = null;
        boolean itemDisplayEmailEmptyItemDisplayEmailHiddenItemDisplayEmailVisible = false;
        com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel themeModel = mThemeModel;
        int colorHeader = 0;
        float fontHeaderFontSize = 0f;
        int fontHeaderFont = 0;
        int fontBodyFont = 0;
        int colorBody = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontHeader = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBody = null;
        float fontBodyFontSize1 = 0f;

        // 0x5 matches an item change or a full refresh. With a null item every string stays null
        // and every view stays visible.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemDisplayPhone = item.getDisplayPhone();
                itemTitle = item.getTitle();
                itemAddress = item.getAddress();
                itemDisplayFax = item.getDisplayFax();
                itemDisplayEmail = item.getDisplayEmail();
            }
            // True only for a non-null empty string. For example, "" gives true and the view
            // becomes GONE, while null gives false and the view stays VISIBLE.
            itemDisplayPhoneEmptyItemDisplayPhoneHiddenItemDisplayPhoneVisible = ((itemDisplayPhone) != null) ? itemDisplayPhone.isEmpty() : false;
            itemTitleEmptyItemTitleHiddenItemTitleVisible = ((itemTitle) != null) ? itemTitle.isEmpty() : false;
            itemAddressEmptyItemAddressHiddenItemAddressVisible = ((itemAddress) != null) ? itemAddress.isEmpty() : false;
            itemDisplayFaxEmptyItemDisplayFaxHiddenItemDisplayFaxVisible = ((itemDisplayFax) != null) ? itemDisplayFax.isEmpty() : false;
            itemDisplayEmailEmptyItemDisplayEmailHiddenItemDisplayEmailVisible = ((itemDisplayEmail) != null) ? itemDisplayEmail.isEmpty() : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDisplayPhoneEmptyItemDisplayPhoneHiddenItemDisplayPhoneVisible) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleEmptyItemTitleHiddenItemTitleVisible) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAddressEmptyItemAddressHiddenItemAddressVisible) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDisplayFaxEmptyItemDisplayFaxHiddenItemDisplayFaxVisible) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDisplayEmailEmptyItemDisplayEmailHiddenItemDisplayEmailVisible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        int itemDisplayPhoneEmptyItemDisplayPhoneHiddenItemDisplayPhoneVisibleTvContactUsPhoneAndroidViewVisibleViewGONE = 0;
        int itemTitleEmptyItemTitleHiddenItemTitleVisibleTitleViewAndroidViewVisibleViewGONE = 0;
        int itemAddressEmptyItemAddressHiddenItemAddressVisibleAddressViewAndroidViewVisibleViewGONE = 0;
        int itemDisplayFaxEmptyItemDisplayFaxHiddenItemDisplayFaxVisibleFaxViewAndroidViewVisibleViewGONE = 0;
        int itemDisplayEmailEmptyItemDisplayEmailHiddenItemDisplayEmailVisibleEmailViewAndroidViewVisibleViewGONE = 0;
        // These values stay at 0 when no item bit is set, but they are then never applied, because
        // the block that sets visibility checks the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            // empty values hide their view
            itemDisplayPhoneEmptyItemDisplayPhoneHiddenItemDisplayPhoneVisibleTvContactUsPhoneAndroidViewVisibleViewGONE = itemDisplayPhoneEmptyItemDisplayPhoneHiddenItemDisplayPhoneVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            itemTitleEmptyItemTitleHiddenItemTitleVisibleTitleViewAndroidViewVisibleViewGONE = itemTitleEmptyItemTitleHiddenItemTitleVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            itemAddressEmptyItemAddressHiddenItemAddressVisibleAddressViewAndroidViewVisibleViewGONE = itemAddressEmptyItemAddressHiddenItemAddressVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            itemDisplayFaxEmptyItemDisplayFaxHiddenItemDisplayFaxVisibleFaxViewAndroidViewVisibleViewGONE = itemDisplayFaxEmptyItemDisplayFaxHiddenItemDisplayFaxVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            itemDisplayEmailEmptyItemDisplayEmailHiddenItemDisplayEmailVisibleEmailViewAndroidViewVisibleViewGONE = itemDisplayEmailEmptyItemDisplayEmailHiddenItemDisplayEmailVisible ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // 0x6 matches a theme change or a full refresh. A null theme, or a null header or body
        // font, leaves the matching font, size and color at 0, and those zeros are still handed to
        // the style helpers below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (themeModel != null) {
                fontHeader = themeModel.getFontHeader();
                colorBody = themeModel.getColorBody();
                fontBody = themeModel.getFontBody();
                colorHeader = themeModel.getColorHeader();
            }
            if (fontHeader != null) {
                fontHeaderFontSize = fontHeader.getTextSize();
                fontHeaderFont = fontHeader.getFont();
            }
            if (fontBody != null) {
                fontBodyFont = fontBody.getFont();
                fontBodyFontSize1 = fontBody.getTextSize();
            }
        }
        // Text and visibility are set together for each view. The phone value goes to the
        // inherited tvContactUsPhone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setVisibility((itemTitleEmptyItemTitleHiddenItemTitleVisibleTitleViewAndroidViewVisibleViewGONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, itemDisplayEmail);
            this.emailView.setVisibility((itemDisplayEmailEmptyItemDisplayEmailHiddenItemDisplayEmailVisibleEmailViewAndroidViewVisibleViewGONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faxView, itemDisplayFax);
            this.faxView.setVisibility((itemDisplayFaxEmptyItemDisplayFaxHiddenItemDisplayFaxVisibleFaxViewAndroidViewVisibleViewGONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, itemAddress);
            this.addressView.setVisibility((itemAddressEmptyItemAddressHiddenItemAddressVisibleAddressViewAndroidViewVisibleViewGONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactUsPhone, itemDisplayPhone);
            this.tvContactUsPhone.setVisibility((itemDisplayPhoneEmptyItemDisplayPhoneHiddenItemDisplayPhoneVisibleTvContactUsPhoneAndroidViewVisibleViewGONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title takes the header font, color and size. The email, fax, address and phone
            // views all share the body values.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.titleView, fontHeaderFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.titleView, colorHeader);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.titleView, fontHeaderFontSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.emailView, fontBodyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.emailView, colorBody);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.emailView, fontBodyFontSize1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.faxView, fontBodyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.faxView, colorBody);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.faxView, fontBodyFontSize1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.addressView, fontBodyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.addressView, colorBody);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.addressView, fontBodyFontSize1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContactUsPhone, fontBodyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContactUsPhone, colorBody);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContactUsPhone, fontBodyFontSize1);
        }
    }

}
