/*
 * Exposes the mod list, an ad-interleaved display list and a settings text to the UI as LiveData.
 * load reads mods from the local database and falls back to the remote API when the database is
 * empty or fails. Remote results are published first and then written back to the database one
 * entity at a time. Work runs on the io scheduler, and every subscription goes into one
 * CompositeDisposable.
 */
package com.zalrovia.magicmods.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrovia.magicmods.application.helpers.FileHelper
import com.zalrovia.magicmods.domain.Repository
import com.zalrovia.magicmods.domain.model.ModEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import java.util.LinkedList
import javax.inject.Inject

class MainViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {
    private val cd = CompositeDisposable()
    private val entities = MutableLiveData<List<ModEntity>>()
    val data: LiveData<List<ModEntity>> get() = entities

    private val _settingText = MutableLiveData<String>()
    val settingText: LiveData<String> get() = _settingText

    /**
     * Holds the entities interleaved with native ads, as built by mixData.
     */
    private val mix = MutableLiveData<List<Any>>()
    val mixData: LiveData<List<Any>> get() = mix

    fun load() {
        loadLocalData()
    }

    private fun loadLocalData() {
        cd.add(repository.getDataFromDb()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty result and a database error both lead to the remote fetch.
                if (it.isNotEmpty()) {
                    entities.value = it
                } else {
                    getRemoteData()
                }
            }, {
                getRemoteData()
            })
        )
    }

    private fun getRemoteData() {
        cd.add(repository.getDataFromApi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                insertData(it)
            }, {
            })
        )
    }

    private fun insertData(data: List<ModEntity>) {
        // An empty remote list leaves data unchanged. Each entity is then inserted in its own
        // subscription, which has no observer.
        if (data.isNotEmpty()) entities.value = data
        for (mod in data)
            insertEntity(mod)
    }

    private fun insertEntity(mod: ModEntity) {
        cd.add(repository.insertData(mod)
            .subscribeOn(Schedulers.io())
            .subscribe()
        )
    }

    // Inserts the next native ad after every `steps` entities while ads remain
    fun mixData(entities: List<Any>, nativeAds: List<Any>, steps: Int) {
        val array = ArrayList<Any>()
        // Empty entities publish an empty list even when ads exist.
        if (entities.isEmpty()) {
            mix.value = array
            return
        }
        if (nativeAds.isEmpty()) {
            array.addAll(entities)
            mix.value = array
            return
        }
        // Ads are taken in order. For example, 5 entities, 2 ads and steps 2 give e1 e2 a1 e3 e4
        // a2 e5. When the ads run out, the entities continue without gaps. A steps value of 0 or
        // less never matches i, so no ads are added.
        val ads = LinkedList(nativeAds)
        var i = 0
        for (entityItem in entities) {
            i++
            array.add(entityItem)
            if (i == steps) {
                if (ads.isNotEmpty()) {
                    val nativeAd = ads.removeFirst()
                    array.add(nativeAd)
                }
                i = 0
            }
        }
        mix.value = array
    }

    fun loadText(ins: InputStream) {
        cd.add(Single.fromCallable { FileHelper.readRawRes(ins) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                _settingText.value = text
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending database, API and file subscriptions so their callbacks stop once the
        // ViewModel ends.
        cd.clear()
    }
}
