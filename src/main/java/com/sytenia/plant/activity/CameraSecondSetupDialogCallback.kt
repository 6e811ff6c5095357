/*
 * Stores the dialog's chosen water schedule and location on the camera view model, then starts
 * disease preparation and the identify animation.
 */
package com.sytenia.plant.activity

class CameraSecondSetupDialogCallback(val activity: CameraActivity) : (String, String) -> Unit {

    override fun invoke(waterSchedule: String, location: String) {
        activity.viewModel.waterSchedule = waterSchedule
        activity.viewModel.location = location
        activity.viewModel.prepareDisease()
        activity.startIdentifyAnim()
    }
}
