/*
 * Provides one argument-free navigation direction, from trial to main, that wraps
 * action_trial_to_main; the class cannot be instantiated.
 */
package com.zalrovia.magicmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrovia.magicmods.R

class TrialFragmentDirections private constructor() {
    companion object {
        fun actionTrialToMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_trial_to_main)
    }
}
