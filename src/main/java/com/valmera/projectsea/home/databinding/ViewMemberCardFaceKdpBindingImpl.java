/*
 * Binds the KDP member card face layout to a KDP card model and a theme. The model supplies only
 * the card name. The theme supplies the card face, info and QR images, the corner radius, and the
 * name's font, colour and size. Setters set bit 0x1 (model) or 0x2 (theme) and request a rebind,
 * and invalidateAll sets 0x4. executeBindings snapshots and clears these bits under the lock, then
 * applies only the halves whose masks match.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewMemberCardFaceKdpBindingImpl extends ViewMemberCardFaceKdpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The QR frame is found by view id at slot 5, the last of the six slots requested by the
        // public constructor.
        sViewsWithIds.put(R.id.layoutQR, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Card face image at slot 1, loaded from theme.imageCardFace.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * QR icon at slot 4, loaded from theme.iconQR.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ViewMemberCardFaceKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested because the highest index unpacked below is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardFaceKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 3 become ivInfo, layoutQR and tvName in the base constructor's order.
        // Zero local fields leaves onFieldChange nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared after the view is taken from the array.
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass binds
        // both the name and the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings sets mDirtyFlags back to zero.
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
     * Returns false for ids other than model and theme. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.card.MemberCard.KDP) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.card.MemberCardThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns only the name text; theme values stay as they are.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCard.KDP Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns only the images, the radius and the name styling.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCardThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes made while binding are kept
     * for the next pass. For example, after setTheme alone the flags are 0x2: 0x2 & 0x6 is nonzero
     * but 0x2 & 0x5 is zero, so only the theme blocks run and the name text keeps its current
     * value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.memberclub.card.MemberCard.KDP model = mModel;
        com.valmera.projectsea.home.memberclub.card.MemberCardThemeModel theme = mTheme;
        java.lang.String modelCardName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image imagePlaceholder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconQR = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image imageCardFace = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconPlaceholder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconInfo = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontName = null;
        int pixelCardRadius = 0;
        int colorName = 0;
        int fontFamily = 0;
        float textSize = 0f;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelCardName null, and that null is passed on to
                // setAppPatchText.
                if (model != null) {
                    // read model.cardName
                    modelCardName = model.getCardName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves the images null and the radius, colour, font and size at 0.
                if (theme != null) {
                    // read theme.imagePlaceholder
                    imagePlaceholder = theme.getImagePlaceholder();
                    // read theme.iconQR
                    iconQR = theme.getIconQR();
                    // read theme.imageCardFace
                    imageCardFace = theme.getImageCardFace();
                    // read theme.pixelCardRadius
                    pixelCardRadius = theme.getPixelCardRadius();
                    // read theme.iconPlaceholder
                    iconPlaceholder = theme.getIconPlaceholder();
                    // read theme.iconInfo
                    iconInfo = theme.getIconInfo();
                    // read theme.colorName
                    colorName = theme.getColorName();
                    // read theme.fontName
                    fontName = theme.getFontName();
                }


                // When the theme has no name font, font 0 and size 0f are applied to the name.
                if (fontName != null) {
                    // read theme.fontName.font
                    fontFamily = fontName.getFont();
                    // read theme.fontName.textSize
                    textSize = fontName.getTextSize();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The info and QR icons share theme.iconPlaceholder, while the card face uses
            // theme.imagePlaceholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivInfo, iconInfo, null, null, null, iconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardCornerRadius(this.mboundView0, pixelCardRadius);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, imageCardFace, null, null, null, imagePlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView4, iconQR, null, null, null, iconPlaceholder, null, null, null, null, null, null);
            // The name's styling comes from theme.fontName and theme.colorName.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, fontFamily);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, colorName);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, textSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, modelCardName, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
