package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

/**
 * The parking event that asks the page to show the free-parking reminder dialog with [bundle].
 */
class ShowReminderDialog(val bundle: ParkingReminderDialogBundle)
