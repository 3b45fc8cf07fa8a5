package com.zalrovia.magicmods.application.ads.contract

/**
 * Called once the interstitial is gone, or at once when none could be shown.
 */
interface InterstitialListener {
    fun onAdsDismiss()
}
