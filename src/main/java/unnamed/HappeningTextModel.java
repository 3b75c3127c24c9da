/*
 * Mutable holder for three plain strings and three SpannableString texts, with a getter and a
 * setter for each field. The fields are also public, so they can be read or written directly,
 * bypassing the accessors, and nothing is validated or computed.
 */
package unnamed;

import android.text.SpannableString;

public class HappeningTextModel {
    public String firstText;
    public String secondText;
    public SpannableString firstStyledText;
    public String thirdText;
    public SpannableString secondStyledText;
    public SpannableString thirdStyledText;

    public String getFirstText() {
        return firstText;
    }
    public String getSecondText() {
        return secondText;
    }
    public SpannableString getFirstStyledText() {
        return firstStyledText;
    }
    public String getThirdText() {
        return thirdText;
    }
    public SpannableString getSecondStyledText() {
        return secondStyledText;
    }
    public SpannableString getThirdStyledText() {
        return thirdStyledText;
    }
    /**
     * Each setter stores the reference as given: null is accepted, and later span changes on a
     * passed SpannableString stay visible through the getter.
     */
    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }
    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }
    public void setFirstStyledText(SpannableString firstStyledText) {
        this.firstStyledText = firstStyledText;
    }
    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }
    public void setSecondStyledText(SpannableString secondStyledText) {
        this.secondStyledText = secondStyledText;
    }
    public void setThirdStyledText(SpannableString thirdStyledText) {
        this.thirdStyledText = thirdStyledText;
    }
}
