/*
 * Binds the email-selection migration screen. Five bindable variables (theme model, action bar
 * theme and display models, view model, button theme model) and one observed button LiveData all
 * feed a single dirty-bit mask. Each setter stores its value, sets its bit and requests a rebind,
 * and a change in the view model's button LiveData sets bit 0x1 through onFieldChange.
 * executeBindings reads and clears the mask under the object's lock, then pushes only the selected
 * parts onto the action bar, the continue button and the title and description text views. Bit
 * 0x40 is the full-refresh bit set by invalidateAll in the constructor, and every mask checked
 * includes it, so the first pass writes every view.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginMigrationEmailSelectBindingImpl extends FragmentOneLoginMigrationEmailSelectBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views found by id to their slot in the bindings array that
     * mapBindings fills; slots 5 and 6 come out as the RecyclerView and ConstraintLayout handed to
     * the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_email, 5);
        sViewsWithIds.put(R.id.cl_bottom_layout, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        /**
         * Starts with all bits set until the constructor's invalidateAll replaces it with 0x40;
         * every read and write happens inside synchronized(this).
         */
        public long mDirtyFlags = -1L;

        public FragmentOneLoginMigrationEmailSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 7 is the size of the bindings array: slot 0 is the root ConstraintLayout, slots
            // 1 to 4 are the tagged views, and slots 5 and 6 come from sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        public FragmentOneLoginMigrationEmailSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of locally observed fields; only slot 0 is used, for the view
            // model's button LiveData.
            super(bindingComponent, root, 1
                , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
                , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
            // Clears the tags that mapBindings used to locate these views, so the views carry no
            // layout marker after binding.
            this.actionBar.setTag(null);
            this.btnContinue.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.tvDesc.setTag(null);
            this.tvTitle.setTag(null);
            setRootTag(root);
            // Sets the full-refresh bit and schedules the first executeBindings, so the views get
            // their initial values even if no setter is ever called.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs, replacing any pending bits with 0x40;
                    // executeBindings treats that bit as every part being dirty, so nothing is
                    // lost.
                    mDirtyFlags = 0x40L;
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
            // An unknown id leaves the binding untouched and returns false, so a caller can tell
            // the variable does not belong to this layout; a value of the wrong type throws
            // ClassCastException at the cast.
            boolean variableSet = true;
            if (BR.themeModel == variableId) {
                setThemeModel((com.valmera.projectsea.one_login.migration.email_select.theme.OneLoginMigrationEmailSelectTheme) variable);
            }
            else if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.one_login.migration.email_select.viewmodel.OneLoginMigrationEmailSelectViewModel) variable);
            }
            else if (BR.actionbarModel == variableId) {
                setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
            }
            else if (BR.btnThemeModel == variableId) {
                setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setThemeModel(@Nullable com.valmera.projectsea.one_login.migration.email_select.theme.OneLoginMigrationEmailSelectTheme ThemeModel) {
            this.mThemeModel = ThemeModel;
            // The field is written before the bit is set, so the next executeBindings sees the new
            // value; notifyPropertyChanged informs observers of the binding itself, and
            // requestRebind then schedules the pass.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.themeModel);
            super.requestRebind();
        }
        @Override
        public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
            this.mActionbarThemeModel = ActionbarThemeModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.actionbarThemeModel);
            super.requestRebind();
        }
        @Override
        public void setVm(@Nullable com.valmera.projectsea.one_login.migration.email_select.viewmodel.OneLoginMigrationEmailSelectViewModel Vm) {
            this.mVm = Vm;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        }
        @Override
        public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
            this.mActionbarModel = ActionbarModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.actionbarModel);
            super.requestRebind();
        }
        @Override
        public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
            this.mBtnThemeModel = BtnThemeModel;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BR.btnThemeModel);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot 0 is the only registration, made in executeBindings with
            // updateLiveDataRegistration(0, ...); returning true tells the base class that a
            // rebind is needed.
            switch (localFieldId) {
                case 0 :
                    return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
            // A LiveData change always arrives as BR._all; any other field id is ignored and
            // returns false, so no rebind follows.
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
            // Snapshot and clear under the lock: a setter that runs while the views are being
            // written sets fresh bits for the next pass instead of having them wiped.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> btnLiveData = null;
            // Each variable is copied into a local once, so the whole pass works from one
            // consistent set of values even if a setter runs meanwhile.
            com.valmera.projectsea.one_login.migration.email_select.theme.OneLoginMigrationEmailSelectTheme ThemeModel = mThemeModel;
            float themeModelTextSizeTitle = 0.0f;
            com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel = mActionbarThemeModel;
            com.valmera.projectsea.one_login.migration.email_select.viewmodel.OneLoginMigrationEmailSelectViewModel Vm = mVm;
            int themeModelColorTitle = 0;
            com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel = mActionbarModel;
            int themeModelColorDesc = 0;
            com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel = mBtnThemeModel;
            float themeModelTextSizeDesc = 0.0f;
            com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
            com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonModelGetValue = null;
            com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener VmListener = null;
            int themeModelFontTitleFont = 0;
            int themeModelFontDescFont = 0;
            com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;

            // 0x42 means the theme model changed or a full refresh is due. With a null theme model
            // or null fonts, colors and font ids stay 0 and sizes stay 0.0f, and those defaults
            // are still written to both text views at the end of the pass.
            if ((dirtyFlags & 0x42L) != 0) {



                    if (ThemeModel != null) {
                        // read themeModel.colorTitle
                        themeModelColorTitle = ThemeModel.getColorTitle();
                        // read themeModel.fontTitle
                        themeModelFontTitle = ThemeModel.getFontTitle();
                        // read themeModel.fontDesc
                        themeModelFontDesc = ThemeModel.getFontDesc();
                        // read themeModel.colorDesc
                        themeModelColorDesc = ThemeModel.getColorDesc();
                    }


                    if (themeModelFontTitle != null) {
                        // read themeModel.fontTitle.textSize
                        themeModelTextSizeTitle = themeModelFontTitle.getTextSize();
                        // read themeModel.fontTitle.font
                        themeModelFontTitleFont = themeModelFontTitle.getFont();
                    }


                    if (themeModelFontDesc != null) {
                        // read themeModel.fontDesc.textSize
                        themeModelTextSizeDesc = themeModelFontDesc.getTextSize();
                        // read themeModel.fontDesc.font
                        themeModelFontDescFont = themeModelFontDesc.getFont();
                    }
            }
            // 0x49 means the button LiveData, the view model or a full refresh. The listener is
            // read only under 0x48, because a new LiveData value alone does not change the
            // listener.
            if ((dirtyFlags & 0x49L) != 0) {

                if ((dirtyFlags & 0x48L) != 0) {
                    if (Vm != null) {
                        // read vm.getListener()
                        VmListener = Vm.getListener();
                    }
                }

                // The LiveData is fetched again from the current view model, so a new view model
                // moves the observation onto its own LiveData.
                if (Vm != null) {
                    // read vm.btnLiveData
                    btnLiveData = Vm.getBtnLiveData();
                }


                // Points observation slot 0 at this LiveData and drops the previous one; a null
                // here, from a null view model or a null getter result, removes the observation.
                updateLiveDataRegistration(0, btnLiveData);


                // getValue can return null before anything is posted, and that null is passed to
                // the button's setModel.
                if (btnLiveData != null) {
                    // read btnLiveData.getValue()
                    buttonModelGetValue = btnLiveData.getValue();
                }
            }
            // 0x50 means the action bar display model changed or a full refresh is due.
            if ((dirtyFlags & 0x50L) != 0) {

                this.actionBar.setModel(ActionbarModel);
            }
            if ((dirtyFlags & 0x44L) != 0) {

                this.actionBar.setThemeModel(ActionbarThemeModel);
            }
            // Checked against the full-refresh bit alone: the content descriptions and text keys
            // are fixed strings, written only after invalidateAll and never on later variable
            // changes.
            if ((dirtyFlags & 0x40L) != 0) {

                    com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnContinue, "button_oneMigrEmailSelect_continue");
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvDesc, "text_oneMigrEmailSelect_desc");
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_gen_one_migration_email_selection_desc", null);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_oneMigrEmailSelect_title");
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_gen_one_migration_email_selection_title", null);
            }

            if ((dirtyFlags & 0x48L) != 0) {

                this.btnContinue.setListener(VmListener);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                this.btnContinue.setModel(buttonModelGetValue);
            }
            // 0x60 means the button theme model changed or a full refresh is due.
            if ((dirtyFlags & 0x60L) != 0) {

                this.btnContinue.setThemeModel(BtnThemeModel);
            }
            // Applies font, text size and color to the description and then the title, using the
            // values read in the first block, including the zero defaults when no theme model is
            // set.
            if ((dirtyFlags & 0x42L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeModelFontDescFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeModelTextSizeDesc);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeModelColorDesc);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontTitleFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelTextSizeTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorTitle);
            }
        }
        /* flag mapping
            flag 0 (0x1L): btnLiveData
            flag 1 (0x2L): themeModel
            flag 2 (0x4L): actionbarThemeModel
            flag 3 (0x8L): vm
            flag 4 (0x10L): actionbarModel
            flag 5 (0x20L): btnThemeModel
            flag 6 (0x40L): null
        flag mapping end*/
}
