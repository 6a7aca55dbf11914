/*
 * After a successful game request, passes the requested name to the view model's navigator, which
 * GamesFragment sets to itself, for showMessage.
 */
package app.games;

import app.api.ApiObserver;

public class RequestGameCallback extends ApiObserver {

    public final GamesViewModel viewModel;

    public final String gameName;

    public RequestGameCallback(GamesViewModel viewModel, String gameName) {
        this.viewModel = viewModel;
        this.gameName = gameName;
    }

    @Override
    public void d(Object response) {
        viewModel.getNavigator().showMessage(gameName);
    }
}
