/*
 * Delivers a report reason and whether the user should also be blocked.
 */
package com.fentenex.android.domain.callbacks;

public interface ReportDialogCallback
{
	void reportAndBlockUser(boolean block, String reportReason);
}
