package com.bramerel.positioning.positioning;

import android.text.SpannableString;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The AK merge screen: the loading callbacks, the user's name with its measured width, the terms
 * line with its links, the links' taps and the end of the merge.
 */
public interface AkMergeView extends LoadDataView {

    void setUserName(String userName, float textWidth);

    void highlightTerms(SpannableString highlightedTerms);

    void clickTerms();

    void clickPrivacyPolicy();

    void onComplete();
}
