/*
 * A ReadingMarker subclass that adds nothing of its own and gives the base type a concrete class.
 */
package com.bramerel.positioning.positioning;

public class DefaultSensorState extends ReadingMarker {
}
