package com.valmera.projectsea.common.event

/**
 * Has no fields, so instances differ only by identity.
 */
class RewardRedeemSuccessEvent
