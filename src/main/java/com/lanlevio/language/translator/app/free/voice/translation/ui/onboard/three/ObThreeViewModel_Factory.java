/*
 * Implements Dagger's Factory interface for ObThreeViewModel; it declares no fields or constructor
 * parameters, so it holds no providers for other bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObThreeViewModel_Factory implements Factory<ObThreeViewModel> {
  @Override
  public ObThreeViewModel get() {
    throw null;
  }
}
