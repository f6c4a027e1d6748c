/*
 * Supplies RewardedManager to Dagger through get(), which calls the no-argument constructor and
 * depends on no other binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalModule_ProvideRewardedManagerFactory implements Factory<RewardedManager> {
  @Override
  public RewardedManager get() {
    // Each call builds a separate RewardedManager; since no scope is recorded in ScopeMetadata,
    // this factory keeps no instance between calls.
    return new RewardedManager();
  }

  public static final class InstanceHolder {
  }
}
