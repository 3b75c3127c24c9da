/*
 * Binds a member card face layout to a K11 card model and a theme. The model supplies the title,
 * name and description text. The theme supplies the images, corner radius, text colours, fonts and
 * text sizes. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose input changed. Bit 0x1 means the model changed, 0x2 the theme and 0x4 everything, so
 * mask 0x5 selects the model work and mask 0x6 the theme work.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

/**
 * Its inherited view fields (ivInfo, tvDesc, tvName, tvTitle) are filled from the bindings array
 * in the constructor. Its own fields hold the root card and the two images that the superclass
 * does not expose.
 */
public class ViewMemberCardFaceK11BindingImpl extends ViewMemberCardFaceK11Binding {

    /**
     * With no included layouts, mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The QR frame is registered by view id at slot 7, the last slot of the eight-element
        // array that the public constructor asks mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutQR, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Card face image at slot 1; it receives theme.imageCardFace, with theme.imagePlaceholder as
     * its placeholder.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * QR icon image at slot 6; it shares theme.iconPlaceholder with ivInfo.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;

    public ViewMemberCardFaceK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested because the highest index read by the other constructor is 7.
        // mapBindings fills the array from the inflated root before that constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardFaceK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false. Slots 2, 7, 4, 3 and 5 are handed to the superclass in its constructor's
        // parameter order, and slot 7 is the FrameLayout registered by id above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view has its tag cleared once it has been taken from the array.
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces them with the
        // single 0x4 bit so the first executeBindings applies both model and theme work.
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 is enough, because both the 0x5 and the 0x6 masks in executeBindings
     * test that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll call until the next
     * executeBindings resets mDirtyFlags to 0.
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
     * Dispatches by BR id and returns false for any id other than model or theme, so a caller can
     * tell the variable is not part of this layout. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.card.MemberCard.K11) variable);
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
     * Bit 0x1 triggers only the model half of executeBindings, so a model change leaves images,
     * fonts and colours untouched.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCard.K11 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.model on this binding are notified before the rebind is
        // queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers only the theme half of executeBindings, so text and description visibility
     * are not recomputed.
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

    /**
     * No observable fields are registered with this binding, so there is never a field change to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a setter that runs during this pass
     * sets fresh bits for the next pass instead of being lost. Model and theme are read into
     * locals once. Every value starts as null, false, 0 or 0f, so a null model or theme pushes
     * those defaults into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.memberclub.card.MemberCard.K11 model = mModel;
        com.valmera.projectsea.home.memberclub.card.MemberCardThemeModel theme = mTheme;
        java.lang.String modelCardDesc = null;
        java.lang.String modelCardTitle = null;
        java.lang.String modelCardName = null;
        boolean isDescTextModelCardDescIsEmpty = false;
        int visibilityIntVisibilityGone = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconQR = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImageCardFace = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconInfo = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        int themeColorTitle = 0;
        int themePixelCardRadius = 0;
        int themeColorName = 0;
        int themeColorDesc = 0;
        int themeFontDescFont = 0;
        float themeFontDescTextSize = 0f;
        int themeFontNameFont = 0;
        float themeFontNameTextSize = 0f;
        int themeFontTitleFont = 0;
        float themeFontTitleTextSize = 0f;

        // Model work runs when bit 0x1 or 0x4 is set. With a null model all three strings stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.cardDesc
                    modelCardDesc = model.getCardDesc();
                    // read model.cardTitle
                    modelCardTitle = model.getCardTitle();
                    // read model.cardName
                    modelCardName = model.getCardName();
                }


                // A null description is not treated as empty. It leaves the description visible
                // while its text is set to null.
                if (modelCardDesc != null) {
                    // read model.cardDesc.isEmpty()
                    isDescTextModelCardDescIsEmpty = modelCardDesc.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isDescTextModelCardDescIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.cardDesc.isEmpty() ? 8 : 0
                visibilityIntVisibilityGone = ((isDescTextModelCardDescIsEmpty) ? (8) : (0));
        }
        // Theme work runs when bit 0x2 or 0x4 is set. A null theme leaves every image null and the
        // colours and radius at 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.imagePlaceholder
                    themeImagePlaceholder = theme.getImagePlaceholder();
                    // read theme.iconQR
                    themeIconQR = theme.getIconQR();
                    // read theme.fontDesc
                    themeFontDesc = theme.getFontDesc();
                    // read theme.imageCardFace
                    themeImageCardFace = theme.getImageCardFace();
                    // read theme.colorTitle
                    themeColorTitle = theme.getColorTitle();
                    // read theme.pixelCardRadius
                    themePixelCardRadius = theme.getPixelCardRadius();
                    // read theme.iconPlaceholder
                    themeIconPlaceholder = theme.getIconPlaceholder();
                    // read theme.iconInfo
                    themeIconInfo = theme.getIconInfo();
                    // read theme.colorName
                    themeColorName = theme.getColorName();
                    // read theme.colorDesc
                    themeColorDesc = theme.getColorDesc();
                    // read theme.fontName
                    themeFontName = theme.getFontName();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                }


                // Each FontBase is null-checked on its own, so a theme that lacks one font still
                // delivers the others. The missing one yields font 0 and size 0f.
                if (themeFontDesc != null) {
                    // read theme.fontDesc.font
                    themeFontDescFont = themeFontDesc.getFont();
                    // read theme.fontDesc.textSize
                    themeFontDescTextSize = themeFontDesc.getTextSize();
                }


                if (themeFontName != null) {
                    // read theme.fontName.font
                    themeFontNameFont = themeFontName.getFont();
                    // read theme.fontName.textSize
                    themeFontNameTextSize = themeFontName.getTextSize();
                }


                if (themeFontTitle != null) {
                    // read theme.fontTitle.font
                    themeFontTitleFont = themeFontTitle.getFont();
                    // read theme.fontTitle.textSize
                    themeFontTitleTextSize = themeFontTitle.getTextSize();
                }
        }

        // Tests the same mask again after all reads, so every value is computed before any view
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {

            // The info icon and the QR icon both fall back to theme.iconPlaceholder, while the
            // card face uses theme.imagePlaceholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivInfo, themeIconInfo, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            // The corner radius is applied to the root card view.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardCornerRadius(this.mboundView0, themePixelCardRadius);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, themeImageCardFace, null, null, null, themeImagePlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView6, themeIconQR, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            // Each text view gets its font family, colour and size from its own FontBase and
            // colour getter, in the order description, name, title.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeFontNameFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, themeColorName);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeFontNameTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 8 and 0 are View.GONE and View.VISIBLE. A cardDesc of "" gives GONE, while "Gold" or
            // null gives VISIBLE. Visibility is set before the text.
            this.tvDesc.setVisibility(visibilityIntVisibilityGone);
            // All three texts go through setAppPatchText, each with a null second argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, modelCardDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, modelCardName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelCardTitle, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
