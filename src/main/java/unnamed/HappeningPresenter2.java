package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Happening;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.util.ArrayList;

/**
 * Loads the happenings for one mall and forwards every worker result to the callback unchanged.
 */
public class HappeningPresenter2 {

    public DisposableManager disposableManager;
    public HappeningCallback callback;
    public GeneralWorker worker;
    public String mallCode;
    public HappeningPresenter2(DisposableManager disposableManager, HappeningCallback callback, String mallCode){
        this.disposableManager = disposableManager;
        this.callback = callback;
        this.mallCode = mallCode;
        // When ObjectUtil.isNull holds for the given code, the current mall code from
        // MySharedPreferences is used instead.
        if(ObjectUtil.isNull(this.mallCode)){
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        worker = new GeneralWorker(new ServerSource());
    }

    public void loadHappenings(){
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
    public void showTitle(){
        String languageCode = "";
        // A null mallCode throws NullPointerException at this switch. Codes not listed below leave
        // the empty key in place.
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
        // The resource string is a format that takes the mall name. The mall name is also passed
        // separately as the second argument.
        this.callback.setTaggedActionBarTitle(String.format(ResUtil.getString(languageCode), DataUtil.getMallName(mallCode)), DataUtil.getMallName(mallCode));
    }
}
