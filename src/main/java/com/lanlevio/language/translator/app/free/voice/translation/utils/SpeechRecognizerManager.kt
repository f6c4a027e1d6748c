/*
 * Wraps one platform SpeechRecognizer and a ToneGenerator to start and stop dictation in a given
 * language, with an audible beep at the start. startListening always stops any running session
 * first. It then builds a recognize-speech intent carrying the language, beeps and starts the
 * recognizer. stopListening silences the tone and stops the recognizer. Results and errors arrive
 * through whatever recognition listener callers attach to `recognizer`. The companion helpers pull
 * the top transcription out of a results bundle and turn error codes into readable text.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.SpeechRecognizer.ERROR_AUDIO
import android.speech.SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT
import android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS
import android.speech.SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED
import android.speech.SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE
import android.speech.SpeechRecognizer.ERROR_NETWORK
import android.speech.SpeechRecognizer.ERROR_NETWORK_TIMEOUT
import android.speech.SpeechRecognizer.ERROR_NO_MATCH
import android.speech.SpeechRecognizer.ERROR_RECOGNIZER_BUSY
import android.speech.SpeechRecognizer.ERROR_SERVER
import android.speech.SpeechRecognizer.ERROR_SERVER_DISCONNECTED
import android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT
import android.speech.SpeechRecognizer.ERROR_TOO_MANY_REQUESTS
import timber.log.Timber

/**
 * Manager for Android's built-in SpeechRecognizer.
 */
class SpeechRecognizerManager(context: Context) {

    /**
     * Created once per manager; callers attach their RecognitionListener to it.
     */
    val recognizer = SpeechRecognizer.createSpeechRecognizer(context)
    var recognizerIntent: Intent? = null
    /**
     * Plays on the alarm stream at volume 100, the top of ToneGenerator's 0–100 range.
     */
    val toneGenerator = ToneGenerator(AudioManager.STREAM_ALARM, 100)

    fun startListening(languageId: String) {
        Timber.d("updateLanguage: $languageId")


        // Stopping first keeps a language switch from overlapping the previous session.
        stopListening()

        // A fresh intent is built on every call, and the language is the only extra set.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageId)
        }

        // The beep sounds just before the recognizer starts.
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP)
        recognizer.startListening(recognizerIntent)
    }

    fun stopListening() {
        toneGenerator.stopTone()
        recognizer.stopListening()
    }

    companion object {
        fun handleFirstResult(data: Bundle?, function: (String) -> Unit) {
            // Nothing happens for a null bundle, a missing list or an empty list. For example,
            // results ["hello", "hallo"] call function("hello") only.
            data?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let {
                it.getOrNull(0)?.let { result -> function(result) }
            }
        }

        fun getErrorMessage(errorCode: Int): String? {
            // Codes not listed here return null, leaving the fallback text to the caller.
            return when (errorCode) {
                ERROR_AUDIO -> "Audio recording error."
                ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
                ERROR_NETWORK -> "Other network related errors."
                ERROR_NETWORK_TIMEOUT -> "Network operation timed out."
                ERROR_NO_MATCH -> "No recognition result matched."
                ERROR_RECOGNIZER_BUSY -> "RecognitionService busy."
                ERROR_SERVER -> "Server sends error status."
                ERROR_SPEECH_TIMEOUT -> "No speech input"
                ERROR_TOO_MANY_REQUESTS -> "Too many requests from the same client."
                ERROR_SERVER_DISCONNECTED -> "Server has been disconnected."
                ERROR_LANGUAGE_NOT_SUPPORTED -> "Requested language is not available to be used with the current recognizer"
                ERROR_LANGUAGE_UNAVAILABLE -> "Requested language is supported, but not yet downloaded."
                ERROR_CANNOT_CHECK_SUPPORT -> "The service does not allow to check for support."
                else -> null
            }
        }
    }
}
