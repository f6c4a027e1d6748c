package com.lanlevio.language.translator.app.free.voice.translation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The empty injectMembers leaves the instance unchanged; injection goes through
 * MainActivity_GeneratedInjector instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    @Override
    public void injectMembers(MainActivity instance) {
    }
}
