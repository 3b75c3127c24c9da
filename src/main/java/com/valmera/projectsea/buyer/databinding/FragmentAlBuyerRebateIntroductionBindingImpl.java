/*
 * Binds the rebate introduction screen. Five settable variables and three LiveData values taken
 * from the view model are pushed into an action bar, a banner image, title and detail texts, a
 * bottom button with its container, a scrolling content area and a loading view. Each setter and
 * each LiveData change sets one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks overlap
 * them. Bit 0x100, set by invalidateAll, is part of every mask, so a full invalidate refreshes
 * every view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

/**
 * Concrete binding whose constructor casts the mapped views into the typed fields the parent
 * declares.
 */
public class FragmentAlBuyerRebateIntroductionBindingImpl extends FragmentAlBuyerRebateIntroductionBinding {

    /**
     * Both lookups are null, so mapBindings has no included layouts to expand and no extra views
     * to find by id.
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Scrolling content area; it goes INVISIBLE while the loading LiveData holds true.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Container of the bottom button; it is shown only when the button model read from the view
     * model is non-null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public FragmentAlBuyerRebateIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array mapBindings returns; the other constructor reads indices 0 to
        // 8 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerRebateIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots (0 rebate info, 1 bottom button, 2 loading) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate each view, once the view is held
        // in a field.
        this.actionBar.setTag(null);
        this.btnBottom.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding, so the root can later be resolved back to it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and registers the
        // LiveData observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending bits are replaced by 0x100, which every
                // mask in executeBindings contains, so nothing is lost.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including bits set by LiveData changes and not only
            // by setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id and leaves state unchanged; a known id with a value of the
     * wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionTheme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in masks 0x109, 0x10a and 0x10c, so a new view model re-reads and
     * re-registers all three of its LiveData values on the next pass.
     */
    public void setModel(@Nullable com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x110, so only the action bar theme is re-applied.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only mask 0x120, which pushes the model into the loading view.
     */
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives mask 0x140: the button theme plus the fonts, colours and text sizes of the
     * title and detail texts.
     */
    public void setTheme(@Nullable com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 0x80 matches only mask 0x180, which passes the model to the action bar.
     */
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Translates a LiveData slot index into its dirty bit; any other slot returns false and marks
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRebateInfoLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData>) object, fieldId);
            case 1 :
                return onChangeBottomBtnLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRebateInfoLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData> RebateInfoLiveData, int fieldId) {
        // Only the whole-object change id counts; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBtnLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BottomBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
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
        // Takes and clears the pending bits under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so one pass never mixes old and new values if a
        // setter runs at the same time.
        com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionViewModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionTheme theme = mTheme;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData> rebateInfoLiveData = null;
        com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData rebateInfoGetValue = null;
        java.lang.String rebateInfoGetDetail = null;
        java.lang.String rebateInfoGetPlanName = null;
        java.lang.String ivBannerImageUrl = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivBannerPlaceholder = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> bottomBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnBottomModel = null;
        boolean btnBottomModelNotNull = false;
        int btnBottomVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        boolean loadingGetValue = false;
        int vLoadingVisibility = 0;
        int vLoadingVisibility1 = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnBottomThemeModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvDetailFont1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTitleFont = null;
        int tvDetailColor = 0;
        int tvTitleColor = 0;
        int tvDetailFont = 0;
        float tvDetailSize = 0f;
        int tvTitleFont1 = 0;
        float tvTitleSize = 0f;

        // 0x10f covers the three LiveData bits, the model bit and the invalidate bit; when only
        // the theme or action bar variables changed, the view model is not read.
        if ((dirtyFlags & 0x10fL) != 0) {
                if ((dirtyFlags & 0x109L) != 0) {

                        if (model != null) {
                            // read model.rebateInfoLiveData
                            rebateInfoLiveData = model.getRebateInfoLiveData();
                        }
                    // When model is null the registration receives null, which drops any earlier
                    // observer in slot 0.
                    updateLiveDataRegistration(0, rebateInfoLiveData);


                    if (rebateInfoLiveData != null) {
                        // read model.rebateInfoLiveData.getValue()
                        rebateInfoGetValue = rebateInfoLiveData.getValue();
                    }


                    // A null value leaves the detail, plan name and image URL null; the
                    // placeholder below is still read, so the banner can show it.
                    if (rebateInfoGetValue != null) {
                        // read model.rebateInfoLiveData.getValue().getDetail()
                        rebateInfoGetDetail = rebateInfoGetValue.getDetail();
                        // read model.rebateInfoLiveData.getValue().getPlanName()
                        rebateInfoGetPlanName = rebateInfoGetValue.getPlanName();
                        // read model.rebateInfoLiveData.getValue().getBannerImagePath()
                        ivBannerImageUrl = rebateInfoGetValue.getBannerImagePath();
                    }


                        // read Placeholder.INSTANCE.al_375x290
                        ivBannerPlaceholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
                }
                if ((dirtyFlags & 0x10aL) != 0) {

                        if (model != null) {
                            // read model.bottomBtnLiveData
                            bottomBtnLiveData = model.getBottomBtnLiveData();
                        }
                    updateLiveDataRegistration(1, bottomBtnLiveData);


                    if (bottomBtnLiveData != null) {
                        // read model.bottomBtnLiveData.getValue()
                        btnBottomModel = bottomBtnLiveData.getValue();
                    }


                    // Example: button model present gives View.VISIBLE for the container; null
                    // gives View.GONE, so the container takes no space.
                    btnBottomModelNotNull = btnBottomModel != null;
                    if((dirtyFlags & 0x10aL) != 0) {
                        if(btnBottomModelNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read btnBottomModelNotNull ? View.VISIBLE : View.GONE
                        btnBottomVisibility = ((btnBottomModelNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x10cL) != 0) {

                        if (model != null) {
                            // read model.loading
                            loadingLiveData = model.isLoading();
                        }
                    updateLiveDataRegistration(2, loadingLiveData);


                    // safeUnbox turns a missing LiveData or a null value into false. true hides
                    // the content as INVISIBLE and shows the loading view; false shows the content
                    // and sets the loading view to GONE.
                    loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                    if((dirtyFlags & 0x10cL) != 0) {
                        if(loadingGetValue) {
                                dirtyFlags |= 0x4400L;
                        }
                        else {
                                dirtyFlags |= 0x2200L;
                        }
                    }


                        // read loadingGetValue ? View.INVISIBLE : View.VISIBLE
                        vLoadingVisibility = ((loadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read loadingGetValue ? View.VISIBLE : View.GONE
                        vLoadingVisibility1 = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // With a null theme every value stays at its default (null theme model, colour 0, font 0,
        // size 0f), and these defaults are still passed to the helpers below.
        if ((dirtyFlags & 0x140L) != 0) {
                if(theme != null) {
                    // read theme.oneAppButtonThemeModel
                    btnBottomThemeModel = theme.getOneAppButtonThemeModel();
                    // read theme.fontDesc
                    tvDetailFont1 = theme.getFontDesc();
                    // read theme.colorDesc
                    tvDetailColor = theme.getColorDesc();
                    // read theme.colorTitle
                    tvTitleColor = theme.getColorTitle();
                    // read theme.fontTitle
                    tvTitleFont = theme.getFontTitle();
                }


                // A theme with a null font object leaves that text's font at 0 and size at 0f.
                if (tvDetailFont1 != null) {
                    // read theme.fontDesc.font
                    tvDetailFont = tvDetailFont1.getFont();
                    // read theme.fontDesc.textSize
                    tvDetailSize = tvDetailFont1.getTextSize();
                }
                if (tvTitleFont != null) {
                    // read theme.fontTitle.font
                    tvTitleFont1 = tvTitleFont.getFont();
                    // read theme.fontTitle.textSize
                    tvTitleSize = tvTitleFont.getTextSize();
                }
        }

        if ((dirtyFlags & 0x180L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Button model and container visibility are applied together, so the container is hidden
        // whenever the model is null.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.btnBottom.setModel(btnBottomModel);
            this.mboundView6.setVisibility(btnBottomVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnBottom.setThemeModel(btnBottomThemeModel);
            // Font, colour resource and text size are applied to each of the two texts in the same
            // order.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDetail, tvDetailFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDetail, tvDetailColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDetail, tvDetailSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, tvTitleFont1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, tvTitleColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, tvTitleSize);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Only the URL and placeholder are supplied; every other option of the loader is
            // passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBanner, null, null, ivBannerImageUrl, null, ivBannerPlaceholder, null, null, null, null, null, null);
            // Detail text and plan name go through the project's text helper instead of a plain
            // setText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDetail, rebateInfoGetDetail, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, rebateInfoGetPlanName, null);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // The content uses plain setVisibility, while the loading view goes through its own
            // setAppVisibility helper.
            this.mboundView2.setVisibility(vLoadingVisibility);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility1);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Runs on invalidate or when setLoadingModel is called; a loading LiveData change does
            // not re-push this model.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.rebateInfoLiveData
        flag 1 (0x2L): model.bottomBtnLiveData
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): model
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): loadingModel
        flag 6 (0x40L): theme
        flag 7 (0x80L): actionbarModel
        flag 8 (0x100L): null
        higher flags: visibility branches
    flag mapping end*/
}
