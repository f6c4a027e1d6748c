package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import timber.log.Timber

/**
 * Serves two roles keyed by the same kind: a download failure logger (0 source, else target) and a
 * component factory. Kind 0 therefore means different things in each role.
 */
class ObThreeDownloadListener(private val kind: Int) : OnFailureListener,
    ComponentFactory<Any> {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                // A failure is only logged; the language's DOWNLOADING state is left as it is
                // here.
                Timber.d("Source language download failed")
                return
            }

            else -> {
                Timber.d("Target language download failed")
                return
            }
        }
    }

    /**
     * Kinds 1 to 4 ignore the container. Any kind above 13 falls through to the last
     * FirebaseSessionsRegistrar factory.
     */
    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            0 -> {
                return AbtRegistrar.a(container)
            }

            1 -> {
                return ExecutorsRegistrar.a.get()
            }

            2 -> {
                return ExecutorsRegistrar.c.get()
            }

            3 -> {
                return ExecutorsRegistrar.b.get()
            }

            4 -> {
                return UiExecutor.INSTANCE
            }

            5 -> {
                return TransportRegistrar.a(container)
            }

            6 -> {
                return FirebaseInstallationsRegistrar.a(container)
            }

            7 -> {
                return FirebasePerfRegistrar.a(container)
            }

            8 -> {
                return DefaultUserAgentPublisher.b(container)
            }

            9 -> {
                return FirebaseSessionsRegistrar.e(container)
            }

            10 -> {
                return FirebaseSessionsRegistrar.b(container)
            }

            11 -> {
                return FirebaseSessionsRegistrar.d(container)
            }

            12 -> {
                return FirebaseSessionsRegistrar.f(container)
            }

            13 -> {
                return FirebaseSessionsRegistrar.c(container)
            }

            else -> {
                return FirebaseSessionsRegistrar.a(container)
            }
        }
    }
}
