/*
 * Opens the target of a promotion through a navigator, and builds its own GeneralWorker over a
 * ServerSource at construction.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Promotion;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.GeneralWorker;

public class PromotionHandler {
    public DisposableManager disposableManager;
    public HomePromotionDetailModel navigator;
    public GeneralWorker worker;
    public Promotion promotion;
    public int pageId;

    public PromotionHandler(DisposableManager disposableManager, HomePromotionDetailModel navigator, int pageId) {
        this.disposableManager = disposableManager;
        this.navigator = navigator;
        this.pageId = pageId;

        worker = new GeneralWorker(new ServerSource());
    }

    /**
     * Does nothing while promotion is null; the caller must assign the field first.
     */
    public void openPromotion() {
        if (promotion != null) {
            // A destination id wins over a website URL. With both set, navigateTo gets the
            // destination id and data id. With only a URL, it gets the website page code and the
            // URL. With neither, no navigation happens.
            if (!ObjectUtil.isNull(promotion.getDestinationId())) {
                navigator.navigateTo(promotion.getDestinationId(), promotion.getDataId());
            } else if (!ObjectUtil.isNull(promotion.getWebsiteUrl())) {
                navigator.navigateTo(Constants.PAGE_CODE_WEBSITE, promotion.getWebsiteUrl());
            }
        }

    }

    public void release() {
    }

}
