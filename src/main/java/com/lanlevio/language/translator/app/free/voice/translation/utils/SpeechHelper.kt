/*
 * Reads text aloud with Android TextToSpeech and reports Playing and Stopped states for the view
 * that started the speech, so tapping the same view again stops playback. speak records the
 * current and previous views, picks a locale or a matching voice, and flushes any queued speech.
 * The progress listener, installed once the engine finishes initializing, reports Playing on start
 * and Stopped on done or error, then clears currentView. Callbacks get both views so a UI can
 * reset the previous view's indicator.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import timber.log.Timber
import java.util.Locale

class SpeechHelper(private val context: Context) {
    interface SpeechHelperListener {
        fun onStateChanged(state: State, currentView: View?, previousView: View?)
    }

    var tts: TextToSpeech? = null
    private var currentView: View? = null
    private var previousView: View? = null


    var listener: SpeechHelperListener? = null

    init {
        // The listener is registered inside the init callback, so no progress events are reported
        // before the engine has initialized.
        tts = TextToSpeech(context) {
            tts?.setOnUtteranceProgressListener(UtteranceListener(this))
        }
    }

    fun speak(view: View, languageId: String, text: String) {
        // A different view starts new speech; the same view while it is current stops it.
        if (currentView != view) {
            // previousView keeps the view whose speech is being replaced, so listeners can reset
            // it.
            previousView = currentView
            currentView = view

            Timber.d("Button id: $view")

            tts?.let {
                it.stop()

                // The code "tl" is replaced with "fil" before both the locale check and the voice
                // search.
                val languageFix = if (languageId == "tl") "fil" else languageId
                var preferredLocale: Locale? = Locale(languageFix)
                var preferredVoice: Voice? = null


                // A negative result means the language is missing or unsupported; dropping the
                // locale lets the voice fallback below be tried.
                if (it.isLanguageAvailable(preferredLocale!!) < 0) {
                    preferredLocale = null
                }
                try {
                    // Matches by language prefix, ignoring case, so "en" matches a voice whose
                    // language is "en". If `voices` throws, preferredVoice stays null.
                    preferredVoice = it.voices?.firstOrNull { voice ->
                        voice.locale.language.startsWith(
                            languageFix,
                            ignoreCase = true
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                when {
                    // The locale takes precedence; a voice is used only when the locale is
                    // unavailable and setVoice succeeds.
                    preferredLocale != null -> {
                        it.language = preferredLocale
                        // QUEUE_FLUSH drops pending utterances. Every call uses the same utterance
                        // id, so listener callbacks cannot tell utterances apart.
                        it.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UtteranceId")
                    }

                    preferredVoice != null && it.setVoice(preferredVoice) == TextToSpeech.SUCCESS -> {
                        it.speak(
                            text,
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            "UtteranceId"
                        )
                    }

                    else -> {
                        // No state change is reported here, and currentView stays set, so the next
                        // tap on the same view takes the stop branch.
                        context.showToast("Language not supported")
                        Timber.e("Language not supported or missing data: $languageFix")
                    }
                }
            }
        } else {
            tts?.stop()
            listener?.onStateChanged(State.Stopped, currentView, previousView)
            // Clearing currentView lets the next tap on this view start speech again.
            currentView = null
        }
    }

    private class UtteranceListener(private val helper: SpeechHelper) :
        UtteranceProgressListener() {
        override fun onDone(utteranceId: String?) {
            helper.listener?.onStateChanged(State.Stopped, helper.currentView, helper.previousView)
            // On completion or error the view is released, so a later tap on it speaks rather than
            // stops.
            helper.currentView = null
        }

        override fun onError(utteranceId: String?) {
            helper.listener?.onStateChanged(State.Stopped, helper.currentView, helper.previousView)
            helper.currentView = null
        }

        override fun onStart(utteranceId: String?) {
            helper.listener?.onStateChanged(State.Playing, helper.currentView, helper.previousView)
        }
    }


    enum class State {
        Playing,
        Stopped
    }
}
