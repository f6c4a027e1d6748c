/*
 * Dagger Factory declaration for TypeConverter, carrying Dagger's marker annotations; get is the
 * single provision method the Factory interface requires.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TypeConverter_Factory implements Factory<TypeConverter> {
    @Override
    public TypeConverter get() {
        throw null;
    }
}
