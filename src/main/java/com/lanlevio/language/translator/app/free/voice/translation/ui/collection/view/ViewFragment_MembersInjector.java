/*
 * MembersInjector for ViewFragment whose injectMembers body is empty, so it sets no fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ViewFragment_MembersInjector implements MembersInjector<ViewFragment> {
  @Override
  public void injectMembers(ViewFragment instance) {
  }
}
