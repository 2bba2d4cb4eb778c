/*
 * Dagger scope annotation whose RUNTIME retention keeps it readable through reflection.
 */
package com.fentenex.android.data.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivityScope {
}
