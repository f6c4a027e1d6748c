/*
 * Runs one of many unrelated small tasks, picked by the integer type, after casting target and
 * argument to the types that branch expects. Nothing checks the types before the casts, so pairing
 * a type with the wrong objects fails with ClassCastException at run time. The branches share no
 * state; each call of run does exactly one branch's work and returns or throws.
 */
package androidx.camera.video.internal.audio

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.camera.video.internal.BufferProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.InvalidationTracker
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.qonversion.android.sdk.internal.AdvertisingProvider

/**
 * Runs one of several small tasks, chosen by [type], on [target] with [argument].
 */
class TaskRunnable
/**
 * Create a [Runnable] which will run task.
 *
 * @param target The object instance for the task.
 * @param type The task type.
 * @param argument The argument for the task.
 */(val target: Any?, val type: Int, val argument: Any?) : Runnable {

    override fun run() {
        // type picks the branch; 4, 12, negative values and anything above 17 have no branch of
        // their own and reach the final else, which needs a Context target and an
        // AdvertisingProvider.Callback argument.
        when (type) {
            0 -> {
                val audioSource = target as AudioSource
                val provider = argument as BufferProvider<*>?
                when (audioSource.a.ordinal) {
                    // Ordinals 0 and 1 compare by identity (!==), so passing the same provider
                    // instance again skips the call to c, while an equal but distinct instance
                    // does not.
                    0, 1 -> if (audioSource.f !== provider) {
                        // Only perform the state update if the buffer provider change.
                        audioSource.c(provider)
                    }
                    2 -> {
                        // Ordinal 2 throws out of run to whoever invoked it; ordinals above 2
                        // match no case and do nothing.
                        throw AssertionError("AudioSource is released")
                    }
                }
            }

            1 -> {
                val callback = argument as AudioSource.AudioSourceCallback
                // target is ignored here; only the argument is used, and it is called with 0.0.
                callback.a(0.0)
            }

            2 -> (target as AudioSource.AudioSourceCallback).onError(
                argument as Throwable
            )

            3 -> {
                val audioSource = target as AudioSource
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                // For ordinals 0 and 1 the NullPointerException after c(null) always sends control
                // to d(e), so b(null) is reached only for other ordinals; any Throwable from c or
                // b also ends in d.
                try {
                    when (audioSource.a.ordinal) {
                        0, 1 -> {
                            audioSource.c(null)
                            throw NullPointerException() // Caught below and reported to the completer.
                        }

                        else -> {}
                    }
                    completer.b(null)
                } catch (e: Throwable) {
                    completer.d(e)
                }
            }

            5 -> (target as ResourcesCompat.FontCallback).d(
                argument as Typeface
            )

            6 -> {
                val policy = target as FragmentStrictMode.Policy
                policy.b.a()
            }

            7 -> {
                val fragmentName = target as String?
                val violation = argument as Violation
                // A null fragment name prints as "null"; after logging, the violation itself is
                // thrown out of run.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }

            8 -> {
                val queue = target as DispatchQueue
                val runnable = argument as Runnable
                // offer returns false instead of throwing when the queue refuses the runnable, so
                // that case becomes an IllegalStateException and a() is reached only after the
                // runnable is queued.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }

            9 -> ProfileInstallerInitializer.c(target as ProfileInstallerInitializer, argument as Context)

            10 -> {
                val client = target as MultiInstanceInvalidationClient
                val tables = argument as Array<String>
                val tracker = client.b
                // copyOf gives observers a new array, separate from the one passed in as argument.
                val tableNames = tables.copyOf()
                // Iteration holds the lock on k, so other code that synchronizes on k cannot
                // change it midway.
                synchronized(tracker.k) {
                    for (entry in tracker.k as Iterable<Map.Entry<*, *>>) {
                        val observer = entry.key as InvalidationTracker.Observer
                        val wrapper = entry.value as InvalidationTracker.ObserverWrapper
                        // Skip the client's own observers.
                        if (observer !is `MultiInstanceInvalidationClient$1`) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }

            11 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                try {
                    command.run()
                } finally {
                    // a() is in finally so it runs even when command throws; the exception then
                    // still leaves run.
                    executor.a()
                }
            }

            13 -> {
                val wrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val newLayoutInfo = argument as WindowLayoutInfo
                wrapper.c.accept(newLayoutInfo)
            }

            14 -> {
                val service = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                // Passing false for the reschedule flag tells JobScheduler the job is done and
                // should not be retried.
                service.jobFinished(parameters, false)
            }

            15 -> {
                val supplier = target as Supplier<*>
                val runnable = argument as Runnable
                val thread = Thread.currentThread()
                val oldName = thread.name
                // Run under the supplied thread name, then restore the old one.
                val renamed = Callables.a(supplier.get() as String?, thread)
                try {
                    runnable.run()
                } finally {
                    // The old name is restored only when the first call returned true, and the
                    // finally block does this even if runnable throws.
                    if (renamed) {
                        Callables.a(oldName, thread)
                    }
                }
            }

            16 -> {
                val manager = target as DeviceCacheManager
                val context = argument as Context?
                if (manager.a == null && context != null) {
                    manager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            17 -> {
                val trace = target as AppStartTrace
                val builder = argument as TraceMetric.Builder
                val metric = builder.u() as TraceMetric
                val state = ApplicationProcessState.FOREGROUND_BACKGROUND
                // The built metric is passed on with FOREGROUND_BACKGROUND as its process state.
                trace.A.c(metric, state)
            }

            else -> AdvertisingProvider.a(target as Context, argument as AdvertisingProvider.Callback)
        }
    }
}
