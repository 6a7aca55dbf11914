/*
 * Builds and sends the after-load tracking requests for one AdResponse. sendAfterLoadTrackers maps
 * the load error to a result code with mapErrorCode and turns that code into a name. It fills the
 * duration and result placeholders of the response's after-load URLs and hands them to
 * TrackingRequest. Nothing is sent while loadStartTime is null, because the duration is measured
 * from it.
 */
package app.tracking;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.MoPubError;
import com.mopub.network.AdResponse;
import com.mopub.network.TrackingRequest;

import java.util.ArrayList;
import java.util.List;

import app.results.LoadResultNames;

public class LoadTracker {
    public AdResponse adResponse;
    public Long loadStartTime = null;

    public LoadTracker(AdResponse adResponse) {
        Preconditions.checkNotNull(adResponse);
        this.adResponse = adResponse;
    }

    /**
     * Null and code 0 both give 1, codes 1 and 2 give 2 and 3, and any other code gives 4.
     */
    public final int mapErrorCode(MoPubError error) {
        if (error == null) return 1;
        switch (error.getIntCode()) {
            case 2:
                return 3;
            case 1:
                return 2;
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    /**
     * Returns null when there are no URLs or no start time. The duration is uptimeMillis minus
     * loadStartTime, so a start of 1000 read at 1250 gives 250; it is read anew for each URL.
     */
    public final List<String> replaceLoadPlaceholders(List<String> urls, String loadResult) {
        if (urls != null && !urls.isEmpty() && this.loadStartTime != null) {
            List<String> newUrls = new ArrayList<>();
            for (String url : urls)
                newUrls.add(url.replace("%%LOAD_DURATION_MS%%", String.valueOf(SystemClock.uptimeMillis() - this.loadStartTime)).replace("%%LOAD_RESULT%%", Uri.encode(loadResult)));
            return newUrls;
        } else {
            return null;
        }
    }

    public void sendAfterLoadTrackers(Context context, MoPubError error) {
        if (context != null && this.loadStartTime != null) {
            TrackingRequest.makeTrackingHttpRequest(this.replaceLoadPlaceholders(
                    this.adResponse.getAfterLoadUrls(),
                    LoadResultNames.nameOf(mapErrorCode(error))),
                    context);
        }
    }
}
