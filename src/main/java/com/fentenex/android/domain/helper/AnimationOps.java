/*
 * Declares an empty class with no fields or methods.
 */
package com.fentenex.android.domain.helper;

public class AnimationOps {
}
