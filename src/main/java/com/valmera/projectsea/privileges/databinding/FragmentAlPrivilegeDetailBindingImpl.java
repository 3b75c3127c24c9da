/*
 * Binds a privilege detail screen to its data. Six settable variables and the view model's detail
 * LiveData are turned into view text, styling and visibility, and values are pushed into seven
 * included child bindings. The six variables are the view model, the screen theme, the action bar
 * display and theme models, the loading model and a tag text. Each setter or observed change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, reads the detail item and the theme, and runs only the blocks whose mask overlaps the
 * snapshot. Bit 0x2000, set by invalidateAll, is in every mask, so a full invalidate reapplies
 * everything; children share this binding's lifecycle owner, invalidation and execution.
 */
package com.valmera.projectsea.privileges.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.databinding.ViewTagBinding;
import com.valmera.projectsea.base.model.Result;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem;
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailShopListItem;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel;

import java.util.List;

/**
 * mDirtyFlags is the state shared between setters, change callbacks and executeBindings, and every
 * method here touches it only inside synchronized(this).
 */
public class FragmentAlPrivilegeDetailBindingImpl extends FragmentAlPrivilegeDetailBinding {

    /**
     * Table of layouts included inside parent slots, used by mapBindings to place each included
     * binding in the slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; nothing in executeBindings sets values on
     * them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root container; its only bound value is the theme background color.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that hosts the six included sections in slots 9 to 14; nothing is bound on
     * it directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Tag section in slot 9, shown only when the item reports isNWC true, filled with the provider
     * name and styled from the theme.
     */
    @Nullable
    public final ViewAlPrivilegeDetailTagBinding mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2000. Bits
     * 0x1 to 0x40 belong to the local ids 0 to 6 in onFieldChange, bits 0x80 to 0x1000 to the six
     * variables, and 0x2000 marks a full invalidate.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are 22 slots in total; every slot number here and in sViewsWithIds must match the
        // index cast in the second constructor, or a view lands in the wrong field or fails the
        // cast.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The root, slot 0, includes view_tag, which is bound at slot 15 and held as vTag.
        sIncludes.setIncludes(0, new String[]{"view_tag"}, new int[]{15}, new int[]{R.layout.view_tag});
        // Slot 3 includes six layouts bound at slots 9 to 14, in the same order as the names
        // listed.
        sIncludes.setIncludes(3, new String[]{"view_al_privilege_detail_tag", "view_al_privilege_detail_info", "view_al_privilege_detail_period", "view_al_privilege_button", "view_al_privilege_detail_read_more", "view_al_privilege_contact_info"}, new int[]{9, 10, 11, 12, 13, 14}, new int[]{com.valmera.projectsea.privileges.R.layout.view_al_privilege_detail_tag, com.valmera.projectsea.privileges.R.layout.view_al_privilege_detail_info, com.valmera.projectsea.privileges.R.layout.view_al_privilege_detail_period, com.valmera.projectsea.privileges.R.layout.view_al_privilege_button, com.valmera.projectsea.privileges.R.layout.view_al_privilege_detail_read_more, com.valmera.projectsea.privileges.R.layout.view_al_privilege_contact_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The four map views take slots 16 to 19, and vSpace and vShadow take 20 and 21.
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.viewMap, 16);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.viewHmsMap, 17);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.viewFrontMap, 18);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.viewFrontHmsMap, 19);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.vSpace, 20);
        sViewsWithIds.put(com.valmera.projectsea.privileges.R.id.vShadow, 21);
    }

    /**
     * mapBindings walks the inflated hierarchy once and fills a 22-slot array, indexed as in
     * sIncludes and sViewsWithIds, which the other constructor then unpacks.
     */
    public FragmentAlPrivilegeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentAlPrivilegeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of local observable ids, 0 to 6, that onFieldChange
        // dispatches on; each argument reads a fixed slot of the array.
        super(bindingComponent, root, 7
                , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (ViewAlPrivilegeDetailReadMoreBinding) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[8]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[20]
                , (ViewTagBinding) bindings[15]
                , (ViewAlPrivilegeButtonBinding) bindings[12]
                , (ViewAlPrivilegeContactInfoBinding) bindings[14]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[18]
                , (com.huawei.hms.maps.MapView) bindings[17]
                , (ViewAlPrivilegeDetailInfoBinding) bindings[10]
                , (com.google.android.gms.maps.MapView) bindings[16]
                , (ViewAlPrivilegeDetailPeriodBinding) bindings[11]
        );
        // Views found through their binding tags have those tags reset to null once they are
        // captured, since the lookup is finished.
        this.actionBar.setTag(null);
        this.btnGetPrivilege.setTag(null);
        this.imvBaner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (ViewAlPrivilegeDetailTagBinding) bindings[9];
        // setContainedBinding links each included binding to this one as a child. mboundView9 is
        // kept in this class, and the other six in superclass fields.
        setContainedBinding(this.mboundView9);
        setContainedBinding(this.readMoreLayout);
        this.scrollView.setTag(null);
        this.tvPrivilegeTitle.setTag(null);
        this.tvTermsAndCondition.setTag(null);
        this.vLoading.setTag(null);
        setContainedBinding(this.vTag);
        setContainedBinding(this.viewButton);
        setContainedBinding(this.viewContactInfo);
        setContainedBinding(this.viewInfo);
        setContainedBinding(this.viewPeriod);
        // Associates this binding with the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view has received any bound value.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in: that bit belongs to every mask in executeBindings,
     * so it already covers any bits pending before. Each child is invalidated too, and then one
     * rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        mboundView9.invalidateAll();
        viewInfo.invalidateAll();
        viewPeriod.invalidateAll();
        viewButton.invalidateAll();
        readMoreLayout.invalidateAll();
        viewContactInfo.invalidateAll();
        vTag.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks the children in turn,
     * returning at the first one that has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (viewInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPeriod.hasPendingBindings()) {
            return true;
        }
        if (viewButton.hasPendingBindings()) {
            return true;
        }
        if (readMoreLayout.hasPendingBindings()) {
            return true;
        }
        if (viewContactInfo.hasPendingBindings()) {
            return true;
        }
        if (vTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. It returns false for ids this layout does not declare
     * and leaves the state unchanged. A value of the wrong type for a known id fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        } else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        } else if (BR.vm == variableId) {
            setVm((ALPrivilegeDetailViewModel) variable);
        } else if (BR.theme == variableId) {
            setTheme((ALPrivilegeDetailTheme) variable);
        } else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        } else if (BR.gameTagContent == variableId) {
            setGameTagContent((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR its own bit under the lock, notify
     * property observers, and request a rebind. Bit 0x80 is tested only by the action bar theme
     * block, whose mask is 0x2080.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    /**
     * Bit 0x100 drives only the loading view's model, through mask 0x2100.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    /**
     * Bit 0x200 appears in three masks. It re-registers the detail LiveData, recomputes every
     * data-driven value and visibility, and hands the view model to viewButton and viewInfo.
     */
    @Override
    public void setVm(@Nullable ALPrivilegeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x400 restyles fonts, colors and sizes and passes the theme to four children. It also
     * reloads the banner, because the banner's placeholder comes from the theme.
     */
    @Override
    public void setTheme(@Nullable ALPrivilegeDetailTheme Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    /**
     * Bit 0x800 reaches only actionBar.setModel, through mask 0x2800.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 reaches only vTag's content, through mask 0x3000; this text is separate from
     * anything in the detail item.
     */
    @Override
    public void setGameTagContent(@Nullable java.lang.String GameTagContent) {
        this.mGameTagContent = GameTagContent;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.gameTagContent);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all seven children so that LiveData they observe follows the same
     * lifecycle as this binding's own registration.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        viewInfo.setLifecycleOwner(lifecycleOwner);
        viewPeriod.setLifecycleOwner(lifecycleOwner);
        viewButton.setLifecycleOwner(lifecycleOwner);
        readMoreLayout.setLifecycleOwner(lifecycleOwner);
        viewContactInfo.setLifecycleOwner(lifecycleOwner);
        vTag.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 5 are the included bindings and 6 is the detail LiveData registered in
     * executeBindings. An unknown id returns false, which means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReadMoreLayout((ViewAlPrivilegeDetailReadMoreBinding) object, fieldId);
            case 1:
                return onChangeContactInfo((ViewAlPrivilegeContactInfoBinding) object, fieldId);
            case 2:
                return onChangeInfo((ViewAlPrivilegeDetailInfoBinding) object, fieldId);
            case 3:
                return onChangeButton((ViewAlPrivilegeButtonBinding) object, fieldId);
            case 4:
                return onChangePeriod((ViewAlPrivilegeDetailPeriodBinding) object, fieldId);
            case 5:
                return onChangeTag((ViewTagBinding) object, fieldId);
            case 6:
                return onChangeDetailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>>) object, fieldId);
        }
        return false;
    }

    /**
     * Each change handler marks its bit only for BR._all and returns true so a rebind follows; any
     * other field id returns false and changes nothing.
     */
    public final boolean onChangeReadMoreLayout(ViewAlPrivilegeDetailReadMoreBinding ReadMoreLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContactInfo(ViewAlPrivilegeContactInfoBinding ContactInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInfo(ViewAlPrivilegeDetailInfoBinding Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeButton(ViewAlPrivilegeButtonBinding Button, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePeriod(ViewAlPrivilegeDetailPeriodBinding Period, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTag(ViewTagBinding Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of masks 0x2640 and 0x2240, so a new detail value recomputes the
     * data-driven texts and visibilities and reloads the banner image.
     */
    public final boolean onChangeDetailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>> DetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. The flags are copied and cleared under the lock, so
     * a setter that runs during this pass sets a fresh bit and causes another pass instead of
     * being lost. The local copy then gains bits from 0x4000 upward that record which branch each
     * condition took; these bits stay local and are never written back to mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALPrivilegeDetailViewModel vm = mVm;
        ALPrivilegeDetailTheme theme = mTheme;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        String gameTagContent = mGameTagContent;
        // On every path that skips a local's source, that local is set to null, false, 0 or 0.0F;
        // those values are only used by blocks whose masks were also skipped.
        float themeTextSizeTag = 0.0F;
        ALPrivilegeDetailItem data;
        int themeColorContentCatText;
        int themeTextColorMerchantTitle;
        int themeGameTagColor;
        int themeTagFont;
        int themeColorContentBg;
        int scrollViewVisibility;
        String merchantName;
        String providerName;
        String date;
        int contactInfoVisibility;
        boolean mobileIsEmpty;
        String merchantPhotoPath;
        String name;
        int readMoreVisibility;
        int tagVisibility;
        int periodVisibility;
        String photoPathIn;
        int themeTextColorTNC;
        int themeTextColorTitle;
        FontBase themeFontMerchantTitle;
        FontBase themeGameTagFont;
        float themeFontTitleTNCTextSize;
        float themeFonButtonGetPrivilegeTextSize;
        int themeColorBg;
        AssetFile.Image themeMerchantImagePlaceholder;
        float themeFontTitleTextSize;
        int themeFontTitleTNCGetFont;
        int themeFonButtonGetPrivilegeGetFont;
        AssetFile.Image themeNormalPlaceholder;
        int themeFontTitleGetFont;

        // The mask 0x2640 combines full, theme, vm and detail LiveData, which are the inputs that
        // can change the detail item or the banner placeholder.
        if ((dirtyFlags & 0x2640L) != 0) {
            LiveData<Result<ALPrivilegeDetailItem>> detailLiveData;
            if (vm != null) {
                detailLiveData = vm.getGetALPrivilegeDetailLiveData();
            } else {
                detailLiveData = null;
            }
            // Observes the view model's current LiveData under local id 6 and replaces any earlier
            // registration; with no view model, null is passed and the registration is cleared.
            updateLiveDataRegistration(6, detailLiveData);
            if (theme != null) {
                themeNormalPlaceholder = theme.getNormalPlaceholder();
            } else {
                themeNormalPlaceholder = null;
            }
            Result<ALPrivilegeDetailItem> detailLiveDataGetValue;
            // The item comes from the Result's getData. A missing LiveData, an unset value or a
            // Result whose data is null each leave data null.
            if (detailLiveData != null) {
                detailLiveDataGetValue = detailLiveData.getValue();
            } else {
                detailLiveDataGetValue = null;
            }
            if (detailLiveDataGetValue != null) {
                data = detailLiveDataGetValue.getData();
            } else {
                data = null;
            }
            // The mask 0x2240 combines full, vm and LiveData. A change to the theme alone skips
            // this block, and the data-driven values below are then neither computed nor applied.
            long dataDirtyFlags = dirtyFlags & 0x2240L;
            if (dataDirtyFlags != 0) {
                List<ALPrivilegeDetailShopListItem> shopList;
                String mobile;
                boolean showReadMoreLayout;
                boolean nwc;
                // With no item, the strings are null and the flags false. The scroll view, tag and
                // read-more sections are then hidden, while the period and contact-info sections
                // stay visible.
                if (data != null) {
                    merchantName = data.getMerchantName();
                    providerName = data.getProviderName();
                    date = data.getDate();
                    shopList = data.getShopList();
                    mobile = data.getMobile();
                    merchantPhotoPath = data.getMerchantPhotoPath();
                    name = data.getName();
                    showReadMoreLayout = data.isShowReadMoreLayout();
                    nwc = data.isNWC();
                } else {
                    merchantName = null;
                    providerName = null;
                    date = null;
                    shopList = null;
                    mobile = null;
                    merchantPhotoPath = null;
                    name = null;
                    showReadMoreLayout = false;
                    nwc = false;
                }
                if (dataDirtyFlags != 0) {
                    // Records which read-more branch was taken as a high local bit, 0x800000 or
                    // 0x400000; later code never reads it.
                    dirtyFlags |= showReadMoreLayout ? 0x800000L : 0x400000L;
                }
                boolean hasData = data != null;
                if ((dirtyFlags & 0x2240L) != 0) {
                    dirtyFlags |= hasData ? 0x8000000L : 0x4000000L;
                }
                boolean dateIsEmpty;
                // A null date counts as not empty, so only an empty string hides the period
                // section: a date of "" gives GONE, while null gives VISIBLE.
                if (date != null) {
                    dateIsEmpty = date.isEmpty();
                } else {
                    dateIsEmpty = false;
                }
                if ((dirtyFlags & 0x2240L) != 0) {
                    dirtyFlags |= dateIsEmpty ? 0x2000000L : 0x1000000L;
                }
                boolean shopListIsEmpty;
                // The same rule applies to shops: a null shop list keeps contact info visible, and
                // only an empty list hides it.
                if (shopList != null) {
                    shopListIsEmpty = shopList.isEmpty();
                } else {
                    shopListIsEmpty = false;
                }
                if ((dirtyFlags & 0x2240L) != 0) {
                    dirtyFlags |= shopListIsEmpty ? 0x80000L : 0x40000L;
                }
                // mobileIsEmpty is true only for an empty string. A null mobile counts as present,
                // so the contact chain stops there and the button stays shown.
                if (mobile != null) {
                    mobileIsEmpty = mobile.isEmpty();
                } else {
                    mobileIsEmpty = false;
                }
                // the WhatsApp number is only checked when the mobile number is empty
                if ((dirtyFlags & 0x2240L) != 0) {
                    if (mobileIsEmpty) {
                        // 0x8000 records that the mobile was an empty string, and it gates reading
                        // the getWhatsapp value later in this pass.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                readMoreVisibility = showReadMoreLayout ? View.VISIBLE : View.GONE;
                // The scroll view depends only on whether an item exists; its fields play no part.
                scrollViewVisibility = hasData ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x2240L) != 0) {
                    dirtyFlags |= !nwc ? 0x20000000L : 0x10000000L;
                }
                // View.GONE removes a section from layout entirely, so the surrounding constraints
                // close up the space it leaves.
                periodVisibility = dateIsEmpty ? View.GONE : View.VISIBLE;
                contactInfoVisibility = shopListIsEmpty ? View.GONE : View.VISIBLE;
                // The tag is shown only when isNWC is true; false or a missing item hides it.
                tagVisibility = !nwc ? View.GONE : View.VISIBLE;
            } else {
                // Zero equals View.VISIBLE, but these defaults are never applied, because the
                // apply block uses the same 0x2240 mask.
                scrollViewVisibility = 0;
                merchantName = null;
                providerName = null;
                date = null;
                contactInfoVisibility = 0;
                mobileIsEmpty = false;
                merchantPhotoPath = null;
                name = null;
                readMoreVisibility = 0;
                tagVisibility = 0;
                periodVisibility = 0;
            }
            // The banner path is read even when only the theme changed, since the image is
            // reloaded whenever either the path or the placeholder may differ.
            if (data != null) {
                photoPathIn = data.getPhotoPathIn();
            } else {
                photoPathIn = null;
            }
            // The mask 0x2400 combines full and theme.
            if ((dirtyFlags & 0x2400L) != 0) {
                FontBase themeFontTitleTNC;
                FontBase themeFonButtonGetPrivilege;
                FontBase themeFontTitle;
                // With a null theme every color, font id and size is 0 or 0.0F and every font and
                // placeholder is null, and the LayoutUtilKt setters receive these values
                // unchanged.
                if (theme != null) {
                    themeTextColorTNC = theme.getTextColorTNC();
                    themeTextColorTitle = theme.getTextColorTitle();
                    themeFontMerchantTitle = theme.getFontMerchantTitle();
                    themeGameTagFont = theme.getGameTagFont();
                    themeColorContentCatText = theme.getColorContentCatText();
                    themeTextColorMerchantTitle = theme.getTextColorMerchantTitle();
                    themeGameTagColor = theme.getGameTagColor();
                    themeFontTitleTNC = theme.getFontTitleTNC();
                    themeTextSizeTag = theme.getTextSizeTag();
                    themeTagFont = theme.getTagFont();
                    themeFonButtonGetPrivilege = theme.getFonButtonGetPrivilege();
                    themeColorBg = theme.getColorBg();
                    themeMerchantImagePlaceholder = theme.getMerchantImagePlaceholder();
                    themeColorContentBg = theme.getColorContentBg();
                    themeFontTitle = theme.getFontTitle();
                } else {
                    themeTextSizeTag = 0.0F;
                    themeTextColorTNC = 0;
                    themeTextColorTitle = 0;
                    themeFontMerchantTitle = null;
                    themeGameTagFont = null;
                    themeColorContentCatText = 0;
                    themeTextColorMerchantTitle = 0;
                    themeGameTagColor = 0;
                    themeFontTitleTNC = null;
                    themeTagFont = 0;
                    themeFonButtonGetPrivilege = null;
                    themeColorBg = 0;
                    themeMerchantImagePlaceholder = null;
                    themeColorContentBg = 0;
                    themeFontTitle = null;
                }
                // Each FontBase is split into a font value and a text size; a null FontBase gives
                // 0 and 0.0F.
                if (themeFontTitleTNC != null) {
                    themeFontTitleTNCGetFont = themeFontTitleTNC.getFont();
                    themeFontTitleTNCTextSize = themeFontTitleTNC.getTextSize();
                } else {
                    themeFontTitleTNCTextSize = 0.0F;
                    themeFontTitleTNCGetFont = 0;
                }
                if (themeFonButtonGetPrivilege != null) {
                    themeFonButtonGetPrivilegeGetFont = themeFonButtonGetPrivilege.getFont();
                    themeFonButtonGetPrivilegeTextSize = themeFonButtonGetPrivilege.getTextSize();
                } else {
                    themeFonButtonGetPrivilegeTextSize = 0.0F;
                    themeFonButtonGetPrivilegeGetFont = 0;
                }
                if (themeFontTitle != null) {
                    themeFontTitleGetFont = themeFontTitle.getFont();
                    themeFontTitleTextSize = themeFontTitle.getTextSize();
                } else {
                    themeFontTitleTextSize = 0.0F;
                    themeFontTitleGetFont = 0;
                }
            } else {
                themeFonButtonGetPrivilegeTextSize = 0.0F;
                themeFontTitleTextSize = 0.0F;
                themeFontTitleTNCTextSize = 0.0F;
                themeColorContentCatText = 0;
                themeTextColorMerchantTitle = 0;
                themeGameTagColor = 0;
                themeTagFont = 0;
                themeColorContentBg = 0;
                themeTextColorTNC = 0;
                themeTextColorTitle = 0;
                themeFontMerchantTitle = null;
                themeGameTagFont = null;
                themeColorBg = 0;
                themeMerchantImagePlaceholder = null;
                themeFontTitleTNCGetFont = 0;
                themeFonButtonGetPrivilegeGetFont = 0;
                themeFontTitleGetFont = 0;
            }
        } else {
            // Reached when only the action bar, loading or tag-content bits are set. None of the
            // blocks that use these defaults can run in that case, since each of their masks needs
            // full, theme, vm or LiveData.
            themeFonButtonGetPrivilegeTextSize = 0.0F;
            themeFontTitleTextSize = 0.0F;
            themeFontTitleTNCTextSize = 0.0F;
            themeFontTitleGetFont = 0;
            data = null;
            mobileIsEmpty = false;
            photoPathIn = null;
            themeNormalPlaceholder = null;
            themeColorContentCatText = 0;
            themeTextColorMerchantTitle = 0;
            themeGameTagColor = 0;
            themeTagFont = 0;
            themeColorContentBg = 0;
            scrollViewVisibility = 0;
            merchantName = null;
            providerName = null;
            date = null;
            contactInfoVisibility = 0;
            merchantPhotoPath = null;
            name = null;
            readMoreVisibility = 0;
            tagVisibility = 0;
            periodVisibility = 0;
            themeTextColorTNC = 0;
            themeTextColorTitle = 0;
            themeFontMerchantTitle = null;
            themeGameTagFont = null;
            themeColorBg = 0;
            themeMerchantImagePlaceholder = null;
            themeFontTitleTNCGetFont = 0;
            themeFonButtonGetPrivilegeGetFont = 0;
        }

        boolean whatsappIsEmpty;
        // Runs only when the mobile was an empty string; otherwise getWhatsapp is not called in
        // this pass.
        if ((dirtyFlags & 0x8000L) != 0) {
            String whatsapp;
            if (data != null) {
                whatsapp = data.getWhatsapp();
            } else {
                whatsapp = null;
            }
            // Like mobile, a null getWhatsapp value counts as not empty and ends the chain with
            // the button visible.
            if (whatsapp != null) {
                whatsappIsEmpty = whatsapp.isEmpty();
            } else {
                whatsappIsEmpty = false;
            }
        } else {
            whatsappIsEmpty = false;
        }
        long whatsappDirtyFlags = dirtyFlags & 0x2240L;
        if (whatsappDirtyFlags != 0) {
            // A non-empty or null mobile forces whatsappIsEmpty false, so the website step below
            // cannot run past a present mobile.
            if (!mobileIsEmpty) {
                whatsappIsEmpty = false;
            }
            // the website is only checked when mobile and WhatsApp are both empty
            if (whatsappDirtyFlags != 0) {
                if (whatsappIsEmpty) {
                    // 0x20000 marks that both mobile and the getWhatsapp value were empty strings,
                    // and it gates reading the website next.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            whatsappIsEmpty = false;
        }
        boolean websiteIsEmpty;
        if ((dirtyFlags & 0x20000L) != 0) {
            String website;
            if (data != null) {
                website = data.getWebsite();
            } else {
                website = null;
            }
            // A null website counts as not empty, like the two earlier contact values.
            if (website != null) {
                websiteIsEmpty = website.isEmpty();
            } else {
                websiteIsEmpty = false;
            }
        } else {
            websiteIsEmpty = false;
        }
        long websiteDirtyFlags = dirtyFlags & 0x2240L;
        int buttonVisibility;
        if (websiteDirtyFlags != 0) {
            // The website result counts only when the earlier step found an empty getWhatsapp
            // value.
            if (!whatsappIsEmpty) {
                websiteIsEmpty = false;
            }
            if (websiteDirtyFlags != 0) {
                dirtyFlags |= websiteIsEmpty ? 0x200000L : 0x100000L;
            }
            // The button hides only when mobile, getWhatsapp and website are all empty strings.
            // For example, "" , "" and "" give GONE; mobile "" with a null getWhatsapp value gives
            // VISIBLE, because the chain stops at that step; a null mobile gives VISIBLE at once.
            buttonVisibility = !websiteIsEmpty ? View.VISIBLE : View.GONE;
        } else {
            buttonVisibility = 0;
        }

        // From here on each block pushes values only when its mask overlaps the snapshot, so views
        // whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            LayoutUtilKt.setFontFamily(this.btnGetPrivilege, themeFonButtonGetPrivilegeGetFont);
            LayoutUtilKt.setUpTextSize(this.btnGetPrivilege, themeFonButtonGetPrivilegeTextSize);
            // The root background comes from the theme's colorBg, applied through LayoutUtilKt as
            // a color value.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
            // The tag section takes its background, font, text color and size from the theme's
            // content and tag entries.
            this.mboundView9.setBgColor(themeColorContentBg);
            this.mboundView9.setFont(themeTagFont);
            this.mboundView9.setTextColor(themeColorContentCatText);
            this.mboundView9.setTextSize(themeTextSizeTag);
            // readMoreLayout, viewButton, viewContactInfo and viewPeriod each take the whole theme
            // object and style themselves from it.
            this.readMoreLayout.setTheme(theme);
            LayoutUtilKt.setFontFamily(this.tvPrivilegeTitle, themeFontTitleGetFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvPrivilegeTitle, themeTextColorTitle);
            LayoutUtilKt.setUpTextSize(this.tvPrivilegeTitle, themeFontTitleTextSize);
            LayoutUtilKt.setFontFamily(this.tvTermsAndCondition, themeFontTitleTNCGetFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTermsAndCondition, themeTextColorTNC);
            LayoutUtilKt.setUpTextSize(this.tvTermsAndCondition, themeFontTitleTNCTextSize);
            this.vTag.setFontBase(themeGameTagFont);
            this.vTag.setTextColor(themeGameTagColor);
            this.viewButton.setTheme(theme);
            this.viewContactInfo.setTheme(theme);
            // viewInfo gets the merchant placeholder image together with the merchant font and
            // text color.
            this.viewInfo.setImageRes(themeMerchantImagePlaceholder);
            this.viewInfo.setMerchantFont(themeFontMerchantTitle);
            this.viewInfo.setTextColor(themeTextColorMerchantTitle);
            this.viewPeriod.setTheme(theme);
        }
        // Only 0x2000 is in this mask, so these fixed keys are applied once per full invalidate.
        // The button and terms labels get their text from app patch keys, and vTag gets its icon
        // key.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnGetPrivilege, "v4_al_home_privileges_details_getPrivilege_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTermsAndCondition, "v4_al_home_privileges_details_tnc_button", null);
            this.vTag.setIconImageKey("K11oneapp_al_gift.png");
        }
        if ((dirtyFlags & 0x2640L) != 0) {
            // The banner gets photoPathIn and the theme's normal placeholder, and every other
            // loadImage argument is null.
            LayoutUtilKt.loadImage(this.imvBaner, null, null, photoPathIn, null, themeNormalPlaceholder, null, null, null, null, null, null);
        }
        // Applies everything derived from the detail item: the six section visibilities, plus the
        // title, provider name, merchant name and image, and date.
        if ((dirtyFlags & 0x2240L) != 0) {
            this.mboundView9.getRoot().setVisibility(tagVisibility);
            this.mboundView9.setContent(providerName);
            this.readMoreLayout.getRoot().setVisibility(readMoreVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids needless relayout on a rebind.
            TextViewBindingAdapter.setText(this.tvPrivilegeTitle, name);
            this.viewButton.getRoot().setVisibility(buttonVisibility);
            this.viewContactInfo.getRoot().setVisibility(contactInfoVisibility);
            this.viewInfo.setImage(merchantPhotoPath);
            this.viewInfo.setMerchantName(merchantName);
            this.viewPeriod.getRoot().setVisibility(periodVisibility);
            this.viewPeriod.setTime(date);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.vTag.setContent(gameTagContent);
        }
        // Both children get the view model itself, under the same mask 0x2200 that is set by setVm
        // or a full invalidate.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.viewButton.setVm(vm);
            this.viewInfo.setVm(vm);
        }
        // Children run their own pending bindings only after this pass has pushed new values into
        // them, so their views reflect those values within the same pass.
        ViewDataBinding.executeBindingsOn(mboundView9);
        ViewDataBinding.executeBindingsOn(viewInfo);
        ViewDataBinding.executeBindingsOn(viewPeriod);
        ViewDataBinding.executeBindingsOn(viewButton);
        ViewDataBinding.executeBindingsOn(readMoreLayout);
        ViewDataBinding.executeBindingsOn(viewContactInfo);
        ViewDataBinding.executeBindingsOn(vTag);
    }
}
