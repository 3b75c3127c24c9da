/*
 * Binds the active shared-key detail layout to a view model, two theme models, a loading model and
 * an action bar model. It pushes their values into an action bar, six pickers, several text views,
 * two alternating containers and a loading view. Each setter and each observed LiveData slot sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose masks match. The constructor must end with invalidateAll,
 * because fonts and fixed titles are written only when the full-rebind bit 0x1000 is set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * The view fields are declared in the parent class. The state shared with other threads is
 * mDirtyFlags, which is read and written only inside synchronized(this) blocks.
 */
public class FragmentShareDigitalKeyActiveDetailBindingImpl extends FragmentShareDigitalKeyActiveDetailBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to their slots, so mapBindings
        // can place them by id. They take slots 20 and 21, the last two of the 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 20);
        sViewsWithIds.put(R.id.rv_weekdays, 21);
    }
    /**
     * The root container from slot 0. It is the only view field declared here rather than in the
     * parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareDigitalKeyActiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 through 21. Slot 0 is the root,
        // slots 1 to 19 are the views tagged for expressions, and slots 20 and 21 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentShareDigitalKeyActiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields. It matches slots 0 to 6 used by
        // updateLiveDataRegistration and the cases in onFieldChange. The casts must follow the
        // parent constructor's parameter order, so moving a view in the layout means moving its
        // slot here too.
        super(bindingComponent, root, 7
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[10]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[13]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[16]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[18]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[11]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[19]
            );
        // Clearing each tag removes the marker mapBindings used to find the view. The views from
        // slots 20 and 21 are not cleared here because they were found by id.
        this.actionBar.setTag(null);
        this.clNotScheduled.setTag(null);
        this.clScheduled.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerDateFrom.setTag(null);
        this.pickerDateTo.setTag(null);
        this.pickerScheduledTimeFrom.setTag(null);
        this.pickerScheduledTimeTo.setTag(null);
        this.pickerTimeFrom.setTag(null);
        this.pickerTimeTo.setTag(null);
        this.tvActiveToTitle.setTag(null);
        this.tvActiveonTitle.setTag(null);
        this.tvGroup.setTag(null);
        this.tvGroupTitle.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvVisitorContactNumber.setTag(null);
        this.tvVisitorContactNumberTitle.setTag(null);
        this.tvVisitorName.setTag(null);
        this.tvVisitorNameTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass. Without it, the first
        // executeBindings would skip the fonts, the fixed titles and every view model read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because 0x1000 is
        // part of every mask tested in executeBindings, so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // are coalesced into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the full-rebind bit, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id of the variable. An unknown id changes no field and returns
        // false, so the caller can tell it was not consumed. A null value passes every cast; a
        // value of the wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareDigitalKeyActiveDetailViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // property observers, then request a rebind. The bit must be set before requestRebind so
        // the scheduled pass sees it. Here bit 0x80 reaches only the action bar theme call,
        // through mask 0x1080.
        this.mActionbarThemeModel = actionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel) {
        // Bit 0x100 reaches only the loading view, through mask 0x1100.
        this.mLoadingModel = loadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareDigitalKeyActiveDetailViewModel vm) {
        // Bit 0x200 is inside every picker mask and the detail-item mask. A new view model
        // therefore re-reads all seven LiveData, moves each observer slot to the new objects and
        // updates every picker, both containers and three text views. Passing null clears all
        // seven registrations and gives every picker a null model.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel editTextThemeModel) {
        // Bit 0x400 re-applies the same theme to all six pickers, through mask 0x1400.
        this.mEditTextThemeModel = editTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel) {
        // Bit 0x800 updates only the action bar model, through mask 0x1800, leaving its theme
        // untouched.
        this.mActionbarModel = actionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case must match the slot used there. An unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNotScheduledDateTo((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 1 :
                return onChangeScheduledTimeTo((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 2 :
                return onChangeNotScheduledTimeFrom((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 3 :
                return onChangeNotScheduledTimeTo((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 4 :
                return onChangeNotScheduledDateFrom((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 5 :
                return onChangeScheduledTimeFrom((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 6 :
                return onChangeShareKeyActiveDetailItem((androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model.ShareKeyActiveDetailItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotScheduledDateTo(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> LiveData, int fieldId) {
            // Only BR._all, the id a LiveData value change is reported with, marks the slot dirty.
            // Returning true tells the base class to schedule a rebind. That pass re-reads this
            // LiveData because 0x1 is in mask 0x1201.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeScheduledTimeTo(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> LiveData, int fieldId) {
            // Same pattern for slot 1: bit 0x2 feeds mask 0x1202 and so refreshes only
            // pickerScheduledTimeTo.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeNotScheduledTimeFrom(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> LiveData, int fieldId) {
            // Slot 2: bit 0x4 feeds mask 0x1204 and refreshes only pickerTimeFrom.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeNotScheduledTimeTo(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> LiveData, int fieldId) {
            // Slot 3: bit 0x8 feeds mask 0x1208 and refreshes only pickerTimeTo.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeNotScheduledDateFrom(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> LiveData, int fieldId) {
            // Slot 4: bit 0x10 feeds mask 0x1210 and refreshes only pickerDateFrom.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeScheduledTimeFrom(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> LiveData, int fieldId) {
            // Slot 5: bit 0x20 feeds mask 0x1220 and refreshes only pickerScheduledTimeFrom.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
    }
    public final boolean onChangeShareKeyActiveDetailItem(androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model.ShareKeyActiveDetailItem> LiveData, int fieldId) {
            // Slot 6: bit 0x40 feeds mask 0x1240, which recomputes both container visibilities and
            // the group, contact number and visitor name texts.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShareKeyActiveDetailItemContactNumber = null;
        java.lang.String vmShareKeyActiveDetailItemGroup = null;
        java.lang.Boolean vmShareKeyActiveDetailItemIsScheduled = null;
        boolean safeUnboxVmShareKeyActiveDetailItemIsScheduled = false;
        java.lang.String vmShareKeyActiveDetailItemVisitorName = null;
        // Variables are copied into locals once, so the whole pass works from one value each even
        // if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        int vmShareKeyActiveDetailItemScheduledViewVISIBLEViewGONE = 0;
        int vmShareKeyActiveDetailItemIsScheduledViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase vmSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase vmBody1 = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareDigitalKeyActiveDetailViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledDateToPicker = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmScheduledTimeToPicker = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledTimeFromPicker = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledTimeToPicker = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledDateFromPicker = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmScheduledTimeFromPicker = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledDateToPickerGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmScheduledTimeToPickerGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledTimeFromPickerGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledTimeToPickerGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledDateFromPickerGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmScheduledTimeFromPickerGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model.ShareKeyActiveDetailItem> vmShareKeyActiveDetailItemLiveData = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model.ShareKeyActiveDetailItem vmShareKeyActiveDetailItemLiveDataGetValue = null;

        // 0x1000 is set only by invalidateAll. This block therefore runs on the first pass after
        // construction and on each later full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            // fonts only depend on the static style, so they are read on a full rebind only
            vmSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
            vmBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }

        // 0x127f joins bits 0 to 6, the view model bit 0x200 and the full bit. When none is set,
        // every LiveData local stays null and all of this is skipped. That is consistent, because
        // each view write that uses these locals is guarded by a mask contained in 0x127f.
        if ((dirtyFlags & 0x127fL) != 0) {


            // Example: a value change on slot 0 leaves 0x1 in dirtyFlags. 0x1 & 0x1201 is nonzero,
            // so this block runs. 0x1 & 0x1202 is zero, so only pickerDateTo is refreshed later.
            if ((dirtyFlags & 0x1201L) != 0) {
                    // read vm.notScheduledDateToPicker
                    if (vm != null) {
                        vmNotScheduledDateToPicker = vm.getNotScheduledDateToPickerLiveData();
                    }

                    // Moves slot 0's observer from any previous LiveData to this one, or drops it
                    // when the view model or its LiveData is null. Later changes then arrive in
                    // onFieldChange as case 0.
                    updateLiveDataRegistration(0, vmNotScheduledDateToPicker);

                // read vm.notScheduledDateToPicker.getValue()
                if (vmNotScheduledDateToPicker != null) {
                    // getValue may be null before the LiveData holds a value; the picker then
                    // receives a null model.
                    vmNotScheduledDateToPickerGetValue = vmNotScheduledDateToPicker.getValue();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                    // read vm.scheduledTimeToPicker
                    if (vm != null) {
                        vmScheduledTimeToPicker = vm.getScheduledTimeToPickerLiveData();
                    }

                    updateLiveDataRegistration(1, vmScheduledTimeToPicker);

                // read vm.scheduledTimeToPicker.getValue()
                if (vmScheduledTimeToPicker != null) {
                    vmScheduledTimeToPickerGetValue = vmScheduledTimeToPicker.getValue();
                }
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                    // read vm.notScheduledTimeFromPicker
                    if (vm != null) {
                        vmNotScheduledTimeFromPicker = vm.getNotScheduledTimeFromPickerLiveData();
                    }

                    updateLiveDataRegistration(2, vmNotScheduledTimeFromPicker);

                // read vm.notScheduledTimeFromPicker.getValue()
                if (vmNotScheduledTimeFromPicker != null) {
                    vmNotScheduledTimeFromPickerGetValue = vmNotScheduledTimeFromPicker.getValue();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                    // read vm.notScheduledTimeToPicker
                    if (vm != null) {
                        vmNotScheduledTimeToPicker = vm.getNotScheduledTimeToPickerLiveData();
                    }

                    updateLiveDataRegistration(3, vmNotScheduledTimeToPicker);

                // read vm.notScheduledTimeToPicker.getValue()
                if (vmNotScheduledTimeToPicker != null) {
                    vmNotScheduledTimeToPickerGetValue = vmNotScheduledTimeToPicker.getValue();
                }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                    // read vm.notScheduledDateFromPicker
                    if (vm != null) {
                        vmNotScheduledDateFromPicker = vm.getNotScheduledDateFromPickerLiveData();
                    }

                    updateLiveDataRegistration(4, vmNotScheduledDateFromPicker);

                // read vm.notScheduledDateFromPicker.getValue()
                if (vmNotScheduledDateFromPicker != null) {
                    vmNotScheduledDateFromPickerGetValue = vmNotScheduledDateFromPicker.getValue();
                }
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                    // read vm.scheduledTimeFromPicker
                    if (vm != null) {
                        vmScheduledTimeFromPicker = vm.getScheduledTimeFromPickerLiveData();
                    }

                    updateLiveDataRegistration(5, vmScheduledTimeFromPicker);

                // read vm.scheduledTimeFromPicker.getValue()
                if (vmScheduledTimeFromPicker != null) {
                    vmScheduledTimeFromPickerGetValue = vmScheduledTimeFromPicker.getValue();
                }
            }
            // The detail item drives both containers' visibility and three text views. All of them
            // are recomputed together whenever slot 6, the view model or a full rebind is dirty.
            if ((dirtyFlags & 0x1240L) != 0) {
                    // read vm.shareKeyActiveDetailItem
                    if (vm != null) {
                        vmShareKeyActiveDetailItemLiveData = vm.getShareKeyActiveDetailItemLiveData();
                    }

                    updateLiveDataRegistration(6, vmShareKeyActiveDetailItemLiveData);

                // read vm.shareKeyActiveDetailItem.getValue()
                if (vmShareKeyActiveDetailItemLiveData != null) {
                    vmShareKeyActiveDetailItemLiveDataGetValue = vmShareKeyActiveDetailItemLiveData.getValue();
                }

                // With no item, the four fields stay null. The three texts are then passed as
                // null, and the scheduled flag counts as false below.
                if (vmShareKeyActiveDetailItemLiveDataGetValue != null) {
                    // read vm.shareKeyActiveDetailItem.getValue().contactNumber
                    vmShareKeyActiveDetailItemContactNumber = vmShareKeyActiveDetailItemLiveDataGetValue.getContactNumber();
                    // read vm.shareKeyActiveDetailItem.getValue().visitorName
                    vmShareKeyActiveDetailItemVisitorName = vmShareKeyActiveDetailItemLiveDataGetValue.getVisitorName();
                    // read vm.shareKeyActiveDetailItem.getValue().group
                    vmShareKeyActiveDetailItemGroup = vmShareKeyActiveDetailItemLiveDataGetValue.getGroup();
                    // read vm.shareKeyActiveDetailItem.getValue().isScheduled
                    vmShareKeyActiveDetailItemIsScheduled = vmShareKeyActiveDetailItemLiveDataGetValue.isScheduled();
                }

                // safeUnbox turns a null Boolean into false. A missing view model, item or flag
                // therefore shows the not-scheduled container and hides the scheduled one.
                safeUnboxVmShareKeyActiveDetailItemIsScheduled = safeUnbox(vmShareKeyActiveDetailItemIsScheduled);
            if((dirtyFlags & 0x1240L) != 0) {
                if(safeUnboxVmShareKeyActiveDetailItemIsScheduled) {
                        dirtyFlags |= 0x14000L;
                }
                else {
                        dirtyFlags |= 0xa000L;
                }
            }


                // scheduled ? View.VISIBLE : View.GONE
                vmShareKeyActiveDetailItemScheduledViewVISIBLEViewGONE = (safeUnboxVmShareKeyActiveDetailItemIsScheduled ? android.view.View.VISIBLE : android.view.View.GONE);
                // scheduled ? View.GONE : View.VISIBLE
                vmShareKeyActiveDetailItemIsScheduledViewGONEViewVISIBLE = (safeUnboxVmShareKeyActiveDetailItemIsScheduled ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // Action bar model and theme sit behind separate masks, so changing one never calls
            // the other's setter.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // The two containers always get opposite visibilities, so exactly one is shown. For
            // example, isScheduled true gives clScheduled VISIBLE and clNotScheduled GONE.
            this.clNotScheduled.setVisibility(vmShareKeyActiveDetailItemIsScheduledViewGONEViewVISIBLE);
            this.clScheduled.setVisibility(vmShareKeyActiveDetailItemScheduledViewVISIBLEViewGONE);
            // Item texts go through setAppPatchText with a null last argument, the same helper and
            // argument used for the fixed titles below.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvGroup, vmShareKeyActiveDetailItemGroup, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvVisitorContactNumber, vmShareKeyActiveDetailItemContactNumber, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvVisitorName, vmShareKeyActiveDetailItemVisitorName, null);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            // Each picker's model is written in its own block, only when its own slot, the view
            // model or the full bit is dirty. A change on one picker's LiveData therefore leaves
            // the other five alone.
            this.pickerDateFrom.setModel(vmNotScheduledDateFromPickerGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // One theme model is shared by all six pickers; a null theme is passed to each of them
            // as is.
            this.pickerDateFrom.setThemeModel(editTextThemeModel);
            this.pickerDateTo.setThemeModel(editTextThemeModel);
            this.pickerScheduledTimeFrom.setThemeModel(editTextThemeModel);
            this.pickerScheduledTimeTo.setThemeModel(editTextThemeModel);
            this.pickerTimeFrom.setThemeModel(editTextThemeModel);
            this.pickerTimeTo.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.pickerDateTo.setModel(vmNotScheduledDateToPickerGetValue);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            this.pickerScheduledTimeFrom.setModel(vmScheduledTimeFromPickerGetValue);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            this.pickerScheduledTimeTo.setModel(vmScheduledTimeToPickerGetValue);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            this.pickerTimeFrom.setModel(vmNotScheduledTimeFromPickerGetValue);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            this.pickerTimeTo.setModel(vmNotScheduledTimeToPickerGetValue);
        }
        // Fonts and fixed title strings depend on no variable, so they are written only on a full
        // rebind. A view model change alone never re-applies them. For each view, the font is set
        // before the text.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActiveToTitle, vmSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActiveToTitle, "v4_gen_key_artislock_share_details_period_to_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActiveonTitle, vmSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActiveonTitle, "v4_gen_key_artislock_share_details_period_from_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvGroup, vmBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvGroupTitle, vmSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvGroupTitle, "v4_gen_key_artislock_share_details_group_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvToTitle, vmSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvToTitle, "To", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisitorContactNumber, vmBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisitorContactNumberTitle, vmSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvVisitorContactNumberTitle, "v4_gen_key_artislock_share_details_visitor_contact_num_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisitorName, vmBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisitorNameTitle, vmSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvVisitorNameTitle, "v4_gen_key_artislock_share_details_visitor_name_title", null);
        }
        // The loading view reads nothing from the view model, so replacing the view model does not
        // touch it; only setLoadingModel or a full rebind does.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.notScheduledDateToPicker
        flag 1 (0x2L): vm.scheduledTimeToPicker
        flag 2 (0x4L): vm.notScheduledTimeFromPicker
        flag 3 (0x8L): vm.notScheduledTimeToPicker
        flag 4 (0x10L): vm.notScheduledDateFromPicker
        flag 5 (0x20L): vm.scheduledTimeFromPicker
        flag 6 (0x40L): vm.shareKeyActiveDetailItem
        flag 7 (0x80L): actionbarThemeModel
        flag 8 (0x100L): loadingModel
        flag 9 (0x200L): vm
        flag 10 (0x400L): editTextThemeModel
        flag 11 (0x800L): actionbarModel
        flag 12 (0x1000L): full rebind
        flags 13 to 16 (0x2000L to 0x10000L): branches of vm.shareKeyActiveDetailItem.getValue().isScheduled
    flag mapping end*/
}
