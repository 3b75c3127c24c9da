/*
 * Implements a header binding that merges two sources. The KDPHeader model supplies images, font,
 * color and tap actions. The loading display model supplies the amount text and decides whether
 * the loading view or the amount is shown. Each setter sets its own bit in mDirtyFlags (0x1 model,
 * 0x2 loading model, with 0x4 meaning full invalidation) and schedules a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes only the view groups whose masks they
 * hit. Two click callbacks, with source ids 1 and 2, are installed on full invalidation and read
 * mModel at tap time.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewHomeKdollarHeaderKdpSectionBindingImpl extends ViewHomeKdollarHeaderKdpSectionBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; the single id entry sends the untagged barrier view to slot 9
     * of the mapped array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source id 1; its taps are handled by case 1 of _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener qrCodeClickCallback;
    /**
     * Source id 2; its taps are handled by case 2.
     */
    @Nullable
    public final android.view.View.OnClickListener titleClickCallback;

    public ViewHomeKdollarHeaderKdpSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 8 are the tagged views, and 9 is the barrier looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewHomeKdollarHeaderKdpSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: flQrCodeContainer is 1, ivQrCode 2, ivArrow 3,
        // ivKDollarTitle 4, ivKDollar 5, the amount 6, the loading view 7 and the click area 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared only on views found by tag; the barrier, found by id, is left as it is.
        this.flQrCodeContainer.setTag(null);
        this.ivArrow.setTag(null);
        this.ivKDollar.setTag(null);
        this.ivKDollarTitle.setTag(null);
        this.ivQrCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKDollarAmount.setTag(null);
        this.vKDPLoading.setTag(null);
        this.viewTitleClickArea.setTag(null);
        setRootTag(root);
        // listeners
        qrCodeClickCallback = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        titleClickCallback = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first pass at flag 0x4 installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4. That bit lies in both 0x5 and 0x6 and is the only
                // bit that installs the click listeners, so one call refreshes everything.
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
        // Routes by BR id; an id matching neither variable returns false and nothing is stored.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader) variable);
        }
        else if (BR.kDollarLoadingModel == variableId) {
            setKDollarLoadingModel((com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader Model) {
        // Flags only bit 0x1, so the loading-driven views are not rebuilt by a model change.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setKDollarLoadingModel(@Nullable com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel KDollarLoadingModel) {
        // Flags only bit 0x2, so images, font and color are not reloaded by a loading change.
        this.mKDollarLoadingModel = KDollarLoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.kDollarLoadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside either object reach the views only
        // through a new setter call or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter racing with this pass sets its bit again and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean kDollarLoadingModelLoadingModelIsShow = false;
        java.lang.CharSequence kDollarLoadingModelDollar = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelQrCodeImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelArrowImage = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel kDollarLoadingModelLoadingModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase modelKDollarFontStyle = null;
        int modelKDollarColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelKDollarIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelKDollarLogo = null;
        int stateVarKDollarLoadingTxtVisibility = 0;
        int stateVarLoadingVisibility = 0;
        // Each variable is read once into a local, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel kDollarLoadingModel = mKDollarLoadingModel;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader model = mModel;

        // Mask 0x6 means loading model or full invalidation. Example: setKDollarLoadingModel alone
        // gives 0x2; 0x2 & 0x6 is nonzero, so this block runs, while 0x2 & 0x5 is zero, so images,
        // font and color stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {


                // When the loading model is null, the amount text and the inner loading model stay
                // null, and isShow below comes out false.
                if (kDollarLoadingModel != null) {
                    // read kDollarLoadingModel.dollar
                    kDollarLoadingModelDollar = kDollarLoadingModel.getDollar();
                    // read kDollarLoadingModel.loadingModel
                    kDollarLoadingModelLoadingModel = kDollarLoadingModel.getLoadingModel();
                }
                // read kDollarLoadingModel.loadingModel.isShow(), null counts as false
                kDollarLoadingModelLoadingModelIsShow = androidx.databinding.ViewDataBinding.safeUnbox(kDollarLoadingModelLoadingModel != null ? kDollarLoadingModelLoadingModel.isShow() : null);
                // Records which isShow branch was taken in the local flag copy, following the
                // mapping at the bottom of the class.
                if (kDollarLoadingModelLoadingModelIsShow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                // the amount text is hidden while the loading view is shown
                stateVarLoadingVisibility = kDollarLoadingModelLoadingModelIsShow ? View.VISIBLE : View.GONE;
                stateVarKDollarLoadingTxtVisibility = kDollarLoadingModelLoadingModelIsShow ? View.GONE : View.VISIBLE;
        }
        // Mask 0x5 means KDPHeader model or full invalidation; with a null model, null images, a
        // null font and color 0 are what get passed on.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.qrCodeImage
                    modelQrCodeImage = model.getQrCodeImage();
                    // read model.arrowImage
                    modelArrowImage = model.getArrowImage();
                    // read model.kDollarFontStyle
                    modelKDollarFontStyle = model.getKDollarFontStyle();
                    // read model.kDollarColor
                    modelKDollarColor = model.getKDollarColor();
                    // read model.kDollarIcon
                    modelKDollarIcon = model.getKDollarIcon();
                    // read model.kDollarLogo
                    modelKDollarLogo = model.getKDollarLogo();
                }
        }
        // Listeners are set only on full invalidation; they never change and look up mModel
        // themselves when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.flQrCodeContainer, this.qrCodeClickCallback);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.viewTitleClickArea, this.titleClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, modelArrowImage, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, modelKDollarIcon, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarTitle, modelKDollarLogo, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQrCode, modelQrCodeImage, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarAmount, modelKDollarFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvKDollarAmount, modelKDollarColor);
        }
        // Example: isShow true gives the amount GONE and the loading view VISIBLE; a null loading
        // model gives the reverse, with null text in the amount view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarAmount, kDollarLoadingModelDollar);
            this.tvKDollarAmount.setVisibility(stateVarKDollarLoadingTxtVisibility);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vKDPLoading, stateVarLoadingVisibility);
            // Receives the inner loading model even when it is null, so clearing the loading model
            // is forwarded as well.
            this.vKDPLoading.setModel(kDollarLoadingModelLoadingModel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the callback: 1 comes from the QR container and 2 from the title click
        // area; any other id does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // model.onQrCodeClick()
            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnQrCodeClick = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader model = mModel;



            // A QR tap is ignored when no model is set or when the model returns no QR action.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOnQrCodeClick = model.getOnQrCodeClick();
            }
            if (modelOnQrCodeClick != null) {


                modelOnQrCodeClick.invoke();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader model = mModel;
            // model.onTitleAreaClick()
            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnTitleAreaClick = null;



            // The same two null checks guard the title-area action.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOnTitleAreaClick = model.getOnTitleAreaClick();
            }
            if (modelOnTitleAreaClick != null) {


                modelOnTitleAreaClick.invoke();
            }
            break;
        }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): kDollarLoadingModel
        flag 2 (0x4L): null
        flag 3 (0x8L): kDollarLoadingModel.loadingModel.isShow() false
        flag 4 (0x10L): kDollarLoadingModel.loadingModel.isShow() true
        flag 5 (0x20L): kDollarLoadingModel.loadingModel.isShow() false
        flag 6 (0x40L): kDollarLoadingModel.loadingModel.isShow() true
    flag mapping end*/
}
