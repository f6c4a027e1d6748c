/*
 * Dagger members injector for ResultFragment whose injectMembers body is empty, so it sets no
 * fields on the instance.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  @Override
  public void injectMembers(ResultFragment instance) {
  }
}
