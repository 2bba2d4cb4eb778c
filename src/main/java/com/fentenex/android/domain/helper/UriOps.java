/*
 * Checks URI and URL strings, and turns local files into content URIs through the app's
 * FileProvider authority; only that last step needs the injected context.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Named;

public class UriOps {

  private final Context context;

  @Inject
  public UriOps(@Named("application_context") Context context) {
    this.context = context;
  }

  public static boolean isContentUri(Uri uri) {
    // A scheme test, so the marker counts only as the scheme, not anywhere in the string.
    return "content".equals(uri.getScheme());
  }

  public static boolean isValidURL(String url) {
    URL u = null;
    try {
      u = new URL(url);
    } catch (MalformedURLException e) {
      return false;
    }
    try {
      // Some strings that URL accepts, such as ones with spaces, fail URI syntax, so both checks
      // must pass.
      u.toURI();
    } catch (URISyntaxException e) {
      return false;
    }
    return true;
  }

  public Uri getUriFromProvider(File file) {
    return FileProvider.getUriForFile(context, "com.fentenex.android.provider", file);
  }
}
