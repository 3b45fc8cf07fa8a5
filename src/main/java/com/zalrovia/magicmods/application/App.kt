package com.zalrovia.magicmods.application

import android.content.Context
import androidx.multidex.MultiDex
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Hilt generates Hilt_App as the base class and sets up injection for the whole app.
 */
@HiltAndroidApp
class App : Hilt_App() {
    override fun attachBaseContext(base: Context) {
        MultiDex.install(this)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Swallow errors RxJava could not deliver so they don't crash the app
        RxJavaPlugins.setErrorHandler { throwable ->

        }
    }
}
