/*
 * Dagger members injector for SettingsFragment. Its injectMembers body is empty, so the instance
 * passed in is left unchanged.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  @Override
  public void injectMembers(SettingsFragment instance) {
  }
}
