/*
 * Runtime-retained javax.inject qualifier for telling apart injected bindings of the same type.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher
