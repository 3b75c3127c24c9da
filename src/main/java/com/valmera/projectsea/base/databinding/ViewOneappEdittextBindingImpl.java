/*
 * Binds five variables onto the views of an edit-text layout: a theme model, a display model, and
 * three Boolean switches for dim text, enable and focus. The views are two EditTexts, an icon,
 * title, description, error and remark labels, and an underline. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits, works out values only for the groups whose bits are set, and writes
 * them to the views. While it runs, it sets extra bits that record which branch a value took
 * (focused or not, enabled or not, null or present), so each theme color is read only when it is
 * used.
 */
package com.valmera.projectsea.base.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

/**
 * Concrete binding for the edit-text layout; the view fields it passes up are declared in
 * ViewOneappEdittextBinding, and the variables it writes (mThemeModel, mModel and so on) live
 * there too.
 */
public class ViewOneappEdittextBindingImpl extends ViewOneappEdittextBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for the views that have an id but no bound expression;
     * mapBindings uses it to place them at slots 14 to 16 of the 17-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftActionView, 14);
        sViewsWithIds.put(R.id.ivIconLeft, 15);
        sViewsWithIds.put(R.id.rightActionView, 16);
    }
    /**
     * Root ConstraintLayout of the layout, slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Labels at slots 5 and 7; they only receive the Style1 body font, on a full rebind.
     */
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;

    /**
     * mapBindings walks the root view and fills an array of 17 slots, indexed 0 to 16, which the
     * second constructor then unpacks.
     */
    public ViewOneappEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ViewOneappEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index is fixed: changing the layout's binding order without changing these
        // indices would cast the wrong view. The 0 is the count of observed local fields, which
        // matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[13]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // mapBindings found these views through their tags; once that mapping is done, each bound
        // view's tag is reset to null.
        this.editText.setTag(null);
        this.etOctopusBracket.setTag(null);
        this.ivIcon.setTag(null);
        this.llOctopusBracketEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDescMsg.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTopic.setTag(null);
        this.vDisplayOnly.setTag(null);
        this.vIconOnClickArea.setTag(null);
        this.vUnderline.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view, including
        // those that depend on no variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters running on another thread while
        // executeBindings reads and clears it.
        synchronized(this) {
                // Plain assignment, not OR: 0x20 is part of every mask tested in executeBindings,
                // so the single bit already covers any variable bits it drops.
                mDirtyFlags = 0x20L;
        }
        // The views are not updated here; the base class schedules a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including those set by a setter since the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; a value of the wrong type fails its cast with a
     * ClassCastException instead of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((OneAppEditTextThemeModel) variable);
        }
        else if (BR.dimText == variableId) {
            setDimText((Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((OneAppEditTextDisplayModel) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else if (BR.isFocus == variableId) {
            setIsFocus((Boolean) variable);
        }
        else {
            // An unknown id is reported back as false so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable OneAppEditTextThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, separately from marking its own views
        // dirty.
        notifyPropertyChanged(BR.themeModel);
        // Each setter schedules its own rebind; several setters called in a row still collapse
        // into one pass, because the bits accumulate until executeBindings clears them.
        super.requestRebind();
    }
    @Override
    public void setDimText(@Nullable Boolean DimText) {
        this.mDimText = DimText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dimText);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable OneAppEditTextDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    @Override
    public void setIsFocus(@Nullable Boolean IsFocus) {
        this.mIsFocus = IsFocus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFocus);
        super.requestRebind();
    }

    /**
     * The layout observes no observable fields, so no field change ever marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /**
     * Sets every derived bit first and applies the results to the views only after that, in mask
     * order. Bits above 0x20 are set only on the local copy and record which side of a choice was
     * taken. For example, 0x40 and 0x80 record whether the field is unfocused or focused, and
     * 0x100 and 0x200 whether the disabled or the normal text color is used.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means that a setter called during this pass
        // sets a fresh bit that starts the next pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once so every branch below works from the same values, even if a
        // setter replaces a field mid-pass.
        OneAppEditTextThemeModel themeModel = mThemeModel;
        Boolean dimText = mDimText;
        OneAppEditTextDisplayModel model = mModel;
        Boolean enable = mEnable;
        Boolean isFocus = mIsFocus;
        // Only this float is initialized here; every other local is assigned on each path below
        // before it is read.
        float inputFieldTextSize = 0.0F;
        int inputTitleFont;
        int colorDescMsg;
        int colorErrorMsg;
        float descMsgTextSize;
        int errorMsgFont;
        int descMsgFont;
        int colorInputTitle;
        float errorMsgTextSize;
        float inputTitleTextSize;
        int drawableCursor;
        int inputFieldFont;
        int colorHintInputField;

        // Mask 0x21 covers a theme change or a full rebind; together these decide every
        // theme-driven font, size and color for the labels and both EditTexts.
        if ((dirtyFlags & 0x21L) != 0) {
            FontBase themeModelFontInputTitle;
            FontBase themeModelFontInputField;
            FontBase themeModelFontDescMsg;
            FontBase themeModelFontErrorMsg;
            // With no theme model, every color and resource id falls back to 0 and every FontBase
            // to null, and the null checks below turn those into size 0 and font 0.
            if (themeModel != null) {
                // read themeModel.colorInputTitle
                colorInputTitle = themeModel.getColorInputTitle();
                // read themeModel.fontInputTitle
                themeModelFontInputTitle = themeModel.getFontInputTitle();
                // read themeModel.colorDescMsg
                colorDescMsg = themeModel.getColorDescMsg();
                // read themeModel.colorErrorMsg
                colorErrorMsg = themeModel.getColorErrorMsg();
                // read themeModel.fontInputField
                themeModelFontInputField = themeModel.getFontInputField();
                // read themeModel.drawableCursor
                drawableCursor = themeModel.getDrawableCursor();
                // read themeModel.fontDescMsg
                themeModelFontDescMsg = themeModel.getFontDescMsg();
                // read themeModel.fontErrorMsg
                themeModelFontErrorMsg = themeModel.getFontErrorMsg();
                // read themeModel.colorHintInputField
                colorHintInputField = themeModel.getColorHintInputField();
            } else {
                colorInputTitle = 0;
                themeModelFontInputTitle = null;
                colorDescMsg = 0;
                colorErrorMsg = 0;
                themeModelFontInputField = null;
                drawableCursor = 0;
                themeModelFontDescMsg = null;
                themeModelFontErrorMsg = null;
                colorHintInputField = 0;
            }
            // Each FontBase is checked on its own, so a theme can supply some fonts and leave
            // others null.
            if (themeModelFontInputTitle != null) {
                // read themeModel.fontInputTitle.textSize
                inputTitleTextSize = themeModelFontInputTitle.getTextSize();
                // read themeModel.fontInputTitle.font
                inputTitleFont = themeModelFontInputTitle.getFont();
            } else {
                inputTitleTextSize = 0.0F;
                inputTitleFont = 0;
            }
            if (themeModelFontInputField != null) {
                // read themeModel.fontInputField.font
                inputFieldFont = themeModelFontInputField.getFont();
                // read themeModel.fontInputField.textSize
                inputFieldTextSize = themeModelFontInputField.getTextSize();
            } else {
                inputFieldTextSize = 0.0F;
                inputFieldFont = 0;
            }
            if (themeModelFontDescMsg != null) {
                // read themeModel.fontDescMsg.font
                descMsgFont = themeModelFontDescMsg.getFont();
                // read themeModel.fontDescMsg.textSize
                descMsgTextSize = themeModelFontDescMsg.getTextSize();
            } else {
                descMsgTextSize = 0.0F;
                descMsgFont = 0;
            }
            if (themeModelFontErrorMsg != null) {
                // read themeModel.fontErrorMsg.textSize
                errorMsgTextSize = themeModelFontErrorMsg.getTextSize();
                // read themeModel.fontErrorMsg.font
                errorMsgFont = themeModelFontErrorMsg.getFont();
            } else {
                errorMsgTextSize = 0.0F;
                errorMsgFont = 0;
            }
        } else {
            // These zeros never reach a view, because the block that applies them is guarded by
            // the same 0x21 mask.
            errorMsgTextSize = 0.0F;
            inputTitleTextSize = 0.0F;
            descMsgTextSize = 0.0F;
            colorInputTitle = 0;
            inputTitleFont = 0;
            colorDescMsg = 0;
            colorErrorMsg = 0;
            drawableCursor = 0;
            errorMsgFont = 0;
            colorHintInputField = 0;
            inputFieldFont = 0;
            descMsgFont = 0;
        }
        FontBase iconText2;
        FontBase body1;
        // The Style1 fonts depend on no variable, so they are read only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            Style1 style = Style1.INSTANCE;
            body1 = style.getBody1();
            iconText2 = style.getIconText2();
        } else {
            iconText2 = null;
            body1 = null;
        }
        // Held in a local and used as the hidden case for ivIcon further down.
        int visibilityGone = View.GONE;
        CharSequence modelRemark;
        CharSequence modelTitle;
        String modelErrorContentDescription;
        boolean modelRemarkNull;
        boolean modelDescMsgNull;
        int llOctopusBracketEditTextVisibility;
        boolean rightIconNull;
        int modelErrorTextVisibility;
        String modelContentDescription;
        String modelDescMsg;
        int vIconOnClickAreaVisibility;
        String modelOctopusBracketContentDescription;
        String modelTitleContentDescription;
        boolean modelTitleNull;
        AssetFile.Image modelRightIcon;
        String modelIconContentDescription;
        SpannableString modelErrorText;
        int vDisplayOnlyVisibility;
        // Mask 0x2c is entered when the model, enable or a full rebind is dirty. The model's text
        // fields are read only under 0x24, but the right icon is read for the whole 0x2c range
        // because the icon's visibility also depends on enable.
        if ((dirtyFlags & 0x2cL) != 0) {
            long modelDirtyFlags = dirtyFlags & 0x24L;
            if (modelDirtyFlags != 0) {
                boolean modelDisplayOnly;
                boolean modelDisplayOctopusBracket;
                // The model fields read here feed the labels, content descriptions and
                // visibilities applied under 0x24.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.iconContentDescription
                    modelIconContentDescription = model.getIconContentDescription();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.errorTextVisibility
                    modelErrorTextVisibility = model.getErrorTextVisibility();
                    // read model.contentDescription
                    modelContentDescription = model.getContentDescription();
                    // read model.descMsg
                    modelDescMsg = model.getDescMsg();
                    // read model.octopusBracketContentDescription
                    modelOctopusBracketContentDescription = model.getOctopusBracketContentDescription();
                    // read model.titleContentDescription
                    modelTitleContentDescription = model.getTitleContentDescription();
                    // read model.displayOnly
                    modelDisplayOnly = model.isDisplayOnly();
                    // read model.displayOctopusBracket
                    modelDisplayOctopusBracket = model.getDisplayOctopusBracket();
                    // read model.errorContentDescription
                    modelErrorContentDescription = model.getErrorContentDescription();
                    // read model.errorText
                    modelErrorText = model.getErrorText();
                } else {
                    // A null model hides the display-only overlay and the bracket row, clears the
                    // texts, and leaves the error visibility at 0, which is View.VISIBLE.
                    modelDisplayOctopusBracket = false;
                    modelErrorContentDescription = null;
                    modelRemark = null;
                    modelIconContentDescription = null;
                    modelTitle = null;
                    modelErrorTextVisibility = 0;
                    modelContentDescription = null;
                    modelDescMsg = null;
                    modelOctopusBracketContentDescription = null;
                    modelTitleContentDescription = null;
                    modelDisplayOnly = false;
                    modelErrorText = null;
                }
                if (modelDirtyFlags != 0) {
                    dirtyFlags |= modelDisplayOnly ? 0x20000000L : 0x10000000L;
                }
                // The null checks are kept as booleans so the visibility step below can treat null
                // text like empty text.
                modelRemarkNull = modelRemark == null;
                modelTitleNull = modelTitle == null;
                modelDescMsgNull = modelDescMsg == null;
                // read (model.displayOnly) ? (VISIBLE) : (GONE)
                vDisplayOnlyVisibility = modelDisplayOnly ? View.VISIBLE : View.GONE;
                // Bit 0x100000000 marks a non-null remark, so its text is later converted and
                // tested for emptiness; a null remark skips that work.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (modelRemarkNull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (modelTitleNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Same pattern for the description: 0x4000 means it is present and must be tested
                // for emptiness.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (modelDescMsgNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= modelDisplayOctopusBracket ? 0x2000L : 0x1000L;
                }
                // read (model.displayOctopusBracket) ? (VISIBLE) : (GONE)
                llOctopusBracketEditTextVisibility = modelDisplayOctopusBracket ? View.VISIBLE : View.GONE;
            } else {
                // The model did not change (only enable did), so these placeholders are never
                // applied: the model block of view writes uses the same 0x24 mask.
                llOctopusBracketEditTextVisibility = 0;
                modelErrorContentDescription = null;
                modelRemarkNull = false;
                modelRemark = null;
                modelIconContentDescription = null;
                modelTitle = null;
                modelErrorTextVisibility = 0;
                modelContentDescription = null;
                modelDescMsg = null;
                modelOctopusBracketContentDescription = null;
                modelTitleContentDescription = null;
                vDisplayOnlyVisibility = 0;
                modelErrorText = null;
                modelTitleNull = false;
                modelDescMsgNull = false;
            }
            // The right icon is read even when only enable changed, because ivIcon's visibility
            // depends on both.
            if (model != null) {
                // read model.rightIcon
                modelRightIcon = model.getRightIcon();
            } else {
                modelRightIcon = null;
            }
            long rightIconDirtyFlags = dirtyFlags & 0x24L;
            // read model.rightIcon == null
            rightIconNull = modelRightIcon == null;
            // 0x4000000 marks an icon that is present, so the enable check for the icon runs only
            // when there is an icon to show.
            if (rightIconDirtyFlags != 0) {
                dirtyFlags |= rightIconNull ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (rightIconNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // The tap area is GONE without an icon and VISIBLE with one, whatever enable says.
            if ((dirtyFlags & 0x24L) != 0) {
                vIconOnClickAreaVisibility = rightIconNull ? View.GONE : View.VISIBLE;
            } else {
                vIconOnClickAreaVisibility = 0;
            }
        } else {
            // Neither the model nor enable changed; every value below that depends on them keeps
            // its view untouched, because their write blocks use masks inside 0x2c.
            llOctopusBracketEditTextVisibility = 0;
            modelErrorContentDescription = null;
            modelIconContentDescription = null;
            modelDescMsg = null;
            modelRemarkNull = false;
            modelTitleContentDescription = null;
            modelErrorText = null;
            vDisplayOnlyVisibility = 0;
            modelOctopusBracketContentDescription = null;
            modelRemark = null;
            modelTitle = null;
            modelTitleNull = false;
            modelRightIcon = null;
            modelDescMsgNull = false;
            rightIconNull = false;
            modelErrorTextVisibility = 0;
            modelContentDescription = null;
            vIconOnClickAreaVisibility = 0;
        }
        // Mask 0x2b covers theme, dimText, enable or a full rebind; enable is unboxed here because
        // the input text color depends on it along with the theme and dimText.
        long enableDirtyFlags = dirtyFlags & 0x2bL;
        int vUnderlineVisibility;
        boolean enableValue;
        // safeUnbox turns a null Boolean into false, so an unset enable counts as disabled.
        if (enableDirtyFlags != 0) {
            enableValue = ViewDataBinding.safeUnbox(enable);
            if (enableDirtyFlags != 0) {
                // 0x40000 marks disabled, which later makes dimText decide the text color; 0x80000
                // marks enabled.
                if (enableValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (enableValue) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // A disabled field gets an INVISIBLE underline, which keeps its layout space, not
            // GONE.
            if ((dirtyFlags & 0x28L) != 0) {
                // read enable ? (VISIBLE) : (INVISIBLE)
                vUnderlineVisibility = enableValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                vUnderlineVisibility = 0;
            }
        } else {
            // Enable is not needed in this pass, so false is only a placeholder for the later
            // branches.
            enableValue = false;
            vUnderlineVisibility = 0;
        }
        // Mask 0x31 covers theme, isFocus or a full rebind: the underline color depends on both
        // the focus state and the theme's two divider colors.
        long isFocusDirtyFlags = dirtyFlags & 0x31L;
        boolean isFocusValue;
        if (isFocusDirtyFlags != 0) {
            isFocusValue = ViewDataBinding.safeUnbox(isFocus);
            if (isFocusDirtyFlags != 0) {
                // 0x80 selects the focus divider color and 0x40 the normal one, so only the color
                // actually used is read from the theme.
                if (isFocusValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isFocusValue = false;
        }
        int colorDividerFocus;
        int colorDivider;
        // Mask 0xc0 is set only when the focus block ran, so a pass with no focus or theme change
        // skips both theme reads.
        if ((dirtyFlags & 0xc0L) != 0) {
            // A missing theme gives color 0 on either branch.
            if ((dirtyFlags & 0x40L) != 0 && themeModel != null) {
                // read themeModel.colorDivider
                colorDivider = themeModel.getColorDivider();
            } else {
                colorDivider = 0;
            }
            if ((dirtyFlags & 0x80L) != 0 && themeModel != null) {
                // read themeModel.colorDividerFocus
                colorDividerFocus = themeModel.getColorDividerFocus();
            } else {
                colorDividerFocus = 0;
            }
        } else {
            colorDivider = 0;
            colorDividerFocus = 0;
        }
        // Remark emptiness is tested only when 0x100000000 marks it non-null; the null case is
        // forced to empty further down.
        boolean remarkEmpty;
        if ((dirtyFlags & 0x100000000L) != 0) {
            String remarkText;
            if (modelRemark != null) {
                remarkText = modelRemark.toString();
            } else {
                remarkText = null;
            }
            if (remarkText != null) {
                remarkEmpty = remarkText.isEmpty();
            } else {
                remarkEmpty = false;
            }
        } else {
            remarkEmpty = false;
        }
        boolean titleEmpty;
        // Same for the title under 0x10000: for example, a title "" converts to an empty string
        // and counts as empty, while "Name" does not.
        if ((dirtyFlags & 0x10000L) != 0) {
            String titleText;
            if (modelTitle != null) {
                titleText = modelTitle.toString();
            } else {
                titleText = null;
            }
            if (titleText != null) {
                titleEmpty = titleText.isEmpty();
            } else {
                titleEmpty = false;
            }
        } else {
            titleEmpty = false;
        }
        boolean ivIconHidden;
        // Entered when the icon is present and the model, enable or a full rebind is dirty.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // enable is unboxed again because, when only the model changed, the 0x2b block above
            // did not run and enableValue is still its false placeholder.
            enableValue = ViewDataBinding.safeUnbox(enable);
            if ((dirtyFlags & 0x2bL) != 0) {
                if (enableValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (enableValue) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // With an icon, the icon is hidden exactly when the field is disabled.
            ivIconHidden = !enableValue;
        } else {
            ivIconHidden = false;
        }
        boolean descMsgEmpty;
        // 0x4000 marks a present description, so only then is its text converted and tested for
        // emptiness.
        if ((dirtyFlags & 0x4000L) != 0) {
            String descMsgText;
            if (modelDescMsg != null) {
                descMsgText = modelDescMsg.toString();
            } else {
                descMsgText = null;
            }
            if (descMsgText != null) {
                descMsgEmpty = descMsgText.isEmpty();
            } else {
                descMsgEmpty = false;
            }
        } else {
            descMsgEmpty = false;
        }
        int underlineColor;
        // For example, with isFocus true and a theme present, the focus divider color read under
        // 0x80 is used; with no theme, both colors are 0.
        if ((dirtyFlags & 0x31L) != 0) {
            // read isFocus ? (colorDividerFocus) : (colorDivider)
            underlineColor = isFocusValue ? colorDividerFocus : colorDivider;
        } else {
            underlineColor = 0;
        }
        long modelVisibilityDirtyFlags = dirtyFlags & 0x24L;
        int tvDescMsgVisibility;
        int tvTopicVisibility;
        int tvRemarkVisibility;
        // Null text counts as empty here, so each label hides whether its model text is null or
        // "".
        if (modelVisibilityDirtyFlags != 0) {
            if (modelDescMsgNull) {
                descMsgEmpty = true;
            }
            if (modelTitleNull) {
                titleEmpty = true;
            }
            if (modelRemarkNull) {
                remarkEmpty = true;
            }
            if (modelVisibilityDirtyFlags != 0) {
                dirtyFlags |= descMsgEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= titleEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= remarkEmpty ? 0x800000000L : 0x400000000L;
            }
            // For example, a description of "" becomes GONE, one of "Hint" becomes VISIBLE, and a
            // null one becomes GONE through the override above.
            tvDescMsgVisibility = descMsgEmpty ? View.GONE : View.VISIBLE;
            tvTopicVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            tvRemarkVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
        } else {
            tvTopicVisibility = 0;
            tvDescMsgVisibility = 0;
            tvRemarkVisibility = 0;
        }
        // The icon's visibility depends on both the model (icon present) and enable, hence the
        // 0x2c mask.
        long ivIconDirtyFlags = dirtyFlags & 0x2cL;
        int ivIconVisibility;
        if (ivIconDirtyFlags != 0) {
            // the icon is hidden when there is no right icon or the field is disabled
            if (rightIconNull) {
                // A missing icon hides ivIcon even when the field is enabled, and overrides the
                // enable result from above.
                ivIconHidden = true;
            }
            if (ivIconDirtyFlags != 0) {
                dirtyFlags |= ivIconHidden ? 0x2000000L : 0x1000000L;
            }
            // For example, with an icon and enable true, the icon is VISIBLE; with no icon, or
            // with enable false, it is GONE.
            ivIconVisibility = !ivIconHidden ? View.VISIBLE : visibilityGone;
        } else {
            ivIconVisibility = 0;
        }
        boolean useInputFieldColor;
        // Only when disabled (0x40000) does dimText matter: a null or false dimText keeps the
        // normal color, and true dims it.
        if ((dirtyFlags & 0x40000L) != 0) {
            useInputFieldColor = !ViewDataBinding.safeUnbox(dimText);
        } else {
            useInputFieldColor = false;
        }
        long inputFieldColorDirtyFlags = dirtyFlags & 0x2bL;
        // An enabled field always uses the normal color. For example, enable true gives the normal
        // color, enable false with dimText true gives the disabled color, and enable false with
        // dimText null gives the normal color.
        if (inputFieldColorDirtyFlags != 0) {
            // the normal text color is used when enabled or when not dimmed
            if (enableValue) {
                useInputFieldColor = true;
            }
            if (inputFieldColorDirtyFlags != 0) {
                // 0x200 asks for the theme's normal input color and 0x100 for its disabled color,
                // so the theme read below fetches only the one that is used.
                dirtyFlags |= useInputFieldColor ? 0x200L : 0x100L;
            }
        } else {
            useInputFieldColor = false;
        }
        int colorDisableInputField;
        int colorInputField;
        // Mask 0x300 is reached only through the 0x2b block, so theme colors are not read when
        // nothing affecting the text color changed.
        if ((dirtyFlags & 0x300L) != 0) {
            // read themeModel.colorDisableInputField
            colorDisableInputField = (dirtyFlags & 0x100L) != 0 && themeModel != null ? themeModel.getColorDisableInputField() : 0;
            if ((dirtyFlags & 0x200L) != 0 && themeModel != null) {
                // read themeModel.colorInputField
                colorInputField = themeModel.getColorInputField();
            } else {
                colorInputField = 0;
            }
        } else {
            colorInputField = 0;
            colorDisableInputField = 0;
        }
        long textColorDirtyFlags = dirtyFlags & 0x2bL;
        if (textColorDirtyFlags != 0) {
            // The disabled color replaces the normal one only after both candidates are known, so
            // a single value goes to both EditTexts.
            if (!useInputFieldColor) {
                colorInputField = colorDisableInputField;
            }
        } else {
            colorInputField = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // Everything below 0x24 comes straight from the model: content descriptions, texts and
            // visibilities for the inputs and labels.
            LayoutUtilKt.setAppContentDescription(this.editText, modelContentDescription);
            LayoutUtilKt.setAppContentDescription(this.etOctopusBracket, modelOctopusBracketContentDescription);
            LayoutUtilKt.setAppContentDescription(this.ivIcon, modelIconContentDescription);
            // Only the view and image are given; each optional loading argument is null.
            LayoutUtilKt.loadImage(this.ivIcon, modelRightIcon, null, null, null, null, null, null, null, null, null, null);
            this.llOctopusBracketEditText.setVisibility(llOctopusBracketEditTextVisibility);
            TextViewBindingAdapter.setText(this.tvDescMsg, modelDescMsg);
            this.tvDescMsg.setVisibility(tvDescMsgVisibility);
            LayoutUtilKt.setAppContentDescription(this.tvErrorMsg, modelErrorContentDescription);
            // The model's visibility value is passed through as it is, so the model decides
            // whether the error label shows.
            this.tvErrorMsg.setVisibility(modelErrorTextVisibility);
            LayoutUtilKt.setSpannableStringText(this.tvErrorMsg, modelErrorText);
            this.tvRemark.setVisibility(tvRemarkVisibility);
            LayoutUtilKt.setAppContentDescription(this.tvTopic, modelTitleContentDescription);
            this.tvTopic.setVisibility(tvTopicVisibility);
            // The display-only overlay is VISIBLE only when the model sets displayOnly; the tap
            // area is shown only with a right icon.
            this.vDisplayOnly.setVisibility(vDisplayOnlyVisibility);
            this.vIconOnClickArea.setVisibility(vIconOnClickAreaVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both EditTexts follow the same enable value; the underline is written with them
            // under the same enable-or-full mask.
            this.editText.setEnabled(enableValue);
            this.etOctopusBracket.setEnabled(enableValue);
            this.vUnderline.setVisibility(vUnderlineVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Theme writes apply the same cursor, font, hint color and size to both EditTexts, so
            // the two inputs stay styled alike.
            LayoutUtilKt.setLayoutTextCursorDrawable(this.editText, drawableCursor);
            LayoutUtilKt.setFontFamily(this.editText, inputFieldFont);
            LayoutUtilKt.setTextHintColorByColorRes(this.editText, colorHintInputField);
            LayoutUtilKt.setUpTextSize(this.editText, inputFieldTextSize);
            LayoutUtilKt.setLayoutTextCursorDrawable(this.etOctopusBracket, drawableCursor);
            LayoutUtilKt.setFontFamily(this.etOctopusBracket, inputFieldFont);
            LayoutUtilKt.setTextHintColorByColorRes(this.etOctopusBracket, colorHintInputField);
            LayoutUtilKt.setUpTextSize(this.etOctopusBracket, inputFieldTextSize);
            LayoutUtilKt.setFontFamily(this.tvDescMsg, descMsgFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvDescMsg, colorDescMsg);
            LayoutUtilKt.setUpTextSize(this.tvDescMsg, descMsgTextSize);
            LayoutUtilKt.setFontFamily(this.tvErrorMsg, errorMsgFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvErrorMsg, colorErrorMsg);
            LayoutUtilKt.setUpTextSize(this.tvErrorMsg, errorMsgTextSize);
            LayoutUtilKt.setFontFamily(this.tvTopic, inputTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTopic, colorInputTitle);
            LayoutUtilKt.setUpTextSize(this.tvTopic, inputTitleTextSize);
        }
        // The text color goes to both EditTexts whenever theme, dimText or enable changed, after
        // it has been resolved above.
        if (textColorDirtyFlags != 0) {
            LayoutUtilKt.setTextColorByColorRes(this.editText, colorInputField);
            LayoutUtilKt.setTextColorByColorRes(this.etOctopusBracket, colorInputField);
        }
        // ivIcon's visibility is written for model or enable changes, and may hide an icon that
        // the model block above just loaded.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.ivIcon.setVisibility(ivIconVisibility);
        }
        // These three labels take fixed Style1 fonts and are styled only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutUtilKt.setFontBase(this.mboundView5, body1);
            LayoutUtilKt.setFontBase(this.mboundView7, body1);
            LayoutUtilKt.setFontBase(this.tvRemark, iconText2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The underline background is rewritten on a focus or theme change, using the divider
            // color chosen by focus.
            LayoutUtilKt.setBackgroundByColorRes(this.vUnderline, underlineColor);
        }
    }
    // bits 0x1 to 0x10 mark changed variables, 0x20 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
