/*
 * Hilt singleton bindings for the data layer: a Room database, a Retrofit Api, and the local and
 * remote data sources built on them. Each provider is @Singleton, so the database and web service
 * are created once and shared. The two qualifiers keep the data sources apart for the modules that
 * inject them.
 */
package com.zalrovia.magicmods.application.di

import android.content.Context
import androidx.room.Room
import com.zalrovia.magicmods.core.local.LocalDataSource
import com.zalrovia.magicmods.core.local.contract.RoomContract
import com.zalrovia.magicmods.core.local.db.AppDatabase
import com.zalrovia.magicmods.core.remote.RemoteDataSource
import com.zalrovia.magicmods.core.remote.service.Api
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * A binding marked with this qualifier only satisfies injection points that carry the same
     * annotation.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LocalSource

    @LocalSource
    @Provides
    @Singleton
    fun provideLocalSource(dataBase: AppDatabase) = LocalDataSource(dataBase.modDao())

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RemoteSource

    @RemoteSource
    @Provides
    @Singleton
    fun provideRemoteSource(api: Api) = RemoteDataSource(api)

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): AppDatabase {
        // Using the application context keeps the database from holding a shorter-lived context,
        // and RoomContract.DB names the database file.
        return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, RoomContract.DB).build()
    }

    @Provides
    @Singleton
    fun provideWebService(): Api {
        // Retrofit requires the base URL to end with "/" so that relative endpoint paths resolve
        // beneath it. The system property content.base.url points the app at another server.
        val baseUrl = System.getProperty("content.base.url", "https://content.example/files/")
        // Gson converts response bodies, and RxJava3CallAdapterFactory lets Api methods return
        // RxJava 3 types.
        return Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(Api::class.java)
    }
}
