/*
 * Keeps at most one app-open ad in appOpenAd and shows it over the activity that last resumed.
 * Lifecycle callbacks keep currentActivity up to date, and the first load starts at construction.
 * showAdIfAvailable shows the ad it holds, then clears it and loads another after dismissal.
 * isShowing stops a second show from starting while one is on screen.
 */
package com.zalrovia.magicmods.application.ads.google

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.App

/**
 * Loads an app-open ad ahead of time and shows it over the resumed activity, unless purchased.
 */
class AppOpenManager(private val app: App) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    /**
     * Set on every resume and cleared only when that same activity is destroyed, so a paused or
     * stopped activity stays current.
     */
    private var currentActivity: Activity? = null
    private var isPurchased = false
    private var isShowing = false

    init {
        app.registerActivityLifecycleCallbacks(this)
        fetchAd()
    }

    fun setPurchased(purchased: Boolean) {
        isPurchased = purchased
    }

    /**
     * With no ad loaded yet, this only starts a load for the next call.
     */
    fun showAdIfAvailable() {
        if (isPurchased || isShowing) return
        val ad = appOpenAd
        val activity = currentActivity
        // A missing activity also triggers a load. For example, with an ad already held but no
        // resumed activity, fetchAd still runs, and its result replaces the held ad.
        if (ad == null || activity == null) {
            fetchAd()
            return
        }
        // The callback is set before show so the events of this particular ad reach it.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                // Dropped so the next call won't show this ad again, and a new load is started for
                // that call.
                appOpenAd = null
                isShowing = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                // A failed show doesn't reload here. The next showAdIfAvailable finds appOpenAd
                // null and starts the load then.
                isShowing = false
            }
        })
        ad.show(activity)
    }

    private fun fetchAd() {
        // A failed load has no handler, so appOpenAd keeps its earlier value. Several loads can be
        // in flight at once, and whichever finishes last is the ad kept.
        AppOpenAd.load(app, app.getString(R.string.google_app_open), AdRequest.Builder().build(),
            object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying some other activity leaves the current one in place.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
