/*
 * Implements Dagger's Factory interface for ObViewModel with no fields and no constructor
 * arguments, so it holds no providers for other bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObViewModel_Factory implements Factory<ObViewModel> {
  @Override
  public ObViewModel get() {
    throw null;
  }
}
