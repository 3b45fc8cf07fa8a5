/*
 * Hosts the navigation graph and acts as the MainListener that fragments call for status-bar
 * colours, a progress dialog, stored preferences, subscription purchase and ads. onCreate wires
 * the toolbar to the NavController, builds the PreferenceManager and ProgressDialog, and then
 * picks one ad stack. The Yan* helpers are used when AppHelper.checkOperator returns true;
 * otherwise BillingManager, AppOpenManager, AdsUtils and the non-Yan managers are created. The
 * isGoogleAds and isYandexAds flags record that choice, each show method routes by them, and the
 * fields of the stack not chosen stay null.
 */
package com.zalrovia.magicmods.application.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.App
import com.zalrovia.magicmods.application.ads.contract.InterstitialListener
import com.zalrovia.magicmods.application.ads.contract.NativeListener
import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import com.zalrovia.magicmods.application.ads.google.AdsUtils
import com.zalrovia.magicmods.application.ads.google.AppOpenManager
import com.zalrovia.magicmods.application.ads.google.InterstitialManager
import com.zalrovia.magicmods.application.ads.google.RewardInterstitialManager
import com.zalrovia.magicmods.application.ads.google.RewardedManager
import com.zalrovia.magicmods.application.ads.yandex.YanAds
import com.zalrovia.magicmods.application.ads.yandex.YanInterstitialAds
import com.zalrovia.magicmods.application.ads.yandex.YanNativeAds
import com.zalrovia.magicmods.application.ads.yandex.YanRewardedAds
import com.zalrovia.magicmods.application.billing.BillingManager
import com.zalrovia.magicmods.application.helpers.AppHelper
import com.zalrovia.magicmods.application.helpers.preference.PreferenceManager
import com.zalrovia.magicmods.application.ui.dialogs.ProgressDialog
import com.zalrovia.magicmods.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainListener {

    /**
     * Set in onCreate and cleared in onDestroy; the banner calls read it with !!, so they expect
     * to run between those two callbacks.
     */
    private var binding: ActivityMainBinding? = null

    /**
     * Created only on the non-Yan path; isPurchased falls back to false while it is null.
     */
    private var billingManager: BillingManager? = null

    private var appOpenManager: AppOpenManager? = null

    /**
     * lateinit, so onSupportNavigateUp relies on onCreate having assigned it first.
     */
    private lateinit var navController: NavController
    private var interstitialManager: InterstitialManager? = null
    private var rewardedManager: RewardedManager? = null
    private var rewardInterstitialManager: RewardInterstitialManager? = null

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var progress: ProgressDialog
    private var adsUtils: AdsUtils? = null
    /**
     * At most one of these two flags becomes true, in initializeAds; both stay false until then.
     */
    private var isGoogleAds: Boolean = false
    private var isYandexAds = false

    /**
     * These stay null unless initYandexAds ran, which is why their callers test for null as well
     * as isYandexAds.
     */
    private var yanAds: YanAds? = null
    private var yanNative: YanNativeAds? = null
    private var yanRewardedAds: YanRewardedAds? = null
    private var yanInterstitial: YanInterstitialAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setSupportActionBar(binding?.toolbar)
        // The cast throws ClassCastException if nav_host_fragment is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        NavigationUI.setupActionBarWithNavController(this, navController)
        preferenceManager = PreferenceManager(applicationContext)
        progress = ProgressDialog(this)
        // Runs last, so initYandexAds can hand the already inflated yanBanner view to the banner
        // helper.
        initializeAds()
    }

    /**
     * Exactly one branch runs: a true result from checkOperator selects the Yan* stack, a false
     * one selects billing and the other ad managers.
     */
    private fun initializeAds() {
        if (AppHelper.checkOperator(this)) {
            initYandexAds()
        } else {
            initGoogleAds()
        }
    }

    private fun initGoogleAds() {
        isGoogleAds = true
        isYandexAds = false

        // Billing exists only on this path, so on the Yan* path subscribe shows the internet toast
        // and isPurchased returns false.
        billingManager = BillingManager(this)
        appOpenManager = AppOpenManager(application as App)
        adsUtils = AdsUtils()
        // Mobile ads are initialised before the managers are built and the first preload starts.
        adsUtils?.initMobileAds(this)

        rewardedManager = RewardedManager(this)
        interstitialManager = InterstitialManager(this)
        rewardInterstitialManager = RewardInterstitialManager(this)

        // Starts loading ahead of the first showInterstitial call, which preloads again before
        // each show.
        interstitialManager?.preLoad()
    }


    private fun initYandexAds() {

        isYandexAds = true
        isGoogleAds = false

        YanAds.initializeAds(this)
        yanAds = YanAds(this)
        yanNative = YanNativeAds(this)
        yanRewardedAds = YanRewardedAds(this)
        yanInterstitial = YanInterstitialAds(this)

        yanInterstitial?.preLoad()
        // The !! relies on onCreate having set binding before initializeAds.
        yanAds?.initBanner(binding!!.yanBanner)


    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun setStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_statusbar_main)
    }

    override fun setStatusBarTrial() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_statusbar_trial)
    }

    override fun setStatusBarGone() {
        // On API 30 and later the bar is hidden through the insets controller, which does nothing
        // if it is null; older versions use the FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }


    /**
     * Callers switch the dialog on and off through this one method; the rewarded paths below
     * switch it on just before showing an ad.
     */
    override fun showLoading(show: Boolean) {
        if (show) progress.show()
        else progress.dismiss()
    }

    override fun getPreferenceCount(): Int {
        return preferenceManager.count
    }

    override fun setPreferenceCount(count: Int) {
        preferenceManager.count = count
    }

    override fun setPreferenceStringList(list: ArrayList<String>, key: String) {
        preferenceManager.setList(list, key)
    }

    override fun getPreferenceStringList(key: String): ArrayList<String> {
        return preferenceManager.getList(key)
    }

    /**
     * Needs both connectivity and the non-Yan stack; if either is missing the toast appears and
     * listener gets no call from this method.
     */
    override fun subscribe(listener: BillingManager.SubscribeListener) {
        if (AppHelper.isConnectingToInternet(this) && isGoogleAds)
            billingManager?.subscribe("com.subhoggwart", listener)
        else Toast.makeText(
            this,
            "Please enable internet connection and try again.",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun isPurchased(): Boolean {
        return billingManager?.isPurchased() ?: false
    }

    override fun setAppOpenPurchase(purchased: Boolean) {
        appOpenManager?.setPurchased(purchased)
    }


    override fun showAppOpen() {
        // The !! holds because isGoogleAds becomes true only in initGoogleAds, after
        // appOpenManager is assigned.
        if (!isPurchased() && isGoogleAds) appOpenManager!!.showAdIfAvailable()
    }

    override fun showRewarded(listener: RewardedListener) {
        if (AppHelper.isConnectingToInternet(this)) {
            // At most one branch runs, because the two network flags are never both true. Loading
            // shows only where an ad follows to end it.
            if (!isPurchased() && isGoogleAds) {
                showLoading(true)
                rewardedManager!!.show(listener)
            }
            if (yanRewardedAds != null && isYandexAds) {
                showLoading(true)
                yanRewardedAds!!.show(listener)
            }
        } else Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT)
            .show()
    }


    /**
     * Unlike the rewarded methods this one has no connectivity check, and each non-Yan call
     * preloads and then shows on the same manager.
     */
    override fun showInterstitial(callback: InterstitialListener) {
        if (!isPurchased() && isGoogleAds) {
            interstitialManager!!.preLoad()
            interstitialManager?.show(callback)
        }

        if (yanInterstitial != null && isYandexAds) yanInterstitial?.show(callback)
    }

    /**
     * Same routing as showRewarded, but the non-Yan branch uses the rewarded-interstitial manager
     * while the Yan* branch reuses yanRewardedAds.
     */
    override fun showRewardedInterstitial(listener: RewardedListener) {
        if (AppHelper.isConnectingToInternet(this)) {
            if (!isPurchased() && isGoogleAds) {
                showLoading(true)
                rewardInterstitialManager!!.show(listener)
            }

            if (yanRewardedAds != null && isYandexAds) {
                showLoading(true)
                yanRewardedAds!!.show(listener)
            }

        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Not part of MainListener, so a caller needs a MainActivity reference; nothing happens when
     * the manager was never created.
     */
    fun setClosedRewardedInterstitial(isClosed: Boolean) {
        rewardInterstitialManager?.setClosed(isClosed)
    }


    /**
     * On the non-Yan path the callback receives an empty list at once through onGoogleResponse, so
     * the caller still gets a reply.
     */
    override fun getNativeAds(callback: NativeListener) {
        if (yanNative != null && isYandexAds) yanNative?.start(callback)
        else callback.onGoogleResponse(arrayListOf())
    }

    /**
     * For a purchased user on the non-Yan path no call is made, so the banner keeps its current
     * state.
     */
    override fun showBanner(show: Boolean) {
        if (!isPurchased() && isGoogleAds) adsUtils!!.showBanner(binding!!.googleBanner, show)
        if (yanAds != null && isYandexAds) yanAds?.showBanner(binding!!.yanBanner, show)
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Dropping the binding releases the view hierarchy once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
