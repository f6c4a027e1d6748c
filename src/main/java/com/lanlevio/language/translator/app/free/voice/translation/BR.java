package com.lanlevio.language.translator.app.free.voice.translation;

/**
 * Empty class that declares no data binding property ids.
 */
public class BR {
}
