/*
 * Builds the preview screen described on the class. The image is loaded once when the view is
 * created, and the three buttons only pass their taps on to the listener. The listener arrives
 * solely through newInstance, so that factory has to be used to create the fragment.
 */
package com.veldatra.cam.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.veldatra.cam.MomentApplication
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.events.SnapshotStore
import com.veldatra.cam.ui.widget.RoundedCornersImageView
import java.io.File

/**
 * Previews the stored snapshot, or the file its activity's intent names in PARAM_FILENAME, and
 * forwards the share, save and cancel taps to a listener.
 */
class ShareSheet : Fragment() {
    /**
     * Set only by newInstance; a sheet made with the plain constructor, as when the system
     * recreates it, has no listener and ignores taps.
     */
    private var listener: ShareSheetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sheet_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both Glide caches are skipped, so a file rewritten at the same path is shown as it is
        // now rather than as an older cached copy. fitCenter keeps the whole image visible.
        Glide.with(MomentApplication.applicationContext)
            .load(requireActivity().intent.getStringExtra("PARAM_FILENAME")?.let { File(it) } ?: SnapshotStore.getSnapshotUri())
            .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter())
            .into(requireView().findViewById<RoundedCornersImageView>(ViewIds.imageView))
        requireView().findViewById<Button>(ViewIds.buttonShare).setOnClickListener { listener?.onShare() }
        requireView().findViewById<Button>(ViewIds.buttonSave).setOnClickListener { listener?.onSave() }
        requireView().findViewById<Button>(ViewIds.buttonCancel).setOnClickListener { listener?.onCancel() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(delegate: ShareSheetListener): ShareSheet {
            return ShareSheet().also { it.listener = delegate }
        }
    }
}
