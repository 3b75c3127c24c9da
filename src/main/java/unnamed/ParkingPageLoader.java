/*
 * Loads four static text pages for a parking screen in a fixed chain: fee 1, fee 2, offer 1, offer
 * 2. Each step stores its trimmed title and content in a shared map and, only on success, starts
 * the next step. The last step reports the two fee titles to the listener. The show methods later
 * read bodies and offer texts from the same map. Page names depend on the mall code and, for
 * offers, on the user's member tier. Failures and app-update notices go to the listener at any
 * step and stop the chain.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.util.HashMap;

public class ParkingPageLoader {
    private DisposableManager disposableManager;

    private CarParkInfoModel listener;
    private String mallCode;
    private GeneralWorker worker;
    /**
     * Holds trimmed titles and bodies under keys such as parking_fee1_title and
     * parking_fee1_content; the load chain fills it and the show methods read it.
     */
    private HashMap<String, String> contents;

    public ParkingPageLoader(DisposableManager disposableManager, CarParkInfoModel listener, String mallCode) {
        this.disposableManager = disposableManager;
        this.listener = listener;
        this.mallCode = mallCode;
        // When ObjectUtil.isNull reports the argument null, the current mall code from
        // MySharedPreferences is used instead, so the loads compare against a stored value.
        if (ObjectUtil.isNull(mallCode)) this.mallCode = MySharedPreferences.getCurrentMallCode();

        // One worker over a ServerSource serves every page request in the chain.
        this.worker = new GeneralWorker(new ServerSource());
        this.contents = new HashMap<>();
    }

    /**
     * Entry point of the chain; calling it again reruns all four requests and overwrites the
     * stored entries.
     */
    public void loadFee1Page() {
        final String key = "parking_fee1";
        String pageName = "";
        // Only HK01 selects the artmall page; any other code, including an empty one, selects the
        // musea page.
        if (mallCode.equals("HK01")) pageName = "app_artmall_parking_fee_1";
        else pageName = "app_musea_parking_fee_1";

        worker.getStaticPage(disposableManager, pageName, new Worker.StaticPageCallback() {

            @Override
            public void onSuccess(String page, String content) {
                // Keys are built as key_title and key_content, for example parking_fee1_title,
                // matching what loadOffer2Page and the show methods read back.
                contents.put(key + "_" + "title", page.trim());
                contents.put(key + "_" + "content", content.trim());
                // The next request starts only from this success callback, so the four requests
                // run one after another, never in parallel.
                loadFee2Page();
            }
            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) { listener.onFail(error); }
            @Override
            public void onAppUpdate(Constants.APP_UPDATE update) { listener.onAppUpdate(update); }
        });
    }

    public void loadFee2Page() {
        final String key = "parking_fee2";
        String pageName = "";
        if (mallCode.equals("HK01")) pageName = "app_artmall_parking_fee_2";
        else pageName = "app_musea_parking_fee_2";

        worker.getStaticPage(disposableManager,pageName, new Worker.StaticPageCallback() {

            @Override
            public void onSuccess(String page, String content) {
                contents.put(key + "_" + "title", page.trim());
                contents.put(key + "_" + "content", content.trim());
                // Continues with the first offer page.
                loadOffer1Page();
            }
            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) { listener.onFail(error); }
            @Override
            public void onAppUpdate(Constants.APP_UPDATE update) { listener.onAppUpdate(update); }
        });
    }

    public void loadOffer1Page() {
        final String key = "parking_offer1";
        String pageName = "";

        // Offer pages depend on mall and member tier: black and bv each get their own page, and
        // any other code falls to gold. Example: HK01 with bv loads
        // app_artmall_parking_offer_1_bv, and another mall with silver loads
        // app_musea_parking_offer_1_gold.
        if (mallCode.equals("HK01")) {
            switch (UserController.getInstance().getUserMemberCode()) {
                case "black":
                    pageName = "app_artmall_parking_offer_1_black"; break;
                case "bv":
                    pageName = "app_artmall_parking_offer_1_bv"; break;
                default:
                    pageName = "app_artmall_parking_offer_1_gold"; break;
            }
        } else {
            switch (UserController.getInstance().getUserMemberCode()) {
                case "black":
                    pageName = "app_musea_parking_offer_1_black"; break;
                case "bv":
                    pageName = "app_musea_parking_offer_1_bv"; break;
                default:
                    pageName = "app_musea_parking_offer_1_gold"; break;
            }
        }

        worker.getStaticPage(disposableManager,pageName, new Worker.StaticPageCallback() {

            @Override
            public void onSuccess(String page, String content) {
                contents.put(key + "_" + "title", page.trim());
                contents.put(key + "_" + "content", content.trim());
                loadOffer2Page();
            }
            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) { listener.onFail(error); }
            @Override
            public void onAppUpdate(Constants.APP_UPDATE update) { listener.onAppUpdate(update); }
        });
    }

    public void loadOffer2Page() {
        final String key = "parking_offer2";
        String pageName = "";
        // Same mall and tier mapping as loadOffer1Page, using the second offer pages.
        if (mallCode.equals("HK01")) {
            switch (UserController.getInstance().getUserMemberCode()) {
                case "black":
                    pageName = "app_artmall_parking_offer_2_black"; break;
                case "bv":
                    pageName = "app_artmall_parking_offer_2_bv"; break;
                default:
                    pageName = "app_artmall_parking_offer_2_gold"; break;
            }
        } else {
            switch (UserController.getInstance().getUserMemberCode()) {
                case "black":
                    pageName = "app_musea_parking_offer_2_black"; break;
                case "bv":
                    pageName = "app_musea_parking_offer_2_bv"; break;
                default:
                    pageName = "app_musea_parking_offer_2_gold"; break;
            }
        }

        worker.getStaticPage(disposableManager,pageName, new Worker.StaticPageCallback() {

            @Override
            public void onSuccess(String page, String content) {
                contents.put(key + "_" + "title", page.trim());
                contents.put(key + "_" + "content", content.trim());
                // Last step reports only the two fee titles; fee bodies and offer texts wait in
                // contents until a show method asks for them.
                listener.onParkingTitlesLoaded(contents.get("parking_fee1" + "_" + "title"), contents.get("parking_fee2" + "_" + "title"));
            }
            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) { listener.onFail(error); }
            @Override
            public void onAppUpdate(Constants.APP_UPDATE update) { listener.onAppUpdate(update); }
        });
    }


    /**
     * Pairs the first fee body with the first offer's title and body; call this after the chain
     * succeeds, because HashMap.get returns null for keys not yet stored.
     */
    public void showFirstParking() {
        listener.showParkingDetail(contents.get("parking_fee1" + "_" + "content"),
                contents.get("parking_offer1" + "_" + "title"),
                contents.get("parking_offer1" + "_" + "content")
        );
    }

    /**
     * Same pairing for the second fee and offer, with the same need for the chain to have
     * finished.
     */
    public void showSecondParking() {
        listener.showParkingDetail(contents.get("parking_fee2" + "_" + "content"),
                contents.get("parking_offer2" + "_" + "title"),
                contents.get("parking_offer2" + "_" + "content")
        );
    }
}
