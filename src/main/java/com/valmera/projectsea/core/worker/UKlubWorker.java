/*
 * Wraps the university-club endpoints of ServerSource in calls that report through screen-level
 * callbacks. Each public method passes the request to the inherited serverSource together with an
 * anonymous ServerCallback. On success that callback casts the BaseResponse to the response type
 * the endpoint returns, pulls out the fields the caller wants and invokes the caller's callback;
 * failures and app-update signals are forwarded unchanged. Registration and profile updates also
 * write the accepted values into the user held by the UserController singleton before reporting
 * success, so anything reading that user sees the new state by the time onSuccess runs.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.AkContent;
import com.valmera.projectsea.common.model.StaticInfo;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.common.response.AkContentResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.MultipleStaticInfoResponse;
import com.valmera.projectsea.common.response.UKlubContentResponse;
import com.valmera.projectsea.common.response.UKlubProfileOptionResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

import kotlin.Triple;

public class UKlubWorker extends Worker {

    // region Constructor and Interfaces

    public UKlubWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Result shape for getUKlubProfileOptions: the three lists are handed over exactly as
     * UKlubProfileOptionResponse returns them, with no filtering or reordering in this class.
     */
    public interface UKlubProfileOptionCallback {
        void onSuccess(ArrayList<UKlubEmailWhitelist> emailWhitelists,
                       ArrayList<String> graduationYears,
                       ArrayList<UKlubCardFace> cardFaces);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    /**
     * Used by getUKlubPrivilege to deliver the single AkContent taken from UKlubContentResponse.
     */
    public interface UKlubContentDetailCallback {
        void onSuccess(AkContent content);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    /**
     * Used by getUKlubPrivileges to deliver the list taken from AkContentResponse.getContents.
     */
    public interface UKlubContentListCallback {
        void onSuccess(ArrayList<AkContent> contents);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    // endregion

    // region Backend Server - General

    public void registerUKlub(DisposableManager disposableManager,
                              String universityEmail,
                              String graduationYear,
                              final String universityName,
                              final String cardFaceId,
                              boolean isCurrentStudent,
                              String universityNameForDisplay,
                              final GeneralCallback callback) {

        // All registration fields go to the server, but afterwards only the membership flag and
        // cardFaceId are written to the local user.
        serverSource.registerUKlub(disposableManager, universityEmail, graduationYear, universityName,
                cardFaceId, isCurrentStudent, universityNameForDisplay,
                new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The local user is updated only when one is held; without one, the server-side
                // registration still stands and the caller still gets onSuccess.
                if (UserController.getInstance().getUser() != null) {
                    UserController.getInstance().getUser().setUKlubMember(true);
                    UserController.getInstance().getUser().setUKlubCardFaceId(cardFaceId);
                }
                // Called after the local update, so a listener that reads UserController inside
                // onSuccess already sees the member flag and card face set.
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void updateUKlubProfile(DisposableManager disposableManager,
                                   String universityEmail,
                                   String graduationYear,
                                   final String universityName,
                                   final String universityNameForDisplay,
                                   final String cardFaceId,
                                   final String cardFaceImageUrl,
                                   final String cardFaceWithShadowImageUrl,
                                   boolean isCurrentStudent,
                                   final GeneralCallback callback) {

        // The two card-face image URLs are not part of the request; they are used only to refresh
        // the local user copy once the server accepts the update.
        serverSource.updateUKlubProfile(disposableManager, universityEmail, graduationYear, universityName,
                cardFaceId, isCurrentStudent, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Mirrors the submitted values into the in-memory user so screens can show them
                // without refetching the profile.
                if (UserController.getInstance().getUser() != null) {
                    UserController.getInstance().getUser().setUKlubUniversityEmail(universityEmail);
                    UserController.getInstance().getUser().setUKlubGraduationYear(graduationYear);
                    UserController.getInstance().getUser().setUKlubUniversityName(universityName);
                    UserController.getInstance().getUser().setUKlubUniversityNameForDisplay(universityNameForDisplay);
                    UserController.getInstance().getUser().setUKlubCardFaceId(cardFaceId);
                    UserController.getInstance().getUser().setUKlubCardFaceImageUrl(cardFaceImageUrl);
                    UserController.getInstance().getUser().setUKlubCardFaceWithShadowImageUrl(cardFaceWithShadowImageUrl);
                    // The boolean is stored as a string: true becomes "1" and false becomes "0".
                    UserController.getInstance().getUser().setUKlubCurrentStudent(isCurrentStudent ? "1" : "0");
                }

                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void resendUKlubVerificationEmail(DisposableManager disposableManager,
                                             String universityEmail,
                                             final GeneralCallback callback) {

        // Only the email is sent; the response body is ignored and success is reported without
        // data.
        serverSource.resendUKlubVerificationEmail(disposableManager, universityEmail, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    // endregion

    // region Backend Server - Information

    public void getUKlubProfileOptions(DisposableManager disposableManager,
                                       final UKlubProfileOptionCallback listener) {
        serverSource.getUKlubProfileOptions(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The cast relies on the server source answering this endpoint with
                // UKlubProfileOptionResponse; any other subclass would throw ClassCastException
                // inside this callback.
                UKlubProfileOptionResponse response = (UKlubProfileOptionResponse) baseResponse;
                listener.onSuccess(response.getEmailWhitelists(),
                        response.getGraduationYears(),
                        response.getCardFaces());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    public void getAboutUKlub(DisposableManager disposableManager,
                              final StaticInfoListCallback callback) {

        serverSource.getAboutUKlub(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Each triple holds a detail's title, content and name in that order. If the info
                // list is null, the callback receives an empty list rather than null.
                ArrayList<Triple<String, String, String>> headerTitleContentSlugList = new ArrayList<>();
                MultipleStaticInfoResponse response = (MultipleStaticInfoResponse) baseResponse;
                if (response.getStaticInfos() != null) {
                    for (StaticInfo staticInfo : response.getStaticInfos()) {
                        // Entries that are null or lack a detail are skipped. For example, three
                        // infos where one is null and one has no detail produce a one-element
                        // list.
                        if (staticInfo != null && staticInfo.getDetail() != null) {
                            headerTitleContentSlugList.add(new Triple<>(staticInfo.getDetail().getTitle(),
                                    staticInfo.getDetail().getContent(),
                                    staticInfo.getDetail().getName()));
                        }
                    }
                }

                callback.onSuccess(headerTitleContentSlugList);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    // endregion

    // region Backend Server - UKlub Deals

    public void getUKlubPrivileges(DisposableManager disposableManager, String tenantId, final UKlubContentListCallback callback) {

        // The tenantId is passed through unchanged, and the content list from the response reaches
        // the caller as is.
        serverSource.getUKlubPrivileges(disposableManager, tenantId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                AkContentResponse response = (AkContentResponse) baseResponse;
                callback.onSuccess(response.getContents());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void getUKlubPrivilege(DisposableManager disposableManager, int contentId, final UKlubContentDetailCallback callback) {

        // Looks up one privilege by its numeric id and hands back the single content object from
        // UKlubContentResponse.
        serverSource.getUKlubPrivilege(disposableManager, contentId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                UKlubContentResponse response = (UKlubContentResponse) baseResponse;
                callback.onSuccess(response.getContent());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    // endregion

}
