/*
 * Hosts a YouTube player. onCreate starts player initialization with this activity as the
 * listener; the two callbacks then either cue the intent's video id or handle the failure.
 */
package ch.welnezo.feature.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.vehicledetailfeature.databinding.ActivityVideoBinding
import ch.welnezo.welnezo.shared.services.ApiUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/** Plays the YouTube video "EXTRA_VIDEO_ID" of a gallery; closes when the player can't start. */
class VideoActivity : AppCompatActivity(), YouTubePlayer.OnInitializedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionBar.setOnClickListener { finish() }
        // Initialization finishes later, through onInitializationSuccess or
        // onInitializationFailure.
        binding.player.initialize(ApiUtil.getYoutubeToken(), this)
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        // A restored player already holds its earlier state, so the video is cued only on a fresh
        // start. cueVideo loads the video without starting playback.
        if (!wasRestored) player.cueVideo(intent.getStringExtra(EXTRA_VIDEO_ID))
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
        // show() returns Unit, so the elvis branch runs only when no error dialog is available,
        // and in that case the activity closes. The dialog is requested with request code 0.
        result.getErrorDialog(this, 0)?.show() ?: finish()
    }

    companion object {
        const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"
    }
}
