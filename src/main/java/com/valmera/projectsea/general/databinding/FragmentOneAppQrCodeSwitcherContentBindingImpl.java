/*
 * Implements the QR code switcher content binding. It maps the layout's views into an array and
 * keeps a bit mask of which bound variables changed. On each rebind it pushes the item's name and
 * member code, plus the theme's images, fonts, colours and text sizes, into those views. setItem
 * and setThemeModel store a value, set its dirty bit and request a rebind; executeBindings later
 * takes and clears the mask and updates only the views tied to the set bits. The mask is shared
 * between the setters and executeBindings, so each read or write of it after construction happens
 * inside synchronized(this).
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentOneAppQrCodeSwitcherContentBindingImpl extends FragmentOneAppQrCodeSwitcherContentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 17 of the bindings array. Slots 0 to 6 hold the root and the
        // six views that receive bound values, and they are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLogoTop, 7);
        sViewsWithIds.put(R.id.guidelineLogoBottom, 8);
        sViewsWithIds.put(R.id.guidelineQRCodeLeft, 9);
        sViewsWithIds.put(R.id.guidelineQRCodeRight, 10);
        sViewsWithIds.put(R.id.clCopy, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.tvArrow, 13);
        sViewsWithIds.put(R.id.guidelineMemberIdTop, 14);
        sViewsWithIds.put(R.id.guidelineTabListTop, 15);
        sViewsWithIds.put(R.id.clTab, 16);
        sViewsWithIds.put(R.id.guidelineTabListBottom, 17);
    }
    // bit 1: item, bit 2: themeModel, bit 4: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0. It is kept so its tag can be cleared and is not otherwise
     * touched by the bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneAppQrCodeSwitcherContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, 0 through 17. A view absent from the layout leaves its slot
        // null, and that null is passed on to the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentOneAppQrCodeSwitcherContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, then hands each slot to
        // the base constructor in its parameter order. For example, slot 11 becomes clCopy and
        // slot 1 becomes ivLogo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapping read from the bound views and the root once the array has
        // been built.
        this.ivCopy.setTag(null);
        this.ivLogo.setTag(null);
        this.ivQRCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvMemberID.setTag(null);
        this.tvName.setTag(null);
        // Ties the root view to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the initial-binding bit and requests a rebind. This way the fixed content
        // descriptions and copy text are applied on the first executeBindings even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the -1L start value. Because both
                // masks 0x5 and 0x6 include 0x4, this bit alone makes executeBindings run all
                // three groups. For example, a pending 0x1 left by setItem becomes 0x4 and
                // everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR. An id other than item or themeModel is ignored and reported
        // by returning false, while a value of the wrong type for a known id fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.utils.style.theme.MemberQRCodeTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the item group in executeBindings, which rereads userName and
            // userVipCode and resets the two texts. The theme views are not touched for this bit
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before scheduling the rebind. The views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.utils.style.theme.MemberQRCodeTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 reruns only the theme group: images, fonts, colours and text sizes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. A setter that runs during the view
        // updates below then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a source is null: strings and images stay null, ints 0 and
        // floats 0.
        java.lang.String itemUserVipCode = null;
        java.lang.String itemUserName = null;
        // Local copies of the variables, so the whole pass reads one pair of values even if a
        // setter replaces a field meanwhile.
        com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherItem item = mItem;
        com.valmera.projectsea.base.utils.style.theme.MemberQRCodeTheme themeModel = mThemeModel;
        int themeModelColorName = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontCopy = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconCopy = null;
        int themeModelColorCopyText = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceHolder = null;
        int themeModelColorMemberId = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconLogo = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontMemberId = null;
        int themeModelFontMemberIdFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontName = null;
        java.lang.String themeModelLogoContentDescription = null;
        int themeModelFontCopyFont = 0;
        float themeModelFontCopyTextSize = 0;
        int themeModelFontNameFont = 0;
        float themeModelFontNameTextSize = 0;
        float themeModelFontMemberIdTextSize = 0;

        // Mask 0x5 means item or initial. For example, flags 0x1 pass (0x1 & 0x5 = 1) while 0x2
        // does not (0x2 & 0x5 = 0).
        if ((dirtyFlags & 0x5L) != 0) {



                // Both getters are called only when item is non-null, so a null item leaves both
                // strings null rather than failing here.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.userVipCode
                    itemUserVipCode = item.getUserVipCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves every theme value at its default, so the three font checks
                // below also find null and are skipped.
                if (themeModel != null) {
                    // read themeModel.colorName
                    themeModelColorName = themeModel.getColorName();
                    // read themeModel.fontCopy
                    themeModelFontCopy = themeModel.getFontCopy();
                    // read themeModel.iconCopy
                    themeModelIconCopy = themeModel.getIconCopy();
                    // read themeModel.placeHolder
                    themeModelPlaceHolder = themeModel.getPlaceHolder();
                    // read themeModel.colorMemberId
                    themeModelColorMemberId = themeModel.getColorMemberId();
                    // read themeModel.iconLogo
                    themeModelIconLogo = themeModel.getIconLogo();
                    // read themeModel.colorCopyText
                    themeModelColorCopyText = themeModel.getColorCopyText();
                    // read themeModel.fontMemberId
                    themeModelFontMemberId = themeModel.getFontMemberId();
                    // read themeModel.fontName
                    themeModelFontName = themeModel.getFontName();
                    // read themeModel.logoContentDescription
                    themeModelLogoContentDescription = themeModel.getLogoContentDescription();
                }


                // Each font object is checked on its own. A missing fontCopy leaves font 0 and
                // text size 0 for tvCopy, while tvName and tvMemberID can still get theirs.
                if (themeModelFontCopy != null) {
                    // read themeModel.fontCopy.textSize
                    themeModelFontCopyTextSize = themeModelFontCopy.getTextSize();
                    // read themeModel.fontCopy.font
                    themeModelFontCopyFont = themeModelFontCopy.getFont();
                }


                if (themeModelFontName != null) {
                    // read themeModel.fontName.textSize
                    themeModelFontNameTextSize = themeModelFontName.getTextSize();
                    // read themeModel.fontName.font
                    themeModelFontNameFont = themeModelFontName.getFont();
                }


                if (themeModelFontMemberId != null) {
                    // read themeModel.fontMemberId.textSize
                    themeModelFontMemberIdTextSize = themeModelFontMemberId.getTextSize();
                    // read themeModel.fontMemberId.font
                    themeModelFontMemberIdFont = themeModelFontMemberId.getFont();
                }
        }
        // Bit 0x4 is set only by invalidateAll. So these fixed content description keys and the
        // copy text key are applied on the first pass and after each full invalidation, not on
        // ordinary variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivCopy, "button_memberQR_copy");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivQRCode, "view_memberQR_code");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCopy, "v4_kdp_member_home_qr_id_copied", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvMemberID, "text_memberQR_accountNo");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvName, "text_memberQR_name");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both images use the theme's single placeholder, and every other image option is
            // passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCopy, themeModelIconCopy, null, null, null, themeModelPlaceHolder, null, null, null, null, null, null);
            // ivLogo takes its content description from the theme, unlike the fixed keys used for
            // the other views.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivLogo, themeModelLogoContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, themeModelIconLogo, null, null, null, themeModelPlaceHolder, null, null, null, null, null, null);
            // Each text view gets font, colour resource and size from its own theme entry. With a
            // null theme all three are 0.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCopy, themeModelFontCopyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCopy, themeModelColorCopyText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCopy, themeModelFontCopyTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvMemberID, themeModelFontMemberIdFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMemberID, themeModelColorMemberId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvMemberID, themeModelFontMemberIdTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeModelFontNameFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, themeModelColorName);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeModelFontNameTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setText receives the strings read above, so a null item or null getter result
            // empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberID, itemUserVipCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserName);
        }
    }
}
