/*
 * Binds a member card face to a model and a theme, filling in the card image, title, subtitle,
 * description and the effective-date title. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the binding's lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one step and refreshes only the views that depend on them. Bit 0x4, set by
 * the constructor through invalidateAll, refreshes every group of views, including the fixed fonts
 * that no setter touches.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewMemberCardFaceAlOtherBindingImpl extends ViewMemberCardFaceAlOtherBinding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id table to work from.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root and returns an array of six views, indexed 0 to 5, which the next
     * constructor unpacks.
     */
    public ViewMemberCardFaceAlOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardFaceAlOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; bindings[1] to
        // bindings[5] are cast and passed in the superclass's parameter order, so reordering them
        // breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find that
        // view.
        this.bgCard.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEffectiveDate.setTag(null);
        this.tvEffectiveDateTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links root to this binding so a later bind on the same view can find it, and
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright instead of ORing it in; every bitmask test in executeBindings includes
     * that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings; there are no included
     * bindings to check as well.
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
     * Dispatches by BR id; an unknown id returns false and changes nothing, and an object of the
     * wrong class for model or theme throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.card.MemberCard.AL) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the next executeBindings reads the new model; null
     * is allowed and leaves the model-driven texts null.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCard.AL Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing ever reports a change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter called during this pass marks
     * its bit for the next pass. Example: after setTheme alone the snapshot is 0x2, which fails
     * the 0x5 and 0x4 tests, so the texts, visibility and fonts are skipped while the image and
     * the 0x6 block run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvEffectiveDateandroidVisibilityModelcardEffectiveDateLengthJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.home.memberclub.card.MemberCard.AL model = mModel;
        java.lang.String textEffectiveDateTitleTheme = null;
        com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel theme = mTheme;
        java.lang.String modelCardImgLink = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholder = null;
        java.lang.String modelCardDesc = null;
        java.lang.String modelCardTitle = null;
        boolean modelCardEffectiveDateLengthJavaLangStringIsEmpty = false;
        int themePixelCardRadius = 0;
        java.lang.String modelCardName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleExtraSmallTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.cardDesc
                    modelCardDesc = model.getCardDesc();
                    // read model.cardTitle
                    modelCardTitle = model.getCardTitle();
                    // read model.cardName
                    modelCardName = model.getCardName();
                }
                // A null description, from a null model or a null cardDesc, leaves the flag false,
                // so the date views stay visible with null text; only an empty string hides them.
                if (modelCardDesc != null) {
                    modelCardEffectiveDateLengthJavaLangStringIsEmpty = modelCardDesc.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if (modelCardEffectiveDateLengthJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the effective date row is hidden when the description is empty
                if(modelCardEffectiveDateLengthJavaLangStringIsEmpty) {
                        tvEffectiveDateandroidVisibilityModelcardEffectiveDateLengthJavaLangStringIsEmptyViewVISIBLEViewGONE = View.GONE;
                }
                else {
                        tvEffectiveDateandroidVisibilityModelcardEffectiveDateLengthJavaLangStringIsEmptyViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
            if (model != null) {
                // read model.cardImgLink
                modelCardImgLink = model.getCardImgLink();
            }
            // read theme.imagePlaceholder
            themeImagePlaceholder = theme != null ? theme.getImagePlaceholder() : null;
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null theme the radius stays 0 and the title text stays null, and both are
                // still applied below.
                if (theme != null) {
                    // read theme.pixelCardRadius
                    themePixelCardRadius = theme.getPixelCardRadius();
                    // read theme.textEffectiveDateTitle
                    textEffectiveDateTitleTheme = theme.getTextEffectiveDateTitle();
                }
            }
        }
        // These fonts come from the Style1 and Style2 singletons and depend on neither model nor
        // theme, so they are read only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            styleHeading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
            styleExtraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the view, the image link and the placeholder are supplied; every other argument
            // is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.bgCard, null, null, modelCardImgLink, null, themeImagePlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardCornerRadius(this.mboundView0, themePixelCardRadius);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEffectiveDateTitle, textEffectiveDateTitleTheme, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The date value and its title share one computed visibility, while the title's text
            // is set from the theme in the 0x6 block.
            this.tvEffectiveDate.setVisibility(tvEffectiveDateandroidVisibilityModelcardEffectiveDateLengthJavaLangStringIsEmptyViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEffectiveDate, modelCardDesc, null);
            this.tvEffectiveDateTitle.setVisibility(tvEffectiveDateandroidVisibilityModelcardEffectiveDateLengthJavaLangStringIsEmptyViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubTitle, modelCardName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelCardTitle, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title uses Heading4 and the three other texts use ExtraSmallTitle.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEffectiveDate, styleExtraSmallTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEffectiveDateTitle, styleExtraSmallTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubTitle, styleExtraSmallTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleHeading4);
        }
    }
    // dirty flags: 0x1 model, 0x2 theme, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
