package androidx.camera.core.processing

import android.app.Activity
import androidx.camera.core.DynamicRange
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.internal.ads.zzbwz
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.io.IOException
import java.net.HttpURLConnection

/** Shared callback for several listener types; [b] selects the continuation run by [h]. */
class c_2(
    val c: Any,
    val d: Any,
    val b: Int,
    val e: Any
) : CallbackToFutureAdapter.Resolver<Any?>, OnUserEarnedRewardListener,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?> {
    /**
     * The caller's action runs first. The held ad is then cleared and a new one loaded for the
     * same activity, so the earned ad is not reused.
     */
    override fun a(reward: zzbwz) {
        val whenEarned = this.c as () -> Unit
        val rewardedManager = this.d as RewardedManager
        val activity = this.e as Activity
        whenEarned.invoke()
        rewardedManager.ad = null
        rewardedManager.loadAd(activity)
    }

    /**
     * Setup is posted through the processor as an e runnable with q 0, which completes or fails
     * the completer. The returned string only labels the future in its description.
     */
    override fun e(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val defaultSurfaceProcessor = this.c as DefaultSurfaceProcessor
        val dynamicRange = this.d as DynamicRange
        val shaderProvider = this.e as ShaderProvider
        defaultSurfaceProcessor.e(
            androidx.camera.core.processing.e(
                defaultSurfaceProcessor,
                dynamicRange,
                shaderProvider,
                completer,
                0
            ), g(0)
        )
        return "Init GlRenderer"
    }

    /**
     * Runs as a guarded critical section, so both calls below happen under the same guard.
     */
    @Throws(Exception::class)
    override fun n(): Any? {
        val defaultScheduler = this.c as DefaultScheduler
        val arg = this.d as TransportContext
        defaultScheduler.d.q2(arg, this.e as EventInternal)
        defaultScheduler.a.a(arg, 1)
        return null
    }

    /**
     * Only b of 3 compares two config tasks. Every other value opens a realtime connection.
     */
    override fun h(task: Task<Any?>): Any? {
        return when (this.b) {
            3 -> {
                val firebaseRemoteConfig = this.c as FirebaseRemoteConfig
                val task1 = this.d as Task<*>
                val task2 = this.e as Task<*>
                // Nothing is activated unless the first task succeeded with a non-null container.
                // Otherwise the result is an already completed false task.
                return if (task1.q() && task1.n() != null) {
                    val containerConfig = task1.n() as ConfigContainer
                    if (task2.q()) {
                        val containerConfig2 = task2.n() as ConfigContainer?
                        if (containerConfig2 != null && containerConfig.c.equals(containerConfig2.c)) {
                            return Tasks.f(false)
                        } else {
                            // The first container is passed on here. A failed second task also
                            // reaches this path through the outer else.
                            firebaseRemoteConfig.e.d(containerConfig)
                                .j(firebaseRemoteConfig.c, com.google.firebase.remoteconfig.a_2(firebaseRemoteConfig))
                        }
                    } else {
                        firebaseRemoteConfig.e.d(containerConfig)
                            .j(firebaseRemoteConfig.c, com.google.firebase.remoteconfig.a_2(firebaseRemoteConfig))
                    }
                } else {
                    Tasks.f(false)
                }
            }
            else -> {
                val configRealtimeHttpClient = this.c as ConfigRealtimeHttpClient
                val task3 = this.d as Task<*>
                val task4 = this.e as Task<*>
                val p = ConfigRealtimeHttpClient.p
                // The token task is checked before the ID task, so when both fail the error names
                // the auth token.
                return if (!task3.q()) {
                    Tasks.e(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            task3.m()
                        )
                    )
                } else if (!task4.q()) {
                    Tasks.e(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            task4.m()
                        )
                    )
                } else {
                    try {
                        // Only IOException becomes a failed task. Any other exception from opening
                        // or configuring the connection propagates out of h.
                        val httpURLConnection = configRealtimeHttpClient.c().openConnection() as HttpURLConnection
                        configRealtimeHttpClient.j(
                            httpURLConnection,
                            task4.n() as String,
                            (task3.n() as InstallationTokenResult).a()
                        )
                        // Nothing here disconnects the connection, so whoever receives the task
                        // must.
                        Tasks.f(httpURLConnection)
                    } catch (e: IOException) {
                        Tasks.e(
                            FirebaseRemoteConfigClientException(
                                "Failed to open HTTP stream connection",
                                e
                            )
                        )
                    }
                }
            }
        }
    }
}
