// Stand-in for ML Kit's DownloadConditions, which is not served here. Nothing is fetched over a
// network here (RemoteModelManager only checks for installed apertium data), so the conditions
// govern nothing.
package com.google.mlkit.common.model

class DownloadConditions {
    class Builder {
        fun requireWifi() = this
        fun build() = DownloadConditions()
    }
}
