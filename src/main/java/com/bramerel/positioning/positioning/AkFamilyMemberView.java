package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The AK family members' form: the loading callbacks, whether the form may be sent, a row's
 * gender choice and the purchase's end.
 */
public interface AkFamilyMemberView extends LoadDataView {

    void onCheckFields(boolean isAllChecked);

    void toggleGenderButton(int type, boolean isMale, boolean isFemale);

    void onPurchaseAkMembership();
}
