/*
 * Binds a rebate upload-document screen to five variables: a view model, a theme, and action bar,
 * action bar theme and loading models. Each setter stores its variable, sets that variable's bit
 * in mDirtyFlags and requests a rebind. Each LiveData change callback sets one bit for its
 * observed field. executeBindings takes a copy of the flags and clears them under the lock, then
 * reads only the values whose bits are set and pushes them into the views. Bit 11 (0x800) appears
 * in every mask, so invalidateAll refreshes every view; the bit layout is listed in the block at
 * the end.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

/**
 * Only the root ConstraintLayout is declared here; the other view fields are assigned through the
 * super constructor from the bindings array.
 */
public class FragmentAlBuyerRebateUploadDocumentBindingImpl extends FragmentAlBuyerRebateUploadDocumentBinding  {

    /**
     * Null because the layout has no included layouts that carry bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to bindings-array slots 12 to 15, so mapBindings finds these four views by
        // ID; slots 0 to 11 are the views that the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopic, 12);
        sViewsWithIds.put(R.id.layoutProofAs, 13);
        sViewsWithIds.put(R.id.rvDesignProofUploadList, 14);
        sViewsWithIds.put(R.id.rvRelationProofList, 15);
    }
    /**
     * Root view of the layout, taken from bindings slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerRebateUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the bindings array size, covering slots 0 to 15 (the highest slot, 15, is
        // mapped in sViewsWithIds).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerRebateUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields and must match LiveData slots 0 to 5 used
        // in onFieldChange and updateLiveDataRegistration. The view casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[10]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[11]
            );
        // Clears the tags on these views after mapBindings has located them.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.layoutDesignProof.setTag(null);
        this.layoutRelationProof.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDesignProof.setTag(null);
        this.tvDesignProofTopic.setTag(null);
        this.tvProofAs.setTag(null);
        this.tvRelationProofTopic.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Associates this binding with the root view so the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 11. Every mask in executeBindings
                // includes 0x800, so this single bit runs every branch. For example, 0x800 & 0x841
                // is nonzero.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any variable or field bit is still waiting for executeBindings to
            // consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable ID this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentViewModel Model) {
        // Bit 6 (0x40) is part of the masks 0x841 through 0x860. A new model therefore re-reads
        // all six LiveData fields and moves their observers onto the new model's LiveData objects.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Bit 7 (0x80) is only tested by mask 0x880, so this setter touches only the action bar
        // theme.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 8 (0x100) is tested by mask 0x900, which feeds only vLoading.setModel.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme Theme) {
        // Bit 9 (0x200) is tested by mask 0xa00, which reapplies every font, colour, size and
        // input/button theme taken from the theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 10 (0x400) is tested by mask 0xc00, which updates only the action bar's display
        // model.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, for
        // example slot 4 for the industry LiveData. A true return tells the base class that this
        // binding needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowDesignatedCustomerProof((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProofAs((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeShowRelationshipProof((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBtnConfirmModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 4 :
                return onChangeIndustry((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowDesignatedCustomerProof(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelIsShowDesignatedCustomerProof, int fieldId) {
        // Only BR._all sets the bit, because a LiveData change carries no single-property ID. Bit
        // 0x1 later selects the design-proof visibility branch (mask 0x841).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProofAs(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelProofAsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the proof-as branch, mask 0x842.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowRelationshipProof(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelIsShowRelationshipProof, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the relationship-proof visibility branch, mask 0x844.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtnConfirmModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ModelBtnConfirmModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the confirm-button display model branch, mask 0x848.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndustry(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelIndustryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the industry branch, mask 0x850.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects the loading-visibility branch, mask 0x860.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy and clear happen together under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, the theme or a LiveData is
        // null: 0, false, 0f or null.
        int modelIsShowDesignatedCustomerProofViewVISIBLEViewGONE = 0;
        int modelIsShowRelationshipProofViewVISIBLEViewGONE = 0;
        boolean modelIsLoadingGetValue = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelProofAsLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelBtnConfirmModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelBtnConfirmModel1 = null;
        com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentViewModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelIsShowDesignatedCustomerProof = null;
        boolean modelIsShowRelationshipProofGetValue = false;
        androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelIndustryLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelIndustryLiveData1 = null;
        boolean modelIsShowDesignatedCustomerProofGetValue = false;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelIsShowRelationshipProof = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme theme = mTheme;
        float titleTextSize = 0f;
        int descFont = 0;
        float proofTopicTextSize = 0f;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel inputFieldModel = null;
        float descTextSize = 0f;
        int descColor = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelProofAsLiveData1 = null;
        int proofTopicFont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnConfirmModel = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int titleFont = 0;
        int titleColor = 0;
        int proofTopicColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontProofTopic = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;

        // 0x841 combines field bit 0, model bit 6 and invalidate bit 11. For example, a new model
        // (0x40) gives 0x40 & 0x841 = 0x40, so this branch runs.
        if ((dirtyFlags & 0x841L) != 0) {


                if (model != null) {
                    // read model.isShowDesignatedCustomerProof
                    modelIsShowDesignatedCustomerProof = model.isShowDesignatedCustomerProof();
                }
            // Moves slot 0's observer to the current LiveData, or drops it when the model is null.
            updateLiveDataRegistration(0, modelIsShowDesignatedCustomerProof);


                // read model.isShowDesignatedCustomerProof.getValue()
                modelIsShowDesignatedCustomerProofGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowDesignatedCustomerProof != null ? modelIsShowDesignatedCustomerProof.getValue() : null);
            if((dirtyFlags & 0x841L) != 0) {
                if(modelIsShowDesignatedCustomerProofGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read model.isShowDesignatedCustomerProof.getValue() ? View.VISIBLE : View.GONE
                modelIsShowDesignatedCustomerProofViewVISIBLEViewGONE = ((modelIsShowDesignatedCustomerProofGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x842 covers field bit 1, the model and invalidate-all.
        if ((dirtyFlags & 0x842L) != 0) {


                if (model != null) {
                    // read model.proofAsLiveData
                    modelProofAsLiveData1 = model.getProofAsLiveData();
                }
            // Observes the proof-as LiveData in slot 1 so that its changes set bit 0x2.
            updateLiveDataRegistration(1, modelProofAsLiveData1);


                // Stays null when the model, the LiveData or its value is null; tvProofAs then
                // receives null.
                if (modelProofAsLiveData1 != null) {
                    // read model.proofAsLiveData.getValue()
                    modelProofAsLiveData = modelProofAsLiveData1.getValue();
                }
        }
        // 0x844 covers field bit 2, the model and invalidate-all.
        if ((dirtyFlags & 0x844L) != 0) {


                if (model != null) {
                    // read model.isShowRelationshipProof
                    modelIsShowRelationshipProof = model.isShowRelationshipProof();
                }
            updateLiveDataRegistration(2, modelIsShowRelationshipProof);


                // read model.isShowRelationshipProof.getValue()
                modelIsShowRelationshipProofGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowRelationshipProof != null ? modelIsShowRelationshipProof.getValue() : null);
            if((dirtyFlags & 0x844L) != 0) {
                if(modelIsShowRelationshipProofGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read model.isShowRelationshipProof.getValue() ? View.VISIBLE : View.GONE
                modelIsShowRelationshipProofViewVISIBLEViewGONE = ((modelIsShowRelationshipProofGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x848 covers field bit 3, the model and invalidate-all. The display model comes from the
        // view model, while the button theme comes from the theme in the 0xa00 branch.
        if ((dirtyFlags & 0x848L) != 0) {


                if (model != null) {
                    // read model.btnConfirmModel
                    modelBtnConfirmModel = model.getBtnConfirmModel();
                }
            updateLiveDataRegistration(3, modelBtnConfirmModel);


                if (modelBtnConfirmModel != null) {
                    // read model.btnConfirmModel.getValue()
                    modelBtnConfirmModel1 = modelBtnConfirmModel.getValue();
                }
        }
        // 0x850 covers field bit 4. Its value is bound to tvDesignProof, not to the proof-as
        // field.
        if ((dirtyFlags & 0x850L) != 0) {


            if (model != null) {
                // read model.industryLiveData
                modelIndustryLiveData = model.getIndustryLiveData();
            }
            updateLiveDataRegistration(4, modelIndustryLiveData);


            if (modelIndustryLiveData != null) {
                // read model.industryLiveData.getValue()
                modelIndustryLiveData1 = modelIndustryLiveData.getValue();
            }
        }
        // 0x860 covers field bit 5, the model and invalidate-all.
        if ((dirtyFlags & 0x860L) != 0) {


                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
            updateLiveDataRegistration(5, modelIsLoading);


                // read model.isLoading.getValue()
                modelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoading != null ? modelIsLoading.getValue() : null);
            if((dirtyFlags & 0x860L) != 0) {
                if(modelIsLoadingGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read model.isLoading.getValue() ? View.VISIBLE : View.GONE
                modelIsLoadingViewVISIBLEViewGONE = ((modelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the theme changes or on invalidate-all. With a null theme, the font IDs,
        // colours and sizes stay 0 and the theme models stay null.
        if ((dirtyFlags & 0xa00L) != 0) {


                if (theme != null) {
                    // read theme.inputFieldModel
                    inputFieldModel = theme.getInputFieldModel();
                    // read theme.fontDesc
                    fontDesc = theme.getFontDesc();
                    // read theme.btnConfirmModel
                    btnConfirmModel = theme.getBtnConfirmModel();
                    // read theme.colorProofTopic
                    proofTopicColor = theme.getColorProofTopic();
                    // read theme.colorTitle
                    titleColor = theme.getColorTitle();
                    // read theme.fontProofTopic
                    fontProofTopic = theme.getFontProofTopic();
                    // read theme.colorDesc
                    descColor = theme.getColorDesc();
                    // read theme.fontTitle
                    fontTitle = theme.getFontTitle();
                }


                // Each FontBase is null-checked separately, so a missing font leaves font 0 and
                // size 0f for only its own text views.
                if (fontDesc != null) {
                    // read theme.fontDesc.font
                    descFont = fontDesc.getFont();
                    // read theme.fontDesc.textSize
                    descTextSize = fontDesc.getTextSize();
                }
                if (fontProofTopic != null) {
                    // read theme.fontProofTopic.textSize
                    proofTopicTextSize = fontProofTopic.getTextSize();
                    // read theme.fontProofTopic.font
                    proofTopicFont = fontProofTopic.getFont();
                }
                if (fontTitle != null) {
                    // read theme.fontTitle.font
                    titleFont = fontTitle.getFont();
                    // read theme.fontTitle.textSize
                    titleTextSize = fontTitle.getTextSize();
                }
        }

        // 0xc00 means the action bar model changed or everything was invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // 0x880 means the action bar theme changed or everything was invalidated.
        if ((dirtyFlags & 0x880L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            this.btnConfirm.setModel(modelBtnConfirmModel1);
        }
        // Both proof-topic labels share the proof-topic font, colour and size, and both input
        // fields share inputFieldModel. Changing one of those theme values restyles both views.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.btnConfirm.setThemeModel(btnConfirmModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, descFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, descColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, descTextSize);
            this.tvDesignProof.setThemeModel(inputFieldModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesignProofTopic, proofTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesignProofTopic, proofTopicColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesignProofTopic, proofTopicTextSize);
            this.tvProofAs.setThemeModel(inputFieldModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvRelationProofTopic, proofTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvRelationProofTopic, proofTopicColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvRelationProofTopic, proofTopicTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, titleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, titleColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, titleTextSize);
        }
        // Applies the VISIBLE or GONE value computed in the 0x841 branch.
        if ((dirtyFlags & 0x841L) != 0) {
            this.layoutDesignProof.setVisibility(modelIsShowDesignatedCustomerProofViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.layoutRelationProof.setVisibility(modelIsShowRelationshipProofViewVISIBLEViewGONE);
        }
        // tvDesignProof gets the industry value, while tvProofAs gets its value in the 0x842
        // branch.
        if ((dirtyFlags & 0x850L) != 0) {
            this.tvDesignProof.setModel(modelIndustryLiveData1);
        }
        // Bit 11 alone: these text keys are constants, so they are applied only on a full
        // invalidation and not on model or theme changes.
        if ((dirtyFlags & 0x800L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesignProofTopic, "v4_al_buyer_rebate_uploadDoc_designatedCustomerProof_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRelationProofTopic, "v4_al_buyer_rebate_uploadDoc_relationshipProof_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_rebate_uploadDoc_title", null);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            this.tvProofAs.setModel(modelProofAsLiveData);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            // Loading visibility is applied through the loading view's setAppVisibility helper
            // rather than through setVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, modelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // 0x900 means the loading display model changed or everything was invalidated.
            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x800. Bits 12 to 17 are only set on the local copy inside executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isShowDesignatedCustomerProof
        flag 1 (0x2L): model.proofAsLiveData
        flag 2 (0x4L): model.isShowRelationshipProof
        flag 3 (0x8L): model.btnConfirmModel
        flag 4 (0x10L): model.industryLiveData
        flag 5 (0x20L): model.isLoading
        flag 6 (0x40L): model
        flag 7 (0x80L): actionbarThemeModel
        flag 8 (0x100L): loadingModel
        flag 9 (0x200L): theme
        flag 10 (0x400L): actionbarModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): model.isShowRelationshipProof.getValue() is false
        flag 13 (0x2000L): model.isShowRelationshipProof.getValue() is true
        flag 14 (0x4000L): model.isShowDesignatedCustomerProof.getValue() is false
        flag 15 (0x8000L): model.isShowDesignatedCustomerProof.getValue() is true
        flag 16 (0x10000L): model.isLoading.getValue() is false
        flag 17 (0x20000L): model.isLoading.getValue() is true
    flag mapping end*/
}
