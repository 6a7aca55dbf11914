package app.api;

/** api.ApiClient under the name the view models import. */
public class ApiClient extends api.ApiClient {
}
