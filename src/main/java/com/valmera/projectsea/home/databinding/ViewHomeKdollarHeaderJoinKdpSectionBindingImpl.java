/*
 * Implements the binding for the join section. It maps six views, pushes the LoginNoKDPHeader
 * model's images, text, font and color into them, and routes taps on the title area back to the
 * model. setModel and invalidateAll each record a bit in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only what
 * they cover. The single click listener is built once in the constructor, installed only on a full
 * invalidation, and reads the current model at tap time.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeKdollarHeaderJoinKdpSectionBindingImpl extends ViewHomeKdollarHeaderJoinKdpSectionBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: there are no included layouts, and every bound view is found by
     * its binding tag rather than by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The only callback, with source id 1; its taps land in _internalCallbackOnClick of this
     * object.
     */
    @Nullable
    public final android.view.View.OnClickListener titleClickCallback;

    public ViewHomeKdollarHeaderJoinKdpSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an array of 6 slots, one per bound view, indexed
        // by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHomeKdollarHeaderJoinKdpSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivArrow is 1, ivKDollarTitle 2, ivKDollar 3,
        // the text 4, the click area 5, and the root 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The binding tags were needed only to locate the views during mapping, so each mapped
        // view has its tag cleared.
        this.ivArrow.setTag(null);
        this.ivKDollar.setTag(null);
        this.ivKDollarTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvJoinKDollarProgram.setTag(null);
        this.viewTitleClickArea.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // listeners
        titleClickCallback = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        // Must come after the callback is created, because the first pass at flag 0x2 installs
        // titleClickCallback on the click area.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: only the full-invalidation bit 0x2 remains, and it
                // lies inside both masks used in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable exists here; any other id returns false and leaves the binding
        // untouched.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader Model) {
        // Stored before bit 0x1 is set, so the pass requested below reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, nothing inside the model object marks the binding
        // dirty; views refresh only through setModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setModel arriving during this pass sets its bit
        // again and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelJoinKDPString = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelKDollarIcon = null;
        int modelJoinKDPColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelKDollarLogo = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader model = mModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelArrowImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase modelJoinKDPFontStyle = null;

        // Mask 0x3 covers a new model (0x1) or a full invalidation (0x2). Example: setModel alone
        // gives 0x1, so images and text refresh, but 0x1 & 0x2 is zero and the listener is not
        // reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so null images, null text, a
                // null font and color 0 are passed on below.
                if (model != null) {
                    // read model.joinKDPString
                    modelJoinKDPString = model.getJoinKDPString();
                    // read model.kDollarIcon
                    modelKDollarIcon = model.getKDollarIcon();
                    // read model.joinKDPColor
                    modelJoinKDPColor = model.getJoinKDPColor();
                    // read model.kDollarLogo
                    modelKDollarLogo = model.getKDollarLogo();
                    // read model.arrowImage
                    modelArrowImage = model.getArrowImage();
                    // read model.joinKDPFontStyle
                    modelJoinKDPFontStyle = model.getJoinKDPFontStyle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, modelArrowImage, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, modelKDollarIcon, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarTitle, modelKDollarLogo, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinKDollarProgram, modelJoinKDPString);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvJoinKDollarProgram, modelJoinKDPFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvJoinKDollarProgram, modelJoinKDPColor);
        }
        // Only on full invalidation: the listener object never changes and looks up mModel itself,
        // so reinstalling it on each model change would add nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.viewTitleClickArea, this.titleClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader model = mModel;
        // model.onTitleAreaClick()
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnTitleAreaClick = null;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // A tap does nothing when no model is set or when the model returns no title-area action.
        if (modelJavaLangObjectNull) {


            modelOnTitleAreaClick = model.getOnTitleAreaClick();
        }
        if (modelOnTitleAreaClick != null) {


            modelOnTitleAreaClick.invoke();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
