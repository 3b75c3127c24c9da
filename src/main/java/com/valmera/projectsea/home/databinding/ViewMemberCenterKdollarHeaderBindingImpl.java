/*
 * Binds the member center point header. It keeps a bitmask of pending changes, and each setter
 * sets one bit and requests a rebind. executeBindings then snapshots and clears that mask, and
 * updates only the views whose inputs changed. Bit 0x10 covers the values that never change, such
 * as images, fonts and click listeners, and invalidateAll sets only that bit. Every update block
 * also tests 0x10, so a full invalidate refreshes everything. Clicks from four views go through
 * shared listener objects to _internalCallbackOnClick, which reads the current model at click time
 * and calls one of its lambdas.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewMemberCenterKdollarHeaderBindingImpl extends ViewMemberCenterKdollarHeaderBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier carries an id but no binding expression, so it is mapped by id to slot 18;
        // every other slot is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView14 and mboundView7 have no fields in the parent class; they only receive click
     * listeners during the static pass.
     */
    @NonNull
    public final android.view.View mboundView14;
    @NonNull
    public final android.view.View mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on: 1 for the card face, 2 for mboundView7, 3 for mboundView14 and 4 for btnAction.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Slots 0 to 18 are mapped from the hierarchy, which gives 19 bindings; the count must cover
     * the highest index, 18, used below.
     */
    public ViewMemberCenterKdollarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index must line up with the parent constructor's parameter order, for example
     * index 15 becomes btnAction and index 13 becomes vKDPLoading.
     */
    public ViewMemberCenterKdollarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[13]
            );
        // mapBindings found these views through their tags; clearing the tags afterwards leaves
        // each view's tag free for other code.
        this.btnAction.setTag(null);
        this.clKdpBind.setTag(null);
        this.clKdpGuest.setTag(null);
        this.ivArrow.setTag(null);
        this.ivArrowBind.setTag(null);
        this.ivKDollar.setTag(null);
        this.ivKDollarBind.setTag(null);
        this.ivKDollarLogo.setTag(null);
        this.ivKDollarTitle.setTag(null);
        this.ivKDollarTitleBind.setTag(null);
        this.ivKdollarCardFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBtnAction.setTag(null);
        this.tvJoinKDollarProgram.setTag(null);
        this.tvKDollarAmount.setTag(null);
        this.vKDPLoading.setTag(null);
        // Stores this binding on the root view so a later lookup from that root can return the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 3);
        // Called last so the first executeBindings pass applies all static values and every
        // variable, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks because setters and executeBindings may touch mDirtyFlags from different threads.
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already makes every update block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the field starts with every bit set, so this
            // also reports true then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. Unknown ids return false and leave all state
     * unchanged, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.kdpPoint == variableId) {
            setKdpPoint((java.lang.String) variable);
        }
        else if (BR.isKDPLoading == variableId) {
            setIsKDPLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set, so a rebind triggered by requestRebind
     * always sees the new model. The same order holds for the other three setters, which use bits
     * 0x2, 0x4 and 0x8.
     */
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setKdpPoint(@Nullable java.lang.String KdpPoint) {
        this.mKdpPoint = KdpPoint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.kdpPoint);
        super.requestRebind();
    }
    public void setIsKDPLoading(@Nullable java.lang.Boolean IsKDPLoading) {
        this.mIsKDPLoading = IsKDPLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isKDPLoading);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock; a setter that runs after this point sets
        // its bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel model = mModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.String kdpPoint = mKdpPoint;
        java.lang.Boolean isKDPLoading = mIsKDPLoading;
        java.lang.String javaLangStringCmodelGetKdpCardContentDesc = null;
        boolean modelIsGuestHeader = false;
        java.lang.String modelGetUseKDollarText = null;
        int modelIsGuestHeaderViewVISIBLEViewGONE = 0;
        java.lang.String modelGetJoinKDollarProgramText = null;
        boolean modelIsKDPHeader = false;
        int modelIsKDPHeaderViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsKDPLoadingViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsKDPLoading = false;
        float btnActionAlpha = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsKDPLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;

        // 0x11 means the model changed or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {


            // With a null model the three texts stay null, and both instanceof tests below are
            // false, so both containers become GONE.
            if (model != null) {
                // read model.kdpCardContentDesc
                javaLangStringCmodelGetKdpCardContentDesc = model.getKdpCardContentDesc();
                // read model.useKDollarText
                modelGetUseKDollarText = model.getUseKDollarText();
                // read model.joinKDollarProgramText
                modelGetJoinKDollarProgramText = model.getJoinKDollarProgramText();
            }


            // read model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.GuestHeader
            modelIsGuestHeader = model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.GuestHeader;
            // read model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.KDPHeader
            modelIsKDPHeader = model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.KDPHeader;
            if((dirtyFlags & 0x11L) != 0) {
                if(modelIsGuestHeader) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelIsKDPHeader) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.GuestHeader ? View.VISIBLE : View.GONE
                modelIsGuestHeaderViewVISIBLEViewGONE = ((modelIsGuestHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.KDPHeader ? View.VISIBLE : View.GONE
                modelIsKDPHeaderViewVISIBLEViewGONE = ((modelIsKDPHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The Style1 fonts are read only on a full rebind because nothing in this layout changes
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            heading3 = style.getHeading3();
            heading2 = style.getHeading2();
            buttonText = style.getButtonText();
        }
        // 0x18 means the loading flag changed or a full rebind is pending. safeUnbox maps null to
        // false, so a null flag gives amount VISIBLE, loader GONE and alpha 1.0, while true gives
        // amount GONE, loader VISIBLE and alpha 0.4.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isKDPLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsKDPLoading = androidx.databinding.ViewDataBinding.safeUnbox(isKDPLoading);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsKDPLoading) {
                        dirtyFlags |= 0x5100L;
                }
                else {
                        dirtyFlags |= 0x2880L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isKDPLoading) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsKDPLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsKDPLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isKDPLoading) ? 0.4f : 1.0f
                btnActionAlpha = ((androidxDatabindingViewDataBindingSafeUnboxIsKDPLoading) ? (0.4f) : (1.0f));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isKDPLoading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsKDPLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsKDPLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // View.setAlpha exists only from API level 11, so lower build levels keep the button
            // fully opaque.
            if(getBuildSdkInt() >= 11) {
                this.btnAction.setAlpha(btnActionAlpha);
            }
            // this.tvKDollarAmount.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isKDPLoading) ? View.GONE : View.VISIBLE)
            this.tvKDollarAmount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsKDPLoadingViewGONEViewVISIBLE);
            // OneAppLoadingViewKt.setAppVisibility(this.vKDPLoading, androidx.databinding.ViewDataBinding.safeUnbox(isKDPLoading) ? View.VISIBLE : View.GONE)
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vKDPLoading, androidxDatabindingViewDataBindingSafeUnboxIsKDPLoadingViewVISIBLEViewGONE);
        }
        // Listeners, fixed images and fonts are applied only when 0x10 is set, so changing a
        // variable never re-runs these image loads.
        if ((dirtyFlags & 0x10L) != 0) {
            // OnClickUtilKt.setOnClick(this.btnAction, mCallback8)
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.btnAction, mCallback8);
            // LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_gen_continue_style1.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_gen_continue_style1.png", null, null, null, null, null, null, null, null, null);
            // LayoutUtilKt.loadImage(this.ivArrowBind, null, "K11oneapp_gen_continue_style1.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrowBind, null, "K11oneapp_gen_continue_style1.png", null, null, null, null, null, null, null, null, null);
            // LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null);
            // LayoutUtilKt.loadImage(this.ivKDollarBind, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarBind, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null);
            // LayoutUtilKt.loadImage(this.ivKDollarLogo, null, "K11oneapp_gen_kdollar_small_lightgold.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarLogo, null, "K11oneapp_gen_kdollar_small_lightgold.png", null, null, null, null, null, null, null, null, null);
            // LayoutUtilKt.loadImage(this.ivKDollarTitle, null, "K11oneapp_kdp_kdollar_logo.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarTitle, null, "K11oneapp_kdp_kdollar_logo.png", null, null, null, null, null, null, null, null, null);
            // LayoutUtilKt.loadImage(this.ivKDollarTitleBind, null, "K11oneapp_kdp_kdollar_logo.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarTitleBind, null, "K11oneapp_kdp_kdollar_logo.png", null, null, null, null, null, null, null, null, null);
            // OnClickUtilKt.setOnClick(this.ivKdollarCardFace, mCallback5)
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivKdollarCardFace, mCallback5);
            // LayoutUtilKt.loadImage(this.ivKdollarCardFace, null, "K11oneapp_k11_cardface_kdp_gold.png", null, null, null, null, null, null, null, null, null)
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKdollarCardFace, null, "K11oneapp_k11_cardface_kdp_gold.png", null, null, null, null, null, null, null, null, null);
            // OnClickUtilKt.setOnClick(this.mboundView14, mCallback7)
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.mboundView14, mCallback7);
            // OnClickUtilKt.setOnClick(this.mboundView7, mCallback6)
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.mboundView7, mCallback6);
            // LayoutUtilKt.setFontBase(this.tvBtnAction, buttonText)
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBtnAction, buttonText);
            // LayoutUtilKt.setFontBase(this.tvJoinKDollarProgram, heading3)
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvJoinKDollarProgram, heading3);
            // LayoutUtilKt.setFontBase(this.tvKDollarAmount, heading2)
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarAmount, heading2);
        }
        // The containers are toggled independently: a KDPHeader shows clKdpBind, a GuestHeader
        // shows clKdpGuest, and a model of any other type or a null model hides both.
        if ((dirtyFlags & 0x11L) != 0) {
            // this.clKdpBind.setVisibility(model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.KDPHeader ? View.VISIBLE : View.GONE)
            this.clKdpBind.setVisibility(modelIsKDPHeaderViewVISIBLEViewGONE);
            // this.clKdpGuest.setVisibility(model instanceof com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel.GuestHeader ? View.VISIBLE : View.GONE)
            this.clKdpGuest.setVisibility(modelIsGuestHeaderViewVISIBLEViewGONE);
            // LayoutUtilKt.setAppContentDescription(this.ivKdollarCardFace, model.kdpCardContentDesc)
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivKdollarCardFace, javaLangStringCmodelGetKdpCardContentDesc);
            // androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnAction, model.useKDollarText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnAction, modelGetUseKDollarText);
            // androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinKDollarProgram, model.joinKDollarProgramText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinKDollarProgram, modelGetJoinKDollarProgramText);
        }
        // 0x14 means the point text changed or a full rebind is pending; a null kdpPoint is passed
        // as is.
        if ((dirtyFlags & 0x14L) != 0) {
            // androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarAmount, kdpPoint)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarAmount, kdpPoint);
        }
        // 0x12 means the loading display model changed or a full rebind is pending.
        if ((dirtyFlags & 0x12L) != 0) {
                // this.vKDPLoading.setModel(loadingModel)
                this.vKDPLoading.setModel(loadingModel);
        }
    }
    /**
     * mModel is read when the click happens, so replacing the model redirects existing listeners
     * without rebinding them; a null model or a null lambda makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel model = mModel;
        // model.onClickAreaClick
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickAreaClick = null;


        switch(sourceId) {
            // Source ids 2 and 3 come from mboundView7 and mboundView14, and both call the model's
            // onClickAreaClick.
            case 2: {
                if (model != null) {
                    modelOnClickAreaClick = model.getOnClickAreaClick();

                    if (modelOnClickAreaClick != null) {
                        modelOnClickAreaClick.invoke();
                    }
                }
                break;
            }
            case 3: {
                if (model != null) {
                    modelOnClickAreaClick = model.getOnClickAreaClick();

                    if (modelOnClickAreaClick != null) {
                        modelOnClickAreaClick.invoke();
                    }
                }
                break;
            }
            // Source id 4 comes from btnAction.
            case 4: {
                if (model != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> modelOnKdpUseClick = model.getOnKdpUseClick();

                    if (modelOnKdpUseClick != null) {
                        modelOnKdpUseClick.invoke();
                    }
                }
                break;
            }
            // Source id 1 comes from the card face image.
            case 1: {
                if (model != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> modelOnKDPCardClick = model.getOnKDPCardClick();

                    if (modelOnKDPCardClick != null) {
                        modelOnKDPCardClick.invoke();
                    }
                }
                break;
            }
        }
        return;
    }
    // dirty flags: 0x1 model, 0x2 loadingModel, 0x4 kdpPoint, 0x8 isKDPLoading, 0x10 static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
