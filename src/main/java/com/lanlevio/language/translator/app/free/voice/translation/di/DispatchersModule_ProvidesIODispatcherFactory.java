/*
 * Hands the kotlinx.coroutines IO dispatcher to Dagger: get() reads Dispatchers.IO, checks it for
 * null and returns it, so every call yields the library's single shared dispatcher, not a new one.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    CoroutineDispatcher io = Dispatchers.getIO();
    // Throws NullPointerException if a provider result is ever null, so a null dispatcher never
    // enters the graph.
    Preconditions.checkNotNullFromProvides(io);
    return io;
  }

  public static final class InstanceHolder {
  }
}
