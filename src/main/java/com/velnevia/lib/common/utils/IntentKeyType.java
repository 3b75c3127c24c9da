/*
 * Holds the string keys under which class names, strings, booleans, ints, device-type names and
 * serialized data are put into and read from intents.
 */
package com.velnevia.lib.common.utils;

public class IntentKeyType {
    public final static String INTENT_KEY_CLASS_NAME_DATA = "SmartLockIntentClassNameKey";
    public final static String INTENT_KEY_STRING_DATA = "SmartLockIntentStringKey";
    public final static String INTENT_KEY_BOOLEAN_DATA = "SmartLockIntentBooleanKey";
    public final static String INTENT_KEY_INT_DATA = "SmartLockIntentIntKey";


    public final static String INTENT_KEY_STRING_DEV_TYPE_DATA = "SmartLockIntentDevTypeNameStringKey";


    public final static String INTENT_KEY_SERIAL_DATA = "SmartLockIntentSerialKey";

}
