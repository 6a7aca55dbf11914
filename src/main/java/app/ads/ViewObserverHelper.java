/*
 * Registers layout and scroll callbacks on a view's ViewTreeObserver through wrapper objects that
 * hold the view and the caller's listener. The wrapper, not the caller's listener, is the object
 * that gets registered.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewObserverHelper {

  public static final void addGlobalLayoutListener(
      View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
    GlobalLayoutObserver layoutObserver = new GlobalLayoutObserver(view, onGlobalLayoutListener);
    ViewTreeObserver treeObserver = layoutObserver.getObserver();
    // If the wrapper yields no observer, nothing is registered and no error is raised.
    if(treeObserver != null) {
      treeObserver.addOnGlobalLayoutListener(layoutObserver);
    }

  }

  public static final void addScrollChangedListener(
      View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
    ScrollChangedObserver scrollObserver = new ScrollChangedObserver(view, onScrollChangedListener);
    ViewTreeObserver treeObserver = scrollObserver.getObserver();
    if(treeObserver != null) {
      treeObserver.addOnScrollChangedListener(scrollObserver);
    }

  }
}
