/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.velnevia.lib.base.utils.logUtil;

public class Log4jConfigure {
}
