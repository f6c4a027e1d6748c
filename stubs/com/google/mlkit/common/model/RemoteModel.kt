// Stand-in for ML Kit's RemoteModel, which is not served here (see RemoteModelManager).
package com.google.mlkit.common.model

abstract class RemoteModel
