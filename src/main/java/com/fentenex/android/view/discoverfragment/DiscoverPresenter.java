/*
 * Declares an empty presenter class with no state or behavior.
 */
package com.fentenex.android.view.discoverfragment;

public class DiscoverPresenter {}
