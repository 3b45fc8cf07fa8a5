package com.zalrovia.magicmods.application.ads.contract

/**
 * onSuccess follows an earned reward, and onError a rewarded ad that failed to load.
 */
interface RewardedListener {
    fun onSuccess()

    fun onError()
}
