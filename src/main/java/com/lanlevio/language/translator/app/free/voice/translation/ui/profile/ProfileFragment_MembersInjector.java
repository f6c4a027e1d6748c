/*
 * MembersInjector for ProfileFragment whose injectMembers sets nothing, so calling it leaves the
 * fragment unchanged.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  @Override
  public void injectMembers(ProfileFragment instance) {
    // No members to inject.
  }
}
