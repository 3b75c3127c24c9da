/*
 * Concrete binding for the phone login screen: it records which inputs changed in a bit mask,
 * mDirtyFlags, and executeBindings copies only the affected values into the views. The LiveData
 * callbacks and setters each OR in one bit and request a rebind: 1, 2, 4, 8 and 16 for the five
 * LiveData streams, 32 for the view model, 64 for the button theme and 128 for the screen theme.
 * invalidateAll sets 256, which forces every section. executeBindings snapshots and clears the
 * mask, reads the view model's LiveData while re-registering observers, derives colours, fonts,
 * sizes and visibilities, then applies each group under its own mask. Every read and write of the
 * mask happens inside synchronized(this).
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginLoginPhoneTheme;
import com.valmera.projectsea.one_login.login.one_login_flow.phone.viewmodel.OneLoginLoginPhoneViewModel;

public class FragmentOneLoginLoginPhoneBindingImpl extends FragmentOneLoginLoginPhoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by binding tag. clNumber goes to slot 15 of the 16-slot
     * array that mapBindings fills, after the tagged views in slots 0 to 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask, guarded by synchronized(this); zero means nothing is waiting to be
     * bound.
     */
    public long mDirtyFlags;
    /**
     * Views held only by this class: the root in slot 0, the content container in 3, the country
     * code underline in 9 and the button shadow in 14.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View vButtonShadow;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final View vCountryCodeLine;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clNumber, 15);
    }

    public FragmentOneLoginLoginPhoneBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Fills a 16-entry array with the layout's views, taking tagged views by their binding
        // index and clNumber by id, then hands it to the array constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public FragmentOneLoginLoginPhoneBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 5 as the number of observed LiveData slots, matching ids 0 to 4 in onFieldChange.
        // The array indexes fix which view becomes which field; for example, objArr[13] becomes
        // the continue button.
        super(dataBindingComponent, view, 5, (OneAppTextBtnActionBar) objArr[1], (OneAppButton) objArr[13], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[15], (EditText) objArr[10], (ImageView) objArr[8], (NestedScrollView) objArr[2], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[12], (TextView) objArr[4], (View) objArr[11]);
        // -1 marks everything dirty while the tags are cleared; invalidateAll at the end of the
        // constructor replaces it with 256.
        this.mDirtyFlags = -1;
        // Clears the binding tag on each tagged view once its reference is taken; clNumber was
        // found by id, so it is not in this list.
        this.actionBar.setTag((Object) null);
        this.btnContinue.setTag((Object) null);
        this.clBtnCountryCode.setTag((Object) null);
        this.edtNumber.setTag((Object) null);
        this.ivCountryCode.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.vButtonShadow = (View) objArr[14];
        this.vButtonShadow.setTag((Object) null);
        this.clContent = (ConstraintLayout) objArr[3];
        this.clContent.setTag((Object) null);
        this.vCountryCodeLine = (View) objArr[9];
        this.vCountryCodeLine.setTag((Object) null);
        this.nsv.setTag((Object) null);
        this.tvCountryCode.setTag((Object) null);
        this.tvDesc.setTag((Object) null);
        this.tvError.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.vLine.setTag((Object) null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(view);
        // Schedules the first full pass; without it, the fixed texts and content descriptions
        // applied under bit 256 would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 256 alone is enough: every apply mask in
            // executeBindings contains 256, for example 289, 304 and 384.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits a setter or LiveData callback added since the
            // last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches by BR id to the typed setters and returns false for any other id. An object
        // of the wrong type fails the cast with ClassCastException.
        if (BR.vm == i) {
            setVm((OneLoginLoginPhoneViewModel) obj);
            return true;
        } else if (BR.btnThemeModel == i) {
            setBtnThemeModel((OneAppButtonThemeModel) obj);
            return true;
        } else if (BR.themeModel != i) {
            return false;
        } else {
            setThemeModel((OneLoginLoginPhoneTheme) obj);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot passed to updateLiveDataRegistration in executeBindings: 0 is the
        // underline colour, 1 the country code image, 2 the error message, 3 the country code
        // underline colour and 4 the button model. Any other slot is ignored.
        if (i == 0) {
            return onChangeUpdateUnderLineLiveData((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeUpdateCountryCodeExpandLiveData((MutableLiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeShowErrorMsg((MutableLiveData) obj, i2);
        }
        if (i == 3) {
            return onChangeUpdateCountryCodeUnderLineLiveData((MutableLiveData) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeBtnLiveData((LiveData) obj, i2);
    }

    private boolean onChangeUpdateUnderLineLiveData(MutableLiveData<Integer> mutableLiveData, int i) {
        // Only whole-object changes (BR._all) mark the bit; returning true tells the base class a
        // rebind is needed, and false leaves the flags untouched.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is part of masks 289 and 447, so this change re-applies only the vLine
            // background.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeUpdateCountryCodeExpandLiveData(MutableLiveData<AssetFile.Image> mutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls in mask 418, which re-runs loadImage for the country code icon together
            // with the theme placeholder.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeShowErrorMsg(MutableLiveData<String> mutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 falls in mask 292, which rewrites both the error text and the visibility of
            // tvError.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeUpdateCountryCodeUnderLineLiveData(MutableLiveData<Integer> mutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 8 falls in mask 296, which repaints only vCountryCodeLine.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeBtnLiveData(LiveData<OneAppButtonDisplayModel> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 16 falls in mask 304, which resets the button model and the shadow visibility.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OneLoginLoginPhoneViewModel oneLoginLoginPhoneViewModel) {
        // Bit 32 is in every view-model mask (288, 289, 292, 296, 304, 418), so a new view model
        // re-reads all its LiveData and moves the observers onto the new instances.
        this.mVm = oneLoginLoginPhoneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Notifies callbacks registered on this binding itself; this is separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel oneAppButtonThemeModel) {
        this.mBtnThemeModel = oneAppButtonThemeModel;
        synchronized (this) {
            // Bit 64 appears only in mask 320, so a new button theme changes nothing but
            // btnContinue's theme model.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable OneLoginLoginPhoneTheme oneLoginLoginPhoneTheme) {
        this.mThemeModel = oneLoginLoginPhoneTheme;
        synchronized (this) {
            // Bit 128 appears in masks 384 and 418, so fonts, colours, sizes, the action bar theme
            // and the country code placeholder image are all recomputed.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshots and clears the mask under the lock, so bits set by a setter or callback while
        // the views are being updated survive for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read after the snapshot and any of them may be null; each null branch
        // below falls back to null, 0 or 0.0f.
        OneLoginLoginPhoneViewModel oneLoginLoginPhoneViewModel = this.mVm;
        OneAppButtonThemeModel oneAppButtonThemeModel = this.mBtnThemeModel;
        OneLoginLoginPhoneTheme oneLoginLoginPhoneTheme = this.mThemeModel;
        OneAppButtonDisplayModel.OneAppButtonClickListener oneAppButtonClickListener;
        OneAppTextBtnActionBarDisplayModel oneAppTextBtnActionBarDisplayModel;
        int underLineColor;
        AssetFile.Image countryCodeImage;
        String errorMsg;
        int errorVisibility;
        int countryCodeUnderLineColor;
        OneAppButtonDisplayModel oneAppButtonDisplayModel;
        int buttonShadowVisibility;
        // 447 is every bit except 64, the button theme. When none of those bits is set, all
        // view-model values take the defaults in the final else.
        if ((447 & j) != 0) {
            // 288 means a full rebind or a new view model. The listener and action bar model come
            // from plain getters, not LiveData, so no observer is registered for them.
            if ((288 & j) != 0 && oneLoginLoginPhoneViewModel != null) {
                oneAppButtonClickListener = oneLoginLoginPhoneViewModel.getListener();
                oneAppTextBtnActionBarDisplayModel = oneLoginLoginPhoneViewModel.getActionbarModel();
            } else {
                oneAppButtonClickListener = null;
                oneAppTextBtnActionBarDisplayModel = null;
            }
            if ((289 & j) != 0) {
                LiveData<Integer> underLineLiveData;
                if (oneLoginLoginPhoneViewModel != null) {
                    underLineLiveData = oneLoginLoginPhoneViewModel.getUpdateUnderLineLiveData();
                } else {
                    underLineLiveData = null;
                }
                // Moves the observer in slot 0 to this LiveData, or drops it when the LiveData is
                // null; this registration is what later routes changes to onFieldChange with id 0.
                updateLiveDataRegistration(0, underLineLiveData);
                // safeUnbox turns a missing value, or a null LiveData, into colour 0.
                underLineColor = ViewDataBinding.safeUnbox(underLineLiveData != null ? underLineLiveData.getValue() : null);
            } else {
                underLineColor = 0;
            }
            // 418 also contains 128, so a theme change alone re-reads the image; loadImage then
            // always receives both the current image and the new placeholder.
            if ((418 & j) != 0) {
                LiveData<AssetFile.Image> countryCodeExpandLiveData;
                if (oneLoginLoginPhoneViewModel != null) {
                    countryCodeExpandLiveData = oneLoginLoginPhoneViewModel.getUpdateCountryCodeExpandLiveData();
                } else {
                    countryCodeExpandLiveData = null;
                }
                updateLiveDataRegistration(1, countryCodeExpandLiveData);
                if (countryCodeExpandLiveData != null) {
                    countryCodeImage = countryCodeExpandLiveData.getValue();
                } else {
                    countryCodeImage = null;
                }
            } else {
                countryCodeImage = null;
            }
            if ((292 & j) != 0) {
                LiveData<String> showErrorMsgLiveData;
                if (oneLoginLoginPhoneViewModel != null) {
                    showErrorMsgLiveData = oneLoginLoginPhoneViewModel.getShowErrorMsg();
                } else {
                    showErrorMsgLiveData = null;
                }
                updateLiveDataRegistration(2, showErrorMsgLiveData);
                if (showErrorMsgLiveData != null) {
                    errorMsg = showErrorMsgLiveData.getValue();
                } else {
                    errorMsg = null;
                }
                // Visibility follows emptiness, not nullness. An empty string gives 8 (GONE),
                // while null gives isEmpty false, so the result is 0 (VISIBLE) with null text.
                boolean isEmpty = errorMsg != null ? errorMsg.isEmpty() : false;
                if ((292 & j) != 0) {
                    if (isEmpty) {
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                errorVisibility = isEmpty ? 8 : 0;
            } else {
                errorMsg = null;
                errorVisibility = 0;
            }
            if ((296 & j) != 0) {
                LiveData<Integer> countryCodeUnderLineLiveData;
                if (oneLoginLoginPhoneViewModel != null) {
                    countryCodeUnderLineLiveData = oneLoginLoginPhoneViewModel.getUpdateCountryCodeUnderLineLiveData();
                } else {
                    countryCodeUnderLineLiveData = null;
                }
                updateLiveDataRegistration(3, countryCodeUnderLineLiveData);
                countryCodeUnderLineColor = ViewDataBinding.safeUnbox(countryCodeUnderLineLiveData != null ? countryCodeUnderLineLiveData.getValue() : null);
            } else {
                countryCodeUnderLineColor = 0;
            }
            if ((304 & j) != 0) {
                LiveData<OneAppButtonDisplayModel> btnLiveData;
                if (oneLoginLoginPhoneViewModel != null) {
                    btnLiveData = oneLoginLoginPhoneViewModel.getBtnLiveData();
                } else {
                    btnLiveData = null;
                }
                // Slot 4 is the last observed stream; its value drives both the button model and
                // the shadow.
                updateLiveDataRegistration(4, btnLiveData);
                if (btnLiveData != null) {
                    oneAppButtonDisplayModel = btnLiveData.getValue();
                } else {
                    oneAppButtonDisplayModel = null;
                }
                // A null model yields a null status, which is not LOADING, so the shadow gets 8
                // (GONE).
                OneAppButtonStatus status = oneAppButtonDisplayModel != null ? oneAppButtonDisplayModel.getStatus() : null;
                boolean z = status == OneAppButtonStatus.LOADING;
                if ((304 & j) != 0) {
                    if (z) {
                        j |= 4096;
                    } else {
                        j |= 2048;
                    }
                }
                // The shadow is only shown while the button is loading
                buttonShadowVisibility = z ? 0 : 8;
            } else {
                oneAppButtonDisplayModel = null;
                // This default is never applied, because the shadow is only written under the same
                // 304 mask.
                buttonShadowVisibility = 0;
            }
        } else {
            // These defaults are never applied, since every view-model apply block below is
            // guarded by a mask contained in 447.
            oneAppButtonDisplayModel = null;
            oneAppTextBtnActionBarDisplayModel = null;
            buttonShadowVisibility = 0;
            oneAppButtonClickListener = null;
            errorMsg = null;
            underLineColor = 0;
            countryCodeUnderLineColor = 0;
            errorVisibility = 0;
            countryCodeImage = null;
        }
        // 320 means a full rebind or a button theme change; 418 means a full rebind, a view model
        // change, a theme change or a country code image change.
        long btnThemeDirty = 320 & j;
        long countryCodeImageDirty = 418 & j;
        int colorTitle;
        int descFont;
        int colorEditTextHint;
        int titleFont;
        int colorError;
        int countryCodeFont;
        float descTextSize;
        float errorTextSize;
        OneAppTextBtnActionBarThemeModel oneAppTextBtnActionBarThemeModel;
        int colorDesc;
        float titleTextSize;
        float countryCodeTextSize;
        int errorFont;
        AssetFile.Image iconPlaceHolder;
        int editTextFont;
        float editTextTextSize;
        int colorEditText;
        int colorBg;
        // Entered for any bit of 418, while the font and colour reads inside need 384, a full
        // rebind or a theme change. For example, if only the image LiveData fires, j is 2: 418 & 2
        // is set but 384 & 2 is 0. The theme values then fall to their defaults and only
        // iconPlaceHolder is read, and the theme apply block is skipped under the same 384 mask.
        if (countryCodeImageDirty != 0) {
            if ((384 & j) != 0) {
                FontBase fontEditTextHint;
                FontBase fontTitle;
                FontBase fontOptionEditText;
                FontBase fontError;
                FontBase fontDesc;
                if (oneLoginLoginPhoneTheme != null) {
                    colorTitle = oneLoginLoginPhoneTheme.getColorTitle();
                    fontEditTextHint = oneLoginLoginPhoneTheme.getFontEditTextHint();
                    colorEditTextHint = oneLoginLoginPhoneTheme.getColorEditTextHint();
                    fontTitle = oneLoginLoginPhoneTheme.getFontTitle();
                    colorError = oneLoginLoginPhoneTheme.getColorError();
                    fontOptionEditText = oneLoginLoginPhoneTheme.getFontOptionEditText();
                    oneAppTextBtnActionBarThemeModel = oneLoginLoginPhoneTheme.getActionbarThemeModel();
                    colorEditText = oneLoginLoginPhoneTheme.getColorEditText();
                    fontError = oneLoginLoginPhoneTheme.getFontError();
                    fontDesc = oneLoginLoginPhoneTheme.getFontDesc();
                    colorBg = oneLoginLoginPhoneTheme.getColorBg();
                    colorDesc = oneLoginLoginPhoneTheme.getColorDesc();
                } else {
                    colorTitle = 0;
                    fontEditTextHint = null;
                    colorEditTextHint = 0;
                    fontTitle = null;
                    colorError = 0;
                    fontOptionEditText = null;
                    oneAppTextBtnActionBarThemeModel = null;
                    colorEditText = 0;
                    fontError = null;
                    fontDesc = null;
                    colorBg = 0;
                    colorDesc = 0;
                }
                // Each FontBase supplies both a text size and a font resource; a null FontBase
                // yields 0.0f and 0, which the LayoutUtilKt setters then receive.
                if (fontEditTextHint != null) {
                    editTextTextSize = fontEditTextHint.getTextSize();
                    editTextFont = fontEditTextHint.getFont();
                } else {
                    editTextTextSize = 0.0f;
                    editTextFont = 0;
                }
                if (fontTitle != null) {
                    titleTextSize = fontTitle.getTextSize();
                    titleFont = fontTitle.getFont();
                } else {
                    titleTextSize = 0.0f;
                    titleFont = 0;
                }
                if (fontOptionEditText != null) {
                    countryCodeTextSize = fontOptionEditText.getTextSize();
                    countryCodeFont = fontOptionEditText.getFont();
                } else {
                    countryCodeTextSize = 0.0f;
                    countryCodeFont = 0;
                }
                if (fontError != null) {
                    errorFont = fontError.getFont();
                    errorTextSize = fontError.getTextSize();
                } else {
                    errorTextSize = 0.0f;
                    errorFont = 0;
                }
                if (fontDesc != null) {
                    descFont = fontDesc.getFont();
                    descTextSize = fontDesc.getTextSize();
                } else {
                    descFont = 0;
                    descTextSize = 0.0f;
                }
            } else {
                editTextTextSize = 0.0f;
                descTextSize = 0.0f;
                errorTextSize = 0.0f;
                titleTextSize = 0.0f;
                countryCodeTextSize = 0.0f;
                colorTitle = 0;
                descFont = 0;
                editTextFont = 0;
                colorEditTextHint = 0;
                titleFont = 0;
                colorError = 0;
                countryCodeFont = 0;
                colorEditText = 0;
                oneAppTextBtnActionBarThemeModel = null;
                colorBg = 0;
                colorDesc = 0;
                errorFont = 0;
            }
            if (oneLoginLoginPhoneTheme != null) {
                iconPlaceHolder = oneLoginLoginPhoneTheme.getIconPlaceHolder();
            } else {
                iconPlaceHolder = null;
            }
        } else {
            editTextTextSize = 0.0f;
            countryCodeTextSize = 0.0f;
            descTextSize = 0.0f;
            errorTextSize = 0.0f;
            titleTextSize = 0.0f;
            editTextFont = 0;
            iconPlaceHolder = null;
            colorEditText = 0;
            colorEditTextHint = 0;
            colorBg = 0;
            countryCodeFont = 0;
            descFont = 0;
            colorDesc = 0;
            errorFont = 0;
            colorError = 0;
            titleFont = 0;
            colorTitle = 0;
            oneAppTextBtnActionBarThemeModel = null;
        }
        // Apply phase: each group runs only under its own mask. With j equal to 64, for example,
        // only btnContinue.setThemeModel runs.
        if ((288 & j) != 0) {
            this.actionBar.setModel(oneAppTextBtnActionBarDisplayModel);
            this.btnContinue.setListener(oneAppButtonClickListener);
        }
        if ((384 & j) != 0) {
            this.actionBar.setThemeModel(oneAppTextBtnActionBarThemeModel);
            // One value, colorEditText, colours both the number field and the country code text.
            LayoutUtilKt.setFontFamily(this.edtNumber, editTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.edtNumber, colorEditText);
            LayoutUtilKt.setTextHintColorByColorRes(this.edtNumber, colorEditTextHint);
            LayoutUtilKt.setUpTextSize(this.edtNumber, editTextTextSize);
            // colorBg is painted on both the content container and the scroll view.
            LayoutUtilKt.setBackgroundByColorRes(this.clContent, colorBg);
            LayoutUtilKt.setBackgroundByColorRes(this.nsv, colorBg);
            LayoutUtilKt.setFontFamily(this.tvCountryCode, countryCodeFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvCountryCode, colorEditText);
            LayoutUtilKt.setUpTextSize(this.tvCountryCode, countryCodeTextSize);
            LayoutUtilKt.setFontFamily(this.tvDesc, descFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvDesc, colorDesc);
            LayoutUtilKt.setUpTextSize(this.tvDesc, descTextSize);
            LayoutUtilKt.setFontFamily(this.tvError, errorFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvError, colorError);
            LayoutUtilKt.setUpTextSize(this.tvError, errorTextSize);
            LayoutUtilKt.setFontFamily(this.tvTitle, titleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTitle);
            LayoutUtilKt.setUpTextSize(this.tvTitle, titleTextSize);
        }
        // These are fixed keys, applied only when bit 256 is set, which happens at construction
        // and on any later invalidateAll.
        if ((256 & j) != 0) {
            LayoutUtilKt.setAppContentDescription(this.btnContinue, "button_login_continue");
            LayoutUtilKt.setAppContentDescription(this.clBtnCountryCode, "button_login_countryCode");
            LayoutUtilKt.setAppContentDescription(this.edtNumber, "input_login_mobile");
            LayoutUtilKt.setAppPatchText(this.edtNumber, "v5_gen_one_login_phone_phone_placeholder", null);
            LayoutUtilKt.setAppContentDescription(this.tvDesc, "text_login_desc");
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_gen_one_login_phone_desc", null);
            LayoutUtilKt.setAppContentDescription(this.tvError, "text_login_error");
            LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_login_title");
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_gen_one_login_phone_title", null);
        }
        // The button model and shadow visibility come from the same LiveData value and are written
        // together, so the shadow matches the model just set.
        if ((304 & j) != 0) {
            this.btnContinue.setModel(oneAppButtonDisplayModel);
            this.vButtonShadow.setVisibility(buttonShadowVisibility);
        }
        if (btnThemeDirty != 0) {
            this.btnContinue.setThemeModel(oneAppButtonThemeModel);
        }
        if (countryCodeImageDirty != 0) {
            // loadImage receives the LiveData image and the theme placeholder; with a null theme,
            // the placeholder is null too.
            LayoutUtilKt.loadImage(this.ivCountryCode, countryCodeImage, null, null, null, iconPlaceHolder, null, null, null, null, null, null);
        }
        if ((296 & j) != 0) {
            LayoutUtilKt.setBackgroundByColorRes(this.vCountryCodeLine, countryCodeUnderLineColor);
        }
        // Text and visibility are written together, so an empty message both blanks and hides
        // tvError.
        if ((292 & j) != 0) {
            TextViewBindingAdapter.setText(this.tvError, errorMsg);
            this.tvError.setVisibility(errorVisibility);
        }
        // 289 means a full rebind, a new view model or an underline colour change; vLine is the
        // only view it touches.
        if ((j & 289) != 0) {
            LayoutUtilKt.setBackgroundByColorRes(this.vLine, underLineColor);
        }
    }
}
