/*
 * Checked exception for an event that has no registered transition from the current state. The
 * message names both the state and the event.
 */
package com.mellarel.security.mobileaccess;

class StateTransitionDoesNotExistException extends Exception {
    private static final long serialVersionUID = 1L;

    public StateTransitionDoesNotExistException(String currentStateStr, String eventStr) {
        super("Transition does not exist and is not allowed for state: " + currentStateStr +
                " with event: " + eventStr);
    }
}
