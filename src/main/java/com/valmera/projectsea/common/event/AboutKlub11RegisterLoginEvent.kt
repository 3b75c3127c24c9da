/*
 * Carries no fields, so only its type tells a receiver anything.
 */
package com.valmera.projectsea.common.event

class AboutKlub11RegisterLoginEvent
