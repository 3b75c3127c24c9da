package nwg.kdp.offer.detail

import nwd.kdp.shared.model.OfferDetailModel

class ModelBinder(private val fragment: OfferDetailFragment) : suspend (OfferDetailModel) -> Unit {

    override suspend fun invoke(model: OfferDetailModel) {
        // Expanded indices are read from the view model on every rebind.
        fragment.bindTncSections(
            data = model,
            expendedTnc = fragment.viewModel.expendedTncIndexSet
        )
    }

}
