/*
 * View helpers: hiding the soft keyboard, fading views with ViewPropertyAnimator, and pairing two
 * animators in an AnimationSet so a crossfade can be cancelled as one. fadeIn and fadeOut each
 * reset alpha and visibility, so a view ends either fully shown or GONE at full alpha, ready to
 * fade in again.
 */
package com.fentenex.android.domain.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;

import timber.log.Timber;

public class ViewOps {

  private static final int DEF_FADE_DURATION = 150;

  /**
   * ctx must be an Activity with a focused view; any other context, or no focus, throws inside the
   * try and is only logged.
   */
  public static void hideKeyboard(Context ctx) {
    try {
      InputMethodManager inputManager = (InputMethodManager)
          ctx.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(((Activity) ctx).getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (Exception e) {
      Timber.e("Sigh, cant even hide keyboard " + e.getMessage());
    }
  }

  /**
   * Crossfades two views by adjusting they're alpha values
   *
   * @param in used to fade in the in view (make sure it's View.GONE or it's View.INVISIBLE)
   * @param out used to fade out the out view (make sure it's View.VISIBLE)
   */
  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
  public static AnimationSet crossFadeViews(final View in, final View out) {
    return crossFadeViews(in, out, DEF_FADE_DURATION);
  }

  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
  public static AnimationSet crossFadeViews(final View in, final View out, int duration) {
    ViewPropertyAnimator fadeIn = fadeIn(in, duration);
    ViewPropertyAnimator fadeOut = fadeOut(out, duration);
    // Both animations start on their own at the next frame; the set only lets the caller cancel
    // them together.
    return new AnimationSet(fadeIn, fadeOut);
  }

  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
  public static ViewPropertyAnimator fadeIn(final View in, int duration) {
    // Alpha is zeroed before the view becomes visible, so it does not flash at full opacity.
    in.setAlpha(0f);
    in.setVisibility(View.VISIBLE);
    ViewPropertyAnimator animator = in.animate();
    // animate() returns the view's single animator, so the listener is cleared here to keep a
    // pending fadeOut listener from hiding the view afterward.
    animator.alpha(1f).setDuration(duration).setListener(null);
    return animator;
  }

  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
  public static ViewPropertyAnimator fadeOut(final View out, int duration) {
    ViewPropertyAnimator animator = out.animate();
    animator.alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Alpha is restored after hiding, so a later plain setVisibility(VISIBLE) shows the view
        // rather than a transparent one.
        out.setVisibility(View.GONE);
        out.setAlpha(1f);
      }
    });

    return animator;
  }

  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
  public static ViewPropertyAnimator fadeIn(final View in) {
    return fadeIn(in, DEF_FADE_DURATION);
  }

  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
  public static ViewPropertyAnimator fadeOut(final View out) {
    return fadeOut(out, DEF_FADE_DURATION);
  }

  /**
   * Holds the two animators of one crossfade; the no-arg constructor leaves both null, and
   * cancel() allows for that.
   */
  public static class AnimationSet {

    private ViewPropertyAnimator mInAnimator;
    private ViewPropertyAnimator mOutAnimator;

    public AnimationSet() {
    }

    public AnimationSet(ViewPropertyAnimator inAnimator, ViewPropertyAnimator outAnimator) {
      mInAnimator = inAnimator;
      mOutAnimator = outAnimator;
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static void cancel(ViewPropertyAnimator animator) {
      if (animator != null) {
        animator.cancel();
      }
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void cancel() {
      cancel(mInAnimator);
      cancel(mOutAnimator);
    }

    public ViewPropertyAnimator getInAnimator() {
      return mInAnimator;
    }

    public ViewPropertyAnimator getOutAnimator() {
      return mOutAnimator;
    }
  }

  /**
   * True only when the list is unscrolled and items 0 through count-1 are all completely visible,
   * e.g. 5 items with positions 0 and 4 visible. An empty adapter reports -1 positions, so it
   * gives false. Needs a LinearLayoutManager and an adapter.
   */
  private boolean isEverythingVisible(RecyclerView recyclerView) {
    LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int totalHeight = recyclerView.getScrollY();
    int firstVisibleItem = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
    int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
    int totalCount = recyclerView.getAdapter().getItemCount();

    // are the first and the last item both completely visible?
    if (totalHeight == 0 && firstVisibleItem == 0 && lastVisibleItem == totalCount - 1) {
      return true;
    } else {
      return false;
    }
  }
}
