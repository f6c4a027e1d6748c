package listener

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import timber.log.Timber

/**
 * Opens a policy page in the browser. Action 1 is the terms of service; 0 (about screen) and any
 * other value (2, settings screen) the privacy policy.
 */
class ClickActionListener(private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        val page = when (action) {
            1 -> R.string.terms_of_service_url
            else -> R.string.privacy_policy_url
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(page, context.packageName)))
        // With no browser installed the failure is logged and shown as a toast.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
            context.showToast("Application not found")
        }
    }
}
