/*
 * Binds the feedback list screen's layout to five variables: a list view model, an action bar
 * display model, an action bar theme model, a loading display model and a feedback theme. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. The two LiveData
 * read from the model, the new-button model and the loading flag, set their own bits through
 * onFieldChange when they change. executeBindings then takes and clears the flags under the lock.
 * It pushes only the values whose bits are set into the action bar, the new button and the loading
 * view.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.feedback.BR;
import com.valmera.projectsea.feedback.R;

public class FragmentFeedbackListAlBindingImpl extends FragmentFeedbackListAlBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the list's view id to slot 4 of the bindings array so the constructor can pick up the
     * RecyclerView, though executeBindings never writes to it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvFeedbackList, 4);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedbackListAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root, slots 1 to 3 are the action
        // bar, button and loading view, and slot 4 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFeedbackListAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            );
        // Tags are cleared on each bound view once mapBindings has located it; the list in slot 4
        // is left as it is.
        this.actionBar.setTag(null);
        this.btnNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Sets the all-bit so the first executeBindings writes every view property.
        invalidateAll();
    }

    /**
     * 0x80 is the all-bit, and every mask tested in executeBindings includes it, so this forces
     * each view update on the next pass. It assigns instead of OR-ing because 0x80 already covers
     * every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit awaits executeBindings, including a bit set by a LiveData change.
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
     * Routes a variable to its typed setter by BR id, and the cast throws ClassCastException if
     * the object has the wrong type. Ids this layout does not declare return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.feedback.al.list.ALFeedbackListViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.feedback.al.ALFeedbackThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes executeBindings reread both LiveData from the new model and move the observers
     * onto them.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.feedback.al.list.ALFeedbackListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reaches actionBar.setThemeModel.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reaches vLoading.setModel; it leaves the loading view's visibility alone.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 rereads theme.getBtnThemeModel() for the new button, and a null theme passes null.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only reaches actionBar.setModel.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes, where localFieldId is the slot given to
     * updateLiveDataRegistration. A true result asks for a rebind; unknown slots return false and
     * the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFeedbackNewBtnLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 so only the new button's model is reread; any fieldId other than BR._all is
     * ignored.
     */
    public final boolean onChangeModelFeedbackNewBtnLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ModelFeedbackNewBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so the loading flag and the loading view's visibility are recomputed.
     */
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setter that runs during this pass sets
     * a fresh bit and gets its own rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLoadingViewVisibleGone = 0;
        boolean modelLoadingBoxValueLong = false;
        com.valmera.projectsea.feedback.al.list.ALFeedbackListViewModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.feedback.al.ALFeedbackThemeModel theme = mTheme;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelFeedbackNewBtnLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeBtnThemeModel = null;

        // 0x87 is the all-bit, the model bit and the two LiveData bits, the only bits that need
        // values read from the model.
        if ((dirtyFlags & 0x87L) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                androidx.lifecycle.LiveData modelFeedbackNewBtnLiveData = null;

                if (model != null) {
                    // read model.feedbackNewBtnLiveData
                    modelFeedbackNewBtnLiveData = model.getFeedbackNewBtnLiveData();
                }
                // Moves the slot-0 observer to the current LiveData; with a null model the slot is
                // registered with null and the button later gets a null model.
                updateLiveDataRegistration(0, modelFeedbackNewBtnLiveData);

                if (modelFeedbackNewBtnLiveData != null) {
                    // read model.feedbackNewBtnLiveData.getValue()
                    modelFeedbackNewBtnLiveDataGetValue = (com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) modelFeedbackNewBtnLiveData.getValue();
                }
            }
            // 0x86 is the all-bit, the model bit and the loading LiveData bit.
            if ((dirtyFlags & 0x86L) != 0) {
                androidx.lifecycle.LiveData modelLoading = null;
                java.lang.Boolean modelLoadingGetValue = null;

                if (model != null) {
                    // read model.loading
                    modelLoading = model.isLoading();
                }
                // The slot-1 observer follows the model's loading LiveData, and a null model
                // clears it.
                updateLiveDataRegistration(1, modelLoading);

                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue = (java.lang.Boolean) modelLoading.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the loading view. For example, true gives VISIBLE, while null or false
                // gives GONE.
                modelLoadingBoxValueLong = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue);
                if ((dirtyFlags & 0x86L) != 0) {
                    dirtyFlags |= modelLoadingBoxValueLong ? 0x200L : 0x100L;
                }
                // read model.loading.getValue() ? View.VISIBLE : View.GONE
                modelLoadingViewVisibleGone = ((modelLoadingBoxValueLong) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Read only when the theme bit 0x20 or the all-bit is set, and used below for btnNew.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (theme != null) {
                    // read theme.btnThemeModel
                    themeBtnThemeModel = theme.getBtnThemeModel();
                }
        }
        // Each view property is written only when its own bit or the all-bit is set; for example,
        // 0xc0 is the action bar model bit 0x40 plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The button model is the LiveData's current value, or null when the model or the
            // value is absent.
            this.btnNew.setModel(modelFeedbackNewBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnNew.setThemeModel(themeBtnThemeModel);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Uses the visibility computed above. When only the loading display model changed
            // (0x10), this call is skipped and the visibility stays as it was.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, modelLoadingViewVisibleGone);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
