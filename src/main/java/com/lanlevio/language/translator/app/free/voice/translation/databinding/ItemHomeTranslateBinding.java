/*
 * Base binding for the home translate card. It holds a nullable HomeViewModel and the views that
 * show its state: the language row with its source, target and swap buttons, an alternate target
 * button, a mic button, a button that is visible when swapping is available, and the target text.
 * setVm is abstract so the implementation can register the model for change callbacks.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeViewModel;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public abstract class ItemHomeTranslateBinding extends ViewDataBinding {
    /**
     * May be null, and every read of it in the implementation is guarded, so the views then get
     * default values.
     */
    @Nullable
    @Bindable
    protected HomeViewModel mVm;
    @NonNull
    public final ConstraintLayout languageLayout;
    @NonNull
    public final Button micButton;
    @NonNull
    public final MaterialButton swapVisibleButton;
    @NonNull
    public final Button targetLanguageAltButton;
    @NonNull
    public final Button sourceLanguageButton;
    @NonNull
    public final Button swapButton;
    @NonNull
    public final Button targetLanguageButton;
    @NonNull
    public final TextView targetText;

    public ItemHomeTranslateBinding(Object bindingComponent, View root
        , ConstraintLayout languageLayout
        , Button micButton
        , MaterialButton swapVisibleButton
        , Button targetLanguageAltButton
        , Button sourceLanguageButton
        , Button swapButton
        , Button targetLanguageButton
        , TextView targetText
    ) {
        // One local field slot, used by the implementation to observe the view model through
        // updateRegistration(0, vm).
        super(bindingComponent, root, 1
        );
        this.languageLayout = languageLayout;
        this.micButton = micButton;
        this.swapVisibleButton = swapVisibleButton;
        this.targetLanguageAltButton = targetLanguageAltButton;
        this.sourceLanguageButton = sourceLanguageButton;
        this.swapButton = swapButton;
        this.targetLanguageButton = targetLanguageButton;
        this.targetText = targetText;
    }

    /**
     * Besides storing the model, the implementation also registers it for property callbacks and
     * marks it dirty.
     */
    public abstract void setVm(@Nullable HomeViewModel vm);
}
