/*
 * Notifies a listener when a clickable text span is tapped.
 */
package com.fentenex.android.domain.callbacks;

public interface SpannableOperationCallback
{
	void onSpannableClick();
}
