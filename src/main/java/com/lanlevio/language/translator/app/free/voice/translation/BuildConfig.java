package com.lanlevio.language.translator.app.free.voice.translation;

public final class BuildConfig {
}
