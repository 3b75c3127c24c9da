/*
 * Binds the email part of the optional earn-point form to its views. It holds five inputs: an
 * email section, the form data, a verify click listener, a theme and earn data. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object's lock, reads only the inputs whose bits are set, and writes
 * text, visibility, colours, fonts and the listener onto the views. The included earn-section
 * binding shares this binding's lifecycle owner, invalidation and pending state, and it is watched
 * as local field 0.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class ViewOneLoginOptionalEarnPointFormEmailBindingImpl extends ViewOneLoginOptionalEarnPointFormEmailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all; slot 6, inside root slot 0, is filled by the included
        // earn-section layout rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_one_login_optional_earn_point_form_earn_section"},
            new int[] {6},
            new int[] {R.layout.view_one_login_optional_earn_point_form_earn_section});
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has no bound value, so it is located by id and placed at slot 7.
        sViewsWithIds.put(R.id.barrierRightButtonArea, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOneLoginOptionalEarnPointFormEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array, and the indexes here must
        // match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginOptionalEarnPointFormEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, the earn-section binding, which is id
        // 0 in onFieldChange; the slot casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one as its container, so its rebinds are driven from
        // this parent.
        setContainedBinding(this.lyEarnSection);
        // Bound views are reset to a null tag once mapBindings has used the tags to find them.
        this.lyVerify.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNotVerify.setTag(null);
        this.tvTitleEmail.setTag(null);
        this.tvVerify.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-pass flag so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all flag, and every mask tested in executeBindings includes it
                // (0x42, 0x40, 0x44, 0x50, 0x60, 0x48), so each block runs; assigning rather than
                // OR-ing drops any bits that were pending.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, because executeBindingsOn only runs the work it
        // already has pending.
        lyEarnSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set; otherwise the result comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyEarnSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails at
        // the cast below.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Email) variable);
        }
        else if (BR.formdata == variableId) {
            setFormdata((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData) variable);
        }
        else if (BR.onClickEmailVerify == variableId) {
            setOnClickEmailVerify((android.view.View.OnClickListener) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme) variable);
        }
        else if (BR.earn == variableId) {
            setEarn((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Email Section) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify,
        // then request a rebind. Example: setSection sets 0x2, so the next pass runs only the 0x42
        // blocks (email text and verify visibility).
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valmera.projectsea.one_login.BR.section);
        super.requestRebind();
    }
    @Override
    public void setFormdata(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData Formdata) {
        // Bit 0x4 feeds isCompleteEmail into the earn section.
        this.mFormdata = Formdata;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valmera.projectsea.one_login.BR.formdata);
        super.requestRebind();
    }
    @Override
    public void setOnClickEmailVerify(@Nullable android.view.View.OnClickListener OnClickEmailVerify) {
        // Bit 0x8 only re-attaches the listener on tvNotVerify.
        this.mOnClickEmailVerify = OnClickEmailVerify;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.valmera.projectsea.one_login.BR.onClickEmailVerify);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme Theme) {
        // Bit 0x10 reapplies the verify background and the three text colours.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.valmera.projectsea.one_login.BR.theme);
        super.requestRebind();
    }
    @Override
    public void setEarn(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData Earn) {
        // Bit 0x20 only forwards the value to lyEarnSection.setEarn.
        this.mEarn = Earn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.valmera.projectsea.one_login.BR.earn);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        lyEarnSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the earn section, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewOneLoginOptionalEarnPointFormEarnSection((com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewOneLoginOptionalEarnPointFormEarnSection(com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBinding ViewOneLoginOptionalEarnPointFormEarnSection, int fieldId) {
        // Only an all-fields change sets bit 0x1 and returns true; a change to a single field id
        // is ignored.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when an input or a style is null: null text, 0 for sizes
        // and resources, and false for the flags.
        java.lang.String androidTextEmailSectionEmail = null;
        float androidTextSizeEmailSubHeadingTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase EmailStyle2 = null;
        int colorTextSubTitle = 0;
        boolean isComplete = false;
        // Each input is read once into a local, so the whole pass uses one consistent set of
        // values.
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection.Email Section = mSection;
        int verifyVisibility = 0;
        int notVerifyVisibility = 0;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData Formdata = mFormdata;
        android.view.View.OnClickListener OnClickEmailVerify = mOnClickEmailVerify;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme Theme = mTheme;
        float body1TextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase EmailStyle1 = null;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData Earn = mEarn;
        int drawableBgVerifiedStatus = 0;
        boolean androidTextEmailSectionVerified = false;
        int body1Font = 0;
        int subHeadingFont = 0;

        // Runs when the section changed or on a full pass.
        if ((dirtyFlags & 0x42L) != 0) {

                if (Section != null) {
                    // read Section.email
                    androidTextEmailSectionEmail = Section.getEmail();
                    // read Section.isVerified()
                    androidTextEmailSectionVerified = Section.isVerified();
                }
            // Records the verified branch in bits 0x100/0x400 or 0x80/0x200, as given in the flag
            // mapping.
            if((dirtyFlags & 0x42L) != 0) {
                if(androidTextEmailSectionVerified) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
                // Example: if isVerified is true, lyVerify is VISIBLE and tvNotVerify is GONE; if
                // it is false, or the section is null, the two are reversed.
                notVerifyVisibility = androidTextEmailSectionVerified ? android.view.View.GONE : android.view.View.VISIBLE;
                verifyVisibility = androidTextEmailSectionVerified ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The styles come from the fixed Style1.INSTANCE, so they are read only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                EmailStyle2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                EmailStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();

            // A null style leaves the font and the text size at 0.
            if(EmailStyle2 != null) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading().getTextSize()
                androidTextSizeEmailSubHeadingTextSize = EmailStyle2.getTextSize();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading().getFont()
                subHeadingFont = EmailStyle2.getFont();
            }
            if(EmailStyle1 != null) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1().getFont()
                body1Font = EmailStyle1.getFont();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1().getTextSize()
                body1TextSize = EmailStyle1.getTextSize();
            }
        }
        // Runs when formdata changed or on a full pass; null formdata gives false.
        if ((dirtyFlags & 0x44L) != 0) {

                if (Formdata != null) {
                    // read formdata.isCompleteEmail()
                    isComplete = Formdata.isCompleteEmail();
                }
        }
        // Runs when the theme changed or on a full pass; a null theme leaves both resource ids at
        // 0.
        if ((dirtyFlags & 0x50L) != 0) {

                if (Theme != null) {
                    // read theme.getColorTextSubTitle()
                    colorTextSubTitle = Theme.getColorTextSubTitle();
                    // read theme.getDrawableBgVerifiedStatus()
                    drawableBgVerifiedStatus = Theme.getDrawableBgVerifiedStatus();
                }
        }
        // Runs when earn changed or on a full pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.lyEarnSection.setEarn(Earn);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.lyEarnSection.setIsComplete(isComplete);
        }
        // Applies the values derived from the section that were computed above.
        if ((dirtyFlags & 0x42L) != 0) {

            this.lyVerify.setVisibility(verifyVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmail, androidTextEmailSectionEmail, (java.lang.Boolean)null);
            this.tvNotVerify.setVisibility(notVerifyVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The one theme colour is applied to the not-verify, title and verified texts.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.lyVerify, drawableBgVerifiedStatus);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvNotVerify, colorTextSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleEmail, colorTextSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvVerify, colorTextSubTitle);
        }
        // Static styling and fixed text keys: the title and the verified label use the sub-heading
        // style, the email and the verify link use body1, and the link is underlined.
        if ((dirtyFlags & 0x40L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvEmail, body1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvEmail, body1TextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvNotVerify, body1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvNotVerify, body1TextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvNotVerify, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvNotVerify, "v5_one_login_general_verify_button", (java.lang.Boolean)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitleEmail, subHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitleEmail, androidTextSizeEmailSubHeadingTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleEmail, "v5_gen_one_reg_optional_form_email_field_title", (java.lang.Boolean)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvVerify, subHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvVerify, androidTextSizeEmailSubHeadingTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvVerify, "v5_one_login_general_verified_uppercase_button", (java.lang.Boolean)null);
        }
        // Runs when the listener changed or on a full pass; a null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x48L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.tvNotVerify, OnClickEmailVerify);
        }
        // The included binding runs after this pass, so it sees the earn and isComplete values
        // just set on it.
        executeBindingsOn(lyEarnSection);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): lyEarnSection
        flag 1 (0x2L): section
        flag 2 (0x4L): formdata
        flag 3 (0x8L): onClickEmailVerify
        flag 4 (0x10L): theme
        flag 5 (0x20L): earn
        flag 6 (0x40L): all (invalidateAll)
        flag 7 (0x80L), flag 9 (0x200L): section.isVerified() is false
        flag 8 (0x100L), flag 10 (0x400L): section.isVerified() is true
    flag mapping end*/
}
