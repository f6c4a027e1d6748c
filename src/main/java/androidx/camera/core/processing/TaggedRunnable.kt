/*
 * Updates the icons of play buttons inside two views after a speech state change, for a
 * conversation screen or a result screen as picked by tag. For tag 1 or 2, A is the fragment, B
 * the SpeechHelper.State, and C and D the two views; the fragment's lookup method finds a button
 * in each view, and the state's ordinal decides which icons change. Any other tag makes run do
 * nothing.
 */
package androidx.camera.core.processing

import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechHelper

/** Runs one of several captured actions with four arguments; [tag] selects which one. */
class TaggedRunnable(
    val A: Any,
    val B: Any,
    val C: Any,
    val D: Any,
    val tag: Int
) : Runnable {
    /**
     * Every field is cast according to tag. Arguments in an order that does not match tag fail with
     * ClassCastException when run.
     */
    override fun run() {
        // Tag 1 and tag 2 follow the same icon rules; only tag 2 first checks that the fragment is
        // still added.
        when (this.tag) {
            1 -> {
                val conversationFragment = this.A as ConversationFragment
                val state = this.B as SpeechHelper.State
                val view = this.C as View
                val view2 = this.D as View
                // Ordinal 0 gives C's button ic_audio and D's button ic_stop; ordinal 1 gives only
                // C's button ic_stop and leaves D alone; any higher ordinal changes nothing.
                when (state.ordinal) {
                    0 -> {
                        val findPlayButton = conversationFragment.asPlayButton(view)
                        val findPlayButton2 = conversationFragment.asPlayButton(view2)
                        // A view without a play button yields null and is skipped, so one missing
                        // button does not stop the other from being updated.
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
                // A ResultFragment that is no longer added is left alone, so a late run does not
                // touch its views.
                if (resultFragment.isAdded) {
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
                        // For example, with ordinal 1 only view3's button changes, to ic_stop, and
                        // view4 keeps its current icon.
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
        }
    }
}
