// Part of the stand-ins for ML Kit (translate, language-id, model management, text recognition),
// which is not served here or cannot run here: runs their work off the main thread, hands it on to
// Debian tools as processes, and completes the play-services Task on the main thread.
package com.google.mlkit.common

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.concurrent.thread

internal fun <T> taskOffMain(work: () -> T?): Task<T> {
    val source = TaskCompletionSource<T>()
    thread {
        val main = Handler(Looper.getMainLooper())
        try {
            val result = work()
            main.post { source.setResult(result) }
        } catch (e: Exception) {
            main.post { source.setException(e) }
        }
    }
    return source.task
}

/** Runs the command with input on its stdin and returns its stdout; a non-zero exit throws. */
internal fun runProcess(vararg command: String, input: String = ""): String {
    val process = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.INHERIT).start()
    thread { process.outputStream.use { it.write(input.toByteArray()) } }
    val output = process.inputStream.bufferedReader().readText()
    check(process.waitFor() == 0) { "${command.joinToString(" ")} exited with ${process.exitValue()}" }
    return output
}
