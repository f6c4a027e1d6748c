/*
 * Dagger members injector for SubscriptionFragment. The injectMembers body is empty, so no field
 * of the given instance is assigned.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.subscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  @Override
  public void injectMembers(SubscriptionFragment instance) {
  }
}
