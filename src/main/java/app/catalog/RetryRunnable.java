/*
 * Stores a page number and reload flag together with one of three view models, and run calls that
 * view model's loadPage with them. Each constructor sets kind to match its argument's type (0, 1
 * or 2), so the cast in run always fits the target.
 */
package app.catalog;

import com.lanletec.core.ui.moreapp.MoreAppViewModel;

import app.action.Task;
import app.games.GamesViewModel;

// Shared retry action of the paged view models; kind tells the target's type.
public final class RetryRunnable implements Task {

    public final int page;
    public final boolean reload;
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CatalogViewModel viewModel = (CatalogViewModel) target;
                viewModel.loadPage(page, reload);
                return;
            }
            case 1: {
                GamesViewModel viewModel = (GamesViewModel) target;
                viewModel.loadPage(page, reload);
                return;
            }
            // Kind 2 lands here, and since only the constructors set kind, no other value reaches
            // this branch.
            default: {
                MoreAppViewModel viewModel = (MoreAppViewModel) target;
                viewModel.loadPage(page, reload);
                return;
            }
        }
    }

    public RetryRunnable(CatalogViewModel viewModel, int page, boolean reload) {
        this.kind = 0;
        this.target = viewModel;
        this.page = page;
        this.reload = reload;
    }

    public RetryRunnable(GamesViewModel viewModel, int page, boolean reload) {
        this.kind = 1;
        this.target = viewModel;
        this.page = page;
        this.reload = reload;
    }

    public RetryRunnable(MoreAppViewModel viewModel, int page, boolean reload) {
        this.kind = 2;
        this.target = viewModel;
        this.page = page;
        this.reload = reload;
    }
}
