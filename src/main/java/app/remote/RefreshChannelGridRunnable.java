/*
 * Runs the fragment's refreshChannelGrid, reaching the fragment through the given
 * InputModeTabListener, as a Runnable that can be scheduled.
 */
package app.remote;

public class RefreshChannelGridRunnable implements Runnable {

    public final InputModeTabListener tabListener;

    public RefreshChannelGridRunnable(InputModeTabListener inputModeTabListener) {
        this.tabListener = inputModeTabListener;
    }

    @Override
    public void run() {
        this.tabListener.fragment.refreshChannelGrid();
    }
}
