/*
 * Connects the parking tutorial screen's views to six variables. Most setters store a value, set a
 * dirty bit under the lock and request a rebind. executeBindings then takes and clears those bits
 * and pushes only the changed values to the action bar, continue button, title, content and
 * checkbox label. A single layoutTheme supplies every text color, font, the checkbox text and its
 * content description. The loading model is stored but never marks a bit or gets read, so setting
 * it alone causes no rebind.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;

public class FragmentUploadSpendingOneParkingBaseTutorialBindingImpl extends FragmentUploadSpendingOneParkingBaseTutorialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 12 of the bindings array are views found only by id; no expression writes to
        // them, so they are passed to the base class and never touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dotsIndicator, 7);
        sViewsWithIds.put(R.id.tutorialViewPager, 8);
        sViewsWithIds.put(R.id.tutorialImageView, 9);
        sViewsWithIds.put(R.id.horizontalGuideline, 10);
        sViewsWithIds.put(R.id.checkboxContainer, 11);
        sViewsWithIds.put(R.id.gradientContainer, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentUploadSpendingOneParkingBaseTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: tagged views take 0 to 6 and the id-only views
        // take 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentUploadSpendingOneParkingBaseTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which matches onFieldChange always
        // returning false; each bindings index must line up with the base class parameter order.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry them
        // once mapped.
        this.actionBar.setTag(null);
        this.checkBox.setTag(null);
        this.content.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Ensures the first executeBindings applies every variable, even ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Nothing is lost because every mask in
                // executeBindings includes 0x40, so this one bit forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x40 invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id not used by this layout returns false instead of failing.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.buttonDisplayModel == variableId) {
            setButtonDisplayModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else if (BR.layoutTheme == variableId) {
            setLayoutTheme((com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x41. notifyPropertyChanged alerts observers of this binding, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Only stores the value: no bit is set, no notification is sent, and executeBindings never
        // reads it. Bit 0x2 is also left unused.
        this.mLoadingModel = LoadingModel;
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }
    @Override
    public void setButtonDisplayModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel ButtonDisplayModel) {
        this.mButtonDisplayModel = ButtonDisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonDisplayModel);
        super.requestRebind();
    }
    @Override
    public void setLayoutTheme(@Nullable com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutTheme LayoutTheme) {
        this.mLayoutTheme = LayoutTheme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.layoutTheme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter that runs while bindings execute
        // then sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // These defaults of 0 and null are what reaches the views when layoutTheme is null.
        int checkBoxTextColor = 0;
        int titleTextColor = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase contentFontBase = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonDisplayModel = mButtonDisplayModel;
        com.valmera.projectsea.base.utils.style.font.FontBase checkBoxTextFontBase = null;
        java.lang.String checkBoxElementId = null;
        com.valmera.projectsea.base.utils.style.font.FontBase titleFontBase = null;
        com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutTheme layoutTheme = mLayoutTheme;
        int contentTextColor = 0;
        java.lang.String checkBoxText = null;

        // 0x60 is layoutTheme (0x20) plus invalidateAll (0x40). Example: after only
        // setLayoutTheme, dirtyFlags is 0x20, so 0x20 & 0x60 is nonzero and the theme is read,
        // while 0x20 & 0x44 is 0 and the action bar is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            if (layoutTheme != null) {
                titleTextColor = layoutTheme.getTitleTextColor();
                checkBoxText = layoutTheme.getCheckBoxText();
                checkBoxTextColor = layoutTheme.getCheckBoxTextColor();
                titleFontBase = layoutTheme.getTitleFontBase();
                checkBoxTextFontBase = layoutTheme.getCheckBoxTextFontBase();
                contentTextColor = layoutTheme.getContentTextColor();
                checkBoxElementId = layoutTheme.getCheckBoxElementId();
                contentFontBase = layoutTheme.getContentFontBase();
            }
        }
        // 0x44 is actionbarModel (0x4) plus invalidateAll.
        if ((dirtyFlags & 0x44L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // 0x41 is actionbarThemeModel (0x1) plus invalidateAll.
        if ((dirtyFlags & 0x41L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Uses the same mask as the read block above, so a null theme pushes color 0 and null
        // font, text and description onto the views.
        if ((dirtyFlags & 0x60L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.checkBox, checkBoxElementId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.content, contentTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.content, contentFontBase);
            // mboundView5 is the label beside the checkbox container and takes the theme's
            // checkbox text, color and font.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, checkBoxText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView5, checkBoxTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView5, checkBoxTextFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.title, titleTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.title, titleFontBase);
        }
        // 0x50 is buttonDisplayModel (0x10) plus invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {
            this.continueButton.setModel(buttonDisplayModel);
        }
        // 0x48 is buttonThemeModel (0x8) plus invalidateAll.
        if ((dirtyFlags & 0x48L) != 0) {
            this.continueButton.setThemeModel(buttonThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 2 (0x4L): actionbarModel
        flag 3 (0x8L): buttonThemeModel
        flag 4 (0x10L): buttonDisplayModel
        flag 5 (0x20L): layoutTheme
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
