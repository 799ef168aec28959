/*
 * Calls notifyDataSetChanged on the fragment's channelAdapter, reaching the fragment through the
 * given InputModeTabListener, so the channel grid rebuilds its cells.
 */
package app.remote;

public class NotifyDataRunnable implements Runnable {

    public final InputModeTabListener tabListener;

    public NotifyDataRunnable(InputModeTabListener inputModeTabListener) {
        this.tabListener = inputModeTabListener;
    }

    @Override
    public void run() {
        this.tabListener.fragment.channelAdapter.notifyDataSetChanged();
    }
}
