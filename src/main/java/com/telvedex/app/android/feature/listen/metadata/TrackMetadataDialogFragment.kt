/*
 * Shows a full-screen dialog with the metadata of one track and its release, built from fragment
 * arguments. onCreate applies the dialog theme, onCreateView inflates the layout and sizes the
 * cover square, and onViewCreated fills each field. Title, subtitle, release title and cover come
 * from observed asynchronous sources, and each callback writes its view and then removes the
 * observers. The remaining fields are read straight from the models, and blank values fall back to
 * a shared placeholder string.
 */
package com.telvedex.app.android.feature.listen.metadata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.framework.lifecycle.BaseDialogFragment
import com.telvedex.app.android.databinding.ToolbarLayoutBinding as FragmentTrackMetadataBinding
import com.telvedex.app.android.model.BaseItemPresentStyle

class TrackMetadataDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentTrackMetadataBinding
    /**
     * Read lazily on first use, so the arguments must be set before the view is built; a missing
     * or wrongly typed entry fails the cast at that point.
     */
    private val trackArgument by lazy { requireArguments()["ARG_TRACK"] as Track }
    private val releaseArgument by lazy { requireArguments()["ARG_RELEASE"] as Release }
    private val coverArtDimens by lazy { requireArguments()["ARG_COVER_ART_DIMENS"] as Int }

    private val track
        get() = trackArgument

    private val release
        get() = releaseArgument

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be known before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_Translucent_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_track_metadata,
            container, false
        )

        // The cast requires the cover's parent to be a FrameLayout; both sides get the same
        // argument value, so a value of 300 gives a 300 by 300 cover.
        with(binding.cover.layoutParams as FrameLayout.LayoutParams) {
            height = coverArtDimens
            width = coverArtDimens
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // The cover loads in two stages: the track's display drawable goes to the image loader
        // with the cover request options, and only the transformed result is shown, after which
        // the observers on both sources are removed.
        track.getDisplayDrawable(
            requireContext(),
            BaseItemPresentStyle.TRACK_STANDARDCARD
        ).observePersistently { drawable, liveData ->
            GlideImageLoader.loadDrawable(
                requireContext(),
                drawable,
                { CoverRequestOptions.INSTANCE.apply(it) }
            ).observePersistently { transformedDrawable, transformedLiveData ->
                binding.cover.setImageDrawable(transformedDrawable)
                liveData.removeObservers()
                transformedLiveData.removeObservers()
            }
        }

        track.getDisplayTitle(requireContext()).observePersistently { string, liveData ->
            binding.songTitle.text = if (string.isNullOrBlank())
                getString(R.string.general_placeholder_no_value) else string
            liveData.removeObservers()
        }

        track.getDisplaySubtitle(requireContext()).observePersistently { string, liveData ->
            binding.artistName.text = if (string.isNullOrBlank())
                getString(R.string.general_placeholder_no_value) else string
            liveData.removeObservers()
        }

        // Shown only for explicit tracks, otherwise removed from the layout.
        binding.explicitTag.visibility = if (track.isExplicit) View.VISIBLE else View.GONE

        release.getDisplayTitle(requireContext()).observePersistently { string, liveData ->
            binding.release.text = if (string.isNullOrBlank())
                getString(R.string.general_placeholder_no_value) else string
            liveData.removeObservers()
        }

        binding.year.text = if (release.releaseYear.isBlank())
            getString(R.string.general_placeholder_no_value)
        else release.releaseYear

        binding.label.text = if (release.labelName.isBlank())
            getString(R.string.general_placeholder_no_value)
        else release.labelName

        if (release.pLine != null && release.pLine!!.isNotEmpty()) {
            binding.pLine.visibility = View.VISIBLE
            binding.pLine.text =
                String.format(getString(R.string.release_pline), release.pLine)
        }

        if (release.copyright != null && release.copyright!!.isNotEmpty()) {
            binding.copyright.visibility = View.VISIBLE
            binding.copyright.text =
                String.format(getString(R.string.release_copyright), release.copyright)
        }
    }

    companion object {
        private val tag = TrackMetadataDialogFragment::class.java.simpleName
    }
}
