/*
 * Binds a personal-information screen to a view model plus display and theme models, pushing
 * LiveData values into custom edit-text, profile-item, button, action bar and loading views. The
 * six variable setters and the LiveData callbacks in onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads only the sources whose bits are set, and then writes only to the views that depend on
 * them. Bits 0 to 18 stand for observed LiveData, 19 to 24 for the variables and 25 for a full
 * refresh, as the flag map at the end lists. Higher bits live only inside executeBindings and
 * record which side of a conditional was taken, so that values nobody needs are never read. The
 * view model's edit mode decides which fields are enabled or dimmed.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

/**
 * Keeps one view of its own, the outer layout. All other view references are inherited fields
 * filled by the superclass constructor, and pending work is tracked in a single 64-bit mask.
 */
public class FragmentPersonalInfoAlBindingImpl extends FragmentPersonalInfoAlBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slot in the bindings array. The two
        // entries fill slots 20 and 21, which the array constructor reads as the RecyclerView and
        // the overlay ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvAddressList, 20);
        sViewsWithIds.put(R.id.button_overlay, 21);
    }
    /**
     * Pending-work mask, read and written only inside synchronized(this). It starts with every bit
     * set, but the constructor ends with invalidateAll, which replaces it with bit 25 alone.
     * Branch bits 26 and up are only ever added to the local copy in executeBindings, never to
     * this field.
     */
    public long mDirtyFlags = 0xffffffffffffffffl;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalInfoAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-slot array. Tagged views go to
        // their tag's index, and the ids listed in sViewsWithIds go to slots 20 and 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the views to the superclass in its parameter
     * order. A slot that holds a view of another type throws ClassCastException here.
     */
    public FragmentPersonalInfoAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observed local fields, matching the LiveData ids 0 to 18 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 19
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[13]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItem) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItem) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[15]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[14]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate each view, so none of the bound views
        // keeps a binding tag after mapping.
        this.actionBar.setTag(null);
        this.btnMigrateToOneLogin.setTag(null);
        this.clBottomLayout.setTag(null);
        // Slot 0 holds the outer ConstraintLayout. It is stored here because the superclass has no
        // field for it, and executeBindings later sets its background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svList.setTag(null);
        this.tvAccountDelete.setTag(null);
        this.tvAgeRange.setTag(null);
        this.tvBirthDay.setTag(null);
        this.tvBirthMonth.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvFirstNameChi.setTag(null);
        this.tvGender.setTag(null);
        this.tvLastName.setTag(null);
        this.tvLastNameChi.setTag(null);
        this.tvMobile.setTag(null);
        this.tvNeworkAddress.setTag(null);
        this.tvPlace.setTag(null);
        this.tvSalutation.setTag(null);
        this.vLoading.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so every view is filled even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 25 alone is enough for a full refresh. Every block in executeBindings either
                // tests a mask containing 0x2000000 or tests branch bits that are set inside such
                // a block. Any other pending bits are overwritten because bit 25 already covers
                // them.
                mDirtyFlags = 0x2000000l;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * Reports true from any setter call, LiveData change or invalidateAll until executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter, and a null variable is passed straight through
     * to that setter. A value of the wrong type for the matched id throws ClassCastException. Any
     * id this layout does not declare returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every variable setter runs in the same order: store the field, OR in its bit under the lock,
     * notify observers of this binding, then schedule a rebind. Flag 19 is tested only by the last
     * block of executeBindings (mask 0x2080000), so a new loading display model touches vLoading
     * alone.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bits are ORed, not assigned, so several setter calls before one pass are all
            // honoured by that pass.
            mDirtyFlags |= 0x80000l;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Flag 20 is tested only by the button theme write (mask 0x2100000), so only
     * btnMigrateToOneLogin's theme is re-applied.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000l;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Flag 21 is tested only by actionBar.setModel (mask 0x2200000).
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000l;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Flag 22 sits in the mask of every block that reads the view model, so a new model reruns all
     * of them and moves each LiveData observer to the new model's sources. hasBirthDay,
     * hasBirthMonth and isOneLogin are still read only when edit mode is on.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400000l;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Flag 23 drives both the action bar theme and the root layout's background colour.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Flag 24 drives the scroll view background and the theme models of all thirteen field views.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId emits a change. Each id matches the one
     * passed to updateLiveDataRegistration in executeBindings, and each handler sets the bit at
     * the same position. For example, id 9 sets 0x200 (bit 9). The result says whether a rebind is
     * needed, and any unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeFirstNameChiLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBirthDayLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeHasBirthDayLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlaceResidenceLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onChangeLastNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 7 :
                return onChangeEditModeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 9 :
                return onChangeNeworkAddressLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 10 :
                return onChangeBirthMonthLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 11 :
                return onChangeLastNameChiLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 12 :
                return onChangeSalutationLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 13 :
                return onChangeHasBirthMonthLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeShowMigrationButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeEmailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel>) object, fieldId);
            case 16 :
                return onChangeAgeRangeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 17 :
                return onChangeMobileLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel>) object, fieldId);
            case 18 :
                return onChangeGenderLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData updates arrive with BR._all. Only that value marks flag 0 and returns true; any
     * other fieldId is ignored and returns false. The other handlers below follow the same rule
     * for their own bit.
     */
    private boolean onChangeFirstNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> FirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 reruns the address block, which recomputes both the field's value and its visibility.
     */
    public final boolean onChangeNeworkAddressLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> NeworkAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 reruns only the loading-visibility block and the setAppVisibility call on vLoading.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 refreshes only the birth day value. Its enable and dim state come from flags 4 and 7.
     */
    public final boolean onChangeBirthDayLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> BirthDayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 is in the edit-mode mask 0x2402090. A change to hasBirthDay therefore rereads edit
     * mode, which again sets the birth-day branch bits so the birth-day enable and dim state are
     * rebuilt.
     */
    public final boolean onChangeHasBirthDayLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasBirthDayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 refreshes only tvLastName's display model.
     */
    private boolean onChangeLastNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 fans out. It reruns the edit-mode read and every enable or dim write for the place,
     * birth month and birth day fields, plus the edit-driven fields in the 0x2400080 block.
     */
    public final boolean onChangeEditModeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditModeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 refreshes only tvPlace's display model. Its enable and dim state depend on edit mode
     * and isOneLogin instead.
     */
    public final boolean onChangePlaceResidenceLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> PlaceResidenceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 refreshes only tvFirstNameChi's display model.
     */
    public final boolean onChangeFirstNameChiLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> FirstNameChiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 refreshes only tvBirthMonth's value. Its enable and dim state come from flags 7 and
     * 13.
     */
    public final boolean onChangeBirthMonthLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> BirthMonthLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 is in the edit-mode mask as well, like flag 4. A change to hasBirthMonth therefore
     * rebuilds the birth-month enable and dim state.
     */
    public final boolean onChangeHasBirthMonthLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasBirthMonthLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 refreshes only tvSalutation's display model.
     */
    public final boolean onChangeSalutationLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> SalutationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 16 refreshes only tvAgeRange's display model.
     */
    private boolean onChangeAgeRangeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> AgeRangeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 15 refreshes only tvEmail's profile-item model.
     */
    private boolean onChangeEmailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel> EmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 refreshes only tvLastNameChi's display model.
     */
    public final boolean onChangeLastNameChiLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LastNameChiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 refreshes only the migration button's display model. The button's click listener is
     * tied to flag 22 instead.
     */
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 reruns the block that shows or hides clBottomLayout.
     */
    public final boolean onChangeShowMigrationButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ShowMigrationButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 18 refreshes only tvGender's display model.
     */
    public final boolean onChangeGenderLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> GenderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 refreshes only tvMobile's profile-item model.
     */
    public final boolean onChangeMobileLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel> MobileLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes every needed value into locals from a snapshot of the
     * mask, then it writes to the views. Each view write is guarded by the same mask as the block
     * that filled its value. A local whose block did not run keeps its default of null, 0 or
     * false, and the write that would use it is skipped as well.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during the
        // rest of this pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so a setter that runs mid-pass affects
        // the next pass, not this one.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALViewModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel theme = mTheme;
        int loadingVisibility = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelFirstNameChiLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelPlaceResidenceLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelNeworkAddressLiveDataValue = null;
        int neworkAddressVisibility = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelLastNameChiLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelSalutationLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelFirstNameLiveDataValue = null;
        boolean editMode = false;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener modelListener = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelGenderLiveDataValue = null;
        com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel modelMobileLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelBtnLiveDataValue = null;
        int bottomLayoutVisibility = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelLastNameLiveDataValue = null;
        com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel modelEmailLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelBirthMonthLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelBirthDayLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelAgeRangeLiveDataValue = null;
        int actionbarThemeModelColorBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Link = null;
        int themeColorBg = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeDisplayFieldModel = null;
        com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemThemeModel themeDisplayEditProfileItemModel = null;
        boolean hasBirthDay = false;
        boolean notHasBirthDay = false;
        boolean oneLogin = false;
        boolean notOneLogin = false;
        boolean hasBirthMonth = false;
        boolean notHasBirthMonth = false;
        boolean placeEnable = false;
        boolean placeDimText = false;
        boolean birthMonthEnable = false;
        boolean birthMonthDimText = false;
        boolean birthDayEnable = false;
        boolean birthDayDimText = false;

        // 0x247ffff is flags 0 to 18, 22 and 25: any LiveData change, a new model, or a full
        // refresh. Without any of these, every view-model read is skipped.
        if ((dirtyFlags & 0x247ffffl) != 0) {

            // 0x2400001 is flag 0 plus flag 22 (model) plus flag 25 (full refresh). Each LiveData
            // block below uses its own flag plus these two, so it runs when its source fires, when
            // the model is replaced, or on a full refresh.
            if ((dirtyFlags & 0x2400001l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelFirstNameLiveData = null;
                if (model != null) {
                    // read model.firstNameLiveData
                    modelFirstNameLiveData = model.getFirstNameLiveData();
                }
                // Registers local id 0 on the current LiveData, including null. A replaced or
                // removed source then stops reaching onFieldChange, and later emissions from the
                // new one arrive through onChangeFirstNameLiveData.
                updateLiveDataRegistration(0, modelFirstNameLiveData);

                // With a null model, the LiveData and its value both stay null, and
                // tvFirstName.setModel receives that null below.
                if (modelFirstNameLiveData != null) {
                    modelFirstNameLiveDataValue = modelFirstNameLiveData.getValue();
                }
            }
            // Same pattern for id 1: flag 1 with the model and full-refresh bits.
            if ((dirtyFlags & 0x2400002l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelFirstNameChiLiveData = null;
                if (model != null) {
                    // read model.firstNameChiLiveData
                    modelFirstNameChiLiveData = model.getFirstNameChiLiveData();
                }
                updateLiveDataRegistration(1, modelFirstNameChiLiveData);

                if (modelFirstNameChiLiveData != null) {
                    modelFirstNameChiLiveDataValue = modelFirstNameChiLiveData.getValue();
                }
            }
            // Same pattern for the loading flag, id 2. The Boolean is converted to a visibility
            // here, not passed through.
            if ((dirtyFlags & 0x2400004l) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingLiveData = null;
                if (model != null) {
                    // read model.loadingLiveData
                    modelLoadingLiveData = model.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, modelLoadingLiveData);

                // safeUnbox turns a null Boolean into false, whether the model, the LiveData or
                // its value is missing, so the loading view defaults to GONE.
                boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingLiveData != null ? modelLoadingLiveData.getValue() : null);
                // Records the branch taken: bit 27 for true, bit 26 for false. The inner test
                // repeats the outer mask, so one of the two bits is set every time this block
                // runs.
                if((dirtyFlags & 0x2400004l) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }

                // read safeUnbox(model.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                loadingVisibility = (loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Birth day value, id 3. Its enable and dim state are built separately from edit mode
            // and hasBirthDay.
            if ((dirtyFlags & 0x2400008l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelBirthDayLiveData = null;
                if (model != null) {
                    // read model.birthDayLiveData
                    modelBirthDayLiveData = model.getBirthDayLiveData();
                }
                updateLiveDataRegistration(3, modelBirthDayLiveData);

                if (modelBirthDayLiveData != null) {
                    modelBirthDayLiveDataValue = modelBirthDayLiveData.getValue();
                }
            }
            // Place of residence value, id 5.
            if ((dirtyFlags & 0x2400020l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelPlaceResidenceLiveData = null;
                if (model != null) {
                    // read model.placeResidenceLiveData
                    modelPlaceResidenceLiveData = model.getPlaceResidenceLiveData();
                }
                updateLiveDataRegistration(5, modelPlaceResidenceLiveData);

                if (modelPlaceResidenceLiveData != null) {
                    modelPlaceResidenceLiveDataValue = modelPlaceResidenceLiveData.getValue();
                }
            }
            // getListener is a plain getter, not LiveData, so no observer is registered. The
            // listener is picked up again only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x2400000l) != 0) {
                if (model != null) {
                    // read model.getListener()
                    modelListener = model.getListener();
                }
            }
            // Last name value, id 6.
            if ((dirtyFlags & 0x2400040l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelLastNameLiveData = null;
                if (model != null) {
                    // read model.lastNameLiveData
                    modelLastNameLiveData = model.getLastNameLiveData();
                }
                updateLiveDataRegistration(6, modelLastNameLiveData);

                if (modelLastNameLiveData != null) {
                    modelLastNameLiveDataValue = modelLastNameLiveData.getValue();
                }
            }
            // 0x2402090 adds flags 4 and 13 to flag 7. Edit mode is therefore reread whenever
            // hasBirthDay or hasBirthMonth changes, because the birth-day and birth-month states
            // below combine it with those values.
            if ((dirtyFlags & 0x2402090l) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelEditModeLiveData = null;
                if (model != null) {
                    // read model.isEditModeLiveData
                    modelEditModeLiveData = model.isEditModeLiveData();
                }
                updateLiveDataRegistration(7, modelEditModeLiveData);

                // A null anywhere along the path yields editMode false, which leaves every
                // edit-driven field disabled and undimmed.
                editMode = androidx.databinding.ViewDataBinding.safeUnbox(modelEditModeLiveData != null ? modelEditModeLiveData.getValue() : null);
                // For the place expressions, editMode true sets bits 29 and 35, and false sets
                // bits 28 and 34. Bit 35 later triggers the isOneLogin read and bit 29 its
                // negation. The view model is thus asked for isOneLogin only when edit mode is on,
                // the only case in which the result is used.
                if((dirtyFlags & 0x2400080l) != 0) {
                    if(editMode) {
                            dirtyFlags |= 0x820000000l;
                    }
                    else {
                            dirtyFlags |= 0x410000000l;
                    }
                }
                // Same pattern for birth month. True sets bits 31 and 33, which lead to reading
                // hasBirthMonth and negating it. False sets bits 30 and 32, which leaves
                // hasBirthMonth unread and its observer unregistered in this pass.
                if((dirtyFlags & 0x2402080l) != 0) {
                    if(editMode) {
                            dirtyFlags |= 0x280000000l;
                    }
                    else {
                            dirtyFlags |= 0x140000000l;
                    }
                }
                // For birth day, true sets bits 37 and 41 (0x2000000000 and 0x20000000000), which
                // make the blocks further down read hasBirthDay and its negation. False sets bits
                // 36 and 40.
                if((dirtyFlags & 0x2400090l) != 0) {
                    if(editMode) {
                            dirtyFlags |= 0x22000000000l;
                    }
                    else {
                            dirtyFlags |= 0x11000000000l;
                    }
                }
            }
            // Only the button's display value is read here, under id 8.
            if ((dirtyFlags & 0x2400100l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelBtnLiveData = null;
                if (model != null) {
                    // read model.btnLiveData
                    modelBtnLiveData = model.getBtnLiveData();
                }
                updateLiveDataRegistration(8, modelBtnLiveData);

                if (modelBtnLiveData != null) {
                    modelBtnLiveDataValue = modelBtnLiveData.getValue();
                }
            }
            // Address value, id 9. The same value also decides the field's visibility.
            if ((dirtyFlags & 0x2400200l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelNeworkAddressLiveData = null;
                if (model != null) {
                    // read model.neworkAddressLiveData
                    modelNeworkAddressLiveData = model.getNeworkAddressLiveData();
                }
                updateLiveDataRegistration(9, modelNeworkAddressLiveData);

                if (modelNeworkAddressLiveData != null) {
                    modelNeworkAddressLiveDataValue = modelNeworkAddressLiveData.getValue();
                }

                // read (model.neworkAddressLiveData.getValue().inputValue) == (null)
                boolean neworkAddressInputValueNull = (modelNeworkAddressLiveDataValue != null ? modelNeworkAddressLiveDataValue.getInputValue() : null) == null;
                // Bits 43 (input null) and 42 (input present) record which branch of the
                // visibility expression was taken.
                if((dirtyFlags & 0x2400200l) != 0) {
                    if(neworkAddressInputValueNull) {
                            dirtyFlags |= 0x80000000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000000l;
                    }
                }

                // The address field is GONE when either its display model or that model's input
                // value is null. A model with any non-null input value makes it VISIBLE.
                neworkAddressVisibility = (neworkAddressInputValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Birth month value, id 10.
            if ((dirtyFlags & 0x2400400l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelBirthMonthLiveData = null;
                if (model != null) {
                    // read model.birthMonthLiveData
                    modelBirthMonthLiveData = model.getBirthMonthLiveData();
                }
                updateLiveDataRegistration(10, modelBirthMonthLiveData);

                if (modelBirthMonthLiveData != null) {
                    modelBirthMonthLiveDataValue = modelBirthMonthLiveData.getValue();
                }
            }
            // Chinese last name value, id 11.
            if ((dirtyFlags & 0x2400800l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelLastNameChiLiveData = null;
                if (model != null) {
                    // read model.lastNameChiLiveData
                    modelLastNameChiLiveData = model.getLastNameChiLiveData();
                }
                updateLiveDataRegistration(11, modelLastNameChiLiveData);

                if (modelLastNameChiLiveData != null) {
                    modelLastNameChiLiveDataValue = modelLastNameChiLiveData.getValue();
                }
            }
            // Salutation value, id 12.
            if ((dirtyFlags & 0x2401000l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelSalutationLiveData = null;
                if (model != null) {
                    // read model.salutationLiveData
                    modelSalutationLiveData = model.getSalutationLiveData();
                }
                updateLiveDataRegistration(12, modelSalutationLiveData);

                if (modelSalutationLiveData != null) {
                    modelSalutationLiveDataValue = modelSalutationLiveData.getValue();
                }
            }
            // isShowMigrationButton returns LiveData, so it is observed under id 14 like the other
            // sources, despite its name.
            if ((dirtyFlags & 0x2404000l) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelShowMigrationButton = null;
                if (model != null) {
                    // read model.isShowMigrationButton
                    modelShowMigrationButton = model.isShowMigrationButton();
                }
                updateLiveDataRegistration(14, modelShowMigrationButton);

                // Null counts as false, so the bottom layout holding the migration button stays
                // GONE until the LiveData holds true. Bits 39 and 38 record the branch.
                boolean showMigrationButton = androidx.databinding.ViewDataBinding.safeUnbox(modelShowMigrationButton != null ? modelShowMigrationButton.getValue() : null);
                if((dirtyFlags & 0x2404000l) != 0) {
                    if(showMigrationButton) {
                            dirtyFlags |= 0x8000000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000000l;
                    }
                }

                // read safeUnbox(model.isShowMigrationButton.getValue()) ? View.VISIBLE : View.GONE
                bottomLayoutVisibility = (showMigrationButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Email profile-item value, id 15.
            if ((dirtyFlags & 0x2408000l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel> modelEmailLiveData = null;
                if (model != null) {
                    // read model.emailLiveData
                    modelEmailLiveData = model.getEmailLiveData();
                }
                updateLiveDataRegistration(15, modelEmailLiveData);

                if (modelEmailLiveData != null) {
                    modelEmailLiveDataValue = modelEmailLiveData.getValue();
                }
            }
            // Age range value, id 16.
            if ((dirtyFlags & 0x2410000l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelAgeRangeLiveData = null;
                if (model != null) {
                    // read model.ageRangeLiveData
                    modelAgeRangeLiveData = model.getAgeRangeLiveData();
                }
                updateLiveDataRegistration(16, modelAgeRangeLiveData);

                if (modelAgeRangeLiveData != null) {
                    modelAgeRangeLiveDataValue = modelAgeRangeLiveData.getValue();
                }
            }
            // Mobile profile-item value, id 17.
            if ((dirtyFlags & 0x2420000l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel> modelMobileLiveData = null;
                if (model != null) {
                    // read model.mobileLiveData
                    modelMobileLiveData = model.getMobileLiveData();
                }
                updateLiveDataRegistration(17, modelMobileLiveData);

                if (modelMobileLiveData != null) {
                    modelMobileLiveDataValue = modelMobileLiveData.getValue();
                }
            }
            // Gender value, id 18, the last observed LiveData.
            if ((dirtyFlags & 0x2440000l) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelGenderLiveData = null;
                if (model != null) {
                    // read model.genderLiveData
                    modelGenderLiveData = model.getGenderLiveData();
                }
                updateLiveDataRegistration(18, modelGenderLiveData);

                if (modelGenderLiveData != null) {
                    modelGenderLiveDataValue = modelGenderLiveData.getValue();
                }
            }
        }
        // 0x2800000 is flag 23 plus full refresh. A null action bar theme leaves the colour at 0,
        // and that 0 is still passed to setBackgroundByColorRes below.
        if ((dirtyFlags & 0x2800000l) != 0) {
            if (actionbarThemeModel != null) {
                // read actionbarThemeModel.colorBg
                actionbarThemeModelColorBg = actionbarThemeModel.getColorBg();
            }
        }
        // The Style2 link font depends on no variable, so only a full refresh reads it.
        if ((dirtyFlags & 0x2000000l) != 0) {
            body2Link = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Link();
        }
        // 0x3000000 is flag 24 plus full refresh. With a null theme, both theme models stay null
        // and the colour stays 0, and those values are still applied to the views.
        if ((dirtyFlags & 0x3000000l) != 0) {
            if (theme != null) {
                themeDisplayFieldModel = theme.getDisplayFieldModel();
                themeDisplayEditProfileItemModel = theme.getDisplayEditProfileItemModel();
                themeColorBg = theme.getColorBg();
            }
        }
        // Runs only when the edit-mode block set bit 37 or 41, meaning edit mode was on for the
        // birth-day expressions. Only then is hasBirthDay read and observed.
        if ((dirtyFlags & 0x22000000000l) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> modelHasBirthDay = null;
            if (model != null) {
                // read model.hasBirthDay
                modelHasBirthDay = model.getHasBirthDay();
            }
            // Id 4 matches onChangeHasBirthDayLiveData, whose bit 0x10 is in the edit-mode mask,
            // so a later change comes back through this path.
            updateLiveDataRegistration(4, modelHasBirthDay);

            hasBirthDay = androidx.databinding.ViewDataBinding.safeUnbox(modelHasBirthDay != null ? modelHasBirthDay.getValue() : null);
            // Bit 37 is set together with bit 41, so notHasBirthDay is computed every time
            // hasBirthDay is read.
            if((dirtyFlags & 0x2000000000l) != 0) {
                notHasBirthDay = !hasBirthDay;
            }
        }
        // Bit 35 or bit 29 means edit mode was on for the place expressions. isOneLogin is a plain
        // boolean getter with no observer, so it is refreshed only when flag 7, 22 or 25 is
        // pending while edit mode is on.
        if ((dirtyFlags & 0x820000000l) != 0) {
            if (model != null) {
                // read model.isOneLogin()
                oneLogin = model.isOneLogin();
            }
            if((dirtyFlags & 0x20000000l) != 0) {
                notOneLogin = !oneLogin;
            }
        }
        // Runs only when bit 31 or 33 was set, meaning edit mode was on for the birth-month
        // expressions.
        if ((dirtyFlags & 0x280000000l) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> modelHasBirthMonth = null;
            if (model != null) {
                // read model.hasBirthMonth
                modelHasBirthMonth = model.getHasBirthMonth();
            }
            // Id 13 matches onChangeHasBirthMonthLiveData and its bit 0x2000.
            updateLiveDataRegistration(13, modelHasBirthMonth);

            hasBirthMonth = androidx.databinding.ViewDataBinding.safeUnbox(modelHasBirthMonth != null ? modelHasBirthMonth.getValue() : null);
            if((dirtyFlags & 0x200000000l) != 0) {
                notHasBirthMonth = !hasBirthMonth;
            }
        }
        // Worked case: editMode true and isOneLogin false give placeEnable false and placeDimText
        // true. editMode false gives both false whatever isOneLogin is, which is why isOneLogin is
        // left unread in that case.
        if ((dirtyFlags & 0x2400080l) != 0) {
            // read !editMode ? false : model.isOneLogin()
            placeEnable = (!editMode) ? false : oneLogin;
            // read !editMode ? false : !model.isOneLogin()
            placeDimText = (!editMode) ? false : notOneLogin;
        }
        // With editMode true, hasBirthMonth true turns dim text on and enable off, while
        // hasBirthMonth false enables the field without dimming it. editMode false turns both off.
        if ((dirtyFlags & 0x2402080l) != 0) {
            birthMonthDimText = (!editMode) ? false : hasBirthMonth;
            birthMonthEnable = (!editMode) ? false : notHasBirthMonth;
        }
        // Same rule for birth day with hasBirthDay. For example, editMode true and hasBirthDay
        // false give birthDayEnable true and birthDayDimText false.
        if ((dirtyFlags & 0x2400090l) != 0) {
            birthDayDimText = (!editMode) ? false : hasBirthDay;
            birthDayEnable = (!editMode) ? false : notHasBirthDay;
        }

        // From here on the method only writes to views, each write gated by the mask of the value
        // it uses.
        if ((dirtyFlags & 0x2200000l) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x2800000l) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
            // The root layout's background follows the action bar theme's colorBg, not the screen
            // theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, actionbarThemeModelColorBg);
        }
        // The listener and the display model are set under different masks, so a button-model
        // change does not reset the listener, and a new model resets both.
        if ((dirtyFlags & 0x2400000l) != 0) {
            this.btnMigrateToOneLogin.setListener(modelListener);
        }
        if ((dirtyFlags & 0x2400100l) != 0) {
            this.btnMigrateToOneLogin.setModel(modelBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x2100000l) != 0) {
            this.btnMigrateToOneLogin.setThemeModel(btnThemeModel);
        }
        // bottomLayoutVisibility is VISIBLE only when isShowMigrationButton holds true.
        if ((dirtyFlags & 0x2404000l) != 0) {
            this.clBottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x3000000l) != 0) {
            // The scroll view takes theme.colorBg. Email and mobile get the profile-item theme,
            // and the other eleven fields get the display-field theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.svList, themeColorBg);
            this.tvAgeRange.setThemeModel(themeDisplayFieldModel);
            this.tvBirthDay.setThemeModel(themeDisplayFieldModel);
            this.tvBirthMonth.setThemeModel(themeDisplayFieldModel);
            this.tvEmail.setThemeModel(themeDisplayEditProfileItemModel);
            this.tvFirstName.setThemeModel(themeDisplayFieldModel);
            this.tvFirstNameChi.setThemeModel(themeDisplayFieldModel);
            this.tvGender.setThemeModel(themeDisplayFieldModel);
            this.tvLastName.setThemeModel(themeDisplayFieldModel);
            this.tvLastNameChi.setThemeModel(themeDisplayFieldModel);
            this.tvMobile.setThemeModel(themeDisplayEditProfileItemModel);
            this.tvNeworkAddress.setThemeModel(themeDisplayFieldModel);
            this.tvPlace.setThemeModel(themeDisplayFieldModel);
            this.tvSalutation.setThemeModel(themeDisplayFieldModel);
        }
        if ((dirtyFlags & 0x2000000l) != 0) {
            // Fixed setup done only on a full refresh. The account-delete text gets the Style2
            // link font, an underline, and text looked up by the fixed key passed to
            // setAppPatchText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAccountDelete, body2Link);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvAccountDelete, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAccountDelete, "v4_al_member_profile_info_delete_nwcAcc_btn", null);
            // These seven fields are disabled here, and nothing in this class enables them later.
            // Edit mode only dims them, in the block below.
            this.tvFirstName.setEnable(false);
            this.tvFirstNameChi.setEnable(false);
            this.tvGender.setEnable(false);
            this.tvLastName.setEnable(false);
            this.tvLastNameChi.setEnable(false);
            this.tvNeworkAddress.setEnable(false);
            this.tvSalutation.setEnable(false);
        }
        // Edit mode directly enables age range, email and mobile and dims the seven disabled
        // fields. The place field instead uses the combined values computed above. With editMode
        // false, every one of these is turned off.
        if ((dirtyFlags & 0x2400080l) != 0) {
            this.tvAgeRange.setEnable(editMode);
            this.tvEmail.setEnable(editMode);
            this.tvFirstName.setDimText(editMode);
            this.tvFirstNameChi.setDimText(editMode);
            this.tvGender.setDimText(editMode);
            this.tvLastName.setDimText(editMode);
            this.tvLastNameChi.setDimText(editMode);
            this.tvMobile.setEnable(editMode);
            this.tvNeworkAddress.setDimText(editMode);
            this.tvPlace.setDimText(placeDimText);
            this.tvPlace.setEnable(placeEnable);
            this.tvSalutation.setDimText(editMode);
        }
        // Age range value only. Its enable state comes from the edit-mode block above.
        if ((dirtyFlags & 0x2410000l) != 0) {
            this.tvAgeRange.setModel(modelAgeRangeLiveDataValue);
        }
        // Dim and enable state for birth day is gated by the edit-mode mask, while its value below
        // is gated by flag 3, so each can change without the other.
        if ((dirtyFlags & 0x2400090l) != 0) {
            this.tvBirthDay.setDimText(birthDayDimText);
            this.tvBirthDay.setEnable(birthDayEnable);
        }
        if ((dirtyFlags & 0x2400008l) != 0) {
            this.tvBirthDay.setModel(modelBirthDayLiveDataValue);
        }
        // Birth month dim and enable follow the same split from its value as birth day.
        if ((dirtyFlags & 0x2402080l) != 0) {
            this.tvBirthMonth.setDimText(birthMonthDimText);
            this.tvBirthMonth.setEnable(birthMonthEnable);
        }
        if ((dirtyFlags & 0x2400400l) != 0) {
            this.tvBirthMonth.setModel(modelBirthMonthLiveDataValue);
        }
        // Email model, flag 15. Its enable state follows edit mode directly.
        if ((dirtyFlags & 0x2408000l) != 0) {
            this.tvEmail.setModel(modelEmailLiveDataValue);
        }
        // Each name field's value is written under its own LiveData flag plus the model and
        // full-refresh bits.
        if ((dirtyFlags & 0x2400001l) != 0) {
            this.tvFirstName.setModel(modelFirstNameLiveDataValue);
        }
        if ((dirtyFlags & 0x2400002l) != 0) {
            this.tvFirstNameChi.setModel(modelFirstNameChiLiveDataValue);
        }
        if ((dirtyFlags & 0x2440000l) != 0) {
            this.tvGender.setModel(modelGenderLiveDataValue);
        }
        if ((dirtyFlags & 0x2400040l) != 0) {
            this.tvLastName.setModel(modelLastNameLiveDataValue);
        }
        if ((dirtyFlags & 0x2400800l) != 0) {
            this.tvLastNameChi.setModel(modelLastNameChiLiveDataValue);
        }
        if ((dirtyFlags & 0x2420000l) != 0) {
            this.tvMobile.setModel(modelMobileLiveDataValue);
        }
        if ((dirtyFlags & 0x2400200l) != 0) {
            // Visibility and value for the address field share flag 9, so they always update
            // together. A null input value hides the field even though its model is still set.
            this.tvNeworkAddress.setVisibility(neworkAddressVisibility);
            this.tvNeworkAddress.setModel(modelNeworkAddressLiveDataValue);
        }
        // Place value, flag 5. The enable and dim state were set in the edit-mode block.
        if ((dirtyFlags & 0x2400020l) != 0) {
            this.tvPlace.setModel(modelPlaceResidenceLiveDataValue);
        }
        if ((dirtyFlags & 0x2401000l) != 0) {
            this.tvSalutation.setModel(modelSalutationLiveDataValue);
        }
        if ((dirtyFlags & 0x2400004l) != 0) {
            // Loading visibility goes through the setAppVisibility helper rather than
            // View.setVisibility. The loading display model, flag 19, is set separately below.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        // Only flag 19 or a full refresh re-applies the loading display model. A change to the
        // loading LiveData alone leaves it as it is.
        if ((dirtyFlags & 0x2080000l) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1l): model.firstNameLiveData
        flag 1 (0x2l): model.firstNameChiLiveData
        flag 2 (0x4l): model.loadingLiveData
        flag 3 (0x8l): model.birthDayLiveData
        flag 4 (0x10l): model.hasBirthDay
        flag 5 (0x20l): model.placeResidenceLiveData
        flag 6 (0x40l): model.lastNameLiveData
        flag 7 (0x80l): model.isEditModeLiveData
        flag 8 (0x100l): model.btnLiveData
        flag 9 (0x200l): model.neworkAddressLiveData
        flag 10 (0x400l): model.birthMonthLiveData
        flag 11 (0x800l): model.lastNameChiLiveData
        flag 12 (0x1000l): model.salutationLiveData
        flag 13 (0x2000l): model.hasBirthMonth
        flag 14 (0x4000l): model.isShowMigrationButton
        flag 15 (0x8000l): model.emailLiveData
        flag 16 (0x10000l): model.ageRangeLiveData
        flag 17 (0x20000l): model.mobileLiveData
        flag 18 (0x40000l): model.genderLiveData
        flag 19 (0x80000l): loadingModel
        flag 20 (0x100000l): btnThemeModel
        flag 21 (0x200000l): actionbarModel
        flag 22 (0x400000l): model
        flag 23 (0x800000l): actionbarThemeModel
        flag 24 (0x1000000l): theme
        flag 25 (0x2000000l): invalidateAll
        flags 26 and above: branches taken by conditional expressions
    flag mapping end*/
}
