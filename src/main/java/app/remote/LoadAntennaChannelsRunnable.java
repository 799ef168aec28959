/*
 * Runnable that reaches a fragment through the InputModeTabListener it holds. The loading runs on
 * whichever thread executes it, which is not necessarily the UI thread.
 */
package app.remote;

public class LoadAntennaChannelsRunnable implements Runnable {

    public final InputModeTabListener tabListener;

    public LoadAntennaChannelsRunnable(InputModeTabListener inputModeTabListener) {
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
