/*
 * Applies a ChatRight item and an ALFeedbackThemeModel to the date and message views of a
 * right-side chat row. setItem sets dirty bit 0x1 and setThemeModel sets bit 0x2, each storing its
 * value and requesting a rebind. invalidateAll sets 0x4, covering both groups. executeBindings
 * takes and clears the bits under the lock, then runs the item group (mask 0x5: text and date
 * visibility) and the theme group (mask 0x6: font, colour and text size) only when their bits are
 * present. The setters and executeBindings share only mDirtyFlags and the stored inputs.
 */
package com.valmera.projectsea.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.BR;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem;

public class ViewFeedbackChatRightAlBindingImpl extends ViewFeedbackChatRightAlBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	@NonNull
	public final ConstraintLayout mboundView0;

	/**
	 * All bits start set; the constructor's invalidateAll call then narrows this to 0x4.
	 */
	public long mDirtyFlags = -1L;

	public ViewFeedbackChatRightAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Gathers the three views of the layout into an array for the constructor below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ViewFeedbackChatRightAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[2] lands in tvDate and bindings[1] in tvMessage, following the parameter order
		// of the base constructor.
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvDate.setTag(null);
		this.tvMessage.setTag(null);
		setRootTag(root);
		// Ensures the first pass fills both groups even when neither input is ever set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A plain assignment is enough, because 0x4 alone satisfies both the 0x5 and 0x6
				// checks.
				mDirtyFlags = 0x4L;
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
		boolean variableSet = true;
		// Any other id yields false. A value that is not a ChatRight or an ALFeedbackThemeModel
		// fails at its cast with a ClassCastException.
		if (BR.item == variableId) {
			setItem((ALFeedbackChatItem.ChatRight) variable);
		}
		else if (BR.themeModel == variableId) {
			setThemeModel((ALFeedbackThemeModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable ALFeedbackChatItem.ChatRight Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		// Schedules executeBindings instead of running it, so setting item and theme together
		// costs one pass.
		super.requestRebind();
	}
	@Override
	public void setThemeModel(@Nullable ALFeedbackThemeModel ThemeModel) {
		this.mThemeModel = ThemeModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.themeModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing together under the lock means a setter that runs mid-pass
			// leaves its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ALFeedbackChatItem.ChatRight item = mItem;
		java.lang.String date = null;
		java.lang.String message = null;
		boolean javaLangStringItemDateEmpty = false;
		com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
		int themeModelColorChatDateRight = 0;
		int themeModelColorChatMessageRight = 0;
		com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatMessageRight = null;
		com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatDateRight = null;
		float themeModelFontChatMessageRightTextSize = 0.0f;
		int themeModelFontChatMessageRightFont = 0;
		float themeModelFontChatDateRightTextSize = 0.0f;
		int themeModelFontChatDateRightFont = 0;
		int itemDateEmptyViewGONEViewVISIBLE = 0;

		// Example: after setThemeModel alone the flags are 0x2. 0x2 & 0x5 is zero, so the text is
		// not re-read, while 0x2 & 0x6 is non-zero, so the styling reruns.
		if ((dirtyFlags & 0x5L) != 0) {



					if (item != null) {
						// read item.date
						date = item.getDate();
						// read item.message
						message = item.getMessage();
					}


					// A null item or a null date keeps the flag false and the date visible; only
					// an empty date string hides it.
					if (date != null) {
						// read item.date.empty
						javaLangStringItemDateEmpty = date.isEmpty();
					}
				if((dirtyFlags & 0x5L) != 0) {
					if(javaLangStringItemDateEmpty) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}


					// read item.date.empty ? View.GONE : View.VISIBLE
					itemDateEmptyViewGONEViewVISIBLE = ((javaLangStringItemDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// A null themeModel or null font object leaves colour 0, font 0 and size 0.0f to be passed
		// to the helpers below.
		if ((dirtyFlags & 0x6L) != 0) {



					if (themeModel != null) {
						// read themeModel.colorChatDateRight
						themeModelColorChatDateRight = themeModel.getColorChatDateRight();
						// read themeModel.colorChatMessageRight
						themeModelColorChatMessageRight = themeModel.getColorChatMessageRight();
						// read themeModel.fontChatMessageRight
						themeModelFontChatMessageRight = themeModel.getFontChatMessageRight();
						// read themeModel.fontChatDateRight
						themeModelFontChatDateRight = themeModel.getFontChatDateRight();
					}


					if (themeModelFontChatMessageRight != null) {
						// read themeModel.fontChatMessageRight.textSize
						themeModelFontChatMessageRightTextSize = themeModelFontChatMessageRight.getTextSize();
						// read themeModel.fontChatMessageRight.font
						themeModelFontChatMessageRightFont = themeModelFontChatMessageRight.getFont();
					}


					if (themeModelFontChatDateRight != null) {
						// read themeModel.fontChatDateRight.textSize
						themeModelFontChatDateRightTextSize = themeModelFontChatDateRight.getTextSize();
						// read themeModel.fontChatDateRight.font
						themeModelFontChatDateRightFont = themeModelFontChatDateRight.getFont();
					}
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// An empty date gives View.GONE; anything else, null included, gives View.VISIBLE.
			this.tvDate.setVisibility(itemDateEmptyViewGONEViewVISIBLE);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDate, date, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMessage, message, null);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Each view takes font, colour and size from its own theme entries, so the date and
			// message can be styled independently.
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDate, themeModelFontChatDateRightFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDate, themeModelColorChatDateRight);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDate, themeModelFontChatDateRightTextSize);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvMessage, themeModelFontChatMessageRightFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMessage, themeModelColorChatMessageRight);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvMessage, themeModelFontChatMessageRightTextSize);
		}
	}
}
