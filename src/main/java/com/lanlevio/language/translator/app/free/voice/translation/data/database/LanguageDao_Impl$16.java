package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import java.util.concurrent.Callable;

/**
 * call() always throws NullPointerException; throw null raises one.
 */
class LanguageDao_Impl$16 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
