/*
 * Converts each Result that holds a free-parking offer response into UI models for the enjoying
 * offer's rules. Each rule keeps its normal hours and its receipts. Each receipt keeps its shop
 * id, ticket flag and net amount as given, including null.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleReceipt

import kotlinx.coroutines.flow.FlowCollector

/**
 * Null data or missing rules give an empty list. A null rule or receipt entry still yields a
 * model, with an empty name and null other fields. Data of another type throws on the cast.
 */
class RedeemOfferRulesCollector(private val collector: FlowCollector<List<OneParkingRedeemFreeParkingOfferRule>>) :
    FlowCollector<Result<*>> {

    // Maps the enjoying offer's rules and their receipts to UI models, empty when missing
    override suspend fun emit(value: Result<*>) =
        collector.emit(
            (value.data as K11OneParkingFreeParkingOfferResponse?)?.enjoyingOffer?.offerRules?.map { offerRule ->
                OneParkingRedeemFreeParkingOfferRule(
                    offerRule?.name ?: "",
                    offerRule?.normalHours,
                    offerRule?.receipts?.map { offer ->
                        OneParkingRedeemFreeParkingOfferRuleReceipt(
                            offer?.shopId,
                            offer?.shopName ?: "",
                            offer?.isTicket,
                            offer?.netAmount
                        )
                    } ?: listOf()
                )
            } ?: listOf())
}
