/*
 * Holds the main activity layout's single fragment container view. The zero passed as the base
 * class's third argument means no observable fields are tracked.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  public ActivityMainBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }
}
