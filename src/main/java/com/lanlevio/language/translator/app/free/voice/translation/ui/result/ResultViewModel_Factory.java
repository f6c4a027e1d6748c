/*
 * Empty final class carrying Dagger's generated, scope and qualifier markers for ResultViewModel.
 * It declares no members.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultViewModel_Factory {
}
