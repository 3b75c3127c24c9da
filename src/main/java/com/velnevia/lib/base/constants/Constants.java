/*
 * A single global debug switch, fixed at true here.
 */
package com.velnevia.lib.base.constants;

public class Constants {
    public static final boolean isDebug = true;
}
