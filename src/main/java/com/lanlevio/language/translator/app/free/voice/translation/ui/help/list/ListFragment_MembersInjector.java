/*
 * Members injector for ListFragment; injectMembers is empty, so passing a fragment to it changes
 * nothing.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  @Override
  public void injectMembers(ListFragment instance) {
  }
}
