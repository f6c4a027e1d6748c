/*
 * Base binding for a camera-options item that exposes one FrameLayout to callers and observes no
 * fields, as the zero passed to ViewDataBinding shows.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCameraOptionsBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public ItemCameraOptionsBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }
}
