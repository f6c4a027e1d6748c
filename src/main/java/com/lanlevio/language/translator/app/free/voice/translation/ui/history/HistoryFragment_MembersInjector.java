/*
 * Dagger members injector for HistoryFragment; it has no fields to set, so injectMembers leaves
 * the instance unchanged.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  @Override
  public void injectMembers(HistoryFragment instance) {
  }
}
