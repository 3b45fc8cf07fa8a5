/*
 * Reads text from a supplied InputStream off the main thread and publishes it through settingText.
 * The read runs on the io scheduler through FileHelper.readRawRes. The result is set on the main
 * thread, and each subscription stays in cd until onCleared clears it.
 */
package com.zalrovia.magicmods.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrovia.magicmods.application.helpers.FileHelper
import com.zalrovia.magicmods.domain.Repository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import javax.inject.Inject

class TrialViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    private val cd = CompositeDisposable()
    private val _settingText = MutableLiveData<String>()
    val settingText: LiveData<String> = _settingText

    /**
     * Each call starts a new read, and the latest one to finish sets the value observers see.
     */
    fun loadSettingText(ins: InputStream) {
        cd.add(
            Single.fromCallable { FileHelper.readRawRes(ins) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> _settingText.value = text }
        )
    }

    /**
     * Clearing stops an unfinished read from setting settingText after the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }
}
