/*
 * When e is called, the database insert of item.id is queued on the IO executor. item is then
 * posted on the default bus and the dialog is shown at once; neither waits for the insert to
 * finish.
 */
package reward;

import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.core.ui.main.MainActivity;

import app.dialogs.MessageDialogFragment;
import app.model.Item;
import dao.RewardedPictureDao;
import events.MessageBus;
import galranex.ExecutorHolder;

/**
 * Reward of the unlock ad: the picture is stored as unlocked, every open screen is told (the bus
 * carries the Item to onMessageCountChange), and the success dialog shows.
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
        RewardedPictureDao dao = AppDatabase.getInstance(activity).rewardedPictureDao();
        // The id is read here on the calling thread, so the queued insert uses its value at reward
        // time.
        int pictureId = item.id;
        ExecutorHolder.getInstance().ioExecutor.execute(() -> dao.insert(pictureId));
        MessageBus.getDefault().post(item);
        new MessageDialogFragment().J0(activity.getSupportFragmentManager(), MessageDialogFragment.TAG);
    }
}
