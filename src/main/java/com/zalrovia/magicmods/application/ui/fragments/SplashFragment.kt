/*
 * Shows a splash screen that fades in the app icon, waits about three seconds, and then navigates
 * to the main or trial destination. The host activity is captured as MainListener in onAttach and
 * supplies a launch counter and the purchase state. The counter is read and incremented when the
 * view is created, and is saved only when the delayed navigation runs. A detach listener cancels
 * the pending navigation if the view leaves the window first.
 */
package com.zalrovia.magicmods.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.activity.MainListener
import com.zalrovia.magicmods.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Fragment() {

    private var binding: FragmentSplashBinding? = null
    private var mainListener: MainListener? = null
    private val args = Bundle()
    /**
     * Launch number for this run: the stored count plus one, computed in onViewCreated and written
     * back in startNext.
     */
    private var count: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener)
            mainListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_splash)
        binding?.appIc?.startAnimation(anim)
        // Throws if the host does not implement MainListener, because onAttach then leaves the
        // listener null.
        count = mainListener!!.getPreferenceCount() + 1
        // The same bundle, with fromSplash set to true, is passed on whichever action startNext
        // takes.
        args.putBoolean("fromSplash", true)
        val runnable = Runnable {
            startNext()
        }
        // Keep the splash on screen for a moment before moving on
        view.postDelayed(runnable, 3100L)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Dropping the pending runnable keeps startNext from running after the view has left
            // the window.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.removeCallbacks(runnable)
            }
        })
    }

    private fun startNext() {
        mainListener!!.setStatusBar()
        mainListener!!.setPreferenceCount(count)
        // Purchased users always go to main. Others see the trial only on their first launch: a
        // stored count of 0 gives count 1 and the trial, while a stored count of 1 gives 2 and
        // main.
        if (mainListener!!.isPurchased()) {
            findNavController().navigate(R.id.action_splash_to_main, args)
        } else {
            if (count > 1)
                findNavController().navigate(R.id.action_splash_to_main, args)
            else
                findNavController().navigate(R.id.action_splash_to_trial, args)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not outlive the fragment's view.
        binding = null
    }
}
