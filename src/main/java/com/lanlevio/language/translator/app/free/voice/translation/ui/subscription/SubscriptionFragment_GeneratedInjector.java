/*
 * Hilt entry point installed in the fragment component. Hilt_SubscriptionFragment casts its
 * component to this type and calls injectSubscriptionFragment a single time on attach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = SubscriptionFragment.class
)
public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
