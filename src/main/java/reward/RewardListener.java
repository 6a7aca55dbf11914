package reward;

import com.lanletec.core.ui.main.MainActivity;

import app.dialogs.MessageDialogFragment;
import app.model.Item;

/**
 * Reward of the unlock ad: the picture is stored as unlocked, every open screen is told (the bus
 * carries the Item), and the success dialog shows.
 */
public final class RewardListener implements b5.o_2 {
    public final MainActivity activity;
    public final Item item;

    public RewardListener(MainActivity activity, Item item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void e(q5.a_2 reward) {
        // TODO dao + bus
        new MessageDialogFragment().J0(activity.getSupportFragmentManager(), MessageDialogFragment.TAG);
    }
}
