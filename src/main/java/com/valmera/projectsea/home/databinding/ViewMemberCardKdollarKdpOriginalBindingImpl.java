/*
 * Binds a member-card balance widget to two inputs: a view model that exposes three LiveData
 * streams, and a theme model of colors, fonts, icons and labels. Setters and LiveData change
 * callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose inputs changed. The loading LiveData is
 * observed twice, once to dim and disable the use button and once to feed the loading view. Three
 * click listeners, built once in the constructor, route through _internalCallbackOnClick to
 * lambdas read from the current balance value.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalKDollarDisplayModel;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a layout of fifteen mapped views and is also the click target: each OnClickListener built
 * with a source id calls back into _internalCallbackOnClick with that id.
 */
public class ViewMemberCardKdollarKdpOriginalBindingImpl extends ViewMemberCardKdollarKdpOriginalBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and maps only the root's
     * own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null: no view is mapped purely by id, so each of the fifteen slots is filled from the
     * layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener for the balance row llDollar, with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Listener for the use button mboundView12, with source id 3.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Listener for the top-up button mboundView8, with source id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Bit map: 0x1 is the text-visibility LiveData, 0x2 the balance LiveData, 0x4 loading for the
     * button state, 0x8 loading for the loading view, 0x10 the model, 0x20 the theme and 0x40 a
     * full rebind. The field starts at -1 with every bit set, until the constructor's
     * invalidateAll sets it to 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * llContainer is the view at index 0 of the bindings array. llDollar, at index 1, is the row
     * that receives callback 1.
     */
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final LinearLayoutCompat llDollar;
    /**
     * Views with no id in the layout are kept as mboundView fields, named after their slot in the
     * bindings array, so that executeBindings can style them. By the theme values applied to them,
     * mboundView8/9/10 make up the top-up button and mboundView12/13/14 the use button.
     */
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final MaterialButton mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final ImageView mboundView14;
    @NonNull
    public final MaterialButton mboundView8;
    @NonNull
    public final TextView mboundView9;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ViewMemberCardKdollarKdpOriginalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view and fills an array of 15 views by binding index. The second
        // constructor then picks them out by fixed index, so these indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardKdollarKdpOriginalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, ids 0 to 3 in
        // onFieldChange. The seven views passed up are the ones with ids, which the base class
        // holds as fields.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (OneAppLoadingView) bindings[4]
            );
        // Clears the marker tag the layout left on each view, once that view has been picked out
        // of the array.
        this.clTopUpButton.setTag(null);
        this.clUseButton.setTag(null);
        this.ivSubtitleImageLeft.setTag(null);
        this.ivSubtitleImageRight.setTag(null);
        this.llContainer = (LinearLayoutCompat) bindings[0];
        this.llContainer.setTag(null);
        this.llDollar = (LinearLayoutCompat) bindings[1];
        this.llDollar.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDollar.setTag(null);
        this.tvDollarExp.setTag(null);
        this.vLoadingDollar.setTag(null);
        // Attaches this binding to the root view, so that looking up the binding from that root
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 handles
        // the balance row, 3 the use button and 2 the top-up button.
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first pass, so the fixed images and click
        // listeners are applied even if no model or theme is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 appears in every mask tested in executeBindings,
                // so this bit alone forces every view update and re-registers all four LiveData
                // slots.
                mDirtyFlags = 0x40L;
        }
        // The rebind is deferred; views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the startup bit 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type for model or theme fails with
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((MemberClubMemberKDPOriginalViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((MemberClubMemberKDPThemeModel) variable);
        }
        else {
            // An unknown id returns false, so a caller can tell this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberClubMemberKDPOriginalViewModel Model) {
        // The field is stored before the bit is set, and executeBindings reads mModel only after
        // taking its flag snapshot, so that pass sees this value.
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in masks 0x51, 0x52, 0x54 and 0x58, so a new model re-reads and re-registers
            // all four LiveData slots. Theme-styled views are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable MemberClubMemberKDPThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x20 appears only in the 0x60 mask, so a new theme restyles fonts, colors, icons and
            // labels without touching the model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and a true result tells
        // the base binding to schedule a rebind. Slots 2 and 3 watch the same loading LiveData,
        // and each marks its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeKDollarTextVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeKDollarModel((LiveData<MemberClubMemberKDPOriginalKDollarDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingShow((LiveData<OneAppLoadingDisplayModel>) object, fieldId);
            case 3 :
                return onChangeLoadingModel((LiveData<OneAppLoadingDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKDollarTextVisibility(LiveData<Integer> KDollarModelKDollarTextVisibilityLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, meaning the whole value changed; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 feeds only the 0x51 block, which resets tvDollar's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKDollarModel(LiveData<MemberClubMemberKDPOriginalKDollarDisplayModel> KDollarModelKDollarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 re-reads the balance display model: the points text, the expiry text,
                    // and the visibility of the expiry text and the top-up button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingShow(LiveData<OneAppLoadingDisplayModel> KDollarLoadingModelShowLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 recomputes the use button's alpha and enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingModel(LiveData<OneAppLoadingDisplayModel> KDollarLoadingModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 only passes the loading model on to vLoadingDollar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change arriving while views are
            // being updated sets a fresh bit and triggers another pass instead of being erased.
            mDirtyFlags = 0;
        }
        // Model and theme are copied to locals once, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        MemberClubMemberKDPOriginalViewModel model = mModel;
        MemberClubMemberKDPThemeModel theme = mTheme;
        LiveData<Integer> modelKDollarTextVisibilityLiveData = null;
        int modelKDollarTextVisibilityGetValue = 0;
        LiveData<MemberClubMemberKDPOriginalKDollarDisplayModel> modelKDollarLiveData = null;
        MemberClubMemberKDPOriginalKDollarDisplayModel modelKDollarLiveDataGetValue = null;
        CharSequence modelKDollarLiveDataGetValueKDollarExpDate = null;
        int modelKDollarLiveDataGetValueVisibleShowExpDateVisibility = 0;
        String modelKDollarLiveDataGetValuePoint = null;
        int modelKDollarLiveDataGetValueVisibleShowTopUpButtonVisibility = 0;
        LiveData<OneAppLoadingDisplayModel> modelKDollarLoadingLiveData = null;
        OneAppLoadingDisplayModel modelKDollarLoadingLiveDataGetValue = null;
        boolean isLoadingShow = false;
        float clUseButtonAlpha = 0.0f;
        boolean btnUseEnabled = false;
        LiveData<OneAppLoadingDisplayModel> loadingModelLiveData = null;
        OneAppLoadingDisplayModel loadingModel = null;
        FontBase themeFontKDollarPoint = null;
        MemberClubMemberKDPThemeModel.TopUpButtonModel themeTopUpButtonModel = null;
        int themeColorKDollarBtn = 0;
        FontBase themeFontKDollarExpiredPoint = null;
        String themeTextUseBtn = null;
        int themeColorKDollarBgBtn = 0;
        int themeColorKDollarPoint = 0;
        FontBase themeFontKDollarBtn = null;
        AssetFile.Image themeIconKDollarBtn = null;
        int themeColorKDollarExpiredPoint = 0;
        float themeFontKDollarPointTextSize = 0.0f;
        int themeFontKDollarPointFont = 0;
        AssetFile.Image themeTopUpButtonModelIconBtn = null;
        int themeTopUpButtonModelColorBtn = 0;
        int themeTopUpButtonModelColorBgBtn = 0;
        FontBase themeTopUpButtonModelFontBtn = null;
        String themeTopUpButtonModelTextBtn = null;
        int themeFontKDollarExpiredPointFont = 0;
        float themeFontKDollarExpiredPointTextSize = 0.0f;
        int themeFontKDollarBtnFont = 0;
        float themeFontKDollarBtnTextSize = 0.0f;
        float themeTopUpButtonModelFontBtnTextSize = 0.0f;
        int themeTopUpButtonModelFontBtnFont = 0;

        // 0x5f covers the startup bit, the model bit and the four LiveData bits, so a theme-only
        // change skips every model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Reading and registering go together: with a new model, slot 0 moves its observer to
            // the new LiveData, or drops it when the model is null. safeUnbox turns a null Integer
            // into 0, which is View.VISIBLE, so with no model or no value tvDollar is shown.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read model.kDollarTextVisibilityLiveData
                    modelKDollarTextVisibilityLiveData = model != null ? model.getKDollarTextVisibilityLiveData() : null;
                    updateLiveDataRegistration(0, modelKDollarTextVisibilityLiveData);


                    // read safeUnbox(model.kDollarTextVisibilityLiveData.getValue())
                    modelKDollarTextVisibilityGetValue = ViewDataBinding.safeUnbox(modelKDollarTextVisibilityLiveData != null ? modelKDollarTextVisibilityLiveData.getValue() : null);
            }
            // Registers slot 1 the same way. When the balance value is null, the four derived
            // locals keep their defaults of null text and visibility 0, so tvDollarExp and
            // clTopUpButton end up VISIBLE with no text.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read model.kDollarLiveData
                    modelKDollarLiveData = model != null ? model.getKDollarLiveData() : null;
                    updateLiveDataRegistration(1, modelKDollarLiveData);


                    // read model.kDollarLiveData.getValue()
                    modelKDollarLiveDataGetValue = modelKDollarLiveData != null ? modelKDollarLiveData.getValue() : null;


                    // With this guard, a null value leaves every derived field at its default
                    // instead of throwing.
                    if (modelKDollarLiveDataGetValue != null) {
                        // read model.kDollarLiveData.getValue().KDollarExpDate
                        modelKDollarLiveDataGetValueKDollarExpDate = modelKDollarLiveDataGetValue.getKDollarExpDate();
                        // read model.kDollarLiveData.getValue().visibleShowExpDateVisibility
                        modelKDollarLiveDataGetValueVisibleShowExpDateVisibility = modelKDollarLiveDataGetValue.getVisibleShowExpDateVisibility();
                        // read model.kDollarLiveData.getValue().point
                        modelKDollarLiveDataGetValuePoint = modelKDollarLiveDataGetValue.getPoint();
                        // read model.kDollarLiveData.getValue().visibleShowTopUpButtonVisibility
                        modelKDollarLiveDataGetValueVisibleShowTopUpButtonVisibility = modelKDollarLiveDataGetValue.getVisibleShowTopUpButtonVisibility();
                    }
            }
            // In slot 2, a null loading value or a null isShow unboxes to false. Example: isShow
            // true gives alpha 0.4 and a disabled button; false or null gives 1.0 and an enabled
            // button.
            if ((dirtyFlags & 0x54L) != 0) {

                    // read model.kDollarLoadingLiveData
                    modelKDollarLoadingLiveData = model != null ? model.getKDollarLoadingLiveData() : null;
                    updateLiveDataRegistration(2, modelKDollarLoadingLiveData);


                    // read model.kDollarLoadingLiveData.getValue()
                    modelKDollarLoadingLiveDataGetValue = modelKDollarLoadingLiveData != null ? modelKDollarLoadingLiveData.getValue() : null;


                    // read safeUnbox(model.kDollarLoadingLiveData.getValue().isShow())
                    isLoadingShow = ViewDataBinding.safeUnbox(modelKDollarLoadingLiveDataGetValue != null ? modelKDollarLoadingLiveDataGetValue.isShow() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(isLoadingShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read isLoadingShow ? 0.4f : 1.0f
                    clUseButtonAlpha = ((isLoadingShow) ? (0.4f) : (1.0f));
                    // read safeUnbox(!isLoadingShow)
                    btnUseEnabled = ViewDataBinding.safeUnbox(!isLoadingShow);
            }
            // Slot 3 registers the same loading LiveData a second time so that vLoadingDollar gets
            // the whole loading model. A change here sets 0x8 rather than 0x4.
            if ((dirtyFlags & 0x58L) != 0) {

                    // read model.kDollarLoadingLiveData
                    loadingModelLiveData = model != null ? model.getKDollarLoadingLiveData() : null;
                    updateLiveDataRegistration(3, loadingModelLiveData);


                    // read model.kDollarLoadingLiveData.getValue()
                    loadingModel = loadingModelLiveData != null ? loadingModelLiveData.getValue() : null;
            }
        }
        // Theme reads run on the startup bit or a theme change. With a null theme, every color,
        // font id and text size stays 0 and every text and icon stays null, and those defaults are
        // still passed to the view setters below.
        if ((dirtyFlags & 0x60L) != 0) {

                if (theme != null) {
                    // read theme.fontKDollarPoint
                    themeFontKDollarPoint = theme.getFontKDollarPoint();
                    // read theme.topUpButtonModel
                    themeTopUpButtonModel = theme.getTopUpButtonModel();
                    // read theme.colorKDollarBtn
                    themeColorKDollarBtn = theme.getColorKDollarBtn();
                    // read theme.fontKDollarExpiredPoint
                    themeFontKDollarExpiredPoint = theme.getFontKDollarExpiredPoint();
                    // read theme.textUseBtn
                    themeTextUseBtn = theme.getTextUseBtn();
                    // read theme.colorKDollarBgBtn
                    themeColorKDollarBgBtn = theme.getColorKDollarBgBtn();
                    // read theme.colorKDollarPoint
                    themeColorKDollarPoint = theme.getColorKDollarPoint();
                    // read theme.fontKDollarBtn
                    themeFontKDollarBtn = theme.getFontKDollarBtn();
                    // read theme.iconKDollarBtn
                    themeIconKDollarBtn = theme.getIconKDollarBtn();
                    // read theme.colorKDollarExpiredPoint
                    themeColorKDollarExpiredPoint = theme.getColorKDollarExpiredPoint();
                }


                // Each nested font or button model is null-checked on its own, so a theme may omit
                // any of them and only the matching values stay at their defaults.
                if (themeFontKDollarPoint != null) {
                    // read theme.fontKDollarPoint.textSize
                    themeFontKDollarPointTextSize = themeFontKDollarPoint.getTextSize();
                    // read theme.fontKDollarPoint.font
                    themeFontKDollarPointFont = themeFontKDollarPoint.getFont();
                }
                // The top-up button's values come from a nested model, while the use button's
                // values sit directly on the theme.
                if (themeTopUpButtonModel != null) {
                    // read theme.topUpButtonModel.iconBtn
                    themeTopUpButtonModelIconBtn = themeTopUpButtonModel.getIconBtn();
                    // read theme.topUpButtonModel.colorBtn
                    themeTopUpButtonModelColorBtn = themeTopUpButtonModel.getColorBtn();
                    // read theme.topUpButtonModel.colorBgBtn
                    themeTopUpButtonModelColorBgBtn = themeTopUpButtonModel.getColorBgBtn();
                    // read theme.topUpButtonModel.fontBtn
                    themeTopUpButtonModelFontBtn = themeTopUpButtonModel.getFontBtn();
                    // read theme.topUpButtonModel.textBtn
                    themeTopUpButtonModelTextBtn = themeTopUpButtonModel.getTextBtn();
                }
                if (themeFontKDollarExpiredPoint != null) {
                    // read theme.fontKDollarExpiredPoint.font
                    themeFontKDollarExpiredPointFont = themeFontKDollarExpiredPoint.getFont();
                    // read theme.fontKDollarExpiredPoint.textSize
                    themeFontKDollarExpiredPointTextSize = themeFontKDollarExpiredPoint.getTextSize();
                }
                if (themeFontKDollarBtn != null) {
                    // read theme.fontKDollarBtn.font
                    themeFontKDollarBtnFont = themeFontKDollarBtn.getFont();
                    // read theme.fontKDollarBtn.textSize
                    themeFontKDollarBtnTextSize = themeFontKDollarBtn.getTextSize();
                }
                // This depends on themeTopUpButtonModelFontBtn, which the top-up block above
                // fills, so it must stay after that block.
                if (themeTopUpButtonModelFontBtn != null) {
                    // read theme.topUpButtonModel.fontBtn.textSize
                    themeTopUpButtonModelFontBtnTextSize = themeTopUpButtonModelFontBtn.getTextSize();
                    // read theme.topUpButtonModel.fontBtn.font
                    themeTopUpButtonModelFontBtnFont = themeTopUpButtonModelFontBtn.getFont();
                }
        }

        // View writes use the same masks as the reads, so each value computed above is applied
        // only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x52L) != 0) {

                // The visibility ints from the display model go straight to setVisibility, so they
                // must be View.VISIBLE, INVISIBLE or GONE.
                this.clTopUpButton.setVisibility(modelKDollarLiveDataGetValueVisibleShowTopUpButtonVisibility);
                LayoutUtilKt.setAppPatchText(this.tvDollar, modelKDollarLiveDataGetValuePoint, null);
                TextViewBindingAdapter.setText(this.tvDollarExp, modelKDollarLiveDataGetValueKDollarExpDate);
                this.tvDollarExp.setVisibility(modelKDollarLiveDataGetValueVisibleShowExpDateVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // View.setAlpha exists from API 11, so older platforms leave the button fully opaque.
            if(getBuildSdkInt() >= 11) {

                    this.clUseButton.setAlpha(clUseButtonAlpha);
            }

                // The alpha dims the container clUseButton, while enabled is set on the inner
                // MaterialButton mboundView12, which holds the click listener. A disabled view
                // does not perform clicks, so callback 3 cannot fire while loading shows.
                this.mboundView12.setEnabled(btnUseEnabled);
        }
        // This runs only on the startup bit, so the fixed images and click listeners are set once
        // and not again when the model or theme changes. The listeners read mModel at click time,
        // so they keep working across model swaps.
        if ((dirtyFlags & 0x40L) != 0) {

                LayoutUtilKt.loadImage(this.ivSubtitleImageLeft, null, "K11oneapp_gen_kdollar_small_style3.png", null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.loadImage(this.ivSubtitleImageRight, null, "K11oneapp_gen_continue_style1.png", null, null, null, null, null, null, null, null, null);
                // llDollar gets callback 1, mboundView12 callback 3 and mboundView8 callback 2.
                OnClickUtilKt.setOnClick(this.llDollar, mCallback1);
                OnClickUtilKt.setOnClick(this.mboundView12, mCallback3);
                OnClickUtilKt.setOnClick(this.mboundView8, mCallback2);
        }
        // Applies theme styling to both buttons and both balance texts. tvDollar's text itself
        // comes from the 0x52 block.
        if ((dirtyFlags & 0x60L) != 0) {

                LayoutUtilKt.loadImage(this.mboundView10, themeTopUpButtonModelIconBtn, null, null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.setBackgroundByColorRes(this.mboundView12, themeColorKDollarBgBtn);
                LayoutUtilKt.setFontFamily(this.mboundView13, themeFontKDollarBtnFont);
                LayoutUtilKt.setTextColorByColorRes(this.mboundView13, themeColorKDollarBtn);
                LayoutUtilKt.setUpTextSize(this.mboundView13, themeFontKDollarBtnTextSize);
                LayoutUtilKt.setAppPatchText(this.mboundView13, themeTextUseBtn, null);
                LayoutUtilKt.loadImage(this.mboundView14, themeIconKDollarBtn, null, null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.setBackgroundByColorRes(this.mboundView8, themeTopUpButtonModelColorBgBtn);
                LayoutUtilKt.setFontFamily(this.mboundView9, themeTopUpButtonModelFontBtnFont);
                LayoutUtilKt.setTextColorByColorRes(this.mboundView9, themeTopUpButtonModelColorBtn);
                LayoutUtilKt.setUpTextSize(this.mboundView9, themeTopUpButtonModelFontBtnTextSize);
                LayoutUtilKt.setAppPatchText(this.mboundView9, themeTopUpButtonModelTextBtn, null);
                LayoutUtilKt.setFontFamily(this.tvDollar, themeFontKDollarPointFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvDollar, themeColorKDollarPoint);
                LayoutUtilKt.setUpTextSize(this.tvDollar, themeFontKDollarPointTextSize);
                LayoutUtilKt.setFontFamily(this.tvDollarExp, themeFontKDollarExpiredPointFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvDollarExp, themeColorKDollarExpiredPoint);
                LayoutUtilKt.setUpTextSize(this.tvDollarExp, themeFontKDollarExpiredPointTextSize);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // tvDollar's visibility follows only slot 0, separately from the balance display
                // model that drives the other visibilities.
                this.tvDollar.setVisibility(modelKDollarTextVisibilityGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // A null loadingModel, from no model or no value yet, is passed on as null.
                this.vLoadingDollar.setModel(loadingModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            // Walks from the model to the balance LiveData, its current value and the lambda, and
            // does nothing if any step is null. The lambda's Unit result is discarded.
            case 1: {
                // localize variables for thread safety
                // model
                MemberClubMemberKDPOriginalViewModel model = mModel;
                // mModel is read into a local first, so a setter running meanwhile cannot null it
                // between the check and the use.
                if (model != null) {
                    // model.kDollarLiveData
                    LiveData<MemberClubMemberKDPOriginalKDollarDisplayModel> modelKDollarLiveData = model.getKDollarLiveData();
                    if (modelKDollarLiveData != null) {
                        // model.kDollarLiveData.getValue()
                        MemberClubMemberKDPOriginalKDollarDisplayModel modelKDollarLiveDataGetValue = modelKDollarLiveData.getValue();
                        if (modelKDollarLiveDataGetValue != null) {
                            // model.kDollarLiveData.getValue().onClickDollarText
                            Function0<Unit> modelKDollarLiveDataGetValueOnClickDollarText = modelKDollarLiveDataGetValue.getOnClickDollarText();

                            if (modelKDollarLiveDataGetValueOnClickDollarText != null) {
                                Unit modelKDollarLiveDataGetValueOnClickDollarTextInvoke = modelKDollarLiveDataGetValueOnClickDollarText.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Follows the same null-guarded chain as case 1, but invokes onClickUseButton for
            // mboundView12.
            case 3: {
                // localize variables for thread safety
                // model
                MemberClubMemberKDPOriginalViewModel model = mModel;
                if (model != null) {
                    // model.kDollarLiveData
                    LiveData<MemberClubMemberKDPOriginalKDollarDisplayModel> modelKDollarLiveData = model.getKDollarLiveData();
                    if (modelKDollarLiveData != null) {
                        // model.kDollarLiveData.getValue()
                        MemberClubMemberKDPOriginalKDollarDisplayModel modelKDollarLiveDataGetValue = modelKDollarLiveData.getValue();
                        if (modelKDollarLiveDataGetValue != null) {
                            // model.kDollarLiveData.getValue().onClickUseButton
                            Function0<Unit> modelKDollarLiveDataGetValueOnClickUseButton = modelKDollarLiveDataGetValue.getOnClickUseButton();

                            if (modelKDollarLiveDataGetValueOnClickUseButton != null) {
                                Unit modelKDollarLiveDataGetValueOnClickUseButtonInvoke = modelKDollarLiveDataGetValueOnClickUseButton.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Follows the same chain and invokes onClickTopUpButton for mboundView8. Unlike the
            // use button, nothing in executeBindings disables this button while loading.
            case 2: {
                // localize variables for thread safety
                // model
                MemberClubMemberKDPOriginalViewModel model = mModel;
                if (model != null) {
                    // model.kDollarLiveData
                    LiveData<MemberClubMemberKDPOriginalKDollarDisplayModel> modelKDollarLiveData = model.getKDollarLiveData();
                    if (modelKDollarLiveData != null) {
                        // model.kDollarLiveData.getValue()
                        MemberClubMemberKDPOriginalKDollarDisplayModel modelKDollarLiveDataGetValue = modelKDollarLiveData.getValue();
                        if (modelKDollarLiveDataGetValue != null) {
                            // model.kDollarLiveData.getValue().onClickTopUpButton
                            Function0<Unit> modelKDollarLiveDataGetValueOnClickTopUpButton = modelKDollarLiveDataGetValue.getOnClickTopUpButton();

                            if (modelKDollarLiveDataGetValueOnClickTopUpButton != null) {
                                Unit modelKDollarLiveDataGetValueOnClickTopUpButtonInvoke = modelKDollarLiveDataGetValueOnClickTopUpButton.invoke();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
