package unnamed;

import com.valmera.projectsea.common.content.Constants;

/**
 * Receives the result of a terms load: the loaded terms, a failure, or a required app update.
 */
public interface TermsCallback {

    void onTermsLoaded(String terms);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void onAppUpdate(Constants.APP_UPDATE appUpdate);
}
