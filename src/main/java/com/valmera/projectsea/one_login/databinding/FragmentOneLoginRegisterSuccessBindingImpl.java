/*
 * Keeps the registration-result screen in step with its view model and theme by means of a
 * three-bit dirty mask. setModel, setTheme and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings later takes and clears the mask in one step, then reapplies
 * only the groups whose bits are set: model data (continue button, email, mobile), theme colours
 * and fonts, and the fixed style fonts and literal texts. The constructor maps the hierarchy into
 * a 17-slot array, hands the slots to the base class, and ends with invalidateAll so the first
 * pass applies every group.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessViewModel;
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessDetail;
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessTheme;

public class FragmentOneLoginRegisterSuccessBindingImpl extends FragmentOneLoginRegisterSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id into fixed slots 11 to 16 of the bindings array, and
        // those numbers must match the indices the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRegStatusSuccess, 11);
        sViewsWithIds.put(R.id.rvRegStatusFail, 12);
        sViewsWithIds.put(R.id.vSpace, 13);
        sViewsWithIds.put(R.id.regSuccessGroup, 14);
        sViewsWithIds.put(R.id.regFailureGroup, 15);
        sViewsWithIds.put(R.id.vActionBar, 16);
    }
    /**
     * Slot 0 of the bindings array; it is not part of the base class and is used only for the
     * theme background colour.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentOneLoginRegisterSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginRegisterSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the base constructor's parameter order; for example,
        // bindings[10] is the continue button and bindings[1] is tvTitle. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (OneAppButton) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (Group) bindings[15]
            , (Group) bindings[14]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[16]
            , (View) bindings[13]
            );
        // Tags on the views from slots 0 to 10 are cleared once mapped, while the groups,
        // RecyclerViews and spacer views from slots 11 to 16 keep theirs.
        this.btnContinue.setTag(null);
        this.lyRegDetail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobile.setTag(null);
        this.tvRegStatusFail.setTag(null);
        this.tvRegStatusFailDesc.setTag(null);
        this.tvRegStatusSuccess.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleEmail.setTag(null);
        this.tvTitleMobile.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit. Both 0x5 and 0x6 include 0x4, so the first pass runs every group even
        // while model and theme are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: any pending bits are replaced by 0x4, which
                // already selects every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit remains, and executeBindings resets the mask
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((OneLoginRegSuccessViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((OneLoginRegSuccessTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OneLoginRegSuccessViewModel Model) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable OneLoginRegSuccessTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so changes inside the model or
        // theme do not trigger a rebind. Calling setModel, setTheme or invalidateAll again is what
        // refreshes the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is read and reset under one lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneLoginRegSuccessViewModel model = mModel;
        OneLoginRegSuccessTheme theme = mTheme;
        OneAppButtonDisplayModel modelContinueBtnModel = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener modelOnClickContinue = null;
        String modelDetailModelEmail = null;
        String modelDetailModelMobile = null;

        // 0x5 combines the model bit and the initial bit. Example: after setTheme alone the mask
        // is 0x2, and 0x2 & 0x5 = 0 skips this block while 0x2 & 0x6 = 2 runs the theme block.
        if ((dirtyFlags & 0x5L) != 0) {
            OneLoginRegSuccessDetail modelDetailModel = null;
            // With a null model, or a model whose detail is null, these locals stay null and are
            // still pushed to the views below, clearing the button listener, button model and
            // texts.
            if (model != null) {
                modelContinueBtnModel = model.getContinueBtnModel();
                modelDetailModel = model.getDetailModel();
                modelOnClickContinue = model.getOnClickContinue();
            }
            if (modelDetailModel != null) {
                modelDetailModelMobile = modelDetailModel.getMobile();
                modelDetailModelEmail = modelDetailModel.getEmail();
            }
        }

        // These zero defaults only matter inside the 0x4 block, which assigns any font that is
        // non-null.
        int fontBody2EmphasisFont = 0;
        float fontBody2EmphasisTextSize = 0;
        int fontBody1EmphasisFont = 0;
        float fontBody1EmphasisTextSize = 0;
        int fontSubHeadingFont = 0;
        float fontSubHeadingTextSize = 0;
        int fontBody1EmphasisSuccessFont = 0;
        float fontBody1EmphasisSuccessTextSize = 0;
        int fontIconText2Font = 0;
        float fontIconText2TextSize = 0;

        // Style fonts are read only on the initial bit, not on model or theme changes, so later
        // changes in Style1 or Style2 appear only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            FontBase fontBody2Emphasis = Style2.INSTANCE.getBody2Emphasis();
            FontBase fontBody1Emphasis = Style1.INSTANCE.getBody1Emphasis();
            FontBase fontSubHeading = Style1.INSTANCE.getSubHeading();
            // The Style2 body-1 emphasis font feeds tvRegStatusSuccess, while the same-named
            // Style1 font feeds the email and mobile texts.
            FontBase fontBody1EmphasisSuccess = Style2.INSTANCE.getBody1Emphasis();
            FontBase fontIconText2 = Style1.INSTANCE.getIconText2();

            if (fontBody2Emphasis != null) {
                fontBody2EmphasisFont = fontBody2Emphasis.getFont();
                fontBody2EmphasisTextSize = fontBody2Emphasis.getTextSize();
            }
            if (fontBody1Emphasis != null) {
                fontBody1EmphasisFont = fontBody1Emphasis.getFont();
                fontBody1EmphasisTextSize = fontBody1Emphasis.getTextSize();
            }
            if (fontSubHeading != null) {
                fontSubHeadingFont = fontSubHeading.getFont();
                fontSubHeadingTextSize = fontSubHeading.getTextSize();
            }
            if (fontBody1EmphasisSuccess != null) {
                fontBody1EmphasisSuccessFont = fontBody1EmphasisSuccess.getFont();
                fontBody1EmphasisSuccessTextSize = fontBody1EmphasisSuccess.getTextSize();
            }
            if (fontIconText2 != null) {
                fontIconText2Font = fontIconText2.getFont();
                fontIconText2TextSize = fontIconText2.getTextSize();
            }
        }

        OneAppButtonThemeModel themeBtnContinueThemeModel = null;
        FontBase themeFontTitle = null;
        int themeColorTextMobile = 0;
        int themeColorTextTitleEmail = 0;
        int themeColorTextEmail = 0;
        int themeColorBgRegDetail = 0;
        int themeColorTextTitleMobile = 0;
        int themeColorBg = 0;

        // A null theme leaves the colours at 0 and the button theme and title font null, and the
        // block below still applies those values.
        if ((dirtyFlags & 0x6L) != 0 && theme != null) {
            themeColorTextMobile = theme.getColorTextMobile();
            themeColorTextTitleEmail = theme.getColorTextTitleEmail();
            themeBtnContinueThemeModel = theme.getBtnContinueThemeModel();
            themeColorTextEmail = theme.getColorTextEmail();
            themeColorBgRegDetail = theme.getColorBgRegDetail();
            themeColorTextTitleMobile = theme.getColorTextTitleMobile();
            themeColorBg = theme.getColorBg();
            themeFontTitle = theme.getFontTitle();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is set before the button model, in step with modelOnClickContinue and
            // modelContinueBtnModel, which come from the same model read.
            this.btnContinue.setListener(modelOnClickContinue);
            this.btnContinue.setModel(modelContinueBtnModel);
            LayoutUtilKt.setAppPatchText(this.tvEmail, modelDetailModelEmail, null);
            LayoutUtilKt.setAppPatchText(this.tvMobile, modelDetailModelMobile, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnContinue.setThemeModel(themeBtnContinueThemeModel);
            LayoutUtilKt.setBackgroundByColorRes(this.lyRegDetail, themeColorBgRegDetail);
            LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeColorBg);
            LayoutUtilKt.setTextColorByColorRes(this.tvEmail, themeColorTextEmail);
            LayoutUtilKt.setTextColorByColorRes(this.tvMobile, themeColorTextMobile);
            // Only the title's font comes from the theme; its text is set in the 0x4 block.
            LayoutUtilKt.setFontBase(this.tvTitle, themeFontTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitleEmail, themeColorTextTitleEmail);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitleMobile, themeColorTextTitleMobile);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtilKt.setFontFamily(this.tvEmail, fontBody1EmphasisFont);
            LayoutUtilKt.setUpTextSize(this.tvEmail, fontBody1EmphasisTextSize);
            LayoutUtilKt.setFontFamily(this.tvMobile, fontBody1EmphasisFont);
            LayoutUtilKt.setUpTextSize(this.tvMobile, fontBody1EmphasisTextSize);
            LayoutUtilKt.setFontFamily(this.tvRegStatusFail, fontBody2EmphasisFont);
            LayoutUtilKt.setUpTextSize(this.tvRegStatusFail, fontBody2EmphasisTextSize);
            // The status, title and field-label texts are fixed strings, applied only when the
            // initial bit is set.
            LayoutUtilKt.setAppPatchText(this.tvRegStatusFail, "v5_gen_one_reg_success_reg_status_failed_title", null);
            LayoutUtilKt.setFontFamily(this.tvRegStatusFailDesc, fontIconText2Font);
            LayoutUtilKt.setUpTextSize(this.tvRegStatusFailDesc, fontIconText2TextSize);
            LayoutUtilKt.setAppPatchText(this.tvRegStatusFailDesc, "v5_gen_one_reg_success_reg_status_failed_desc", null);
            LayoutUtilKt.setFontFamily(this.tvRegStatusSuccess, fontBody1EmphasisSuccessFont);
            LayoutUtilKt.setUpTextSize(this.tvRegStatusSuccess, fontBody1EmphasisSuccessTextSize);
            LayoutUtilKt.setAppPatchText(this.tvRegStatusSuccess, "v5_gen_one_reg_success_reg_status_all_success_title", null);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_gen_one_reg_success_title", null);
            LayoutUtilKt.setFontFamily(this.tvTitleEmail, fontSubHeadingFont);
            LayoutUtilKt.setUpTextSize(this.tvTitleEmail, fontSubHeadingTextSize);
            LayoutUtilKt.setAppPatchText(this.tvTitleEmail, "v5_gen_one_reg_success_email_field_title", null);
            LayoutUtilKt.setFontFamily(this.tvTitleMobile, fontSubHeadingFont);
            LayoutUtilKt.setUpTextSize(this.tvTitleMobile, fontSubHeadingTextSize);
            LayoutUtilKt.setAppPatchText(this.tvTitleMobile, "v5_gen_one_reg_success_mobile_field_title", null);
        }
    }
    /**
     * This all-ones start value never reaches executeBindings, because the constructor's
     * invalidateAll overwrites it with 0x4. Bit 0 is the model, bit 1 the theme, and bit 2 the
     * full refresh.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
