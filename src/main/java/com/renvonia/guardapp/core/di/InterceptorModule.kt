package com.renvonia.guardapp.core.di

import com.renvonia.guardapp.core.network.OkHttpCustomizer
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import okhttp3.Interceptor

/** Declares the interceptor and customizer sets, so they exist even when no module adds to them. */
@Module
@InstallIn(SingletonComponent::class)
abstract class InterceptorModule {
    @Multibinds
    abstract fun interceptors(): Set<Interceptor>

    @Multibinds
    abstract fun okHttpCustomizers(): Set<OkHttpCustomizer>
}
