package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import java.util.concurrent.Callable;

/**
 * call() always throws a NullPointerException because of throw null.
 */
class CollectionDao_Impl$9 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
