/*
 * Provides the two argument-free navigation directions out of the splash screen, to trial and to
 * main, as ActionOnlyNavDirections; the class cannot be instantiated.
 */
package com.zalrovia.magicmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrovia.magicmods.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashToTrial(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splash_to_trial)

        fun actionSplashToMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splash_to_main)
    }
}
