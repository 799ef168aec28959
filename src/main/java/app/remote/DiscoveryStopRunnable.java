package app.remote;

public class DiscoveryStopRunnable implements Runnable {

    public final InputModeTabListener tabListener;

    public DiscoveryStopRunnable(InputModeTabListener inputModeTabListener) {
        this.tabListener = inputModeTabListener;
    }

    /**
     * Reaches the fragment through the tab listener to refresh the channel grid.
     */
    @Override
    public void run() {
        this.tabListener.fragment.refreshChannelGrid();
    }
}
