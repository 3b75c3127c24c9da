/*
 * Presenter that forwards email-loading results to an EmailView held through a WeakReference. Each
 * callback returns at once if the view has been collected; otherwise it hides the loading
 * indicator and then passes on the email, the close request, the app-update state or the error.
 * attachView must run before any callback, because view stays null until then.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

public class EmailLoadPresenter implements LoadDataPresenter{
	public WeakReference<EmailView> view;

	public void showEmail(String email){
		if (view.get() == null) return;
		view.get().hideLoading();
		view.get().setEmail(email);
	}

	public void close2() {
		if (view.get() == null) return;
		view.get().hideLoading();
		view.get().close();
	}

	public void attachView(EmailView emailView){
		this.view = new WeakReference<>(emailView);
	}

	@Override
	public void onAppUpdate(Constants.APP_UPDATE v) {
		if (view.get() == null) return;
		view.get().hideLoading();
		view.get().onAppUpdate(v);
	}

	@Override
	public void onFail(com.valmera.projectsea.base.model.Error error) {
		if (view.get() == null) return;
		view.get().hideLoading();
		view.get().onFail(error);
	}
}
