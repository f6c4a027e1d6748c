/*
 * Performs one of a dozen unrelated actions when run, chosen by q, using the captured values A, B
 * and C, whose expected types depend on q. Each branch casts the fields to the types it needs and
 * calls into the matching component: surface processing, audio source setup, a query interceptor
 * database, a callable that yields a Task, performance sessions and metric transport, remote
 * config delivery, or attribution. A caller must pair q with values of the matching types;
 * otherwise a cast throws ClassCastException when run executes.
 */
package androidx.camera.core.processing

import android.content.ContentResolver
import android.content.Context
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.room.QueryInterceptorDatabase
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.qonversion.android.sdk.internal.FacebookAttribution
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** Runs one of several captured actions; [q] selects which one. */
class a_2(
    val A: Any,
    val B: Any,
    val q: Int,
    val C: Any
) : Runnable {
    override fun run() {
        when (this.q) {
            0 -> {
                val defaultSurfaceProcessor = this.A as DefaultSurfaceProcessor
                val runnable = this.B as Runnable
                val runnable2 = this.C as Runnable
                if (defaultSurfaceProcessor.I) {
                    runnable.run()
                } else {
                    runnable2.run()
                }
            }
            2 -> (this.A as SurfaceProcessorNode).a(this.B as SurfaceEdge, this.C as Map.Entry<Nothing, Nothing>)
            3 -> {
                val audioSource = this.A as AudioSource
                val executor = this.B as Executor
                val audioSourceCallback = this.C as AudioSource.AudioSourceCallback
                // Ordinal 0 of audioSource.a stores the executor and callback into d and e;
                // ordinals 1 and 2 throw AssertionError; any later ordinal leaves both fields
                // unchanged.
                when (audioSource.a.ordinal) {
                    0 -> {
                        audioSource.d = executor
                        audioSource.e = audioSourceCallback
                    }
                    1, 2 -> throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                    else -> {
                    }
                }
            }
            4 -> {
                this.A as BufferedAudioStream
                throw NullPointerException()
            }
            5 -> {
                val queryInterceptorDatabase = this.A as QueryInterceptorDatabase
                queryInterceptorDatabase.B.a()
            }
            6 -> {
                val callable = this.A as Callable<*>
                val executor2 = this.B as Executor
                val taskCompletionSource = this.C as TaskCompletionSource<Any?>
                val v8Futures = Utils.a
                // A call that throws and a result that is not a Task both end in the catch, which
                // hands the exception to the completion source through a instead of letting it
                // escape run.
                try {
                    (callable.call() as Task<Any?>).j(
                        executor2,
                        com.google.firebase.crashlytics.internal.common.d(
                            0,
                            taskCompletionSource
                        )
                    )
                } catch (e: Exception) {
                    taskCompletionSource.a(e)
                }
            }
            7 -> {
                SessionManager.b(this.A as SessionManager, this.B as Context, this.C as PerfSession)
            }
            8 -> {
                val transportManager = this.A as TransportManager
                val traceMetric = this.B as TraceMetric
                val state = this.C as ApplicationProcessState
                // Cases 8, 9 and 10 share one shape: build a fresh PerfMetric builder, attach the
                // single metric through P, Q or O respectively, then pass the builder and the
                // process state to d.
                val builder = PerfMetric.T()
                builder.w()
                PerfMetric.P(builder.A as PerfMetric, traceMetric)
                transportManager.d(builder, state)
            }
            9 -> {
                val transportManager = this.A as TransportManager
                val networkRequestMetric = this.B as NetworkRequestMetric
                val state = this.C as ApplicationProcessState
                val builder = PerfMetric.T()
                builder.w()
                PerfMetric.Q(builder.A as PerfMetric, networkRequestMetric)
                transportManager.d(builder, state)
            }
            10 -> {
                val transportManager = this.A as TransportManager
                val gaugeMetric = this.B as GaugeMetric
                val state = this.C as ApplicationProcessState
                val builder = PerfMetric.T()
                builder.w()
                PerfMetric.O(builder.A as PerfMetric, gaugeMetric)
                transportManager.d(builder, state)
            }
            11 -> {
                val biConsumer = this.A as BiConsumer<String, ConfigContainer>
                val string = this.B as String
                // The string from B is passed first and the ConfigContainer from C second,
                // matching the consumer's declared type order.
                biConsumer.a(string, this.C as ConfigContainer)
            }
            else -> {
                // Reached for any q not listed above, including 1, negatives and values over 11,
                // so an unexpected q ends up casting A to FacebookAttribution.
                FacebookAttribution.a(this.A as FacebookAttribution, this.B as ContentResolver, this.C as WeakReference<*>)
            }
        }
    }
}
