/*
 * Presenter for happenings, with two roles chosen by the constructor. The three-argument form
 * fixes a mall code and builds a GeneralWorker over a ServerSource. It then relays loadHappenings
 * results and the formatted title from prepare to a HappeningCallback. The no-argument form serves
 * a detail screen: attachView stores the view, and the remaining methods turn results into calls
 * on it. Each method needs the fields that its own role sets up.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Banner;
import com.valmera.projectsea.common.model.Happening;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HappeningPresenter implements LoadDataPresenter {

    /**
     * Set only by attachView; held weakly so the presenter does not keep the screen alive.
     */
    public WeakReference<HappeningView> viewRef;

    public DisposableManager disposableManager;
    public HappeningCallback callback;
    public GeneralWorker worker;
    public String mallCode;

    /**
     * The detail screen's presenter: HomeHappeningPresenter loads, and attachView gives the view.
     */
    public HappeningPresenter() {
    }

    /**
     * The list screen's presenter: loads the happenings for one mall and forwards every worker
     * result to the callback unchanged.
     */
    public HappeningPresenter(DisposableManager disposableManager, HappeningCallback callback, String mallCode){
        this.disposableManager = disposableManager;
        this.callback = callback;
        this.mallCode = mallCode;
        // A missing mall code falls back to the one saved in shared preferences, so the title and
        // the load request use the current mall by default.
        if(ObjectUtil.isNull(this.mallCode)){
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        worker = new GeneralWorker(new ServerSource());
    }

    public void loadHappenings(){
        // Each listener method forwards its argument unchanged to callback; the presenter keeps
        // none of the results.
        worker.getHomeHappenings(disposableManager, this.mallCode, new GeneralWorker.HomeHappeningListCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error err) {
                callback.onFail(err);
            }

            @Override
            public void onSuccess(ArrayList<Happening> happenings) {
                callback.onSuccess(happenings);
            }
        });
    }

    /**
     * What the list screen calls before loading: the screen's title.
     */
    public void prepare() {
        showTitle();
    }

    public void showTitle(){
        String languageCode = "";
        // Maps the mall code to a string resource key, e.g. "HK02" selects
        // home_lbl_happening_k11_musea, and any unlisted code keeps the empty key. mallCode must
        // be non-null, because a switch on a null String throws NullPointerException.
        switch (mallCode){
            case "HK01":
                languageCode = "home_lbl_happening_k11_artmall";
                break;
            case "HK02":
                languageCode = "home_lbl_happening_k11_musea";
                break;
            case "HKAT01":
                languageCode = "home_lbl_happening_atelier_vd";
                break;
            case "HKAT02":
                languageCode = "home_lbl_happening_atelier_kr";
                break;
            case "HKARTUS01":
                languageCode = "home_lbl_happening_artus";
                break;
        }
        // The resource text is used as a format pattern whose argument is the mall name, and the
        // mall name is passed again as the second argument.
        this.callback.setTaggedActionBarTitle(String.format(ResUtil.getString(languageCode), DataUtil.getMallName(mallCode)), DataUtil.getMallName(mallCode));
    }

    public final HappeningViewData buildViewData(Happening happening) {

        HappeningViewData data = new HappeningViewData();

        data.setId(happening.getId());

        // Add list images
        ArrayList<String> imageUrls = new ArrayList<>();
        // A null image list yields an empty list, so the view data never holds a null list.
        if (happening.getImageUrls() != null) {
            for (Banner banner : happening.getImageUrls()) {
                imageUrls.add(banner.getImageUrl());
            }
        }
        data.setImageUrls(imageUrls);

        // Add information
        data.setTitle(ObjectUtil.isNull(happening.getTitle()) ? "" : happening.getTitle());
        // As with the title, a null description becomes an empty string, while the button text
        // below is copied as is.
        data.setDescription(ObjectUtil.isNull(happening.getDescription()) ? "" : happening.getDescription());

        // Add bottom button
        data.setDisplayBottomButton(happening.isDisplayBottomButton());
        data.setBottomButtonText(happening.getBottomButtonText());
        // getGa() is read without a null check, so every happening passed in must carry a GA
        // object.
        data.setGaTitle(happening.getGa().getTitle());

        return data;
    }

    public void onHappeningLoaded(Happening happening) {
        // Hides the loading indicator before delivering data; attachView must already have run, or
        // viewRef is null.
        viewRef.get().hideLoading();
        viewRef.get().onComplete(buildViewData(happening));
    }

    public void navigateToWebsite(String url) {
        viewRef.get().openWebsite(url);
    }

    public void attachView(HappeningView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // The loading indicator is hidden before the result reaches the view, the same order as
        // onFail.
        viewRef.get().hideLoading();
        viewRef.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        viewRef.get().hideLoading();
        viewRef.get().onFail(error);
    }
}
