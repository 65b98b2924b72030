/*
 * Shows a video full screen, with a card that grows from the caller's original bounds to the
 * bounds of the first frame on entry and shrinks back on exit. newInstance stores the arguments,
 * and onAttach reads them into a FullscreenVideoViewModel. onCreateView inflates the binding and
 * builds the player holder. It then launches a coroutine that fetches and prepares the welcome
 * video if the registry lacks it, looks up the requested player by name, and attaches it.
 * PlayerListener switches the loading UI and keep-screen-on with the player's state. Back
 * navigation plays the exit animation before popping the back stack, and onDetach unhooks and
 * stops the player.
 */
package com.telvedex.app.android.core.framework.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel.FullscreenVideoViewModelArgs
import com.telvedex.app.android.core.framework.video.VideoPlayer.VideoPlayerListener
import com.telvedex.app.android.core.framework.video.exoplayer.ExoPlayerHolder
import com.telvedex.app.android.core.framework.video.exoplayer.ExoVideoPlayer
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.databinding.FullscreenVideoBinding
import com.telvedex.app.android.feature.explore.network.MediaApi
import com.telvedex.app.android.feature.player.PlayerServiceActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class FullScreenVideoFragment : BaseFragment() {
    /**
     * Must be assigned before onCreateView, because setupPlayer's coroutine reads its players map
     * and getOrCreate.
     */
    lateinit var videoController: VideoPlayerRegistry

    lateinit var mediaApi: MediaApi

    private lateinit var binding: FullscreenVideoBinding
    /**
     * Assigned only in setupPlayer, so onPause, onResume and onDetach assume onCreateView has
     * already run.
     */
    private lateinit var videoPlayerTarget: PlayerHolder<ExoVideoPlayer>
    override val baseViewModel: FullscreenVideoViewModel get() = viewModel
    lateinit var viewModel: FullscreenVideoViewModel
    private lateinit var viewModelArguments: FullscreenVideoViewModelArgs
    private val playerListener = PlayerListener()
    /**
     * In milliseconds. onCreateView replaces it with the animation_duration resource when a
     * context is present.
     */
    private var animationDuration = 300L
    /**
     * When true, animateExit copies the current video frame into coverImage before fading the
     * player out.
     */
    private var keepFrameSnapshot = false

    override fun usesDaggerInjection() = true

    /**
     * Always consumes the back press. The pop runs in the exit animation's end action, so the
     * fragment stays on screen until the card has shrunk back.
     */
    override fun onBackPressed(): Boolean {
        animateExit {
            parentFragmentManager.popBackStack(FullScreenVideoFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws unless the arguments hold the parcelable under the key that newInstance writes.
        // This is done here so viewModel exists before onCreateView binds it.
        viewModelArguments = arguments?.getParcelable("ARG_VIEW_MODEL")
            ?: throw IllegalStateException("Fragment needs a FullscreenVideoViewModel")
        viewModel = FullscreenVideoViewModel(
            appData.baseApplication,
            appData.trackers,
            viewModelArguments
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FullscreenVideoBinding>(
            inflater,
            R.layout.fragment_fullscreen_video,
            container,
            false
        ).apply {
            viewModel = baseViewModel
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        animationDuration = context?.resources?.getInteger(R.integer.animation_duration)?.toLong() ?: 300L

        // setupPlayer must come first because it assigns videoPlayerTarget. The player may not be
        // attached yet when bindPlayerTarget runs here, so setupPlayer binds again after
        // attaching.
        setupPlayer()
        setupFirstFrameListener()
        bindPlayerTarget()

        baseViewModel.controlsVisible.observe(viewLifecycleOwner) { controlsVisible ->
            if (controlsVisible) showControls() else hideControls()
        }
        return binding.root
    }

    /**
     * Player cleanup lives here rather than in onDestroyView, which only calls super.
     */
    override fun onDetach() {
        viewModel.clearListener()
        // The player is null when the coroutine found no ExoVideoPlayer under the requested name,
        // so this block is skipped.
        videoPlayerTarget.player?.apply {
            listeners.remove(playerListener)
            stop()
        }
        videoPlayerTarget.detachPlayer()
        super.onDetach()
    }

    override fun onPause() {
        baseViewModel.pause()
        videoPlayerTarget.pausePlayback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayerTarget.resumePlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupFirstFrameListener() {
        // Waits for the first layout so getImageBounds reads a measured image. The listener
        // removes itself, so the enter animation runs only once.
        binding.backgroundImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                animateEnter(binding.cardView)
                binding.backgroundImage.removeOnLayoutChangeListener(this)
            }
        })
    }

    private fun bindPlayerTarget() {
        // Hands the view model the holder's current player, which may be null, plus a callback
        // that triggers back navigation.
        baseViewModel.setListener(
            videoPlayerTarget.player,
            { onBackPressed() }
        )
    }

    private fun setupPlayer() {
        videoPlayerTarget = ExoPlayerHolder(binding.playerView)
        lifecycleScope.launch {
            // The welcome player is created and prepared on demand. The requested name may refer
            // to it or to a different player.
            if (videoController.players["explore-welcome-guide-player"] == null) { loadWelcomeVideo() }
            val player = videoController.players[this@FullScreenVideoFragment.viewModel.arguments.playerName]
            // A missing player, or one that is not an ExoVideoPlayer, is ignored: nothing is
            // attached and no loading UI is shown.
            if (player is ExoVideoPlayer) {
                with(player) {
                    listeners.add(playerListener)
                    play() // Video player should start and load a first frame
                    PlayerServiceActions.pause(requireContext()) // "stop" the regular player
                    videoPlayerTarget.attachPlayer(player)
                    bindPlayerTarget()
                    // If playback has not started, the background image and progress bar stay
                    // visible until onReady hides them.
                    if (!this.isPlaying) showLoading() else binding.playerView.visibility = View.VISIBLE
                }
            }
        }
    }

    // Moves the card to its original bounds and animates it to the bounds of the first video frame,
    // fading the player container in.
    private fun animateEnter(cardView: View) = with(cardView) {
        // The pivot goes to the top-left so x/y and scale line up with Rect edges. Example: a
        // 1080x1920 card snapped to original bounds (0,200,540,1160) gets scale 0.5 by 0.5 at x=0,
        // y=200, then animates to the frame rect.
        resetPivot(this)
        val firstFrameBounds = getFirstFrameRect()
        applyTransform(this, baseViewModel.arguments.originalBounds)
        animateTo(firstFrameBounds)

        // Alpha starts at 0 so the fade runs over the same duration as the card animation.
        binding.playerContainer.alpha = 0F
        fadePlayerContainer(1F)
    }

    // Animates the card back to its original bounds, fading the player container out.
    // If keepFrameSnapshot is set, the current video frame is kept as a still image.
    private fun animateExit(animationEnd: () -> (Unit)) {
        if (keepFrameSnapshot) {
            // The cast throws if the player view's video surface is not a TextureView.
            val frame = captureVideoFrame()
            binding.coverImage.setImageBitmap(frame)
        }
        // Reset to fully visible so the fade-out always covers the full range.
        binding.playerContainer.alpha = 1F
        fadePlayerContainer(0F)
        animateTo(baseViewModel.arguments.originalBounds, animationEnd)
    }

    private fun fadePlayerContainer(alpha: Float) {
        binding.playerContainer.animate()
            .alpha(alpha)
            .setDuration(animationDuration)
            .start()
    }

    /**
     * The end action defaults to doing nothing. animateExit passes the back-stack pop.
     */
    private fun animateTo(targetPosition: Rect, animationEnd: () -> (Unit) = {}) {
        createScaleAnimator(binding.cardView, targetPosition)
            .setDuration(animationDuration)
            .withEndAction(animationEnd)
            .start()
    }

    /**
     * roundOut takes the smallest integer rect that encloses the float rect, e.g. (10.2, 5.7,
     * 100.4, 50.1) becomes (10, 5, 101, 51).
     */
    private fun getFirstFrameRect(): Rect {
        val imageView = binding.backgroundImage
        val firstFrameBounds = getImageBounds(imageView)
        val rect = Rect()
        firstFrameBounds.roundOut(rect)
        return rect
    }

    private fun showLoading() {
        binding.backgroundImage.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.backgroundImage.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }

    private fun showControls() {
        binding.toolbar.animate()
            .alpha(1f)
            .setDuration(resources.getInteger(R.integer.animation_duration_fast).toLong())
            .withStartAction { binding.toolbar.visibility = View.VISIBLE }
            .start()
        binding.artworkImage.animate()
            .alpha(1f)
            .withStartAction { binding.artworkImage.visibility = View.VISIBLE }
            .setDuration(resources.getInteger(R.integer.animation_duration_fast).toLong())
            .start()
    }

    private fun hideControls() {
        binding.toolbar.animate()
            .alpha(0f)
            .setDuration(resources.getInteger(R.integer.animation_duration_fast).toLong())
            .withEndAction { binding.toolbar.visibility = View.GONE }
            .start()
        binding.artworkImage.animate()
            .alpha(0f)
            .withEndAction { binding.artworkImage.visibility = View.GONE }
            .setDuration(resources.getInteger(R.integer.animation_duration_fast).toLong())
            .start()
    }

    /**
     * Maps the drawable's bounds through the image matrix to get the area the picture occupies in
     * view coordinates. With no drawable it returns an empty rect, so the enter animation would
     * target a zero-size rect at the origin.
     */
    private fun getImageBounds(imageView: ImageView): RectF {
        val bounds = RectF()

        if (imageView.drawable != null) {
            imageView.imageMatrix.mapRect(bounds, RectF(imageView.drawable.bounds))
        }

        return bounds
    }

    private inner class PlayerListener : VideoPlayerListener {
        /**
         * Playback is ready: the placeholder gives way to the video, and the screen stays on.
         */
        override fun onReady(player: VideoPlayer) {
            Log.d(TAG, "onReady: player ready")
            hideLoading()
            binding.playerView.visibility = View.VISIBLE
            binding.playerView.keepScreenOn = true
        }

        /**
         * While buffering, the video view is hidden behind the background image and progress bar.
         */
        override fun onBuffering(player: VideoPlayer) {
            Log.d(TAG, "onBuffering: player buffering")
            showLoading()
            binding.playerView.visibility = View.INVISIBLE
            binding.playerView.keepScreenOn = true
        }

        // TODO extract all these into tested methods
        override fun onEnded(player: VideoPlayer) {
            // Screen-on is released on every end, but the fragment only navigates back when it is
            // visible.
            Log.d(TAG, "onEnded: video ended")
            binding.playerView.keepScreenOn = false
            if (isVisible) {
                onBackPressed()
            }
        }
        /**
         * Errors are handled only while the fragment is visible: the view model is paused and a
         * general error message is built.
         */
        override fun onError(player: VideoPlayer, throwable: Throwable) {
            if (isVisible) {
                binding.playerView.keepScreenOn = false
                baseViewModel.pause()
                hideLoading()
                context?.let { context ->
                    FeedbackHelper.makeToastFromResource(context, R.string.error_general)
                }
            }
        }

        override fun onIdle(player: VideoPlayer) {}
    }

    /**
     * Sets the same position and scale that createScaleAnimator animates to, but instantly. Scale
     * is the target size over the view's own size, so the view must already be laid out with a
     * nonzero size.
     */
    private fun applyTransform(imageView: View, imageEndBounds: Rect) {
        imageView.x = imageEndBounds.left.toFloat()
        imageView.y = imageEndBounds.top.toFloat()
        imageView.pivotX = 0f
        imageView.pivotY = 0f
        imageView.scaleX =
            (imageEndBounds.right - imageEndBounds.left).toFloat() / imageView.width.toFloat()
        imageView.scaleY =
            (imageEndBounds.bottom - imageEndBounds.top).toFloat() / imageView.height.toFloat()
    }

    /**
     * Example: target (0,0,540,960) on a 1080x1920 view gives scaleX = 540/1080 = 0.5 and scaleY =
     * 960/1920 = 0.5, relative to the pivot set earlier.
     */
    private fun createScaleAnimator(imageView: View, imageEndBounds: Rect): ViewPropertyAnimator {
        val newTransformedWidth = (imageEndBounds.right - imageEndBounds.left).toFloat()
        val newScaleFactorX = newTransformedWidth / imageView.width.toFloat()

        val newTransformedHeight = (imageEndBounds.bottom - imageEndBounds.top).toFloat()
        val newScaleFactorY = newTransformedHeight / imageView.height.toFloat()

        return imageView.animate()
            .x(imageEndBounds.left.toFloat())
            .y(imageEndBounds.top.toFloat())
            .scaleX(newScaleFactorX)
            .scaleY(newScaleFactorY)
    }

    private fun resetPivot(view: View) {
        view.pivotX = 0F
        view.pivotY = 0F
    }

    private fun captureVideoFrame(): Bitmap {
        val textureView = binding.playerView.videoSurfaceView as TextureView
        return textureView.bitmap
    }

    private suspend fun loadWelcomeVideo() {
        // CancellationException is rethrown so cancelling lifecycleScope still stops the
        // coroutine. Any other failure is logged and shown as a toast, and the method returns
        // without creating the welcome player.
        val welcomeUrl = try {
            mediaApi.getMediaUrl("welcome", "video", true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "loadWelcomeVideo: request failed", e)
            context?.let { context ->
                FeedbackHelper.makeToastFromResource(context, R.string.error_general).show()
            }
            return
        }
        // The player is created in the shared registry only after the URL arrived, so a failed
        // request leaves the registry unchanged.
        val player = videoController.getOrCreate("explore-welcome-guide-player")
        player.prepare(welcomeUrl, false)
    }

    companion object Factory {
        /**
         * Used as the log tag and as the back-stack entry name that onBackPressed pops
         * inclusively.
         */
        val TAG: String = FullScreenVideoFragment::class.java.simpleName

        /**
         * Stores the arguments under the key that onAttach reads, so instances built any other way
         * fail on attach.
         */
        fun newInstance(viewModel: FullscreenVideoViewModelArgs): FullScreenVideoFragment =
            FullScreenVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_VIEW_MODEL", viewModel)
                }
            }
    }
}
