package com.mellarel.security.mobileaccess;

/** A state machine was asked for a transition it does not have. */
class InvalidStateTransitionException extends Exception {
    InvalidStateTransitionException(String toState, String fromState, String event) {
        super("No transition to " + toState + " from " + fromState + " on " + event);
    }
}
