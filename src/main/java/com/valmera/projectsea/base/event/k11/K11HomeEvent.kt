/*
 * A process-wide singleton of RxJava PublishSubjects: callers push through the notify methods and
 * other code subscribes to the public subject fields. A PublishSubject does not replay, so a
 * subscriber gets only the values sent after it subscribed. Every notify method forwards one value
 * straight to its own subject, with no other shared state.
 */
package com.valmera.projectsea.base.event.k11

import io.reactivex.rxjava3.subjects.PublishSubject

object K11HomeEvent {

    /**
     * The Boolean subjects here receive only true from their notify methods, so subscribers should
     * react to the emission itself, not to its value.
     */
    val onFnbQueuingTicketGetSuccessEvent = PublishSubject.create<Boolean>()
    /**
     * Carries the cancelled ticket's id, so subscribers can tell which entry the cancel applies
     * to.
     */
    val onFnbQueuingTicketCancelSuccessEvent = PublishSubject.create<Int>()
    val onFnbReservationBookSuccessEvent = PublishSubject.create<Boolean>()
    /**
     * Carries the reservation number as a String.
     */
    val onFnbReservationCancelSuccessEvent = PublishSubject.create<String>()
    val onFnbFoodOrderingOrderSuccessEvent = PublishSubject.create<Boolean>()
    val onFnbFoodOrderingRefreshEvent = PublishSubject.create<Boolean>()
    val onLiveStreamOngoingedEvent = PublishSubject.create<Boolean>()
    val onLiveStreamEndedEvent = PublishSubject.create<Int>()
    /**
     * Emits Unit because the event is a bare signal with no payload.
     */
    val onRefreshHomeApiEvent = PublishSubject.create<Unit>()



    fun notifyFnbQueuingTicketGetSuccess() {
        onFnbQueuingTicketGetSuccessEvent.onNext(true)
    }

    /**
     * Passes ticketId unchanged; with no subscribers at this moment, the value is dropped.
     */
    fun notifyFnbQueuingTicketCancelSuccess(ticketId: Int) {
        onFnbQueuingTicketCancelSuccessEvent.onNext(ticketId)
    }

    fun notifyFnbReservationBookSuccess() {
        onFnbReservationBookSuccessEvent.onNext(true)
    }

    fun notifyFnbReservationCancelSuccess(reservationNumber: String) {
        onFnbReservationCancelSuccessEvent.onNext(reservationNumber)
    }

    fun notifyFnbFoodOrderingOrderSuccess() {
        onFnbFoodOrderingOrderSuccessEvent.onNext(true)
    }

    fun notifyFnbFoodOrderingRefresh() {
        onFnbFoodOrderingRefreshEvent.onNext(true)
    }

    fun notifyLiveStreamOngoinged() {
        onLiveStreamOngoingedEvent.onNext(true)
    }

    /**
     * Emits the id of the stream that ended; unlike notifyLiveStreamOngoinged, this one carries a
     * payload.
     */
    fun notifyLiveStreamEnded(liveStreamId: Int) {
        onLiveStreamEndedEvent.onNext(liveStreamId)
    }

    fun notifyRefreshHomeApiEvent() {
        onRefreshHomeApiEvent.onNext(Unit)
    }

}
