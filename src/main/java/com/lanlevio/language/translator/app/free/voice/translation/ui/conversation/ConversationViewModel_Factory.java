/*
 * Factory type through which a Dagger graph asks for ConversationViewModel instances via get();
 * its scope and qualifier metadata annotations hold no values.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  @Override
  public final ConversationViewModel get() {
    throw null;
  }
}
