package com.valmera.projectsea.common.event

/**
 * Empty marker class that carries nothing beyond its own type.
 */
class RedeemableRewardsOnFilteredEvent
