/*
 * Runs the steps of finding and verifying a user: checking an email, mobile number or social
 * account, password reset, SMS code request and verification, and loading reference lists. Each
 * method forwards its input to the matching ServerSource call with an anonymous callback that
 * unwraps the reply for the listener. getTelCountryCodes and getUserProfileOptions also write the
 * server lists into static GlobalData fields before signalling success. GlobalData is therefore
 * state shared with the rest of the app, filled only after those calls succeed and left as it was
 * on failure. checkEmail and checkSocialAccountExistence use callback types whose failures carry
 * extra data.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.CheckEmailCallback;
import com.valmera.projectsea.common.api.callback.CheckSocialCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.model.AgeGroup;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.SmsCodeResponse;
import com.valmera.projectsea.common.response.TelCountryCodeResponse;
import com.valmera.projectsea.common.response.UserProfileOptionResponse;
import com.valmera.projectsea.common.response.UserResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginWorker extends Worker {

    public LoginWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Uses CheckEmailCallback rather than ServerCallback because its failure reports an email and
     * a User along with the error. Both are forwarded untouched to the listener.
     */
    public void checkEmail(DisposableManager disposableManager, HashMap<String, String> putData,
                           EmailCallback listener) {
        serverSource.checkEmail(disposableManager, putData, new CheckEmailCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The success reply must be a UserResponse. Only its User is passed on, so any
                // other fields of the reply are dropped.
                User user = ((UserResponse) response).getUser();
                listener.onSuccess(user);
            }

            @Override
            public void onFail(Error error, String email, User user) {
                listener.onFail(error, email, user);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Same lookup as checkEmail but with a plain ServerCallback, so a failure carries only the
     * Error and no user.
     */
    public void checkMobileNumber(DisposableManager disposableManager, HashMap<String, String> putData,
                                  MobileNumberCallback listener) {
        serverSource.checkMobileNumber(disposableManager, putData, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                User user = ((UserResponse) response).getUser();
                listener.onSuccess(user);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Success carries no data: the reply body is ignored and the empty onSuccess fires. On failure
     * the extra string from CheckSocialCallback reaches the listener as errorMsg.
     */
    public void checkSocialAccountExistence(DisposableManager disposableManager, String email,
                                            String social, String authToken, SocialCallback listener) {
        serverSource.checkSocialAccountExistence(disposableManager, email, social, authToken,
                new CheckSocialCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onFail(Error error, String response) {
                        listener.onFail(error, response);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        listener.onAppUpdate(appUpdate);
                    }
                });
    }

    /**
     * The reply content is discarded because GeneralCallback.onSuccess is called with no
     * arguments, so the caller learns only that the request went through.
     */
    public void forgotPassword(DisposableManager disposableManager, HashMap<String, String> putData,
                               GeneralCallback listener) {
        serverSource.forgotPassword(disposableManager, putData, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess();
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    public void getTelCountryCodes(DisposableManager disposableManager, GeneralCallback listener) {
        serverSource.getTelCountryCodes(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The list is stored before the listener runs so code reacting to onSuccess can
                // read GlobalData.telCountryCodes. If the request fails, the earlier value is
                // kept.
                GlobalData.telCountryCodes = ((TelCountryCodeResponse) response).getTelCountryCodes();
                listener.onSuccess();
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    public void getUserProfileOptions(DisposableManager disposableManager, GeneralCallback listener) {
        serverSource.getUserProfileOptions(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A single reply fills four GlobalData fields. listener.onSuccess is called only
                // after every assignment, so the caller can read all of them at once.
                UserProfileOptionResponse userProfileResponse = (UserProfileOptionResponse) response;
                GlobalData.countries = userProfileResponse.getCountries();

                ArrayList<AgeGroup> ageGroups = userProfileResponse.getAgeGroups();
                // The list is published before its ranges are computed. Because the loop changes
                // the same AgeGroup objects that GlobalData now holds, readers after onSuccess
                // still see the computed ranges.
                GlobalData.ageGroups = ageGroups;
                // A missing age-group list is stored as null and the loop is skipped instead of
                // throwing.
                if (ageGroups != null) {
                    for (AgeGroup ageGroup : ageGroups) {
                        ageGroup.calculateAgeRange();
                    }
                }

                GlobalData.childAgeGroups = userProfileResponse.getChildAgeGroups();
                GlobalData.incomes = userProfileResponse.getIncomes();

                listener.onSuccess();
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * putData is sent as given. Both this method and verifySmsCode read the same five fields from
     * SmsCodeResponse and report through SmsCodeCallback, so one listener type serves both steps.
     */
    public void requestSmsCode(DisposableManager disposableManager, HashMap<String, String> putData,
                               SmsCodeCallback listener) {
        serverSource.requestSmsCode(disposableManager, putData, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                SmsCodeResponse smsResponse = (SmsCodeResponse) response;
                // The arguments follow SmsCodeCallback's order: log id, remaining request count,
                // auth token, country code, then mobile number.
                listener.onSuccess(smsResponse.getSmsLogId(), smsResponse.getRemainingSmsCodeRequest(),
                        smsResponse.getAuthToken(), smsResponse.getTelCountryCode(),
                        smsResponse.getMobileNumber());
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Sends putData unchanged. Success yields the same field set as the request step, including an
     * auth token from the reply.
     */
    public void verifySmsCode(DisposableManager disposableManager, HashMap<String, String> putData,
                              SmsCodeCallback listener) {
        serverSource.verifySmsCode(disposableManager, putData, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                SmsCodeResponse smsResponse = (SmsCodeResponse) response;
                listener.onSuccess(smsResponse.getSmsLogId(), smsResponse.getRemainingSmsCodeRequest(),
                        smsResponse.getAuthToken(), smsResponse.getTelCountryCode(),
                        smsResponse.getMobileNumber());
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Its onFail mirrors CheckEmailCallback, carrying the email and a User along with the error.
     */
    public interface EmailCallback {

        void onSuccess(User user);

        void onFail(Error error, String email, User user);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * Plain three-method shape: the User comes from UserResponse on success, and failures carry
     * only the Error.
     */
    public interface MobileNumberCallback {

        void onSuccess(User user);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * errorMsg receives the raw string that CheckSocialCallback passes as its second failure
     * argument.
     */
    public interface SocialCallback {

        void onSuccess();

        void onFail(Error error, String errorMsg);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * smsLogId and remainingSmsCodeRequest are ints, while the token, country code and number are
     * strings, all read from one SmsCodeResponse.
     */
    public interface SmsCodeCallback {

        void onSuccess(int smsLogId, int remainingSmsCodeRequest, String authToken,
                       String telCountryCode, String mobileNumber);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

}
