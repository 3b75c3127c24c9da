/*
 * A class with no properties or methods, so an instance carries meaning only through its type.
 */
package com.valmera.projectsea.base.event.general

class OneAppCardAppBottomEvent
