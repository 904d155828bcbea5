/*
 * Shows the .jpg files found under a folder of the public Pictures directory as a three-column
 * grid, and shares a tapped image through a chooser. onViewCreated collects the files once with
 * listImages and turns them into file URIs. It then hands that fixed list to an inline adapter. An
 * empty list closes the host activity instead of showing the grid, and tapping a cell starts the
 * share and also finishes the activity.
 */
package com.veldatra.cam.ui.sheet

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veldatra.cam.MomentApplication
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ads.AppUtils
import com.veldatra.cam.ui.cell.ImageViewHolder
import java.io.File

class GallerySheet : Fragment() {
    /**
     * Gives every cell 3 dp on each side, so neighbouring cells sit 6 dp apart while the grid's
     * outer edge gets 3 dp.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val spacing = AppUtils.dpToPx(3f).toInt()
            outRect.left = spacing
            outRect.right = spacing
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sheet_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup is skipped when the fragment has no context.
        val context = this.context ?: return
        val recyclerView: RecyclerView = requireView().findViewById(ViewIds.recyclerView)
        // With both animators removed and predictive animations turned off, changes to the grid
        // appear without animation.
        recyclerView.layoutAnimation = null
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = object : GridLayoutManager(context, 3) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        recyclerView.addItemDecoration(SpacingDecoration())
        val source = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Moment Photo")
        // The list is read once here, so images added later only appear after the view is created
        // again.
        val uris = listImages(source).map { Uri.fromFile(it) }
        if (uris.isEmpty()) {
            Toast.makeText(context, getString(R.string.Toast_No_Images_Gallery), Toast.LENGTH_SHORT).show()
            // With nothing to show, the host activity closes right after the toast.
            activity?.finish()
            return
        }
        recyclerView.adapter = object : RecyclerView.Adapter<ImageViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
                val inflater = LayoutInflater.from(activity)
                val view = inflater.inflate(R.layout.widget_gallery, parent, false)
                return ImageViewHolder(view)
            }

            override fun getItemCount(): Int = uris.size

            override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
                val uri = uris[position]
                // centerCrop fills the cell and crops whatever part of the image falls outside its
                // shape.
                Glide.with(MomentApplication.applicationContext).load(uri).apply(RequestOptions().centerCrop()).into(holder.imageView)
                holder.imageView.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Share_Content) + "\nhttps://link.example/cartoon")
                    // The file URI is turned back into a File and wrapped again as a content URI
                    // from the FileProvider whose authority is the package name plus
                    // ".shareProvider".
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".shareProvider", File(uri.path)))
                    intent.type = "image/jpeg"
                    startActivity(Intent.createChooser(intent, getString(R.string.Title_Chooser)))
                    // The activity is finished as soon as the chooser is started, so the gallery
                    // does not stay open behind it.
                    activity?.finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Recursively collects the .jpg files below the given directory; empty on any error.
    private fun listImages(file: File): List<File> {
        return try {
            val list = ArrayList<File>()
            // listFiles gives null for a missing folder or a path that is not a directory, which
            // leaves the list empty.
            file.listFiles()?.forEach {
                if (it.isDirectory) {
                    list.addAll(listImages(it))
                } else {
                    // The match is case-sensitive: "a.jpg" is kept, while "A.JPG" and "a.jpeg" are
                    // not.
                    if (it.name.endsWith(".jpg")) list.add(it)
                }
            }
            list
        } catch (e: Exception) {
            ArrayList()
        }
    }
}
