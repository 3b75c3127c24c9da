/*
 * Holds the family form's state in three parallel arrays indexed by row minus one, which
 * selectGender and setNames fill as the user edits. checkFields works out each row's state from
 * those arrays. purchaseAkMembership turns each row into name and sex arguments, sending nulls for
 * empty rows, together with the plan id and marketing flag fixed at construction. Results return
 * through the presenter.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.AkWorker;

/**
 * The AK family members' form. Rows: 1 the adult, 2 and 3 the children. selectGender chooses a
 * row's gender, setNames takes the six names, checkFields tells the screen whether the form may be
 * sent: the adult row needs a name (Chinese or English) and a gender, a child row is either
 * complete the same way or left empty. purchaseAkMembership buys the family plan with the payment
 * token and the members (sex "M" or "F", as the user's own gender is sent).
 */
public class AkFamilyMemberInteractor {
    public final DisposableManager disposableManager;
    public final AkFamilyMemberPresenter presenter;
    public final int membershipPlanId;
    public final float membershipPlanPrice;
    public final boolean agreeMarketingTerms;
    public final AkWorker worker;

    /**
     * Index 0 is the adult and indexes 1 and 2 are the children. Entries stay null until setNames
     * runs.
     */
    public final String[] chineseNames = new String[3];
    public final String[] englishNames = new String[3];
    /**
     * Every row starts without a gender, so a child row left untouched counts as empty.
     */
    public final Constants.GENDER[] genders = {Constants.GENDER.NONE, Constants.GENDER.NONE, Constants.GENDER.NONE};

    public AkFamilyMemberInteractor(DisposableManager disposableManager, AkFamilyMemberPresenter presenter, int membershipPlanId,
               float membershipPlanPrice, boolean agreeMarketingTerms) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.membershipPlanId = membershipPlanId;
        this.membershipPlanPrice = membershipPlanPrice;
        this.agreeMarketingTerms = agreeMarketingTerms;
        this.worker = new AkWorker(new ServerSource());
    }

    public void selectGender(int type, Constants.GENDER gender) {
        // Rows outside 1 to 3 are ignored, and the arrays and buttons stay as they were.
        if (type < 1 || type > 3) {
            return;
        }
        genders[type - 1] = gender;
        // The two flags let the screen highlight at most one button, and NONE clears both.
        presenter.toggleGenderButton(type, gender == Constants.GENDER.MALE, gender == Constants.GENDER.FEMALE);
    }

    public void setNames(String adultChineseName, String adultEnglishName, String child1ChineseName,
                  String child1EnglishName, String child2ChineseName, String child2EnglishName) {
        chineseNames[0] = adultChineseName;
        englishNames[0] = adultEnglishName;
        chineseNames[1] = child1ChineseName;
        englishNames[1] = child1EnglishName;
        chineseNames[2] = child2ChineseName;
        englishNames[2] = child2EnglishName;
    }

    public void checkFields() {
        // Example: an adult with an English name and FEMALE, child 1 with a Chinese name but no
        // gender, and child 2 untouched gives false, because child 1 is neither complete nor
        // empty.
        presenter.onCheckFields(isComplete(0) && (isComplete(1) || isEmpty(1)) && (isComplete(2) || isEmpty(2)));
    }

    private boolean hasName(int row) {
        // A row has a name when either language is filled in, and ObjectUtil.isNull decides what
        // counts as blank.
        return !ObjectUtil.isNull(chineseNames[row]) || !ObjectUtil.isNull(englishNames[row]);
    }

    private boolean isComplete(int row) {
        return hasName(row) && genders[row] != Constants.GENDER.NONE;
    }

    private boolean isEmpty(int row) {
        return !hasName(row) && genders[row] == Constants.GENDER.NONE;
    }

    private String sex(int row) {
        // Empty rows send null for every field, so the purchase call gets no member data for them.
        if (isEmpty(row)) {
            return null;
        }
        // Any row that is not empty and not MALE is sent as "F".
        return genders[row] == Constants.GENDER.MALE ? "M" : "F";
    }

    private String name(String[] names, int row) {
        // A row that is not empty sends both names as entered, so one of them may still be blank.
        return isEmpty(row) ? null : names[row];
    }

    public void purchaseAkMembership(String paymentToken) {
        // Rows are passed in the order adult, child 1, child 2, each as Chinese name, English
        // name, then sex.
        worker.purchaseAkMembership(disposableManager, paymentToken, membershipPlanId, agreeMarketingTerms,
                name(chineseNames, 0), name(englishNames, 0), sex(0),
                name(chineseNames, 1), name(englishNames, 1), sex(1),
                name(chineseNames, 2), name(englishNames, 2), sex(2),
                new AkWorker.PurchaseAkMembershipCallback() {
                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        presenter.onAppUpdate(appUpdate);
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        presenter.onFail(error);
                    }

                    @Override
                    public void onSuccess(PaymentIntent paymentIntent) {
                        // The returned payment intent is not used, and the presenter is only told
                        // that the purchase finished.
                        presenter.onPurchaseAkMembership();
                    }
                });
    }
}
