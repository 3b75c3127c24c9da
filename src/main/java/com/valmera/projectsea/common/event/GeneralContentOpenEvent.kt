/*
 * Carries no fields, so every instance looks alike to a receiver.
 */
package com.valmera.projectsea.common.event

class GeneralContentOpenEvent
