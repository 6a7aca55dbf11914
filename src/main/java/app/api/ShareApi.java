package app.api;

/** api.ShareApi under the name the view models import. */
public interface ShareApi extends api.ShareApi {
}
