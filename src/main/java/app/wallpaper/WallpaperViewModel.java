/*
 * Loads a page of pictures, marks each item against the lists the view holds, and publishes the
 * results and statuses through observable fields. A failed load is kept as pendingRequest.
 * runPendingRequest replays it by subscribing a SubscribeOnObserver and ObserveOnObserver chain to
 * that request, whose action calls fetchPictures again with the same arguments.
 */
package app.wallpaper;

import androidx.lifecycle.q_2;

import com.lanletec.core.Status;

import java.util.List;
import java.util.Objects;

import app.model.Item;
import app.model.ItemPage;
import app.model.Page;
import app.model.Size;
import app.rx.e_2;
import app.rx.h_2;
import app.rx2.ObserveOnObserver;
import app.rx2.RunnableCompletable;
import app.rx2.SubscribeOnObserver;
import app.ui.BaseViewModel;

public abstract class WallpaperViewModel extends BaseViewModel<PictureSource> {

    public final q_2<Status> contentState = new q_2<>();

    public final q_2<Status> loadingState = new q_2<>();

    public final q_2<List<Item>> pictureList = new q_2<>();

    public final q_2<Boolean> refreshed = new q_2<>();

    /**
     * Holds the last failed load; runPendingRequest consumes it and sets it back to null.
     */
    public nc.a_2 pendingRequest;

    public WallpaperViewModel(String baseUrl, String packageName, String gameName) {
        super(baseUrl, packageName, gameName);
    }

    /**
     * API Call to fetch list of pictures
     *
     * @param pictureObservable Observable to manage API Call
     */
    @SuppressWarnings("rawtypes")
    public synchronized void fetchPictures(final e_2<ItemPage> pictureObservable,
                                           boolean refresh) {

        final pc.a_2 disposables = this.disposables;
        // The source gets cd.a_2.a through d and oc.a_2.a() through a, the same pair
        // runPendingRequest uses for subscribing and observing.
        final e_2<ItemPage> scheduled = pictureObservable.d(cd.a_2.a).a(oc.a_2.a());

        final xb.b_2 observer = new xb.b_2() {
            @Override
            @SuppressWarnings("unchecked")
            public void d(final Object result) {
                final Page page = (ItemPage) result;
                final Status state = Status.SUCCESS;
                if(refresh){
                    refreshed.i(true);
                }
                loadingState.i(state);
                final List<Item> results = page.getResults();
                final List<Item> existing = getView().getPictures();
                final List<Size> favorites = getView().getFavorites();
                // An item whose id equals that of any picture the view already holds is marked
                // featured. An item whose id equals a favorite's height gets setRewarded(false),
                // which PictureItemController reads through isRewarded for locked.
                for (final Item item : results) {
                    if (existing != null
                            && existing.size() > 0) {
                        for (final Item pex : existing) {
                            if (item.id.equals(pex.id)) {
                                item.featured = true;
                            }
                        }
                    }
                    if (favorites != null
                            && favorites.size() > 0) {
                        for (final Size size : favorites) {
                            if (item.id.equals(size.height)) {
                                item.setRewarded(false);
                            }
                        }
                    }

                }
                pictureList.i(results);
                // The list is published before the status, and a page whose getCount is 0 yields
                // EMPTY even if results is not empty.
                if (page.getCount() == 0) {
                    contentState.i(Status.EMPTY);
                } else {
                    contentState.i(state);
                }
            }

            @Override
            public void b(Throwable e) {
                // Both states go to ERROR, and the retry kept below repeats this call with the
                // same observable and refresh flag.
                contentState.i(Status.ERROR);
                loadingState.i(Status.ERROR);
                // Keeps the failed request so it can be retried later
                pendingRequest = new RunnableCompletable(() -> fetchPictures(pictureObservable, refresh));
            }
        };

        // The observer is subscribed first and then handed to the inherited disposables through b.
        scheduled.b(observer);
        disposables.b(observer);
    }

    public void runPendingRequest() {
        if (pendingRequest != null) {
            contentState.i(Status.LOADING);
            loadingState.i(Status.LOADING);
            final pc.a_2 disposables = this.disposables;
            final nc.a_2 pending = this.pendingRequest;
            final h_2 ioScheduler = cd.a_2.a;
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            final h_2 mainScheduler = oc.a_2.a();
            final uc.b_2 observer = new uc.b_2();
            try {
                // The chain is built from the inside out: uc.b_2 sits behind an ObserveOnObserver
                // on mainScheduler, which gets the SubscribeOnObserver over pending as its handle.
                // That SubscribeOnObserver then goes to ioScheduler.b, and the returned handle
                // goes into its task.
                final ObserveOnObserver observeOnObserver = new ObserveOnObserver(observer, mainScheduler);
                try {
                    final SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observeOnObserver, pending);
                    observeOnObserver.c(subscribeOnObserver);
                    final pc.b_2 scheduledTask = ioScheduler.b(subscribeOnObserver);
                    rc.b_2.g(subscribeOnObserver.task, scheduledTask);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    o.c_2.c(e);
                    bd.a_2.b(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                o.c_2.c(e);
                bd.a_2.b(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }
            disposables.b(observer);
        }
        // Cleared whether or not a request was pending, after the replay has been scheduled from
        // the local copy.
        pendingRequest = null;
    }

}
