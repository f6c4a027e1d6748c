/*
 * Hilt module installed in the singleton component that provides nothing.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DispatchersModule {
}
