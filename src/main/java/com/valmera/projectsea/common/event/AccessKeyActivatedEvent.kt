/*
 * Holds no state, so a receiver learns only that an instance arrived.
 */
package com.valmera.projectsea.common.event

class AccessKeyActivatedEvent
