/*
 * Source-only marker annotation that is absent from compiled classes.
 */
package com.fentenex.android.data.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Subject {
}
