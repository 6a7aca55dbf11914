/*
 * Keeps the poster url in an ObservableField, so a binding observing it is notified when the url
 * is set again.
 */
package app.model;

import androidx.databinding.ObservableField;

/**
 * Cell state of an ad row's picture (MovieItemBinding).
 */
public class MovieItem {
    public final ObservableField<String> posterUrl;

    public MovieItem(String posterUrl) {
        this.posterUrl = new ObservableField<>(posterUrl);
    }
}
