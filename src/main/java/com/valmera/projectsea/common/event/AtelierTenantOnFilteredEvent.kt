/*
 * Carries no data, so its type is its whole message.
 */
package com.valmera.projectsea.common.event

class AtelierTenantOnFilteredEvent
