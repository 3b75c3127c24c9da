/*
 * Binds the dialog layout's views to the theme, the close-button settings and the view model's
 * LiveData, recording stale inputs as bits in mDirtyFlags. Each setter stores its value, sets one
 * bit, notifies property observers and requests a rebind. A change in the observed LiveData sets
 * bit 0x1 through onFieldChange. executeBindings later takes and clears the bits under a lock and
 * re-runs only the view updates whose mask intersects them. Bit 0x20 is part of every mask, so
 * invalidateAll, which sets just that bit, refreshes everything, and it runs once at the end of
 * construction.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentDialogOneLoginRegisterKdpJoinInfoBindingImpl extends FragmentDialogOneLoginRegisterKdpJoinInfoBinding {

    /**
     * No included layouts are declared; the four gold-dot child views are instead taken from slots
     * 16 to 19 of the bindings array and bound by hand in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression are placed in fixed slots 20 and
        // 21 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerConstraintLayout, 20);
        sViewsWithIds.put(R.id.ivIndicator, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView sectionContentText3View;
    @NonNull
    public final LinearLayout sectionContent3Container;
    /**
     * Nullable because it is bound only when mapBindings found a view for slot 19; the same holds
     * for the other three gold-dot bindings.
     */
    @Nullable
    public final com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding mboundView19;
    @NonNull
    public final TextView sectionContentText4View;
    @NonNull
    public final OneAppButton closeButton;
    @NonNull
    public final TextView introDescriptionView;
    @NonNull
    public final ImageView sectionIconView;
    @NonNull
    public final TextView sectionTitleView;
    @NonNull
    public final LinearLayout sectionTitleContainer;
    @Nullable
    public final com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding mboundView161;
    @NonNull
    public final TextView sectionContentText1View;
    @NonNull
    public final LinearLayout sectionContent1Container;
    @Nullable
    public final com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding mboundView171;
    @NonNull
    public final TextView sectionContentText2View;
    @NonNull
    public final LinearLayout sectionContent2Container;
    @Nullable
    public final com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding mboundView181;

    public FragmentDialogOneLoginRegisterKdpJoinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 22 slots, indices 0 to 21, which covers the id-only views at 20 and 21 and the
        // expression-bound views at 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneLoginRegisterKdpJoinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the view model's closeBtnDisplayModel
        // LiveData, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // again after binding.
        this.buIcon.setTag(null);
        this.earnAndBurnImage.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionContentText3View = (TextView) bindings[10];
        this.sectionContentText3View.setTag(null);
        this.sectionContent3Container = (LinearLayout) bindings[11];
        this.sectionContent3Container.setTag(null);
        // A missing slot-19 view leaves mboundView19 null instead of throwing.
        Object childBinding165 = bindings[19];
        this.mboundView19 = childBinding165 != null ? com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding.bind((View) childBinding165) : null;
        this.sectionContentText4View = (TextView) bindings[12];
        this.sectionContentText4View.setTag(null);
        this.closeButton = (OneAppButton) bindings[15];
        this.closeButton.setTag(null);
        this.introDescriptionView = (TextView) bindings[2];
        this.introDescriptionView.setTag(null);
        this.sectionIconView = (ImageView) bindings[3];
        this.sectionIconView.setTag(null);
        this.sectionTitleView = (TextView) bindings[4];
        this.sectionTitleView.setTag(null);
        this.sectionTitleContainer = (LinearLayout) bindings[5];
        this.sectionTitleContainer.setTag(null);
        Object childBinding169 = bindings[16];
        this.mboundView161 = childBinding169 != null ? com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding.bind((View) childBinding169) : null;
        this.sectionContentText1View = (TextView) bindings[6];
        this.sectionContentText1View.setTag(null);
        this.sectionContent1Container = (LinearLayout) bindings[7];
        this.sectionContent1Container.setTag(null);
        Object childBinding170 = bindings[17];
        this.mboundView171 = childBinding170 != null ? com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding.bind((View) childBinding170) : null;
        this.sectionContentText2View = (TextView) bindings[8];
        this.sectionContentText2View.setTag(null);
        this.sectionContent2Container = (LinearLayout) bindings[9];
        this.sectionContent2Container.setTag(null);
        Object childBinding171 = bindings[18];
        this.mboundView181 = childBinding171 != null ? com.valmera.projectsea.one_login.databinding.ViewGoldDotBinding.bind((View) childBinding171) : null;
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the existing bits, because 0x20 alone already selects
                // every update block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or LiveData change is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; returning false for an unknown id lets generic callers know
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogTheme) variable);
        }
        else if (BR.closeBtnTheme == variableId) {
            setCloseBtnTheme((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.onClickCloseBtnListener == variableId) {
            setOnClickCloseBtnListener((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.OneLoginRegisterKdpJoinInfoFragmentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 selects the theme block (mask 0x22), which reapplies every themed text,
            // color, font and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setCloseBtnTheme(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel CloseBtnTheme) {
        this.mCloseBtnTheme = CloseBtnTheme;
        synchronized(this) {
            // Bit 0x4 only affects closeButton.setThemeModel (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.closeBtnTheme);
        super.requestRebind();
    }
    @Override
    public void setOnClickCloseBtnListener(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener OnClickCloseBtnListener) {
        this.mOnClickCloseBtnListener = OnClickCloseBtnListener;
        synchronized(this) {
            // Bit 0x8 only affects closeButton.setListener (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickCloseBtnListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.OneLoginRegisterKdpJoinInfoFragmentDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 triggers the view-model block (mask 0x31), which fetches the LiveData again
            // and moves the observer registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it is registered in executeBindings by
        // updateLiveDataRegistration(0, ...), and other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseBtnDisplayModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCloseBtnDisplayModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ViewModelCloseBtnDisplayModel, int fieldId) {
        // A LiveData emission arrives as BR._all; setting bit 0x1 and returning true makes the
        // framework schedule a rebind that reads the new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setter that runs during
        // this pass sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or zero; when theme is null but bit 0x2 is set, the views receive
        // these defaults, for example null text and color value 0.
        float themeEarnAndBurnImageHeightDp = 0.0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeSectionContentFont = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel closeBtnTheme = mCloseBtnTheme;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderKdp_375x244Image = null;
        java.lang.String themeSectionContent4Text = null;
        java.lang.String themeSectionContent2Text = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> viewModelCloseBtnDisplayModel = null;
        int themeSectionTitleColorValue = 0;
        com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.OneLoginRegisterKdpJoinInfoFragmentDialogViewModel viewModel = mViewModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener onClickCloseBtnListener = mOnClickCloseBtnListener;
        int themeSectionContentColorValue = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeBuIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeIntroDescriptionFont = null;
        java.lang.String themeSectionTitle = null;
        com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogTheme theme = mTheme;
        com.valmera.projectsea.base.utils.style.font.FontBase themeSectionTitleFont = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeHeaderBackgroundImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderKdp_100x100Image = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeEarnAndBurnImage = null;
        java.lang.String themeBuIconElementIdValue = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeSectionIcon = null;
        java.lang.String themeSectionContent1Text = null;
        java.lang.String themeIntroDescription = null;
        int themeIntroDescriptionFontColorValue = 0;
        java.lang.String themeSectionContent3Text = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel viewModelCloseBtnDisplayModelGetValue = null;

        // 0x22 is the theme bit 0x2 or the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
                // read placeholder.kdp_100x100
                placeholderKdp_100x100Image = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_100x100();
                // read placeholder.kdp_375x244
                placeholderKdp_375x244Image = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_375x244();

            if (theme != null) {
                    // read theme.sectionTitleFont
                    themeSectionTitleFont = theme.getSectionTitleFont();
                    // read theme.headerBackgroundImage
                    themeHeaderBackgroundImage = theme.getHeaderBackgroundImage();
                    // read theme.sectionTitle
                    themeSectionTitle = theme.getSectionTitle();
                    // read theme.introDescriptionFont
                    themeIntroDescriptionFont = theme.getIntroDescriptionFont();
                    // read theme.introDescription
                    themeIntroDescription = theme.getIntroDescription();
                    // read theme.earnAndBurnImage
                    themeEarnAndBurnImage = theme.getEarnAndBurnImage();
                    // read theme.sectionIcon
                    themeSectionIcon = theme.getSectionIcon();
                    // read theme.sectionContentFont
                    themeSectionContentFont = theme.getSectionContentFont();
                    // read theme.buIcon
                    themeBuIcon = theme.getBuIcon();
                    // read theme.sectionContentText2
                    themeSectionContent2Text = theme.getSectionContentText2();
                    // read theme.sectionContentText1
                    themeSectionContent1Text = theme.getSectionContentText1();
                    // read theme.introDescriptionFontColor
                    themeIntroDescriptionFontColorValue = theme.getIntroDescriptionFontColor();
                    // read theme.earnAndBurnImageHeightDp
                    themeEarnAndBurnImageHeightDp = theme.getEarnAndBurnImageHeightDp();
                    // read theme.sectionContentColor
                    themeSectionContentColorValue = theme.getSectionContentColor();
                    // read theme.sectionContentText4
                    themeSectionContent4Text = theme.getSectionContentText4();
                    // read theme.sectionContentText3
                    themeSectionContent3Text = theme.getSectionContentText3();
                    // read theme.sectionTitleColor
                    themeSectionTitleColorValue = theme.getSectionTitleColor();
                    // read theme.buIconElementId
                    themeBuIconElementIdValue = theme.getBuIconElementId();
                }
        }

        // 0x31 covers a LiveData emission (0x1), a new view model (0x10) or full invalidation
        // (0x20); for example, an emission alone sets only 0x1, yet the same LiveData is fetched
        // again and re-registered here.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.closeBtnDisplayModel
                viewModelCloseBtnDisplayModel = viewModel.getCloseBtnDisplayModel();
            }

            // Runs even when the view model is null, so a null LiveData removes the observer from
            // the previous one.
            updateLiveDataRegistration(0, viewModelCloseBtnDisplayModel);


            // getValue may itself be null before the LiveData has a value, in which case the
            // button model is set to null.
            if (viewModelCloseBtnDisplayModel != null) {
                // read viewModel.closeBtnDisplayModel.getValue()
                viewModelCloseBtnDisplayModelGetValue = viewModelCloseBtnDisplayModel.getValue();
            }
        }
        // All theme-driven view updates share the 0x22 mask, so changing any single theme property
        // means assigning a new theme object, which refreshes all of them.
        if ((dirtyFlags & 0x22L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buIcon, themeBuIconElementIdValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.buIcon, themeBuIcon, null, null, null, null, null, null, null, null, null, null);
            // Sets the image's layout height from the theme's dp value before loading the image
            // into it.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutHeightDp(this.earnAndBurnImage, themeEarnAndBurnImageHeightDp);
            // Only earnAndBurnImage (375x244 image) and sectionIconView (100x100 image) get a
            // placeholder argument; buIcon and the header image pass null there.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.earnAndBurnImage, themeEarnAndBurnImage, null, null, null, placeholderKdp_375x244Image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imageView, themeHeaderBackgroundImage, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionContentText3View, themeSectionContent3Text);
            // All four section content texts share one color and one font from the theme, so they
            // cannot be styled separately here.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.sectionContentText3View, themeSectionContentColorValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.sectionContentText3View, themeSectionContentFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionContentText4View, themeSectionContent4Text);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.sectionContentText4View, themeSectionContentColorValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.sectionContentText4View, themeSectionContentFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introDescriptionView, themeIntroDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.introDescriptionView, themeIntroDescriptionFontColorValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.introDescriptionView, themeIntroDescriptionFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.sectionIconView, themeSectionIcon, null, null, null, placeholderKdp_100x100Image, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitleView, themeSectionTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.sectionTitleView, themeSectionTitleColorValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.sectionTitleView, themeSectionTitleFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionContentText1View, themeSectionContent1Text);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.sectionContentText1View, themeSectionContentColorValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.sectionContentText1View, themeSectionContentFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionContentText2View, themeSectionContent2Text);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.sectionContentText2View, themeSectionContentColorValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.sectionContentText2View, themeSectionContentFont);
        }
        // 0x28 is the listener bit 0x8 or full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.closeButton.setListener(onClickCloseBtnListener);
        }
        // Same 0x31 mask as the fetch above, so the model is applied exactly when it has been
        // re-read.
        if ((dirtyFlags & 0x31L) != 0) {
            this.closeButton.setModel(viewModelCloseBtnDisplayModelGetValue);
        }
        // 0x24 is the close-button theme bit 0x4 or full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {
            this.closeButton.setThemeModel(closeBtnTheme);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeBtnDisplayModel
        flag 1 (0x2L): theme
        flag 2 (0x4L): closeBtnTheme
        flag 3 (0x8L): onClickCloseBtnListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
