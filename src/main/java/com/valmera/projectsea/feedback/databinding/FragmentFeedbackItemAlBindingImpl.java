/*
 * Binds the feedback item layout by keeping a bit mask of pending changes and pushing only the
 * affected values into the views. Each setter stores its value, sets its bit and requests a
 * rebind. Each of the model's three LiveData values is observed in its own slot and sets its own
 * bit through onFieldChange when it emits. executeBindings takes and clears the mask under the
 * lock, reads only what the dirty bits call for, and applies it to the action bar, button, banner,
 * title and loading view; invalidateAll sets a bit present in every mask, forcing a full pass.
 */
package com.valmera.projectsea.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.feedback.BR;
import com.valmera.projectsea.feedback.R;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemViewModel;

public class FragmentFeedbackItemAlBindingImpl extends FragmentFeedbackItemAlBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Puts rvContactList's id at slot 6 of the bindings array; slots 0 to 5 are located through
     * the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;

        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.rvContactList, 6);
    }

    /**
     * Pending-change mask, guarded by synchronized(this): 0x1, 0x2 and 0x4 are the button, banner
     * URL and loading LiveData; 0x8 to 0x80 are model, action bar theme, loading model, theme and
     * action bar model; 0x100 is a full invalidate.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootContainer;

    public FragmentFeedbackItemAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsToIndex));
    }

    public FragmentFeedbackItemAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 3 reserves LiveData slots 0 to 2; the array indices must match the
        // positions mapBindings filled, e.g. 4 for the button and 6 for the list.
        super(bindingComponent, root, 3, (OneAppActionBar) bindings[1], (OneAppButton) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3], (OneAppLoadingView) bindings[5]);
        // Binding tags are cleared once their views are resolved; rvContactList was found by id,
        // so it is not touched here.
        this.actionBar.setTag(null);
        this.btnFeedback.setTag(null);
        this.ivBanner.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // The first pass then binds every value, including the title text key that only a full
        // invalidate applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is part of every mask that executeBindings
            // checks.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each branch casts to its setter's type, so a wrong type for a known BR id throws
        // ClassCastException; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ALFeedbackItemViewModel) variable);
        } else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        } else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        } else if (BR.theme == variableId) {
            setTheme((ALFeedbackThemeModel) variable);
        } else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the button, 1 the
        // banner URL and 2 the loading flag.
        switch (localFieldId) {
            case 0:
                return onChangeModelFeedbackBtn((MutableLiveData<OneAppButtonDisplayModel>) object, fieldId);
            case 1:
                return onChangeModelBannerUrl((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelFeedbackBtn(MutableLiveData<OneAppButtonDisplayModel> ModelFeedbackBtn, int fieldId) {
        // Only BR._all, the whole-value change that LiveData reports, marks the bit; returning
        // true tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelBannerUrl(MutableLiveData<String> ModelBannerUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(MutableLiveData<Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ALFeedbackItemViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void setTheme(@Nullable ALFeedbackThemeModel Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the mask and zeroes it under the lock, so a change made while this pass runs sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ALFeedbackItemViewModel model = mModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALFeedbackThemeModel theme = mTheme;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppButtonThemeModel btnThemeModel = null;
        Boolean loadingModelLiveDataGetValue = null;
        OneAppButtonDisplayModel feedbackBtnLiveDataGetValue = null;
        LiveData<Boolean> loadingLiveData = null;
        int colorItemDesc = 0;
        int loadingModelLiveDataGetValueViewVISIBLEViewGONE = 0;
        int font = 0;
        LiveData<OneAppButtonDisplayModel> feedbackBtnLiveData = null;
        LiveData<String> bannerUrlLiveData = null;
        String bannerUrlLiveDataGetValue = null;
        AssetFile.Image image = null;
        float textSize = 0f;

        // Theme alone (0x40) enters here only through 0x14a, because the banner reloads when its
        // placeholder changes.
        if ((dirtyFlags & 0x14fL) != 0) {

            // Example: after setModel alone the mask is 0x8, which passes 0x109, 0x14a and 0x10c
            // but not 0x140, so the title font and colour are left as they were.
            if ((dirtyFlags & 0x109L) != 0) {

                if (model != null) {
                    // read model.getFeedbackBtnLiveData()
                    feedbackBtnLiveData = model.getFeedbackBtnLiveData();
                }
                // Moves slot 0 to the current LiveData, or to null when there is no model, so
                // later emissions come from the right instance.
                updateLiveDataRegistration(0, feedbackBtnLiveData);

                if (feedbackBtnLiveData != null) {
                    // read model.getFeedbackBtnLiveData().getValue()
                    feedbackBtnLiveDataGetValue = feedbackBtnLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14aL) != 0) {

                if (model != null) {
                    // read model.getBannerUrlLiveData()
                    bannerUrlLiveData = model.getBannerUrlLiveData();
                }
                updateLiveDataRegistration(1, bannerUrlLiveData);

                if (bannerUrlLiveData != null) {
                    // read model.getBannerUrlLiveData().getValue()
                    bannerUrlLiveDataGetValue = bannerUrlLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                if (model != null) {
                    // read model.isLoading()
                    loadingLiveData = model.isLoading();
                }
                updateLiveDataRegistration(2, loadingLiveData);

                if (loadingLiveData != null) {
                    // read model.isLoading().getValue()
                    loadingModelLiveDataGetValue = loadingLiveData.getValue();
                }

                // safeUnbox turns a null value into false, so the loading view stays GONE until
                // the LiveData holds true.
                boolean modelLoadingModelLiveDataGetValueDynamicUtilSafeUnboxLoadingModelLiveDataGetValue = ViewDataBinding.safeUnbox(loadingModelLiveDataGetValue);
                if ((dirtyFlags & 0x10cL) != 0) {
                    if (modelLoadingModelLiveDataGetValueDynamicUtilSafeUnboxLoadingModelLiveDataGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read model.isLoading().getValue() ? View.VISIBLE : View.GONE
                loadingModelLiveDataGetValueViewVISIBLEViewGONE = (modelLoadingModelLiveDataGetValueDynamicUtilSafeUnboxLoadingModelLiveDataGetValue) ? View.VISIBLE : View.GONE;
            }
        }
        // With a null theme or font, the colour, font and size stay 0, 0 and 0f and are still
        // passed to the title below.
        if ((dirtyFlags & 0x140L) != 0) {

            if (theme != null) {
                // read theme.getBtnThemeModel()
                btnThemeModel = theme.getBtnThemeModel();
                // read theme.getColorItemDesc()
                colorItemDesc = theme.getColorItemDesc();
                // read theme.getFontItemDesc()
                FontBase fontBase = theme.getFontItemDesc();

                if (fontBase != null) {
                    font = fontBase.getFont();
                    textSize = fontBase.getTextSize();
                }
            }
        }
        if ((dirtyFlags & 0x14aL) != 0) {

            if (theme != null) {
                // read theme.getPlaceholderBanner()
                image = theme.getPlaceholderBanner();
            }
        }

        // Each apply step repeats the mask that guarded its read, so a value is pushed only in a
        // pass that read it.
        if ((dirtyFlags & 0x180L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Receives null when the model or its LiveData value is null.
            this.btnFeedback.setModel(feedbackBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.btnFeedback.setThemeModel(btnThemeModel);
            LayoutUtilKt.setFontFamily(this.tvTitle, font);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorItemDesc);
            LayoutUtilKt.setUpTextSize(this.tvTitle, textSize);
        }
        if ((dirtyFlags & 0x14aL) != 0) {
            // URL and placeholder are passed together on every banner update, each null when its
            // source is missing.
            LayoutUtilKt.loadImage(this.ivBanner, null, null, bannerUrlLiveDataGetValue, null, image, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidate, so this fixed text key is set on the first pass and
            // after invalidateAll, never by a setter.
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_resi_feedback_desc", null);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingModelLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // loadingModel configures the view, while visibility comes from the model's loading
            // LiveData above.
            this.vLoading.setModel(loadingModel);
        }
    }
}
