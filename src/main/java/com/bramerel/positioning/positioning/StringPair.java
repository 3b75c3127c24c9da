/*
 * Holds two strings; equality and hash use only first, so pairs differing only in second are
 * equal.
 */
package com.bramerel.positioning.positioning;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;

@AllArgsConstructor
@EqualsAndHashCode
public class StringPair {

    private String first;

    @EqualsAndHashCode.Exclude
    private String second;

    public String getFirst() {
        return this.first;
    }

}
