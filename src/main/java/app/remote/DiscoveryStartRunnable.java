package app.remote;

public class DiscoveryStartRunnable implements Runnable {

    public final InputModeTabListener tabListener;

    public DiscoveryStartRunnable(InputModeTabListener inputModeTabListener) {
        this.tabListener = inputModeTabListener;
    }

    /**
     * Calls loadAntennaChannels on the tab listener's fragment.
     */
    @Override
    public void run() {
        this.tabListener.fragment.loadAntennaChannels();
    }
}
