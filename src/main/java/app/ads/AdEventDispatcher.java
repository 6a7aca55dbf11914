/*
 * Fans out ad lifecycle, impression, metadata, app-event and video callbacks to listeners held in
 * seven AtomicReference fields, one per listener kind. Each callback reads the references when it
 * runs, so a listener set or cleared between callbacks takes effect at once. The direct-call
 * methods guard each listener with a null check and a try block that logs RemoteException as an
 * error and NullPointerException as a warning, so one failing listener does not stop the ones
 * after it. Several other callbacks wrap their arguments in notification objects and pass them,
 * with a reference, to q8.f. The AdProvider given at construction is read only for its completion
 * handler.
 */
package app.ads;

import android.os.RemoteException;

import callbacks.ErrorCodeNotification;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbdf;
import logging.AdLog;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventDispatcher extends AdEventListener implements
    AdImpressionListener,
    OnAdMetadataListener, AppEventCallback, AdStateListener,
    com.google.android.gms.internal.ads.g2_2, DelegatingListener, AdCompletionListener {

  /**
   * Read only in onAdCompleted, for its completionHandler field.
   */
  public final AdProvider provider;

  public AdEventDispatcher(final AdProvider provider) {
    this.provider = provider;
  }

  /**
   * Used only by onPrepared, which passes it to q8.f with a method reference to
   * AdEventListener::onPrepared instead of a notification object.
   */
  public final AtomicReference<AdEventListener> adListenerRef
      = new AtomicReference<>();

  @Override
  public final void onPrepared() {
    com.google.android.gms.internal.ads.q8.f(adListenerRef, AdEventListener::onPrepared);
  }

  @Override
  public final void setDelegate(final DelegatingListener delegate) {
    throw null;
  }

  /**
   * Receives only the AppEventNotification built in onAppEvent.
   */
  public final AtomicReference<AppEventHandler> appEventListenerRef
      = new AtomicReference<>();

  @Override
  public final void onAppEvent(final AdEventInfo event, final String name, final String data) {
    // One app event fans out to four references in a fixed order: lifecycle, app event, media,
    // then native ad, each with its own notification object; only the app event and native ad
    // notifications carry name and data.
    com.google.android.gms.internal.ads.q8.f(lifecycleListenerRef, new EventData(event));
    com.google.android.gms.internal.ads.q8.f(appEventListenerRef, new AppEventNotification(event, name, data, 2));
    com.google.android.gms.internal.ads.q8.f(mediaListenerRef, new MediaEventNotification(event));
    com.google.android.gms.internal.ads.q8.f(nativeAdListenerRef, new NativeEventNotification(event, name, data, 1));
  }

  @Override
  public final void onNativeAdLoaded(final zzbdf nativeAd) {
    // Native ad loads go only to the page listener reference.
    com.google.android.gms.internal.ads.q8.f(pageListenerRef, new NativeAdNotification(nativeAd, 2));
  }

  /**
   * Receives only the NativeEventNotification from onAppEvent.
   */
  public final AtomicReference<NativeAdHandler> nativeAdListenerRef = new AtomicReference<>();

  public final AtomicReference<PageListener> pageListenerRef = new AtomicReference<>();

  /**
   * Read by onVideoRequest and onAdImpression.
   */
  public final AtomicReference<VideoEndListener> videoEndListenerRef
      = new AtomicReference<>();

  @Override
  public final void onVideoRequest(final zzbcr error) {
    // The video end reference gets two notifications, an ErrorNotification and then an
    // ErrorCodeNotification built from error.q, before the media reference gets its own; error
    // must not be null, since error.q is read directly.
    com.google.android.gms.internal.ads.q8.f(videoEndListenerRef,
        new ErrorNotification(error, 8));
    com.google.android.gms.internal.ads.q8.f(videoEndListenerRef,
        new ErrorCodeNotification(error.q, 7));

    com.google.android.gms.internal.ads.q8.f(mediaListenerRef, new ErrorCodeNotification(error.q, 8));
  }

  @Override
  public final void onAdImpression() {
    // The video end listener is told before the media listener; each reference is read once into a
    // local, so the null check and the call see the same object even if the reference changes on
    // another thread.
    final VideoEndListener videoEndListener = videoEndListenerRef.get();
    if (videoEndListener != null) {
      try {
        videoEndListener.onAdImpression();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }

    final AdMediaListener mediaListener = mediaListenerRef.get();
    if (mediaListener != null) {
      try {
        mediaListener.onImpression();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
  }

  /**
   * Shared by onAppEvent, onDone, onAdStarted, onAdCompleted and onAdMetadata.
   */
  public final AtomicReference<AdLifecycleListener> lifecycleListenerRef
      = new AtomicReference<>();

  @Override
  public final void onDone() {
    final AdLifecycleListener lifecycleListener = lifecycleListenerRef.get();
    if (lifecycleListener != null) {
      try {
        // onDone reports to the lifecycle listener through onAdClicked; the media listener is not
        // told.
        lifecycleListener.onAdClicked();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
  }

  @Override
  public final void onAdOpened() {
    final AdMediaListener mediaListener = mediaListenerRef.get();
    if (mediaListener != null) {
      try {
        mediaListener.onOpened();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
  }

  @Override
  public final void onAdStarted() {
    // The order is lifecycle onAdOpened, then media onStarted, then lifecycle onAdShown.
    final AdLifecycleListener lifecycleListener = lifecycleListenerRef.get();
    if (lifecycleListener != null) {
      try {
        lifecycleListener.onAdOpened();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }

    final AdMediaListener mediaListener = mediaListenerRef.get();
    if (mediaListener != null) {
      try {
        mediaListener.onStarted();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
    // The listener is read again, as it may have changed in the meantime.
    final AdLifecycleListener currentLifecycleListener = lifecycleListenerRef.get();
    if (currentLifecycleListener != null) {
      try {
        currentLifecycleListener.onAdShown();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
  }

  @Override
  public final void onAdCompleted() {
    // The completion handler runs first and outside any try block, so an exception from it skips
    // both the lifecycle onAdClosed and the media onCompleted calls below.
    final CompletionHandler completionHandler = provider.completionHandler;
    if (completionHandler != null) {
      completionHandler.onComplete();
    }
    final AdLifecycleListener lifecycleListener = lifecycleListenerRef.get();
    if (lifecycleListener != null) {
      try {
        lifecycleListener.onAdClosed();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }

    final AdMediaListener mediaListener = mediaListenerRef.get();
    if (mediaListener != null) {
      try {
        mediaListener.onCompleted();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
  }

  @Override
  public final void onAdLeftApplication() {
    final AdMediaListener mediaListener = mediaListenerRef.get();
    if (mediaListener != null) {
      try {
        mediaListener.onLeftApplication();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    final AdMediaListener mediaListener = mediaListenerRef.get();
    if (mediaListener != null) {
      try {
        mediaListener.onLoaded();
      } catch (final RemoteException exception) {
        AdLog.logError("#007 Could not call remote method.", exception);
      } catch (final NullPointerException npe) {
        AdLog.logWarning(
            "NullPointerException occurs when invoking a method from a delegating listener.", npe);
      }
    }
  }

  @Override
  public final void onAdMetadata(final zzbcr loadMetadata) {
    // Metadata goes only to the lifecycle reference, twice: as a MetadataNotification and then as
    // an ErrorNotification built from the same object.
    com.google.android.gms.internal.ads.q8.f(lifecycleListenerRef, new MetadataNotification(loadMetadata, 4));
    com.google.android.gms.internal.ads.q8.f(lifecycleListenerRef, new ErrorNotification(loadMetadata, 7));
  }

  /**
   * Gets open, start, impression, completion, left-application and load callbacks directly, plus
   * notifications from onAppEvent and onVideoRequest.
   */
  public final AtomicReference<AdMediaListener> mediaListenerRef
      = new AtomicReference<>();
}
