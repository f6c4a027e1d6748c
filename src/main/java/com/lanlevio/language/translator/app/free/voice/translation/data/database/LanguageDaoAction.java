/*
 * Wraps one call as a Kotlin Function1: invoke receives the Continuation as its only argument and
 * forwards the stored dao and language to LanguageDao.DefaultImpls.updateTimeForItems, returning
 * that call's result unchanged.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LanguageDaoAction implements Function1 {
    public final LanguageDao_Impl dao;
    public final Language language;

    public LanguageDaoAction(LanguageDao_Impl languageDao_Impl, Language language) {
        this.dao = languageDao_Impl;
        this.language = language;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a Continuation.
        Continuation continuation = (Continuation) obj;
        LanguageDao_Impl languageDao = dao;
        return LanguageDao.DefaultImpls.updateTimeForItems(languageDao, language, continuation);
    }
}
