/*
 * Binds a home header layout whose content depends on the runtime subtype of the
 * HomeKDPHeaderModel it holds. The guest, kdp and join-kdp included sections, ivKDollar and
 * viewBackground each show only for their matching subtype and are gone otherwise, while the
 * action button takes its text, font, colors, background and content description from the model.
 * Setters and child-change callbacks record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, tests the model's type, writes the views,
 * hands each included binding its typed model or null, and runs each child's pending pass. The
 * loading model goes only to layoutKdpSection, and button taps reach the current model's
 * onActionButtonClick through mCallback1.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

/**
 * Implements the Listener so that mCallback1, built with this binding and source id 1, can pass
 * button taps back to _internalCallbackOnClick.
 */
public class ViewHomeKdollarHeaderBindingImpl extends ViewHomeKdollarHeaderBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (index 0) holds three included layouts, and mapBindings stores their
        // bindings at indices 5, 6 and 7 of the 8-slot bindings array, in the order of the names
        // and layout ids given here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_kdollar_header_guest_section", "view_home_kdollar_header_kdp_section", "view_home_kdollar_header_join_kdp_section"},
            new int[] {5, 6, 7},
            new int[] {com.valmera.projectsea.home.R.layout.view_home_kdollar_header_guest_section,
                com.valmera.projectsea.home.R.layout.view_home_kdollar_header_kdp_section,
                com.valmera.projectsea.home.R.layout.view_home_kdollar_header_join_kdp_section});
        // Null because no view here has to be located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View viewBackground;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewHomeKdollarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-slot array with the tagged views and included
        // bindings, which the second constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewHomeKdollarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, and ids 0, 1 and 2 are the guest, kdp and
        // join-kdp included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderGuestSectionBinding) bindings[5]
            , (com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderJoinKdpSectionBinding) bindings[7]
            , (com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderKdpSectionBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served mapBindings in locating these views, so they are cleared once the
        // views are held in fields.
        this.btnAction.setTag(null);
        this.ivKDollar.setTag(null);
        // Registers each included binding as a child of this one, so a rebind it requests is
        // handled through this parent binding.
        setContainedBinding(this.layoutGuestSection);
        setContainedBinding(this.layoutJoinKdpSection);
        setContainedBinding(this.layoutKdpSection);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewBackground = (android.view.View) bindings[2];
        this.viewBackground.setTag(null);
        this.tvBtnAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with only bit 0x20, which executeBindings treats as a full refresh
        // and which is also the only bit that installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone is enough because each top-level mask in
                // executeBindings (0x20, 0x28, 0x30) includes it. The children get their own
                // invalidateAll because this parent's bits do not cover their views.
                mDirtyFlags = 0x20L;
        }
        layoutGuestSection.invalidateAll();
        layoutKdpSection.invalidateAll();
        layoutJoinKdpSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the read of mDirtyFlags. The children are asked outside it, and
            // any child with pending work makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGuestSection.hasPendingBindings()) {
            return true;
        }
        if (layoutKdpSection.hasPendingBindings()) {
            return true;
        }
        if (layoutJoinKdpSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, leaving both models
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel) variable);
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
    public void setModel(@Nullable com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel Model) {
        // Stores the model before marking bit 0x8, so the pass that requestRebind schedules reads
        // the new value. Every call, even with the same model, re-derives all branch bits and
        // resets the three section models.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setKDollarLoadingModel(@Nullable com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel KDollarLoadingModel) {
        this.mKDollarLoadingModel = KDollarLoadingModel;
        synchronized(this) {
            // Bit 0x10 reaches only the mask 0x30 in executeBindings, so a new loading model
            // updates layoutKdpSection without rereading the header model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.kDollarLoadingModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each included binding the same owner, so the children bind under this binding's
        // lifecycle.
        layoutGuestSection.setLifecycleOwner(lifecycleOwner);
        layoutKdpSection.setLifecycleOwner(lifecycleOwner);
        layoutJoinKdpSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no rebind is needed. That happens for an unknown
        // localFieldId, or when a child reports a change other than BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGuestSection((com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderGuestSectionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutKdpSection((com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderKdpSectionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutJoinKdpSection((com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderJoinKdpSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutGuestSection(com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderGuestSectionBinding LayoutGuestSection, int fieldId) {
        // Only a whole-object change (BR._all) of the guest child marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutKdpSection(com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderKdpSectionBinding LayoutKdpSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutJoinKdpSection(com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderJoinKdpSectionBinding LayoutJoinKdpSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits a setter adds during this pass are
        // kept for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel model = mModel;
        int modelButtonTextColor = 0;
        java.lang.String modelActionButtonContentDesc = null;
        int modelButtonBg = 0;
        int modelColorBg = 0;
        java.lang.CharSequence modelButtonTextString = null;
        com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel kDollarLoadingModel = mKDollarLoadingModel;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader modelLoginNoKDPHeader = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image kDollarIconModelKDollarIcon = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader modelGuestHeader = null;
        boolean modelIsKDPHeader = false;
        boolean modelIsGuestHeader = false;
        boolean modelIsLoginNoKDPHeader = false;
        com.valmera.projectsea.base.utils.style.font.FontBase modelButtonTextStyle = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader modelKDPHeader = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader kdpSectionModel = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader joinKdpSectionModel = null;
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader guestSectionModel = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image kDollarIcon = null;
        int kdpVisible = 0;
        int guestVisible = 0;
        int kdpVisible1 = 0;

        // Runs on bit 0x8 (model) or 0x20 (invalidateAll). With a null model, all reads keep their
        // defaults of 0 or null and all three instanceof tests are false. Every section, ivKDollar
        // and viewBackground then become gone, and each child gets a null model.
        if ((dirtyFlags & 0x28L) != 0) {



                if (model != null) {
                    // read model.buttonTextColor
                    modelButtonTextColor = model.getButtonTextColor();
                    // read model.actionButtonContentDesc
                    modelActionButtonContentDesc = model.getActionButtonContentDesc();
                    // read model.colorBg
                    modelColorBg = model.getColorBg();
                    // read model.buttonTextString
                    modelButtonTextString = model.getButtonTextString();
                    // read model.buttonTextStyle
                    modelButtonTextStyle = model.getButtonTextStyle();
                    // read model.buttonBg
                    modelButtonBg = model.getButtonBg();
                }


                // read model instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader
                modelIsKDPHeader = (model) instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader;
                // read model instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader
                modelIsLoginNoKDPHeader = (model) instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader;
                // read model instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader
                modelIsGuestHeader = (model) instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader;
            // Each type test adds one of two bit sets to the local copy, and later steps test
            // those bits to decide which casts and reads to do. Example: a KDPHeader model with
            // dirty 0x8 becomes 0x8 | 0x22200 | 0x4400 | 0x40040 = 0x66648, so the 0x20200 and
            // 0x20000 checks pass and the 0x8000 and 0x80000 checks do not.
            if((dirtyFlags & 0x28L) != 0) {
                if(modelIsKDPHeader) {
                        dirtyFlags |= 0x22200L;
                } else {
                        dirtyFlags |= 0x11100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(modelIsLoginNoKDPHeader) {
                        dirtyFlags |= 0x8800L;
                } else {
                        dirtyFlags |= 0x4400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(modelIsGuestHeader) {
                        dirtyFlags |= 0x80080L;
                } else {
                        dirtyFlags |= 0x40040L;
                }
            }

            // read model instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader ? 0 : 8
            kdpVisible = ((modelIsKDPHeader) ? (0) : (8));
            // read model instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader ? 0 : 8
            kdpVisible1 = ((modelIsLoginNoKDPHeader) ? (0) : (8));
            // read model instanceof com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader ? 0 : 8
            guestVisible = ((modelIsGuestHeader) ? (0) : (8));
        }
        // Bit 0x8000 is set only when the model is a LoginNoKDPHeader, so this cast runs only on a
        // matching type and cannot throw ClassCastException.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (model != null) {
                    // read (model as com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader)
                    modelLoginNoKDPHeader = ((com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.LoginNoKDPHeader) (model));
                }
        }
        // 0x20200 holds the two bits set only for a KDPHeader, and the icon read under 0x20000
        // stays inside that same branch.
        if ((dirtyFlags & 0x20200L) != 0) {



                if (model != null) {
                    // read (model as com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader)
                    modelKDPHeader = ((com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.KDPHeader) (model));
                }


                if ((dirtyFlags & 0x20000L) != 0 && modelKDPHeader != null) {
                    // read model.KDPHeader.kDollarIcon
                    kDollarIconModelKDollarIcon = modelKDPHeader.getKDollarIcon();
                }
        }
        // 0x80000 is set only for a GuestHeader, so the cast always matches the type.
        if ((dirtyFlags & 0x80000L) != 0) {



                if (model != null) {
                    // read (model as com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader)
                    modelGuestHeader = ((com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel.GuestHeader) (model));
                }
        }

        if((dirtyFlags & 0x28L) != 0) {
            // each section only gets the model of its own header type
            if (modelIsKDPHeader) {
                kdpSectionModel = modelKDPHeader;
            }
            else {
                kdpSectionModel = null;
            }
            if (modelIsLoginNoKDPHeader) {
                joinKdpSectionModel = modelLoginNoKDPHeader;
            }
            else {
                joinKdpSectionModel = null;
            }
            // ivKDollar gets an icon only for a KDPHeader; any other model passes null to
            // loadImage.
            if (modelIsKDPHeader) {
                kDollarIcon = kDollarIconModelKDollarIcon;
            }
            else {
                kDollarIcon = null;
            }
            if (modelIsGuestHeader) {
                guestSectionModel = modelGuestHeader;
            }
            else {
                guestSectionModel = null;
            }
        }
        // Only invalidateAll sets bit 0x20, so the button listener is installed on the first pass
        // and after invalidateAll, not on each model change; mCallback1 never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.btnAction, mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnAction, modelActionButtonContentDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.btnAction, modelButtonBg);
            // 0 is View.VISIBLE and 8 is View.GONE. ivKDollar and layoutKdpSection share
            // kdpVisible, while layoutJoinKdpSection and viewBackground share kdpVisible1, so the
            // background view shows only for a LoginNoKDPHeader.
            this.ivKDollar.setVisibility(kdpVisible);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, kDollarIcon, null, null, null, null, null, null, null, null, null, null);
            this.layoutGuestSection.getRoot().setVisibility(guestVisible);
            // Each child receives its typed model or null on every such pass. The guest child, for
            // one, marks its own bit 0x1 and requests its own rebind on each call.
            this.layoutGuestSection.setModel(guestSectionModel);
            this.layoutJoinKdpSection.getRoot().setVisibility(kdpVisible1);
            this.layoutJoinKdpSection.setModel(joinKdpSectionModel);
            this.layoutKdpSection.getRoot().setVisibility(kdpVisible);
            this.layoutKdpSection.setModel(kdpSectionModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.rootLayout, modelColorBg);
            this.viewBackground.setVisibility(kdpVisible1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnAction, modelButtonTextString);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBtnAction, modelButtonTextStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBtnAction, modelButtonTextColor);
        }
        // Runs on bit 0x10 or 0x20: the loading model goes to layoutKdpSection whatever the header
        // type, even while that section is gone.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutKdpSection.setKDollarLoadingModel(kDollarLoadingModel);
        }
        // Runs each child's pending bindings within this pass, so the models and visibility set
        // above reach the child views together with this binding's own updates.
        executeBindingsOn(layoutGuestSection);
        executeBindingsOn(layoutKdpSection);
        executeBindingsOn(layoutJoinKdpSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // model != null
        boolean modelNotNull = false;
        // model
        com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel model = mModel;



        // Reads mModel at tap time, so the handler of whichever model is current runs, not the one
        // present at bind time. A null model or a null onActionButtonClick makes the tap do
        // nothing, and sourceId is not checked since mCallback1 is the only callback.
        modelNotNull = (model) != (null);
        if (modelNotNull) {


            // read model.onActionButtonClick
            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnActionButtonClick = model.getOnActionButtonClick();
            if (modelOnActionButtonClick != null) {
                // read model.onActionButtonClick.invoke()
                kotlin.Unit onActionButtonClickInvoke = modelOnActionButtonClick.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGuestSection
        flag 1 (0x2L): layoutKdpSection
        flag 2 (0x4L): layoutJoinKdpSection
        flag 3 (0x8L): model
        flag 4 (0x10L): kDollarLoadingModel
        flag 5 (0x20L): invalidateAll
        flags 6-19: branches of the model type checks
    flag mapping end*/
}
