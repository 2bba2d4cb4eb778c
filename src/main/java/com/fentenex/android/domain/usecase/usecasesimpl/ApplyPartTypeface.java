/*
 * Synchronous use case that hands text and one or two SpannableOperationCallbacks to TextOps and
 * returns the resulting SpannableString.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import android.text.SpannableString;

import com.fentenex.android.domain.callbacks.SpannableOperationCallback;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.usecase.MinimalUseCase2;

import javax.inject.Inject;

public class ApplyPartTypeface extends MinimalUseCase2<String, SpannableString, SpannableOperationCallback> {

    private final TextOps textOps;

    @Inject public ApplyPartTypeface(TextOps textOps) {
        this.textOps = textOps;
    }

    /**
     * execute(text, callback) reaches this override and execute(text, c1, c2) reaches the next
     * one; the remaining overloads keep the base class's null result.
     */
    @Override protected SpannableString buildUseCase(String text, SpannableOperationCallback callback) {
        return textOps.getSpannableString(text, callback);
    }

    @Override protected SpannableString buildUseCase(String text, SpannableOperationCallback callback1, SpannableOperationCallback callback2) {
        return textOps.getSpannableTextForAcknowledgement(text, callback1, callback2);
    }

}
