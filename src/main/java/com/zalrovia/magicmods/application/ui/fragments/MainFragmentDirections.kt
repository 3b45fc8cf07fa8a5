/*
 * Provides argument-free navigation directions out of the main screen. Each one wraps a fixed
 * action id in ActionOnlyNavDirections for a NavController to follow, and the class cannot be
 * instantiated.
 */
package com.zalrovia.magicmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrovia.magicmods.R

class MainFragmentDirections private constructor() {
    companion object {
        fun actionMainToDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_to_details)

        fun actionMainToTrial(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_to_trial)
    }
}
