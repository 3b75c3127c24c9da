/*
 * Binds a profile-field row layout to five variables: a display model, a verify status, a theme
 * model and two Boolean switches. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose inputs changed. The title decides whether the topic label shows;
 * enable drives the content view's enabled state and the edit label; enable together with
 * needVerify decides whether clVerified is visible, styled from the status. Theme fonts, colours
 * and sizes reach the three text views through LayoutUtilKt helpers.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel;
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemThemeModel;
import com.valmera.projectsea.base.ui.editprofileitem.VerifyStatus;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

public class ViewOneappEditProfileItemBindingImpl extends ViewOneappEditProfileItemBinding  {

    /**
     * Both stay null, so mapBindings collects only the views the layout itself tags, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout verifiedContainer;
    @NonNull
    public final TextView mboundView4;

    public ViewOneappEditProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array, so indexes 0 to 5 are the only valid slots in the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewOneappEditProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clearing each bound view's tag drops the binding marker once the view has been captured
        // in a field.
        this.clVerified.setTag(null);
        // Slot 0 holds the root container; the other five slots go to the superclass fields and
        // mboundView4.
        this.verifiedContainer = (ConstraintLayout) bindings[0];
        this.verifiedContainer.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvEdit.setTag(null);
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a fresh binding shows its variables' defaults before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-variable bits. Every mask tested in
                // executeBindings (0x21, 0x22, 0x24, 0x30, 0x38, 0x20) contains 0x20, so this
                // alone rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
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
            setModel((OneAppEditProfileItemDisplayModel) variable);
        }
        else if (BR.status == variableId) {
            setStatus((VerifyStatus) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((OneAppEditProfileItemThemeModel) variable);
        }
        else if (BR.needVerify == variableId) {
            setNeedVerify((Boolean) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OneAppEditProfileItemDisplayModel Model) {
        // The same pattern holds in all five setters: store the value, mark its own bit (model
        // 0x1), notify listeners, then request a rebind. Views are not touched here, so several
        // setters called in a row merge into one executeBindings pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable VerifyStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable OneAppEditProfileItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setNeedVerify(@Nullable Boolean NeedVerify) {
        this.mNeedVerify = NeedVerify;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.needVerify);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass is given a local field count of 0),
        // so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during the pass
            // sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppEditProfileItemDisplayModel model = mModel;
        VerifyStatus status = mStatus;
        OneAppEditProfileItemThemeModel themeModel = mThemeModel;
        Boolean needVerify = mNeedVerify;
        Boolean enable = mEnable;
        CharSequence modelTitle = null;
        boolean modelTitleIsNull = false;
        int statusStatusBgRes = 0;
        String statusStatusTextKey = null;
        int statusStatusTextColor = 0;
        FontBase statusStatusTextFont = null;
        int themeModelColorTitle = 0;
        int themeModelColorEdit = 0;
        int themeModelColorContent = 0;
        FontBase themeModelFontEdit = null;
        FontBase themeModelFontTitle = null;
        FontBase themeModelFontContent = null;
        float themeModelTextSizeOfFontEdit = 0;
        int themeModelFontEditGetFont = 0;
        float themeModelTextSizeOfFontTitle = 0;
        int themeModelFontTitleGetFont = 0;
        float themeModelTextSizeOfFontContent = 0;
        int themeModelFontContentGetFont = 0;
        boolean enableSafeUnbox = false;
        boolean notEnable = false;
        int tvEditVisibility = View.VISIBLE;
        boolean needVerifySafeUnbox = false;
        boolean modelTitleIsEmpty = false;
        int tvTopicVisibility = View.VISIBLE;
        int clVerifiedVisibility = View.VISIBLE;

        // Runs when the model changed or on a full rebind. A null model leaves modelTitle null,
        // which is treated like a null title.
        if ((dirtyFlags & 0x21L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
            }
            modelTitleIsNull = modelTitle == null;
            if ((dirtyFlags & 0x21L) != 0) {
                if (modelTitleIsNull) {
                    // Branch bit 0x80 marks a null title and 0x40 a present one; only 0x40 lets
                    // the emptiness check below read the text.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null status leaves resource ids and colour at 0 and font and text key at null;
            // these defaults still reach the helpers at the status step below.
            if (status != null) {
                statusStatusTextKey = status.getStatusTextKey();
                statusStatusBgRes = status.getStatusBgRes();
                statusStatusTextColor = status.getStatusTextColor();
                statusStatusTextFont = status.getStatusTextFont();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (themeModel != null) {
                themeModelColorTitle = themeModel.getColorTitle();
                themeModelFontEdit = themeModel.getFontEdit();
                themeModelFontTitle = themeModel.getFontTitle();
                themeModelColorEdit = themeModel.getColorEdit();
                themeModelColorContent = themeModel.getColorContent();
                themeModelFontContent = themeModel.getFontContent();
            }

            // A theme without a given font, or a null theme, leaves that view's text size and font
            // id at 0.
            if (themeModelFontEdit != null) {
                themeModelTextSizeOfFontEdit = themeModelFontEdit.getTextSize();
                themeModelFontEditGetFont = themeModelFontEdit.getFont();
            }

            if (themeModelFontTitle != null) {
                themeModelTextSizeOfFontTitle = themeModelFontTitle.getTextSize();
                themeModelFontTitleGetFont = themeModelFontTitle.getFont();
            }

            if (themeModelFontContent != null) {
                themeModelTextSizeOfFontContent = themeModelFontContent.getTextSize();
                themeModelFontContentGetFont = themeModelFontContent.getFont();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset enable behaves as disabled.
            enableSafeUnbox = ViewDataBinding.safeUnbox(enable);
            if ((dirtyFlags & 0x30L) != 0) {
                if (enableSafeUnbox) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // the edit label is hidden while the field is disabled
            tvEditVisibility = ((dirtyFlags & 0x30L) != 0 && !enableSafeUnbox) ? View.GONE : View.VISIBLE;
            notEnable = !enableSafeUnbox;
            if ((dirtyFlags & 0x38L) != 0) {
                if (notEnable) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // Branch bit 0x8000 is set only when enable unboxes to false, so needVerify is read only
        // for a disabled field; otherwise it stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
            needVerifySafeUnbox = ViewDataBinding.safeUnbox(needVerify);
        }
        // Only reached for a non-null title. For example, a title of "" gives isEmpty true and the
        // topic is hidden, while "Name" keeps it visible.
        if ((dirtyFlags & 0x40L) != 0) {
            String modelTitleToString = null;
            if (modelTitle != null) {
                modelTitleToString = modelTitle.toString();
            }
            if (modelTitleToString != null) {
                modelTitleIsEmpty = modelTitleToString.isEmpty();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // a missing title counts as empty
            if (modelTitleIsNull) {
                modelTitleIsEmpty = true;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (modelTitleIsEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: a null model makes modelTitleIsNull true, which forces modelTitleIsEmpty to
            // true, so tvTopic becomes GONE.
            tvTopicVisibility = modelTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // the verify badge is only shown for a disabled field that needs verification
            if (!notEnable) {
                needVerifySafeUnbox = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (needVerifySafeUnbox) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: enable null and needVerify true give notEnable true, so clVerified stays
            // VISIBLE; with enable true, needVerifySafeUnbox is forced false and it becomes GONE.
            if (!needVerifySafeUnbox) {
                clVerifiedVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Applied whenever needVerify or enable changed, even though tvEdit is updated only
            // for enable changes (mask 0x30).
            this.clVerified.setVisibility(clVerifiedVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The status background goes on clVerified while its text key, colour and font go on
            // mboundView4, so both update together from one status.
            LayoutUtilKt.setBackgroundByDrawableRes(this.clVerified, statusStatusBgRes);
            LayoutUtilKt.setFontBase(this.mboundView4, statusStatusTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.mboundView4, statusStatusTextColor);
            LayoutUtilKt.setAppPatchText(this.mboundView4, statusStatusTextKey, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvContent.setEnabled(enableSafeUnbox);
            this.tvEdit.setVisibility(tvEditVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Each text view gets its font id, colour resource and size from its own theme font
            // entry. A missing entry passes 0 for font and size.
            LayoutUtilKt.setFontFamily(this.tvContent, themeModelFontContentGetFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvContent, themeModelColorContent);
            LayoutUtilKt.setUpTextSize(this.tvContent, themeModelTextSizeOfFontContent);
            LayoutUtilKt.setFontFamily(this.tvEdit, themeModelFontEditGetFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvEdit, themeModelColorEdit);
            LayoutUtilKt.setUpTextSize(this.tvEdit, themeModelTextSizeOfFontEdit);
            LayoutUtilKt.setFontFamily(this.tvTopic, themeModelFontTitleGetFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeModelColorTitle);
            LayoutUtilKt.setUpTextSize(this.tvTopic, themeModelTextSizeOfFontTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This label uses a fixed text key, so it is set only on a full rebind (bit 0x20);
            // later setter calls never reset it.
            LayoutUtilKt.setAppPatchText(this.tvEdit, "v4_al_member_profile_info_fieldEdit", null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The topic visibility is applied only when the model changed or on a full rebind;
            // status and theme changes leave it untouched.
            this.tvTopic.setVisibility(tvTopicVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): status
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): needVerify
        flag 4 (0x10L): enable
        flag 5 (0x20L): invalidateAll
        higher flags record the branches taken in executeBindings
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
