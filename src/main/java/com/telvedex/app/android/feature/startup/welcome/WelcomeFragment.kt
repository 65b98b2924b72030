package com.telvedex.app.android.feature.startup.welcome

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.telvedex.app.android.R
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.databinding.OnboardPagerBinding
import javax.inject.Inject

class WelcomeFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    private lateinit var binding: OnboardPagerBinding
    private lateinit var welcomePagerAdapter: WelcomePagerAdapter

    /**
     * Backed by the injected viewModel, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override val baseViewModel: WelcomeViewModel
        get() = viewModel

    override fun usesDaggerInjection() = true

    @Inject
    lateinit var viewModel: WelcomeViewModel

    // define progress points of each "scene" in the animation
    private val keyframes = listOf(
        0,
        30,
        180, // includes loops
        239,
        499, // includes loops
        570,
        720
    )

    // defines which of the animation sections below loop, by index
    private val loopingSections = listOf(1, 3, 5)

    // defines each section of the animation, consisting of a start progress and and end progress
    private val sections = (0 until keyframes.lastIndex).map { index ->
        createSection(index)
    }

    // defines a single page of the view pager, which is animated as you swipe. An "animation page" can contain multiple
    // sections that are animated automatically if that particular page is being viewed, e.g. if continuously looping
    // over a space background while the user decides what to do on that screen. It can also contain a "transition
    // section" that is played when a user swipes to another page to show e.g. walking into a room from the space
    // background shown in the previous page. This "transition section" is only played when swiping to a page, it doesn't
    // autoplay otherwise.
    private val animationPages = listOf(
        AnimationPage(autoplaySections = listOf(sections[0], sections[1]), transitionSection = sections[2]),
        AnimationPage(autoplaySections = listOf(sections[3]), transitionSection = sections[4]),
        AnimationPage(autoplaySections = listOf(sections[5]))
    )

    private var currentPage: AnimationPage = animationPages[0]
    /**
     * Initial state only. seekToPage(0) in setupViewPager sets the real section.
     */
    private var currentSection: AnimationPage.Section? = currentPage.autoplaySections.first()

    private var scrollState = 0
    private var previousScrollState = 0

    private var minProgress = 0f
    private var maxProgress = 0f

    private var dragStartProgress = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        setupContinueButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun seekToPage(page: Int, updateSection: Boolean = false) {
        // make sure the user never scrolls back to the beginning of the currently viewed section, which will make the
        // section "stick" at min progress - we instead want to scroll atleast a tiny bit forward. that's because
        // sections are looping, so when the section is reached again it will keep playing
        val finalProgressValue = if (updateSection)
            animationPages[page].firstLoopStart
        else
            animationPages[page].firstSectionStart

        // 0.001 is under one frame (1/719 ≈ 0.0014), so the seek stays inside the target section.
        val adjustedFinalProgressValue = finalProgressValue + 0.001f

        // only scroll fowards
        if (adjustedFinalProgressValue > binding.lottie.progress)
            binding.lottie.progress = adjustedFinalProgressValue

        // update the current animation page state variables
        currentPage = animationPages[page]

        // if the current scroll state is idle (0), then animate the current section directly
        val section = if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (updateSection)
                // Null when the page has no looping section.
                currentPage.autoplaySections.firstOrNull { it.loops }
            else
                currentPage.autoplaySections.first()
        } else
            null
        // Passing loop = false still repeats forever when the chosen section itself loops. A null
        // section, which is what any non-idle scroll state gives, pauses playback.
        setSection(animationSection = section, source = "initial page section", loop = false)
    }

    private fun setSection(animationSection: AnimationPage.Section?, source: String, loop: Boolean) {
        Log.d(WelcomeFragment::class.java.simpleName, "setSection, from $source, index: ${sections.indexOf(animationSection)}, minProg ${animationSection?.startTime ?: Float.MIN_VALUE}, maxProg ${animationSection?.endTime ?: Float.MAX_VALUE}")

        // store reference to current section
        currentSection = animationSection

        // set section on lottie and start playing
        binding.lottie.setMinAndMaxProgress(
            animationSection?.startTime ?: Float.MIN_VALUE,
            animationSection?.endTime ?: Float.MAX_VALUE
        )

        // currentSection must be assigned first, because the repeat count is read from it.
        updateRepeatCount(loop)
        updatePlayback()
    }

    private fun updatePlayback() {
        // play only when idle and a section is set, otherwise pause
        if (currentSection != null && scrollState == ViewPager.SCROLL_STATE_IDLE) {
            binding.lottie.playAnimation()
        } else {
            binding.lottie.pauseAnimation()
        }
    }

    /**
     * A non-looping section with loop = false plays once (repeat count 0).
     */
    private fun updateRepeatCount(loop: Boolean) {
        // lottie repeat count infinite = -1
        binding.lottie.repeatCount = if (currentSection?.loops == true || loop) ValueAnimator.INFINITE else 0
    }

    /**
     * The first section containing the progress wins. A progress inside the 1/719 gap between two
     * sections yields null.
     */
    private fun findSectionAt(progress: Float): AnimationPage.Section? {
        return sections
            .firstOrNull { section -> section.startTime <= progress && section.endTime >= progress }
    }

    /**
     * Progress is frame / 719 (the last keyframe minus one), and a section ends one frame before
     * the next keyframe. Example: section 1 spans 30/719 ≈ 0.042 to 179/719 ≈ 0.249, and section 5
     * ends at exactly 1.0. Sections never overlap, and there is a 1/719 gap between neighbours.
     */
    private fun createSection(index: Int): AnimationPage.Section {
        return AnimationPage.Section(
            startTime = keyframes[index].toFloat() / (keyframes.last() - 1),
            endTime = (keyframes[index + 1] - 1).toFloat() / (keyframes.last() - 1),
            loops = loopingSections.contains(index)
        )
    }

    private fun setupContinueButton() {
        binding.btnContinue.setOnClickListener {
            val currentPage = binding.viewPager.currentItem
            val lastPage = welcomePagerAdapter.count - 1

            // Only the last page leaves onboarding. Every other page advances by one.
            if (currentPage == lastPage) {
                NavHostFragment.findNavController(this)
                    .navigate(WelcomeNavigation.goToAuthentication())
                KeyValueStoreExtensionsKt.saveUserHasSeenWelcomeCarousel(configRepository, appData.authenticationManager.user?.id, true)
            } else {
                val newPage = binding.viewPager.currentItem + 1
                // need to make pager believe this was user input as opposed to a programmatic scroll
                // this is necessary to trigger the setAsPrimaryItem callback
                // we achieve this with a fake drag
                performFakeDrag()
                binding.viewPager.setCurrentItem(newPage, true)
                seekToPage(newPage)
            }
        }
    }

    private fun setupViewPager() {
        // set listener first, it will be called immediately when the adapter is set, this triggers the animation
        binding.viewPager.addOnPageChangeListener(this)

        // set pager content and attach indicator
        welcomePagerAdapter = WelcomePagerAdapter(childFragmentManager)
        binding.viewPager.adapter = welcomePagerAdapter
        binding.indicator.setViewPager(binding.viewPager)

        // add a listener that dispatches an event when the animation progress changes
        binding.lottie.addAnimatorUpdateListener(::onAnimationProgress)

        // initialize with progress 0 and first section
        seekToPage(0, updateSection = false)
    }

    /**
     * Autoplay chaining: looping sections repeat in place, and a finished non-looping section
     * hands over to the next autoplay section of the current page. Transition sections are never
     * chained to here.
     */
    private fun onAnimationProgress(animator: ValueAnimator) {
        val animationProgress = animator.animatedValue as Float

        // if currently playing a section, and just reached the end of it...
        currentSection?.let { currentSection ->
            if (animationProgress >= currentSection.endTime) {

                // if currentSection is a looping section, then just return. the lottie animation itself has looping set
                // to infinite, so it automatically calls this callback again if animationProgress goes past the end of
                // the loop
                if (currentSection.loops)
                    return

                // otherwise, play the next section, if there is one. there's no need to set looping here if the next
                // section loops, that is already handled in the lottie player by repeating from the same start to the
                // same end, which is just the section we already just set now
                val currentSectionIndex = currentPage.autoplaySections.indexOf(currentSection)
                val nextSection = currentPage.autoplaySections.getOrNull(currentSectionIndex + 1)

                Log.d(WelcomeFragment::class.java.simpleName, "animator update listener, value ${animator.animatedValue}, \ncurr section (index ${sections.indexOf(this.currentSection)}): ${this.currentSection} \nnew section (index ${sections.indexOf(nextSection)}): $nextSection")

                nextSection?.let {
                    // The next section loops forever, whatever its own loops flag says.
                    setSection(
                        animationSection = nextSection,
                        source = "section after non-loop one, current $currentSection, next $nextSection",
                        loop = true
                    )
                }
                return
            }
        }
    }

    private fun performFakeDrag() {
        // need to make pager believe this was user input as opposed to a programmatic scroll, this is necessary to
        // trigger the setAsPrimaryItem callback. we achieve this with a fake drag
        binding.viewPager.beginFakeDrag()
        binding.viewPager.fakeDragBy(0f)
        binding.viewPager.endFakeDrag()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Stored before setSection below, since updatePlayback only plays while idle.
        scrollState = state
        Log.d(WelcomeFragment::class.java.simpleName, "onPageScrollStateChanged, state $state, previous state $previousScrollState")

        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                if (previousScrollState == ViewPager.SCROLL_STATE_DRAGGING)
                    binding.lottie.progress

                // With no section at this progress the current section is kept, and only playback
                // is resumed.
                val section = findSectionAt(binding.lottie.progress)

                section?.let {
                    setSection(
                        animationSection = it,
                        source = "idle mode",
                        loop = false
                    )
                }
                binding.lottie.resumeAnimation()
            }
            ViewPager.SCROLL_STATE_DRAGGING -> {
                if (previousScrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                    // Baseline for the progress interpolation in onPageScrolled.
                    dragStartProgress = binding.lottie.progress

                    // Clearing the section pauses playback, so the drag alone drives progress.
                    setSection(
                        animationSection = null,
                        source = "Started dragging",
                        loop = false
                    )
                }
                binding.lottie.pauseAnimation()
            }
            ViewPager.SCROLL_STATE_SETTLING -> {
                if (previousScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                    binding.lottie.progress
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        Log.d(WelcomeFragment::class.java.simpleName, "position $position")
        // The last page shows the get-started label and every other page shows continue.
        val titleRes = if (position == welcomePagerAdapter.count - 1)
            R.string.onboarding_welcome_get_started
        else
            R.string.general_action_continue

        baseViewModel.setPage(position)
        binding.btnContinue.text = getString(titleRes)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // While swiping back (the drag began past this page's last section end), progress runs
        // from the page's loop start (page 0) or loop end (other pages) up to the drag start.
        // Otherwise it runs from the drag start forward to the page's last section end. Position
        // is the left-hand page and positionOffset goes 0..1 toward the next page.
        if (dragStartProgress > animationPages[position].lastSectionEnd) {
            minProgress = if (position == 0) {
                animationPages[position].firstLoopStart
            } else {
                animationPages[position].firstLoopEnd
            }
            maxProgress = dragStartProgress
        } else {
            minProgress = dragStartProgress
            maxProgress = animationPages[position].lastSectionEnd
        }

        // Linear interpolation. Example: dragging forward on page 0 from 0.1 toward section 2's
        // end, 238/719 ≈ 0.331. At offset 0.5 this gives ≈ 0.216.
        val progress = minProgress * (1 - positionOffset) + maxProgress * positionOffset

        binding.lottie.progress
        binding.lottie.progress = progress

        // if the position changed, this means we scrolled to a different page, so switch to that animation page
        if (position != animationPages.indexOf(currentPage) && animationPages.getOrNull(position) != null) {
            seekToPage(position, updateSection = false)
        }

        Log.d(WelcomeFragment::class.java.simpleName, "onPageScrolled, position: $position, offset: $positionOffset, progress: $progress, min: $minProgress, max: $maxProgress")
    }

    /**
     * Missing sections fall back to 0f for starts and loop bounds. lastSectionEnd falls back to
     * Float.MAX_VALUE, and it prefers the transition section when one is set.
     */
    data class AnimationPage(
        val autoplaySections: List<Section>,
        val transitionSection: Section? = null
    ) {
        data class Section(val startTime: Float, val endTime: Float, val loops: Boolean)

        val firstSectionStart: Float = autoplaySections.firstOrNull()?.startTime ?: 0f
        val firstLoopStart: Float = autoplaySections.firstOrNull { it.loops }?.startTime ?: 0f
        val firstLoopEnd: Float = autoplaySections.firstOrNull { it.loops }?.endTime ?: 0f

        /**
         * For the last page, which has no transition, this is section 5's end, 1.0.
         */
        val lastSectionEnd: Float = (transitionSection ?: autoplaySections.lastOrNull())?.endTime ?: Float.MAX_VALUE
    }
}
