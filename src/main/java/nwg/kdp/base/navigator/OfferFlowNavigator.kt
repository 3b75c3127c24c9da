/*
 * Declares an empty interface that names a type but requires no members.
 */
package nwg.kdp.base.navigator

interface OfferFlowNavigator
