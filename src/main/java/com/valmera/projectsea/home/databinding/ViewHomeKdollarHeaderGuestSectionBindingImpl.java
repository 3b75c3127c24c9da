/*
 * Binds a GuestHeader model to the guest section's views: the title and second title each get
 * text, font and color, each arrow image is loaded, and taps on viewTitleClickArea call the
 * model's onTitleAreaClick. setModel and invalidateAll record bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, reads the model once and writes every view.
 * The header binding sets this model to a GuestHeader or to null depending on the header type, and
 * runs this binding's pending pass inside its own.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewHomeKdollarHeaderGuestSectionBindingImpl extends ViewHomeKdollarHeaderGuestSectionBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // barrier has no binding tag, so mapBindings finds it by R.id.barrier and stores it at
        // index 6 of the 7-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ViewHomeKdollarHeaderGuestSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewHomeKdollarHeaderGuestSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so nothing here is watched for changes and onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Only the tagged views are cleared; barrier was located by id, so it carries no binding
        // tag.
        this.ivGuestHeaderSecondTitleArrow.setTag(null);
        this.ivGuestHeaderTitleArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGuestHeaderSecondTitle.setTag(null);
        this.tvGuestHeaderTitle.setTag(null);
        this.viewTitleClickArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2, so the first pass writes every view and attaches the title-area
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because both masks in executeBindings, 0x3 and 0x2,
                // include it.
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
        // Returns false for any variable id other than BR.model.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader Model) {
        // Every call, even with the same or a null model, marks bit 0x1 and requests a rebind. The
        // header binding calls it on each pass that touches its model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader model = mModel;
        int modelTitleColor = 0;
        java.lang.CharSequence modelSecondTitleString = null;
        com.valmera.projectsea.base.utils.style.font.FontBase modelSecondTitleFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase modelTitleFontStyle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelSecondTitleArrowImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelTitleArrowImage = null;
        java.lang.CharSequence modelTitleString = null;
        int modelSecondTitleColor = 0;

        // Runs on bit 0x1 or 0x2. A null model leaves texts and images null and colors 0, and
        // these defaults are still written, so a non-guest header blanks this section's views as
        // well as the header hiding it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.secondTitleArrowImage
                    modelSecondTitleArrowImage = model.getSecondTitleArrowImage();
                    // read model.titleString
                    modelTitleString = model.getTitleString();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.titleFontStyle
                    modelTitleFontStyle = model.getTitleFontStyle();
                    // read model.secondTitleFontStyle
                    modelSecondTitleFontStyle = model.getSecondTitleFontStyle();
                    // read model.titleArrowImage
                    modelTitleArrowImage = model.getTitleArrowImage();
                    // read model.secondTitleString
                    modelSecondTitleString = model.getSecondTitleString();
                    // read model.secondTitleColor
                    modelSecondTitleColor = model.getSecondTitleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivGuestHeaderSecondTitleArrow, modelSecondTitleArrowImage, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivGuestHeaderTitleArrow, modelTitleArrowImage, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestHeaderSecondTitle, modelSecondTitleString);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvGuestHeaderSecondTitle, modelSecondTitleFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvGuestHeaderSecondTitle, modelSecondTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestHeaderTitle, modelTitleString);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvGuestHeaderTitle, modelTitleFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvGuestHeaderTitle, modelTitleColor);
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass and after
        // invalidateAll, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.viewTitleClickArea, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // model != null
        boolean modelNotNull = false;
        // model
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader model = mModel;



        // Reads mModel at tap time, so the current model's handler runs. A null model or a null
        // onTitleAreaClick makes the tap do nothing, and sourceId is not checked since mCallback2
        // is the only callback.
        modelNotNull = (model) != (null);
        if (modelNotNull) {


            // read model.onTitleAreaClick
            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnTitleAreaClick = model.getOnTitleAreaClick();
            if (modelOnTitleAreaClick != null) {
                // read model.onTitleAreaClick.invoke()
                kotlin.Unit onTitleAreaClickInvoke = modelOnTitleAreaClick.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
