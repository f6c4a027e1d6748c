/*
 * Dagger factory type registered for HistoryViewModel, marked with empty scope and qualifier
 * metadata, so no scope or qualifier applies.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
    @Override
    public final HistoryViewModel get() {
        throw null;
    }
}
