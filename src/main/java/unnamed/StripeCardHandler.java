/*
 * Validates card input and turns it into a Stripe payment method, reporting outcomes through an
 * AddPaymentMethodInjector listener. validateCard must run first: it stores the entered card as
 * cardParams, which createStripeToken later sends to Stripe. The saveCard flag picks the path:
 * when set, a reusable Source is created and its id registered with the backend through
 * userWorker, otherwise a one-off card token is requested. setSaveCard and toggleSaveCard change
 * that flag and tell the listener its new state.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.UserWorker;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.Token;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class StripeCardHandler {

    public DisposableManager disposableManager;
    public AddPaymentMethodInjector listener;
    public CardParams cardParams;
    public Stripe stripe;
    public UserWorker userWorker;

    /**
     * When false, createStripeToken returns without any request or listener callback.
     */
    public boolean enabled;
    /**
     * Starts false, so a card is tokenized for one-off use unless saving is turned on.
     */
    public boolean saveCard = false;

    public StripeCardHandler(DisposableManager disposableManager, AddPaymentMethodInjector listener, Stripe stripe, boolean enabled) {
        this.disposableManager = disposableManager;
        this.listener = listener;
        this.stripe = stripe;
        this.enabled = enabled;

        ServerSource serverSource = new ServerSource("https://api.mall.example/v5/", true, true, true, null);
        userWorker = new UserWorker(serverSource);
    }

    public void createStripeToken() {
        if(enabled) {
            if (saveCard) {
                SourceParams sourceParams = SourceParams.createCardParams(cardParams);
                stripe.createSource(sourceParams, new ApiResultCallback<Source>() {
                    @Override
                    public void onSuccess(@NotNull Source source) {
                        // The new source's id goes to the backend, and the string returned there,
                        // not the source id, is passed on as the payment token.
                        userWorker.updateStripeSource(disposableManager, source.getId(), true, new UserWorker.StripeSourceCallback() {
                            @Override
                            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                                listener.onAppUpdate(updateType);
                            }

                            @Override
                            public void onFail(com.valmera.projectsea.base.model.Error error) {
                                listener.onFail(error);
                            }

                            @Override
                            public void onSuccess(String stripeToken) {
                                DIYDebug.log("Stripe Token created");
                                // cardParams is read when the callback runs, so a validateCard
                                // call in between would report the newer card's brand.
                                listener.onPaymentMethodCreated("credit_card", stripeToken, cardParams.getBrand().getCode());
                            }
                        });
                    }

                    @Override
                    public void onError(@NotNull Exception e) {
                        DIYDebug.log("Cannot create Stripe source...");
                        e.printStackTrace();
                        listener.onPaymentMethodError();
                    }
                });
            } else {
                stripe.createCardToken(cardParams, null, null, new ApiResultCallback<Token>() {
                    @Override
                    public void onSuccess(@NotNull Token token) {
                        DIYDebug.log("Stripe Token created");
                        listener.onPaymentMethodCreated("one_off_credit_card", token.getId(), cardParams.getBrand().getCode());
                    }

                    @Override
                    public void onError(@NotNull Exception e) {
                        DIYDebug.log("Error occurred when creating Stripe token...");
                        e.printStackTrace();
                        listener.onPaymentMethodError();
                    }
                });
            }
        }
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;

        // The listener is notified even when the value does not change.
        if(this.saveCard) {
            listener.onSaveCardEnabled();
        } else {
            listener.onSaveCardDisabled();
        }
    }

    public void toggleSaveCard() {
        saveCard = !saveCard;

        if(saveCard) {
            listener.onSaveCardEnabled();
        } else {
            listener.onSaveCardDisabled();
        }
    }

    public void validateCard(String cardNumber, String expiry, String cvv) {
        // Both stay -1 unless expiry holds a slash and splits into exactly two parts, and month -1
        // then fails the 1 to 12 check.
        int expMonth = -1;
        int expYear = -1;
        if(expiry.contains("/")) {
            String[] expArr = expiry.split("/");
            if(expArr.length == 2) {
                expMonth = ObjectUtil.convertStrToInt(expArr[0]);
                expYear = ObjectUtil.convertStrToInt(expArr[1]);
            }
        }

        // Replaced on every call, valid or not, so a later createStripeToken uses the most
        // recently entered card.
        cardParams = new CardParams(cardNumber, expMonth, expYear, cvv);
        // The number counts as valid when CardParams recognizes a brand for it.
        boolean isCardNoValid = cardParams.getBrand() != CardBrand.Unknown;

        boolean isExpDateValid = false;
        // Current month and year are taken in the Asia/Hong_Kong zone, so the month boundary
        // follows that zone rather than the device's.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"));

        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYearFull = calendar.get(Calendar.YEAR);
        SimpleDateFormat sdf = new SimpleDateFormat("yy", Locale.US);
        sdf.setTimeZone(calendar.getTimeZone());
        int currentYearTwoDigits = Integer.parseInt(sdf.format(calendar.getTime()));
        // Turn the two-digit expiry year into a full year of the current century
        int diff = currentYearFull - currentYearTwoDigits;
        // diff is the current full year minus its last two digits, so a two-digit expiry of 30
        // becomes that century's year ending in 30.
        expYear += diff;

        if(expMonth >= 1 && expMonth <= 12) {
            // A card stays valid through its whole expiry month: an expiry equal to the current
            // month and year passes.
            if(expYear > currentYearFull || (expYear == currentYearFull && expMonth >= currentMonth)) {
                isExpDateValid = true;
            }
        }

        boolean isCvvValid = cardParams.getBrand().isValidCvc(cvv);
        // Exactly one of onCardValid or onCardInvalid is called per validation.
        if(isCardNoValid && isExpDateValid && isCvvValid) {
            listener.onCardValid();
        } else {
            listener.onCardInvalid();
        }
    }
}
