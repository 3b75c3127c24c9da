/*
 * Binds a seventeen-view action bar layout to three variables: a display model (title, which of
 * three size variants shows, right icon content description, click handlers), a Boolean that
 * controls the 40x40 title, and a theme model (icons, tint, text color, font). Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the views whose inputs changed. Clicks on the
 * back button and the right icon go through two listener objects, with ids 1 and 2, to
 * _internalCallbackOnClick, which reads the current model's handlers at click time. The
 * constructor ends with invalidateAll so that the first pass applies every value.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.font.FontBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the abstract setters of its parent binding and the listener interface, so the two
 * click listener objects created in the constructor can call back into this instance.
 */
public class ViewOneappActionBarBindingImpl extends ViewOneappActionBarBinding implements com.valmera.projectsea.base.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no id-only views, so
        // mapBindings locates views purely by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * mCallback1 serves buttonBack and mCallback2 serves rightIcon; both are created once in the
     * constructor and attached only during a full binding pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // dirty flags
    public long mDirtyFlags = -1L;

    public ViewOneappActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 17 slots. The other
        // constructor casts each slot by index to a concrete view type, so slot numbers and layout
        // must agree or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ViewOneappActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        // setRootTag then ties the root view to this binding instance.
        this.btnRight.setTag(null);
        this.buttonBack.setTag(null);
        this.iconBack.setTag(null);
        this.ivIcon24x24.setTag(null);
        this.ivIcon40x40.setTag(null);
        this.ivIconTheForest40x40.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rightIcon.setTag(null);
        this.tvTitle24x24.setTag(null);
        this.tvTitle40x40.setTag(null);
        this.tvTitleTheForest40x40.setTag(null);
        this.vSpace24x24.setTag(null);
        this.vSpace40x40.setTag(null);
        this.vSpaceTheForest40x40.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.base.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valmera.projectsea.base.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass so that every view gets its initial state, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough for a full pass, because every mask tested in
                // executeBindings (0x8, 0x9, 0xa, 0xc, 0xd) includes it. Overwriting rather than
                // ORing therefore loses no pending variable bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending. This includes the initial -1 before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids are routed to their typed setter, and a wrong object type under a known id
        // throws on the cast. Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.isShowTitle40x40 == variableId) {
            setIsShowTitle40x40((java.lang.Boolean) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel Model) {
        // The field is written before the dirty bit (0x1) is set, so a pass triggered by
        // requestRebind sees the new model. notifyPropertyChanged informs listeners of the
        // bindable model property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsShowTitle40x40(@Nullable java.lang.Boolean IsShowTitle40x40) {
        // Bit 0x2 only reaches the 0xa block, so this setter changes nothing but tvTitle40x40's
        // visibility.
        this.mIsShowTitle40x40 = IsShowTitle40x40;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowTitle40x40);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ThemeModel) {
        // Bit 0x4 feeds the 0xc and 0xd blocks: icons, tint, text color, font and the spacer
        // visibility.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field id to handle, so a field
        // change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // even if a setter runs concurrently.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel model = mModel;
        java.lang.Boolean isShowTitle40x40 = mIsShowTitle40x40;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel themeModel = mThemeModel;
        AssetFile.Image themeModelIconResTitle = null;
        AssetFile.Image themeModelIconLeft = null;
        AssetFile.Image themeModelIconRight = null;
        java.lang.String modelTitle = null;
        java.lang.String modelRightIconContentDesc = null;
        boolean titleNotNull = false;
        boolean iconResTitleNotNull = false;
        int showTheForestSize40x40Visibility = 0;
        int showSize40x40Visibility = 0;
        int showSize24x24Visibility = 0;
        int titleVisibility = 0;
        int isShowTitle40x40Visibility = 0;
        int buttonBackVisibility = 0;
        int rightIconVisibility = 0;
        int iconResTitleVisibility = 0;
        int spaceVisibility = 0;
        int safeUnboxThemeModelColorTintComponent = 0;
        int safeUnboxThemeModelColorText = 0;
        int themeModelFontTitleFont = 0;
        float themeModelFontTitleTextSize = 0;
        // 0x9 means the model changed or a full pass is requested. With a null model, all three
        // size flags stay false and the title stays null, so every size container and both title
        // views guarded here become GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean modelShowTheForestSize40x40 = false;
                boolean modelShowSize40x40 = false;
                boolean modelShowSize24x24 = false;

                if (model != null) {
                    // read model.isShowTheForestSize40x40
                    modelShowTheForestSize40x40 = model.isShowTheForestSize40x40();
                    // read model.isShowSize40x40
                    modelShowSize40x40 = model.isShowSize40x40();
                    // read model.isShowSize24x24
                    modelShowSize24x24 = model.isShowSize24x24();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.rightIconContentDesc
                    modelRightIconContentDesc = model.getRightIconContentDesc();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(modelShowTheForestSize40x40) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelShowSize40x40) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelShowSize24x24) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // read model.isShowTheForestSize40x40 ? VISIBLE : GONE
            showTheForestSize40x40Visibility = ((modelShowTheForestSize40x40) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.isShowSize40x40 ? VISIBLE : GONE
            showSize40x40Visibility = ((modelShowSize40x40) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.isShowSize24x24 ? VISIBLE : GONE
            showSize24x24Visibility = ((modelShowSize24x24) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.title != null
            titleNotNull = ((modelTitle) != (null));
            // titleVisibility is applied to tvTitle24x24 and tvTitleTheForest40x40 only.
            // tvTitle40x40's visibility comes from isShowTitle40x40 instead.
            if((dirtyFlags & 0x9L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read model.title != null ? VISIBLE : GONE
            titleVisibility = ((titleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTitle40x40)
            boolean safeUnboxIsShowTitle40x40 = ViewDataBinding.safeUnbox(isShowTitle40x40);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsShowTitle40x40) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // read safeUnbox(isShowTitle40x40) ? VISIBLE : GONE
            isShowTitle40x40Visibility = ((safeUnboxIsShowTitle40x40) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd covers model, theme or full pass, because the spacers depend on both the theme's
        // icon title and the model's title. The inner 0xc block rereads theme-only values only
        // when the theme changed. Example: if only setModel ran (flags 0x1), 0x1 & 0xc is 0, so
        // icons, colors and fonts are left alone, yet iconResTitle is still read below so the
        // spacers can be recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                java.lang.Integer themeModelColorTintComponent = null;
                FontBase themeModelFontTitle = null;
                java.lang.Integer themeModelColorText = null;

                if (themeModel != null) {
                    // read themeModel.colorTintComponent
                    themeModelColorTintComponent = themeModel.getColorTintComponent();
                    // read themeModel.iconLeft
                    themeModelIconLeft = themeModel.getIconLeft();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.iconRight
                    themeModelIconRight = themeModel.getIconRight();
                    // read themeModel.colorText
                    themeModelColorText = themeModel.getColorText();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(themeModel.colorTintComponent)
                safeUnboxThemeModelColorTintComponent = ViewDataBinding.safeUnbox(themeModelColorTintComponent);
                boolean iconLeftNotNull = themeModelIconLeft != null;
                boolean iconRightNotNull = themeModelIconRight != null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(themeModel.colorText)
                safeUnboxThemeModelColorText = ViewDataBinding.safeUnbox(themeModelColorText);

                if((dirtyFlags & 0xcL) != 0) {
                    if(iconLeftNotNull) {
                            dirtyFlags |= 0x2_0000L;
                    }
                    else {
                            dirtyFlags |= 0x1_0000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(iconRightNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null fontTitle leaves both text size and font at 0, and those zeros are still
                // passed to the three title adapters.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }
                // read themeModel.iconLeft != null ? VISIBLE : INVISIBLE
                buttonBackVisibility = ((iconLeftNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read themeModel.iconRight != null ? VISIBLE : INVISIBLE
                rightIconVisibility = ((iconRightNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if (themeModel != null) {
                // read themeModel.iconResTitle
                themeModelIconResTitle = themeModel.getIconResTitle();
            }
            // read themeModel.iconResTitle != null
            iConResTitleNotNull: {
                iconResTitleNotNull = ((themeModelIconResTitle) != (null));
            }

            if((dirtyFlags & 0xdL) != 0) {
                if(iconResTitleNotNull) {
                        // Bit 0x80 marks that an icon title exists, which enables the title reread
                        // right after this block.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(iconResTitleNotNull) {
                        dirtyFlags |= 0x8_0000L;
                }
                else {
                        dirtyFlags |= 0x4_0000L;
                }
            }
            // This value is only computed on theme changes, because it is only applied inside the
            // 0xc block below.
            if((dirtyFlags & 0xcL) != 0) {
                // read themeModel.iconResTitle != null ? VISIBLE : GONE
                iconResTitleVisibility = ((iconResTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the title is only needed here when an icon title is set
        if((dirtyFlags & 0x80L) != 0) {
            // When only the theme changed, the 0x9 block was skipped and modelTitle is still null,
            // so it is read here for the spacer test. With no icon title this is skipped, since
            // the && below is false anyway.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
            }
            // read model.title != null
            titleNotNull = ((modelTitle) != (null));
            if((dirtyFlags & 0x9L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            // read themeModel.iconResTitle != null && model.title != null
            boolean iconResTitleAndTitleNotNull = ((iconResTitleNotNull) ? (titleNotNull) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(iconResTitleAndTitleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (themeModel.iconResTitle != null && model.title != null) ? VISIBLE : GONE
            spaceVisibility = ((iconResTitleAndTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Theme values go to all three size variants at once. Each loadImage call passes only the
        // image and leaves every other argument null.
        if ((dirtyFlags & 0xcL) != 0) {
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setTintByColorRes(this.btnRight, safeUnboxThemeModelColorTintComponent);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.btnRight, themeModelIconRight, null, null, null, null, null, null, null, null, null, null);
                    this.buttonBack.setVisibility(buttonBackVisibility);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setTintByColorRes(this.iconBack, safeUnboxThemeModelColorTintComponent);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.iconBack, themeModelIconLeft, null, null, null, null, null, null, null, null, null, null);
                    // All three icon views get the same image and visibility. Which one the user
                    // sees depends on the container visibilities set in the 0x9 block.
                    this.ivIcon24x24.setVisibility(iconResTitleVisibility);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon24x24, themeModelIconResTitle, null, null, null, null, null, null, null, null, null, null);
                    this.ivIcon40x40.setVisibility(iconResTitleVisibility);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon40x40, themeModelIconResTitle, null, null, null, null, null, null, null, null, null, null);
                    this.ivIconTheForest40x40.setVisibility(iconResTitleVisibility);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconTheForest40x40, themeModelIconResTitle, null, null, null, null, null, null, null, null, null, null);
                    this.rightIcon.setVisibility(rightIconVisibility);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle24x24, themeModelFontTitleFont);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle24x24, safeUnboxThemeModelColorText);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle24x24, themeModelFontTitleTextSize);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle40x40, themeModelFontTitleFont);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle40x40, safeUnboxThemeModelColorText);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle40x40, themeModelFontTitleTextSize);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitleTheForest40x40, themeModelFontTitleFont);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleTheForest40x40, safeUnboxThemeModelColorText);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitleTheForest40x40, themeModelFontTitleTextSize);
        }
        // Listeners are attached only on a full pass (bit 0x8). They look up the model's handlers
        // when clicked, so setModel never needs to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.buttonBack, mCallback1);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.rightIcon, mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.setVisibility(showTheForestSize40x40Visibility);
            this.mboundView3.setVisibility(showSize24x24Visibility);
            this.mboundView7.setVisibility(showSize40x40Visibility);
            // tvTitle40x40 receives its text here, but its visibility is set from the 0xa block.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.rightIcon, modelRightIconContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle24x24, modelTitle);
            this.tvTitle24x24.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle40x40, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTheForest40x40, modelTitle);
            this.tvTitleTheForest40x40.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the Boolean variable or a full pass reaches this line. Changing the model never
            // alters tvTitle40x40's visibility.
            this.tvTitle40x40.setVisibility(isShowTitle40x40Visibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One value drives all three spacers, so a spacer shows only when both an icon title
            // and a title are present.
            this.vSpace24x24.setVisibility(spaceVisibility);
            this.vSpace40x40.setVisibility(spaceVisibility);
            this.vSpaceTheForest40x40.setVisibility(spaceVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel oneAppActionBarDisplayModel = mModel;

        // sourceId 1 comes from buttonBack's listener and 2 from rightIcon's. The model was copied
        // into a local above, so a concurrent setModel cannot swap it between the null check and
        // the call. A null model or a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                if(oneAppActionBarDisplayModel != null) {
                    // model.onClickIconLeft
                    Function0<Unit> modelOnClickIconLeft = oneAppActionBarDisplayModel.getOnClickIconLeft();
                    if(modelOnClickIconLeft != null) {
                        modelOnClickIconLeft.invoke();
                    }
                }
                break;
            }
            case 2: {
                if(oneAppActionBarDisplayModel != null) {
                    // model.onClickIconRight
                    Function0<Unit> modelOnClickIconRight = oneAppActionBarDisplayModel.getOnClickIconRight();
                    if(modelOnClickIconRight != null) {
                        modelOnClickIconRight.invoke();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isShowTitle40x40
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
