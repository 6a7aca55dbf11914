/*
 * Adapts one CategoryPage.Category for a game row: the constructor copies its image, name and
 * picture count into observable fields once, and the listener carries row clicks and the request
 * and retry actions back to the screen.
 */
package app.games;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.CategoryPage;

public class GameItemViewModel {

    public final ObservableInt position = new ObservableInt();
    public final ObservableField<String> imageUrl = new ObservableField<>();

    public final ObservableField<String> subtitle = new ObservableField<>();

    public final CategoryPage.Category game;

    public final GameItemListener listener;

    /**
     * GamesFragment implements this; GameListAdapter calls onRequestGame from its footer row and
     * onRetry from its own onRetry.
     */
    public interface GameItemListener {

        void onGameClick(CategoryPage.Category image);

        void onRequestGame();

        void onRetry();
    }

    public GameItemViewModel(CategoryPage.Category game, GameItemViewModel.GameItemListener listener) {
        ObservableInt idValue = new ObservableInt();
        this.game = game;
        this.listener = listener;

        // imageUrl holds the category image, subtitle its name and position its picture count.
        imageUrl.h(game.getImage());
        subtitle.h(game.getName());
        idValue.h(game.getId());
        position.h(game.getPictureCount());
    }
}
