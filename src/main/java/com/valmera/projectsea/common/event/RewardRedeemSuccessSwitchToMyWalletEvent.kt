/*
 * Holds no data, so only its type distinguishes it from other events.
 */
package com.valmera.projectsea.common.event

class RewardRedeemSuccessSwitchToMyWalletEvent
