/*
 * Provides one argument-free navigation direction that wraps action_details_to_main for a
 * NavController; the class cannot be instantiated.
 */
package com.zalrovia.magicmods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrovia.magicmods.R

class PreviewFragmentDirections private constructor() {
    companion object {
        fun actionDetailsToMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_details_to_main)
    }
}
