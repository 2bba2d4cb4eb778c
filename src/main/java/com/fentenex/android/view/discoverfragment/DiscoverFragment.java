/*
 * Declares DiscoverFragment as a class with no fields or methods.
 */
package com.fentenex.android.view.discoverfragment;

public class DiscoverFragment {}
