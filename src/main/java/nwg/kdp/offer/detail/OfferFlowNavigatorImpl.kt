package nwg.kdp.offer.detail

import nwg.kdp.base.navigator.OfferFlowNavigator

/**
 * The offer flow's navigator, bound in offerModule. OfferFlowNavigator declares no members.
 */
class OfferFlowNavigatorImpl : OfferFlowNavigator
