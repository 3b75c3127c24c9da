/*
 * Binds an event-detail screen's views to a view model's event-detail and loading LiveData, and to
 * loading, button and button-theme models that are set from outside. The setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and pushes only the affected values to the views.
 * Three included status-tag bindings are kept in step: invalidation, pending checks, lifecycle
 * owner and binding execution are forwarded to each of them. The date, time, location and
 * join-button groups are shown or hidden based on whether the event's strings are empty and
 * whether any event detail exists at all.
 */
package com.valmera.projectsea.events.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.events.BR;

/**
 * Bit layout of mDirtyFlags used throughout: 0x1 event-detail LiveData, 0x2 joined tag, 0x4 ended
 * tag, 0x8 loading LiveData, 0x10 expired tag, 0x20 loadingModel, 0x40 vm, 0x80 btnThemeModel,
 * 0x100 btnModel, 0x200 full invalidation. Higher bits exist only in the local copy inside
 * executeBindings.
 */
public class FragmentAlNeworkEventsDetailBindingImpl extends FragmentAlNeworkEventsDetailBinding  {

    /**
     * Tells mapBindings which included layouts to bind and at which indices; it is filled once in
     * the static block below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices for views found by id rather than by a binding tag; indices
     * 26 to 32 come from here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 33 binding slots; this count must match the 33 passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 4 is the view the constructor casts to FlexboxLayout. The three arrays are
        // parallel, so the i-th name, index and layout id describe the same include; for example,
        // the second include is bound at index 24.
        sIncludes.setIncludes(4,
            new String[] {"view_al_nework_event_status_tag", "view_al_nework_event_status_tag", "view_al_nework_event_status_tag"},
            new int[] {23, 24, 25},
            new int[] {com.valmera.projectsea.events.R.layout.view_al_nework_event_status_tag, com.valmera.projectsea.events.R.layout.view_al_nework_event_status_tag,
                com.valmera.projectsea.events.R.layout.view_al_nework_event_status_tag});
        // Each id below gets a fixed slot; the constructor then casts slot 26 to NestedScrollView
        // and slot 27 to LoopingViewPager, so these numbers and the casts must stay in agreement.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.nsvALNeworkEventDetail, 26);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.vpALNeworkEventDetailBanner, 27);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.ivCornerLeftTop, 28);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.ivCornerRightTop, 29);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.ivCornerRightBottom, 30);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.clALNeworkEventsDetailActionBar, 31);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.viewALNeworkEventsDetailActionBarBackground, 32);
    }
    /**
     * This field and the four below are owned by this class rather than the superclass; the
     * constructor fills them from slots 0, 10, 13, 16 and 20.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupDate;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTime;
    /**
     * Shown or hidden from the event's hide-action-button flag, the inverse of that flag.
     */
    @NonNull
    public final android.view.View dividerView;
    /**
     * Shares the join button's computed visibility, so the bar and the button always appear and
     * disappear together.
     */
    @NonNull
    public final android.view.View bottomBarView;

    /**
     * Used on inflation: mapBindings walks root and fills a 33-slot array, including the included
     * bindings from sIncludes and the id-mapped views from sViewsWithIds. The second constructor
     * then casts that array into fields.
     */
    public FragmentAlNeworkEventsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentAlNeworkEventsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching onFieldChange cases 0 to 4. Every
        // index cast here must agree with the slot numbers used in the static block, or a
        // ClassCastException or a wrong view results.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) bindings[23]
            , (com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) bindings[25]
            , (com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[22]
            , (android.view.View) bindings[32]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[27]
            );
        // The tags were only needed while mapBindings located the views; each bound view's tag is
        // reset to null once it is mapped.
        this.btnJoinEvent.setTag(null);
        this.clTagContainer.setTag(null);
        this.fblALNeworkStatusTagContainer.setTag(null);
        this.groupLocation.setTag(null);
        this.ibALNeworkEventsDetailActionBarBack.setTag(null);
        this.ivBack.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivLocationPin.setTag(null);
        this.ivTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupDate = (androidx.constraintlayout.widget.Group) bindings[10];
        this.groupDate.setTag(null);
        this.groupTime = (androidx.constraintlayout.widget.Group) bindings[13];
        this.groupTime.setTag(null);
        this.dividerView = (android.view.View) bindings[16];
        this.dividerView.setTag(null);
        this.bottomBarView = (android.view.View) bindings[20];
        this.bottomBarView.setTag(null);
        // Links each included tag binding to this one, so a rebind request from an included
        // binding is routed to this binding.
        setContainedBinding(this.tagEnded);
        setContainedBinding(this.tagExpired);
        setContainedBinding(this.tagJoined);
        this.tvALNeworkEventDetailDesc.setTag(null);
        this.tvALNeworkEventDetailTitle.setTag(null);
        this.tvALNeworkEventsDetailActionBarTitle.setTag(null);
        this.tvCalendarText.setTag(null);
        this.tvDescLabel.setTag(null);
        this.tvLocationText.setTag(null);
        this.tvTag.setTag(null);
        this.tvTimeText.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to its
        // binding.
        setRootTag(root);
        // Runs last, so every field is assigned before the first full rebind is scheduled. It
        // replaces the all-ones initial mDirtyFlags with just 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the full-refresh bit, and every mask tested in executeBindings includes it, so
        // this single bit makes the next pass update every view.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated outside this object's lock; each one keeps its own
        // dirty state.
        tagEnded.invalidateAll();
        tagJoined.invalidateAll();
        tagExpired.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or any of the three included
        // bindings reports pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagEnded.hasPendingBindings()) {
            return true;
        }
        if (tagJoined.hasPendingBindings()) {
            return true;
        }
        if (tagExpired.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows nothing was
        // stored. A known id with a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.events.al.nework.detail.viewmodel.ALNeworkEventsDetailViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.btnModel == variableId) {
            setBtnModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters follows the same order: store the field, OR its bit under the lock,
     * notify observers of the property, then request a rebind. Setting the bit before the rebind
     * request means the next pass cannot miss the change.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Example: bit 0x40 falls inside both 0x241 and 0x248, so the next pass rereads both LiveData
     * objects from the new vm. It also moves the observer registrations at ids 0 and 3 onto that
     * vm's LiveData.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.events.al.nework.detail.viewmodel.ALNeworkEventsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only reaches the 0x280 check, so only the join button's theme is reapplied.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only reaches the 0x300 check, so only the join button's display model is
     * reapplied.
     */
    @Override
    public void setBtnModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel BtnModel) {
        this.mBtnModel = BtnModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings also have the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tagEnded.setLifecycleOwner(lifecycleOwner);
        tagJoined.setLifecycleOwner(lifecycleOwner);
        tagExpired.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indices given to updateLiveDataRegistration (0 is event detail, 3 is
        // loading) and the included tags (1, 2 and 4). Any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEventDetail((androidx.lifecycle.LiveData<com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail>) object, fieldId);
            case 1 :
                return onChangeTagJoined((com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) object, fieldId);
            case 2 :
                return onChangeTagEnded((com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) object, fieldId);
            case 3 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTagExpired((com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; any other fieldId returns false, so no rebind
     * follows from it.
     */
    public final boolean onChangeVmEventDetail(androidx.lifecycle.LiveData<com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail> VmEventDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTagJoined(com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding TagJoined, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTagEnded(com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding TagEnded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x248 branch, which recomputes only the loading view's visibility.
     */
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTagExpired(com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding TagExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this method sets its bit
        // for the next pass instead of being lost. The local copy then gets extra bits ORed in
        // below that never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four externally set models are read once after the snapshot, so the whole pass uses
        // one consistent set of values.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.events.al.nework.detail.viewmodel.ALNeworkEventsDetailViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnModel = mBtnModel;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingFont = null;
        com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail vmEventDetail = null;
        boolean vmEventDetailIsHideActionButton = false;
        boolean vmEventDetailAddressIsEmpty = false;
        boolean vmEventDetailDateTimeDisplayTimeIsEmpty = false;
        boolean vmEventDetailDateTimeDisplayDateIsEmpty = false;
        int tagEndedVisibility = 0;
        int vLoadingVisibility = 0;
        int tagJoinedVisibility = 0;
        int tagExpiredVisibility = 0;
        java.lang.String vmEventDetailDescription = null;
        int fblALNeworkStatusTagContainerVisibility = 0;
        java.lang.String vmEventDetailEventName = null;
        java.lang.String vmEventDetailDateTimeDisplayDate = null;
        int clTagContainerVisibility = 0;
        int vDividerVisibility = 0;
        java.lang.String vmEventDetailDateTimeDisplayTime = null;
        java.lang.String vmEventDetailCategory = null;
        java.lang.String vmEventDetailAddress = null;
        int tvLocationTextVisibility = 0;
        int btnJoinEventVisibility = 0;
        int groupTimeVisibility = 0;
        int groupLocationVisibility = 0;
        int groupDateVisibility = 0;

        // Fonts are fetched only on full invalidation because they are applied only under the
        // 0x200 check further down.
        if ((dirtyFlags & 0x200L) != 0) {
                // read Style1 / Style2 fonts
                body2Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                body1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                heading3Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                subHeadingFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                heading2Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }
        // 0x249 is event detail (0x1), loading (0x8), vm (0x40) and full refresh (0x200); the
        // inner branches split it into 0x241 for detail and 0x248 for loading.
        if ((dirtyFlags & 0x249L) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail> vmEventDetailLiveData = null;
                if (vm != null) {
                    // read vm.eventDetail
                    vmEventDetailLiveData = vm.getEventDetail();
                }
                // Registers the LiveData at local id 0, so its value changes arrive in
                // onFieldChange case 0 and set bit 0x1. A null LiveData drops any earlier
                // registration at that id.
                updateLiveDataRegistration(0, vmEventDetailLiveData);

                if (vmEventDetailLiveData != null) {
                    // read vm.eventDetail.getValue()
                    vmEventDetail = vmEventDetailLiveData.getValue();
                }

                boolean vmEventDetailIsEventEnd = false;
                boolean vmEventDetailRegistered = false;
                boolean vmEventDetailRegisterExpired = false;
                boolean vmEventDetailContainAnyStatusTag = false;
                com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItemDateTime vmEventDetailDateTime = null;
                // When the detail is null, every value below keeps its default: strings are null
                // and flags are false, so every status tag resolves to GONE.
                if (vmEventDetail != null) {
                    vmEventDetailAddress = vmEventDetail.getAddress();
                    vmEventDetailCategory = vmEventDetail.getCategory();
                    vmEventDetailIsEventEnd = vmEventDetail.isEventEnd();
                    vmEventDetailRegistered = vmEventDetail.getRegistered();
                    vmEventDetailRegisterExpired = vmEventDetail.isRegisterExpired();
                    vmEventDetailDescription = vmEventDetail.getDescription();
                    vmEventDetailIsHideActionButton = vmEventDetail.isHideActionButton();
                    vmEventDetailContainAnyStatusTag = vmEventDetail.isContainAnyStatusTag();
                    vmEventDetailEventName = vmEventDetail.getEventName();
                    vmEventDetailDateTime = vmEventDetail;
                }
            if((dirtyFlags & 0x241L) != 0) {
                // These bits record which side of each condition was taken and live only in the
                // local dirtyFlags. The checks before the visibility block test 0x100000000 and
                // 0x50400000, whose parts are set by the address, time, date and
                // hide-action-button branches.
                dirtyFlags |= vmEventDetailIsEventEnd ? 0x20000L : 0x10000L;
            }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= vmEventDetailRegistered ? 0x8000000L : 0x4000000L;
            }
            if((dirtyFlags & 0x241L) != 0) {
                if(vmEventDetailRegisterExpired) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x241L) != 0) {
                if(vmEventDetailIsHideActionButton) {
                        dirtyFlags |= 0x880000000L;
                }
                else {
                        dirtyFlags |= 0x440000000L;
                }
            }
            if((dirtyFlags & 0x241L) != 0) {
                if(vmEventDetailContainAnyStatusTag) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // When non-null, vmEventDetailDateTime is the same object as vmEventDetail, so the
                // display date and time come straight from the event detail.
                if (vmEventDetailDateTime != null) {
                    // read vmEventDetail.getDisplayTime() / getDisplayDate()
                    vmEventDetailDateTimeDisplayTime = vmEventDetailDateTime.getDisplayTime();
                    vmEventDetailDateTimeDisplayDate = vmEventDetailDateTime.getDisplayDate();
                }

                // A null address leaves isEmpty false, so a null address and an empty one take
                // different paths. An empty address hides the location text through
                // tvLocationTextVisibility, while a null address is hidden later through the
                // 0x100000000 check.
                if (vmEventDetailAddress != null) {
                    // read vmEventDetail.getAddress().isEmpty()
                    vmEventDetailAddressIsEmpty = vmEventDetailAddress.isEmpty();
                }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= vmEventDetailAddressIsEmpty ? 0x200008000L : 0x100004000L;
            }

                boolean vmEventDetailCategoryIsEmpty = false;
                if (vmEventDetailCategory != null) {
                    // read vmEventDetail.getCategory().isEmpty()
                    vmEventDetailCategoryIsEmpty = vmEventDetailCategory.isEmpty();
                }
            if((dirtyFlags & 0x241L) != 0) {
                // Only an empty non-null category hides the tag container; a null category leaves
                // it VISIBLE with no text.
                dirtyFlags |= vmEventDetailCategoryIsEmpty ? 0x2000000000L : 0x1000000000L;
            }

                // read vmEventDetail.isEventEnd() ? View.VISIBLE : View.GONE
                tagEndedVisibility = ((vmEventDetailIsEventEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmEventDetail.getRegistered() ? View.VISIBLE : View.GONE
                tagJoinedVisibility = ((vmEventDetailRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmEventDetail.isRegisterExpired() ? View.VISIBLE : View.GONE
                tagExpiredVisibility = ((vmEventDetailRegisterExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmEventDetail.isHideActionButton() ? View.GONE : View.VISIBLE
                vDividerVisibility = ((vmEventDetailIsHideActionButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vmEventDetail.isContainAnyStatusTag() ? View.VISIBLE : View.GONE
                fblALNeworkStatusTagContainerVisibility = ((vmEventDetailContainAnyStatusTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The same null-versus-empty rule applies: a null display time counts as not empty
                // here, and the missing-detail check below is what hides the time group in that
                // case.
                if (vmEventDetailDateTimeDisplayTime != null) {
                    // read vmEventDetail.getDisplayTime().isEmpty()
                    vmEventDetailDateTimeDisplayTimeIsEmpty = vmEventDetailDateTimeDisplayTime.isEmpty();
                }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= vmEventDetailDateTimeDisplayTimeIsEmpty ? 0x800000L : 0x400000L;
            }

                if (vmEventDetailDateTimeDisplayDate != null) {
                    // read vmEventDetail.getDisplayDate().isEmpty()
                    vmEventDetailDateTimeDisplayDateIsEmpty = vmEventDetailDateTimeDisplayDate.isEmpty();
                }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= vmEventDetailDateTimeDisplayDateIsEmpty ? 0x20000000L : 0x10000000L;
            }

                // read vmEventDetail.getAddress().isEmpty() ? View.GONE : View.VISIBLE
                tvLocationTextVisibility = ((vmEventDetailAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vmEventDetail.getCategory().isEmpty() ? View.GONE : View.VISIBLE
                clTagContainerVisibility = ((vmEventDetailCategoryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x248L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Uses local id 3, so loading changes reach onFieldChange case 3 and set bit 0x8.
                updateLiveDataRegistration(3, vmLoadingLiveData);

                java.lang.Boolean vmLoadingLiveDataGetValue = null;
                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                }
                // safeUnbox turns null into false, so a missing vm, a missing LiveData or an unset
                // value all leave the loading view GONE.
                boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
            if((dirtyFlags & 0x248L) != 0) {
                dirtyFlags |= loading ? 0x2000000L : 0x1000000L;
            }
                vLoadingVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the date, time, location and action groups stay hidden while no event detail or address is there
        boolean groupLocationHidden = (dirtyFlags & 0x100000000L) != 0 && vmEventDetailAddress == null;
        boolean vmEventDetailMissing = (dirtyFlags & 0x50400000L) != 0 && vmEventDetail == null;
        if ((dirtyFlags & 0x241L) != 0) {
            // Either cause hides the group; for example, a present detail with an empty display
            // time still gives GONE.
            boolean groupTimeHidden = vmEventDetailDateTimeDisplayTimeIsEmpty || vmEventDetailMissing;
            boolean groupDateHidden = vmEventDetailDateTimeDisplayDateIsEmpty || vmEventDetailMissing;
            boolean btnJoinEventHidden = vmEventDetailIsHideActionButton || vmEventDetailMissing;
            // Combines the empty-address case with the null-address case already computed above,
            // so the location group is hidden in both.
            groupLocationHidden = vmEventDetailAddressIsEmpty || groupLocationHidden;
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= groupTimeHidden ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= groupDateHidden ? 0x8000000000L : 0x4000000000L;
            }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= btnJoinEventHidden ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= groupLocationHidden ? 0x200000L : 0x100000L;
            }
            groupTimeVisibility = ((groupTimeHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            groupDateVisibility = ((groupDateHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            btnJoinEventVisibility = ((btnJoinEventHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            groupLocationVisibility = ((groupLocationHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and visibility are pushed together whenever event-detail-related bits are dirty.
        // The event name goes to both the page title and the action-bar title.
        if ((dirtyFlags & 0x241L) != 0) {
            btnJoinEvent.setVisibility(btnJoinEventVisibility);
            clTagContainer.setVisibility(clTagContainerVisibility);
            fblALNeworkStatusTagContainer.setVisibility(fblALNeworkStatusTagContainerVisibility);
            this.groupLocation.setVisibility(groupLocationVisibility);
            this.groupDate.setVisibility(groupDateVisibility);
            this.groupTime.setVisibility(groupTimeVisibility);
            dividerView.setVisibility(vDividerVisibility);
            // Uses btnJoinEventVisibility on purpose, so the bottom bar follows the join button's
            // state.
            bottomBarView.setVisibility(btnJoinEventVisibility);
            // The included tags' roots are shown or hidden from here, while their own contents are
            // updated by executeBindingsOn at the end.
            tagEnded.getRoot().setVisibility(tagEndedVisibility);
            tagExpired.getRoot().setVisibility(tagExpiredVisibility);
            tagJoined.getRoot().setVisibility(tagJoinedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvALNeworkEventDetailDesc, vmEventDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvALNeworkEventDetailTitle, vmEventDetailEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvALNeworkEventsDetailActionBarTitle, vmEventDetailEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarText, vmEventDetailDateTimeDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationText, vmEventDetailAddress);
            this.tvLocationText.setVisibility(tvLocationTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, vmEventDetailCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeText, vmEventDetailDateTimeDisplayTime);
        }
        // 0x300 is full refresh plus btnModel; 0x280 below is full refresh plus btnThemeModel, so
        // each button model is reapplied independently.
        if ((dirtyFlags & 0x300L) != 0) {
            this.btnJoinEvent.setModel(btnModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnJoinEvent.setThemeModel(btnThemeModel);
        }
        // The static images, fonts, label text and underline depend on no observed value, so they
        // are applied only on full invalidation, which happens once at construction or on an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ibALNeworkEventsDetailActionBarBack, null, "K11oneapp_al_back.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBack, null, "K11oneapp_al_back_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCalendar, null, "K11oneapp_al_calendar_style3_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLocationPin, null, "K11oneapp_al_location_display.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTime, null, "K11oneapp_al_time.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvALNeworkEventDetailDesc, body1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvALNeworkEventDetailTitle, heading2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvALNeworkEventsDetailActionBarTitle, heading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDescLabel, subHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescLabel, "v4_al_nework_event_details_description", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLocationText, body2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvLocationText, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTag, subHeadingFont);
        }
        // The loading visibility goes through setAppVisibility instead of setVisibility; it is
        // recomputed only when the 0x248 branch ran.
        if ((dirtyFlags & 0x248L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(vLoading, vLoadingVisibility);
        }
        // 0x220 is full refresh plus loadingModel.
        if ((dirtyFlags & 0x220L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // Runs each included tag binding's own pending updates in the same pass, after this
        // binding has set their roots' visibility.
        executeBindingsOn(tagEnded);
        executeBindingsOn(tagJoined);
        executeBindingsOn(tagExpired);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x200 before
     * any executeBindings. Every read and write here happens inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
