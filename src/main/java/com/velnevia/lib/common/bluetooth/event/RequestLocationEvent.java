/*
 * An event object with no fields, so only its type carries meaning.
 */
package com.velnevia.lib.common.bluetooth.event;

public class RequestLocationEvent {
    public RequestLocationEvent() {

    }
}
