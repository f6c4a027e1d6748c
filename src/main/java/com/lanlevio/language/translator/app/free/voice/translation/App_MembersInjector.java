package com.lanlevio.language.translator.app.free.voice.translation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The empty injectMembers leaves the instance unchanged; App is injected through
 * App_GeneratedInjector instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
    @Override
    public void injectMembers(App instance) {
    }
}
