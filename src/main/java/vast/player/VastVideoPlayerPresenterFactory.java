/*
 * Assembles a VastVideoPlayerPresenter once a VideoPlayerPresenter has been prepared, and reports
 * the outcome to a NonNullConsumer of Either. createPresenter forwards an exception on the right
 * side unchanged. Otherwise it uses the left presenter as the delegate, creates icon and companion
 * presenters and a state machine from the scenario, and combines them with the logger and model.
 * The delegate's presenterCallback is then pointed at a VastVideoPlayerPresenter$b for the new
 * presenter before the result is handed on.
 */
package vast.player;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public class VastVideoPlayerPresenterFactory {

    public final VastVideoPlayerStateMachineFactory stateMachineFactory;
    public final VideoPlayerPresenterFactory videoPlayerPresenterFactory;
    public final CompanionPresenterFactory companionPresenterFactory;
    public final IconPresenterFactory iconPresenterFactory;

    public VastVideoPlayerPresenterFactory(final VideoPlayerPresenterFactory videoPlayerPresenterFactory,
                                           final CompanionPresenterFactory companionPresenterFactory,
                                           final IconPresenterFactory iconPresenterFactory,
                                           final VisibilityTrackerCreator visibilityTrackerCreator,
                                           final VastVideoPlayerStateMachineFactory vastVideoPlayerStateMachineFactory) {
        this.videoPlayerPresenterFactory = Objects.requireNonNull(videoPlayerPresenterFactory);
        this.companionPresenterFactory = Objects.requireNonNull(companionPresenterFactory);
        this.iconPresenterFactory = Objects.requireNonNull(iconPresenterFactory);
        Objects.requireNonNull(visibilityTrackerCreator);
        this.stateMachineFactory = Objects.requireNonNull(vastVideoPlayerStateMachineFactory);
    }

    /**
     * On every path that does not throw, the consumer is called exactly once, either with the
     * exception or with the new presenter.
     */
    public void createPresenter(final Logger logger, final SomaApiContext somaApiContext, final VastScenario scenario, final VastVideoPlayerModel model, final NonNullConsumer<Either<VastVideoPlayerPresenter, Exception>> consumer, final Either<VideoPlayerPresenter, Exception> either) {
        // The right side is tested first, so an Either holding an exception counts as failure
        // whatever its left side holds.
        final Exception throwable = either.right();
        if (throwable != null) {
            consumer.accept(Either.right(throwable));
            return;
        }
        // On the success path the left side is checked with requireNonNull before any element
        // presenter is created.
        final VideoPlayerPresenter delegate = Objects.requireNonNull(either.left());
        // The icon presenter gets only the scenario's vastMediaFileScenario, while the companion
        // presenter gets the whole scenario.
        final VastElementPresenter iconPresenter = this.iconPresenterFactory.create(logger, scenario.vastMediaFileScenario, somaApiContext);
        final VastElementPresenter companionPresenter = this.companionPresenterFactory.create(logger, scenario, somaApiContext);
        // Each presenter gets its own state machine, built for this scenario, mapping
        // VideoPlayerEvent inputs to PlayerScreen states.
        final StateMachine<VideoPlayerEvent, PlayerScreen> stateMachine = this.stateMachineFactory.create(scenario);
        final VastVideoPlayerPresenter vastVideoPlayerPresenter = new VastVideoPlayerPresenter(logger, model, companionPresenter, iconPresenter, delegate, stateMachine);
        // The delegate reports lifecycle, progress, volume, visibility and clicks through this callback.
        delegate.presenterCallback = new VastVideoPlayerPresenter$b(vastVideoPlayerPresenter);
        // The presenter is handed over only after the callback is wired, so the receiver always
        // gets a presenter whose delegate already has its callback.
        consumer.accept(Either.left(vastVideoPlayerPresenter));
    }
}
