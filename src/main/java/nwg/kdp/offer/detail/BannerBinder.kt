package nwg.kdp.offer.detail

import nwd.kdp.shared.model.OfferDetailModel
import nwg.kdp.base.common.loadImage

/**
 * Binds the header in order: banner, app bar, offer details, then progress.
 */
class BannerBinder(private val fragment: OfferDetailFragment) : suspend (OfferDetailModel) -> Unit {
    override suspend fun invoke(data: OfferDetailModel) {
        with(fragment) {
            binding.ivBanner.loadImage(data.bannerImage, true)
            setupAppBar()
            bindOfferDetail(data)
            bindOfferProgress(data.progressTitle, data.progressDetails)
        }
    }
}
