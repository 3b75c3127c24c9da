/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package com.valmera.projectsea.core.account.info.extra;

public class ExtraInfoRouter {
}
