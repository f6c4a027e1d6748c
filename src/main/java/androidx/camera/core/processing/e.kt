package androidx.camera.core.processing

import android.view.View
import androidx.camera.core.DynamicRange
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechHelper
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler

/** Runs one of several captured actions with four arguments; [q] selects which one. */
class e(
    val A: Any,
    val B: Any,
    val C: Any,
    val D: Any,
    val q: Int
) : Runnable {
    /**
     * Every field is cast according to q. Arguments in an order that does not match q fail with
     * ClassCastException when run.
     */
    override fun run() {
        when (this.q) {
            0 -> {
                val defaultSurfaceProcessor = this.A as DefaultSurfaceProcessor
                val dynamicRange = this.B as DynamicRange
                val shaderProvider = this.C as ShaderProvider
                val completer = this.D as CallbackToFutureAdapter.Completer<Any?>
                // Only RuntimeException is routed into the completer. Other throwables propagate
                // and leave the future uncompleted.
                try {
                    defaultSurfaceProcessor.q.l(dynamicRange, shaderProvider)
                    completer.b(null as Any?)
                } catch (th: RuntimeException) {
                    completer.d(th)
                }
            }
            1 -> {
                val conversationFragment = this.A as ConversationFragment
                val state = this.B as SpeechHelper.State
                val view = this.C as View
                val view2 = this.D as View
                conversationFragment.binding
                // Ordinal 0 sets the first view's icon to audio and the second's to stop. Ordinal
                // 1 only sets the first view to stop. Other states change nothing.
                when (state.ordinal) {
                    0 -> {
                        val findPlayButton = conversationFragment.asPlayButton(view)
                        val findPlayButton2 = conversationFragment.asPlayButton(view2)
                        // Either lookup may return null, so each icon is set independently.
                        if (findPlayButton != null) {
                            findPlayButton.setIconResource(R.drawable.ic_audio)
                        }
                        if (findPlayButton2 != null) {
                            findPlayButton2.setIconResource(R.drawable.ic_stop)
                        }
                    }
                    1 -> {
                        val findPlayButton3 = conversationFragment.asPlayButton(view)
                        if (findPlayButton3 != null) {
                            findPlayButton3.setIconResource(R.drawable.ic_stop)
                        }
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                val resultFragment = this.A as ResultFragment
                val state2 = this.B as SpeechHelper.State
                val view3 = this.C as View
                val view4 = this.D as View
                // Skipped when the fragment is not added, since a posted update can run after it
                // has been detached.
                if (resultFragment.isAdded) {
                    resultFragment.binding
                    when (state2.ordinal) {
                        0 -> {
                            val findButton = resultFragment.findButton(view3)
                            val findButton2 = resultFragment.findButton(view4)
                            if (findButton != null) {
                                findButton.setIconResource(R.drawable.ic_audio)
                            }
                            if (findButton2 != null) {
                                findButton2.setIconResource(R.drawable.ic_stop)
                            }
                        }
                        1 -> {
                            val findButton3 = resultFragment.findButton(view3)
                            if (findButton3 != null) {
                                findButton3.setIconResource(R.drawable.ic_stop)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {
                val defaultScheduler = this.A as DefaultScheduler
                val transportContext = this.B as TransportContext
                val transportScheduleCallback = this.C as TransportScheduleCallback
                val eventInternal = this.D as EventInternal
                try {
                    // The backend is looked up by the context's b(), the same value named in the
                    // warning.
                    val transportBackend: TransportBackend? = defaultScheduler.c.a(transportContext.b())
                    // An unregistered backend is reported through the callback rather than thrown,
                    // and the method returns without storing the event.
                    if (transportBackend == null) {
                        val format =
                            String.format("Transport backend '%s' is not registered", transportContext.b())
                        DefaultScheduler.f.warning(format)
                        transportScheduleCallback.c(IllegalArgumentException(format))
                        return
                    }
                    // The backend transforms the event before the guarded c_2 stores it and runs
                    // its follow-up call. Success is reported only after that call returns.
                    defaultScheduler.e.d(c_2(defaultScheduler, transportContext, 2, transportBackend.b(eventInternal)))
                    transportScheduleCallback.c(null)
                } catch (e: Exception) {
                    // Failures from lookup, transform or storage are logged and passed to the
                    // callback instead of escaping the runnable.
                    DefaultScheduler.f.warning("Error scheduling event " + e.message)
                    transportScheduleCallback.c(e)
                }
            }
        }
    }
}
