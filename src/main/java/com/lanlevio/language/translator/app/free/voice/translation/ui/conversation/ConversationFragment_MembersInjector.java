/*
 * MembersInjector for ConversationFragment whose injectMembers body is empty, so calling it sets
 * no fields on the fragment passed in.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  @Override
  public void injectMembers(ConversationFragment instance) {
  }
}
