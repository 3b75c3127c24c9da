/*
 * Binds an action bar layout to two objects: a display model that supplies the title text, the
 * badge data and two click lambdas, and a theme model that supplies the icons, colors, font and
 * badge theme. Each setter stores its object, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * tied to the bits it found. Clicks on buttonBack and flIconRight go through two listener objects
 * into _internalCallbackOnClick, which reads whatever display model is set at the moment of the
 * click.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.generated.callback.OnClickListener;
import com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarThemeModel;

/**
 * Implements OnClickListener.Listener so the two listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ViewOneappBadgeActionBarBindingImpl extends ViewOneappBadgeActionBarBinding implements com.valmera.projectsea.base.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings looks up no included layouts and no extra views by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    /**
     * Gets both its image and its tint from the theme model in executeBindings.
     */
    @NonNull
    public final android.widget.ImageView ivIconLeft;
    /**
     * Holds the badge; it becomes INVISIBLE when the theme has no badge theme and carries
     * mCallbackRight as its click handler.
     */
    @NonNull
    public final android.widget.FrameLayout flIconRight;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallbackLeft;
    /**
     * Built with source id 2 and set on flIconRight; a click ends in the display model's
     * onClickIconRight lambda.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallbackRight;

    /**
     * mapBindings fills a 7-slot array, indices 0 to 6, with the views found under the roots, and
     * the second constructor unpacks it.
     */
    public ViewOneappBadgeActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    public ViewOneappBadgeActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which matches onFieldChange
        // always returning false. Slots 6, 0, 3 and 4 become the inherited badge icon view,
        // buttonBack, ivIconTitle and tvTitle.
        super(bindingComponent, roots[0], 0
            , (com.valmera.projectsea.base.ui.badge.BadgeIconView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once the view has been found, so the layout's binding tags do
        // not stay on the views.
        this.biIconView.setTag(null);
        this.buttonBack.setTag(null);
        this.ivIconTitle.setTag(null);
        this.ivIconLeft = (android.widget.ImageView) bindings[1];
        this.ivIconLeft.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clContainer.setTag(null);
        this.flIconRight = (android.widget.FrameLayout) bindings[5];
        this.flIconRight.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(roots);
        // listeners
        mCallbackLeft = new OnClickListener(this, 1);
        mCallbackRight = new OnClickListener(this, 2);
        // Schedules the first full pass; until executeBindings runs, no model or theme data has
        // reached the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            if (BR.model == variableId) {
                setModel((OneAppBadgeActionBarDisplayModel) variable);
            }
            else if (BR.themeModel == variableId) {
                setThemeModel((OneAppBadgeActionBarThemeModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OneAppBadgeActionBarDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable OneAppBadgeActionBarThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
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
        // Every local starts at null, false or 0, and these defaults are what reach the views when
        // the model or theme is null.
        java.lang.String model_title = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarThemeModel themeModel = mThemeModel;
        boolean modelTitleNotNull = false;
        com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel model_badgeModel = null;

        boolean themeModelIconLeftNotNull = false;
        int buttonBackVisibility = 0;
        boolean themeModelBadgeThemeModelNotNull = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconResTitle = null;
        int tvTitleVisibility = 0;

        java.lang.Integer themeModelColorTintComponentId = null;
        com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel themeModelBadgeThemeModel = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconLeft = null;
        int flIconRightVisibility = 0;
        java.lang.Integer themeModelColorText = null;
        int themeModelColorTextId = 0;
        int themeModelColorTintComponentIdTint = 0;
        boolean themeModelIconResTitleNotNull = false;
        int ivIconTitleVisibility = 0;
        float fontTitleTextSize = 0;
        int themeModelFontTitleFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the title and badge model stay null, so tvTitle gets null
                // text and GONE visibility and the badge view gets a null model.
                if (model != null) {
                    // read model.title
                    model_title = model.getTitle();
                    // read model.badgeModel
                    model_badgeModel = model.getBadgeModel();
                }


                // read model.title != null
                modelTitleNotNull = (model_title) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTitleNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.title != null ? View.VISIBLE : View.GONE
                tvTitleVisibility = ((modelTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null theme, every theme value stays null or 0, which leaves buttonBack
                // and flIconRight INVISIBLE and ivIconTitle GONE.
                if (themeModel != null) {
                    // read themeModel.colorTintComponent
                    themeModelColorTintComponentId = themeModel.getColorTintComponent();
                    // read themeModel.iconLeft
                    themeModelIconLeft = themeModel.getIconLeft();
                    // read themeModel.iconResTitle
                    themeModelIconResTitle = themeModel.getIconResTitle();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.colorText
                    themeModelColorText = themeModel.getColorText();
                    // read themeModel.badgeThemeModel
                    themeModelBadgeThemeModel = themeModel.getBadgeThemeModel();
                }


                // read safeUnbox(themeModel.colorTintComponent)
                themeModelColorTintComponentIdTint = androidx.databinding.ViewDataBinding.safeUnbox(themeModelColorTintComponentId);

                // read themeModel.iconLeft != null
                themeModelIconLeftNotNull = (themeModelIconLeft) != (null);


                // read themeModel.iconResTitle != null
                themeModelIconResTitleNotNull = (themeModelIconResTitle) != (null);


                // read safeUnbox(themeModel.colorText)
                themeModelColorTextId = androidx.databinding.ViewDataBinding.safeUnbox(themeModelColorText);


                // read themeModel.badgeThemeModel != null
                themeModelBadgeThemeModelNotNull = (themeModelBadgeThemeModel) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(themeModelIconLeftNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(themeModelIconResTitleNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(themeModelBadgeThemeModelNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read themeModel.iconLeft != null ? View.VISIBLE : View.INVISIBLE
                buttonBackVisibility = ((themeModelIconLeftNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read themeModel.iconResTitle != null ? View.VISIBLE : View.GONE
                ivIconTitleVisibility = ((themeModelIconResTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read themeModel.badgeThemeModel != null ? View.VISIBLE : View.INVISIBLE
                flIconRightVisibility = ((themeModelBadgeThemeModelNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // Without a title font, the size and font id stay 0, and these zeros are still
                // passed to setFontFamily and setUpTextSize below.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    fontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }
        }

        // Runs for bit 0x1 or 0x4; the same title string feeds both the visible text and the
        // content description.
        if ((dirtyFlags & 0x5L) != 0) {

            this.biIconView.setModel(model_badgeModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model_title);
            this.tvTitle.setVisibility(tvTitleVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, model_title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The badge view gets its theme here and its display model in the block above, so each
            // setter refreshes only its own half.
            this.biIconView.setThemeModel(themeModelBadgeThemeModel);
            // buttonBack follows the presence of the left icon and uses INVISIBLE, so it keeps its
            // space in the layout, while ivIconTitle uses GONE and gives its space up.
            this.buttonBack.setVisibility(buttonBackVisibility);
            this.ivIconTitle.setVisibility(ivIconTitleVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconTitle, themeModelIconResTitle, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTintByColorRes(this.ivIconLeft, themeModelColorTintComponentIdTint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconLeft, themeModelIconLeft, null, null, null, null, null, null, null, null, null, null);
            // Like buttonBack, the badge frame uses INVISIBLE and keeps its space when the theme
            // has no badge theme.
            this.flIconRight.setVisibility(flIconRightVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorTextId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, fontTitleTextSize);
        }
        // Among the setters, only invalidateAll sets 0x4, so the listeners and the fixed
        // back-button description are applied on the first pass and after full invalidations, not
        // on each model change. The listeners need no refresh because they read mModel when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.buttonBack, mCallbackLeft);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buttonBack, "button_general_back");
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.flIconRight, mCallbackRight);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for mCallbackLeft and 2 for mCallbackRight; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onClickIconLeft != null
                boolean modelOnClickIconLeftJavaLangObjectNull = false;
                // model.onClickIconLeft
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickIconLeft = null;
                // model
                com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarDisplayModel model = mModel;
                // model.onClickIconLeft.invoke()
                kotlin.Unit modelOnClickIconLeftInvoke = null;



                // mModel is read at click time, so a model set after binding already controls
                // clicks. A null model or a null lambda makes the click do nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickIconLeft = model.getOnClickIconLeft();

                    modelOnClickIconLeftJavaLangObjectNull = (modelOnClickIconLeft) != (null);
                    if (modelOnClickIconLeftJavaLangObjectNull) {




                        modelOnClickIconLeftInvoke = modelOnClickIconLeft.invoke();
                    }
                }
                break;
            }
            // Same steps as case 1, but calls the model's onClickIconRight lambda.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarDisplayModel model = mModel;
                // model.onClickIconRight != null
                boolean modelOnClickIconRightJavaLangObjectNull = false;
                // model.onClickIconRight
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickIconRight = null;
                // model.onClickIconRight.invoke()
                kotlin.Unit modelOnClickIconRightInvoke = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnClickIconRight = model.getOnClickIconRight();

                    modelOnClickIconRightJavaLangObjectNull = (modelOnClickIconRight) != (null);
                    if (modelOnClickIconRightJavaLangObjectNull) {




                        modelOnClickIconRightInvoke = modelOnClickIconRight.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 model, 0x2 themeModel, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
