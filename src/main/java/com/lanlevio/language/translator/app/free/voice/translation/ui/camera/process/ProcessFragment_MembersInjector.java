package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector for the fragment; its qualifier metadata lists no qualified fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation",
})
public final class ProcessFragment_MembersInjector implements MembersInjector<ProcessFragment> {
    /**
     * Sets nothing: the fragment component sets the @Inject fields itself in injectProcessFragment.
     */
    @Override
    public void injectMembers(ProcessFragment instance) {
    }
}
