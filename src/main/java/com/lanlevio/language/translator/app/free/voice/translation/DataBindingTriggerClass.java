/*
 * Marker whose BindingBuildInfo annotation drives data binding processing.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
