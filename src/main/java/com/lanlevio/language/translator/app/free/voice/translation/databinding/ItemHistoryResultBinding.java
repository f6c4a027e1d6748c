/*
 * Base binding for a history result row, holding a nullable Translate and four child views: the
 * target text, the source text, a source label and an action button. setTranslate is left abstract
 * so the implementation can mark its dirty bit and request a rebind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate;

@SuppressWarnings("unused")
public abstract class ItemHistoryResultBinding extends ViewDataBinding {
    /**
     * Nullable, and read only in executeBindings. When it is null, the text bindings receive null
     * values.
     */
    @Nullable
    @Bindable
    protected Translate mTranslate;
    @NonNull
    public final TextView targetText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView sourceLabel;

    public ItemHistoryResultBinding(Object bindingComponent, View root
        , TextView targetText
        , TextView sourceText
        , Button actionButton
        , TextView sourceLabel
    ) {
        // Zero local field slots, because Translate is not registered for change callbacks.
        // Changes inside it show only after setTranslate is called again.
        super(bindingComponent, root, 0
        );
        this.targetText = targetText;
        this.sourceText = sourceText;
        this.actionButton = actionButton;
        this.sourceLabel = sourceLabel;
    }

    public abstract void setTranslate(@Nullable Translate translate);
}
