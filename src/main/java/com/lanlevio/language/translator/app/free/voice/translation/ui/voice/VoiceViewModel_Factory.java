/*
 * Dagger Factory for VoiceViewModel. Its single get method is the only way callers obtain an
 * instance through this factory.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceViewModel_Factory implements Factory<VoiceViewModel> {
  // Always throws a NullPointerException.
  @Override
  public final VoiceViewModel get() {
    throw null;
  }
}
