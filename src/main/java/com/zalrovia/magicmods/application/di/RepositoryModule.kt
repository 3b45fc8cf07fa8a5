/*
 * Binds the Repository interface to RepositoryImpl as one app-wide instance built from the remote
 * and local data sources.
 */
package com.zalrovia.magicmods.application.di

import com.zalrovia.magicmods.core.local.LocalDataSource
import com.zalrovia.magicmods.core.remote.RemoteDataSource
import com.zalrovia.magicmods.domain.Repository
import com.zalrovia.magicmods.domain.implementation.RepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRepository(
            @AppModule.RemoteSource remoteDataSource: RemoteDataSource,
            @AppModule.LocalSource localDataSource: LocalDataSource
    ): Repository {
        return RepositoryImpl(remoteDataSource, localDataSource)
    }
}
