/*
 * Entry-point interface installed in the fragment component; Hilt_ConversationFragment casts its
 * component to this type during onAttach and calls injectConversationFragment at most once per
 * instance.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
