/*
 * Declares an empty class with no state or behaviour.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

class Database {}
