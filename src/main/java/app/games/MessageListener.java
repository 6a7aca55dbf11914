/*
 * GamesFragment implements this to show a snackbar for a requested game name.
 */
package app.games;

public interface MessageListener {
    void showMessage(String name);
}
