package com.lanlevio.language.translator.app.free.voice.translation.ui.camera;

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
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
    /**
     * Sets nothing: the fragment component sets the @Inject fields itself in injectCameraFragment.
     */
    @Override
    public void injectMembers(CameraFragment instance) {
    }
}
