package com.renvonia.guardapp.core.network

import okhttp3.OkHttpClient

/** A change to the shared HTTP client made while it is built. */
interface OkHttpCustomizer {
    /**
     * Runs before build(); anything it adds comes after what the builder already holds.
     */
    fun customize(builder: OkHttpClient.Builder)
}
