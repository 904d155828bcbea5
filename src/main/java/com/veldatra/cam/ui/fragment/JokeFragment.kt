/*
 * Shows one joke as a page. onCreate reads the page position, category and last-page flag from the
 * arguments that newInstance writes. onViewCreated then either binds the joke at once or, when the
 * position is a multiple of six, hides the content until the banner LiveData emits. bindJokeView
 * fills in the persona avatar and name, styles the joke text with bold spans in alternating
 * colors, and wires the copy, share and navigation buttons. Navigation goes through a
 * JokeNavigationListener that onAttach takes from the host and onDetach clears, while
 * onDestroyView detaches the cached banner view so a recreated view can attach it again.
 */
package com.veldatra.cam.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ads.BannerAdLoader
import com.veldatra.cam.ads.BannerResult
import com.veldatra.cam.events.Persona
import com.veldatra.cam.core.model.Category
import com.veldatra.cam.core.model.JokeRepository
import java.util.regex.Pattern

class JokeFragment : Fragment() {
    /**
     * Zero-based page index that drives the banner cadence, the persona choice and whether the
     * left arrow shows.
     */
    private var position = 0
    private lateinit var mCategory: Category
    /**
     * True on the final page, which hides the right arrow.
     */
    private var isLast = false
    /**
     * Set only while attached to a host that implements the interface and null otherwise, in which
     * case the navigation clicks do nothing.
     */
    var listener: JokeNavigationListener? = null
        private set
    /**
     * Created on first access and kept for the fragment's lifetime, so a recreated view observes
     * the same LiveData and gets its latest result again rather than loading a new banner. First
     * access happens in onViewCreated, when activity is non-null.
     */
    private val bannerData:LiveData<BannerResult> by lazy {
        BannerAdLoader(activity!!).loadAsLiveData()
    }
    /**
     * Keys 0 through 9 cover every value of position % 10 for a non-negative position. Key 1 holds
     * persona10, so position 11 shows persona10 while position 13 shows persona3.
     */
    private val personaMap = hashMapOf<Int,Persona>(
        0 to Persona(R.drawable.persona1,R.string.persona1name),
        2 to Persona(R.drawable.persona2,R.string.persona2name),
        3 to Persona(R.drawable.persona3,R.string.persona3name),
        4 to Persona(R.drawable.persona4,R.string.persona4name),
        5 to Persona(R.drawable.persona5,R.string.persona5name),
        6 to Persona(R.drawable.persona6,R.string.persona6name),
        7 to Persona(R.drawable.persona7,R.string.persona7name),
        8 to Persona(R.drawable.persona8,R.string.persona8name),
        9 to Persona(R.drawable.persona9,R.string.persona9name),
        1 to Persona(R.drawable.persona10,R.string.persona10name)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, position is 0, the category id is 0 and isLast is false.
        position = arguments?.getInt("position") ?: 0
        val categoryId = arguments?.getInt(categoryKey) ?: 0
        // An id that matches no Category value falls back to Category.ALL.
        mCategory = Category.values().find { it.value == categoryId } ?: Category.ALL
        isLast = arguments?.getBoolean("last", false) ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is JokeNavigationListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_joke, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // every sixth page waits for the banner before showing the joke
        val needBanner = position % 6 == 0
        // Positions 0, 6, 12 and so on take this path, and every other position binds immediately.
        if (needBanner) {
            view.findViewById<LinearLayout>(ViewIds.rootGroup).visibility = View.GONE
            // Tied to viewLifecycleOwner, so observation stops when this view is destroyed. The
            // callback can run more than once per view, and each run binds the joke again.
            bannerData.observe(viewLifecycleOwner, Observer {
                view.findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
                view.findViewById<LinearLayout>(ViewIds.rootGroup).visibility = View.VISIBLE

                bindJokeView()

                // A null result or a null ad view still leaves the joke visible, just without an
                // ad.
                val adView = it?.view ?: return@Observer
                val adLayout = view.findViewById<FrameLayout>(ViewIds.adLayout)

                // Stops the same ad from being added twice when the LiveData emits again for this
                // view.
                if (adLayout.childCount > 0) {
                    return@Observer
                }
                adLayout.addView(adView)

            })
        } else {
            view.findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
            bindJokeView()
        }
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Android allows a view only one parent, and addView throws if the child already has one, so
     * the cached ad view must leave this layout before a later onViewCreated can attach it.
     */
    override fun onDestroyView() {
        // The banner outlives this view: free it for the next one.
        view?.findViewById<FrameLayout>(ViewIds.adLayout)?.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Reads only the fields set in onCreate and needs the view to exist. It may run several times
     * on the banner path, which leaves one listener per button because setText and
     * setOnClickListener replace earlier values instead of adding to them.
     */
    private fun bindJokeView() {

        val copyButton = requireView().findViewById<AppCompatButton>(ViewIds.buttonCopy)
        copyButton.text = getString(R.string.Action_Copy)
        val shareButton = requireView().findViewById<AppCompatButton>(ViewIds.buttonShare)
        shareButton.text = getString(R.string.Share_Title)
        val nextButton = requireView().findViewById<AppCompatButton>(ViewIds.buttonNext)
        nextButton.text = getString(R.string.Action_Next)
        // Personas cycle every ten pages, so position 23 gives 3 and looks up persona3.
        val realPosition = position % 10

        val avatarView= requireView().findViewById<ImageView>(ViewIds.persona_image)

        val persona=personaMap[realPosition]!!
        avatarView.setImageResource(persona.getDrawableRes())
        val textView=requireView().findViewById<TextView>(ViewIds.persona_text)

        textView.text="${this.resources.getText(persona.getNameRes())} ${resources.getText(R.string.Joking_Suffix)}:"
        val jokeText = JokeRepository.getJoke(mCategory, position)

        val highlighted = SpannableString(jokeText.replace("", "", false))

        val accentColor = ContextCompat.getColor(this.requireContext(), R.color.colorAccent)
        val sideMessageColor = ContextCompat.getColor(this.requireContext(), R.color.conversationPartner)
        // Inside each match, the group 1 range is made bold and colored, with colors going accent,
        // partner, accent in match order. Any exception keeps the spans set so far, and the text
        // is still shown.
        try {
            val star = "";
            val pattern = Pattern.compile(star)
            val matcher = pattern.matcher(highlighted)
            var spanColorIndex = 0
            while (matcher.find()) {
                val start = matcher.start(1)
                val end = matcher.end(1)

                // bold
                highlighted.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // color
                highlighted.setSpan(
                    ForegroundColorSpan(if ((spanColorIndex++ % 2) == 0) accentColor else sideMessageColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (ignore: Exception) {
        }

        // A second pass with its own counter, so its coloring starts again at accent.
        try {
            val star = "";
            val pattern = Pattern.compile(star)
            val matcher = pattern.matcher(highlighted)
            var spanColorIndex = 0
            while (matcher.find()) {
                val start = matcher.start(1)
                val end = matcher.end(1)

                // bold
                highlighted.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // color
                highlighted.setSpan(
                    ForegroundColorSpan(if ((spanColorIndex++ % 2) == 0) accentColor else sideMessageColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (ignore: Exception) {
        }

        val contentView = requireView().findViewById<TextView>(ViewIds.contentLabel)
        if (contentView != null) {
            contentView.text = highlighted
        }

        // Copies the plain joke text without its styling spans. If the clipboard service is
        // missing, the click does nothing.
        copyButton.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return@setOnClickListener
            val clip = ClipData.newPlainText("text", jokeText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, getString(R.string.Action_Copied), Toast.LENGTH_SHORT).show()
        }
        shareButton.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            // Shares the joke followed by a store listing link for this app's package, or for a
            // fixed package name when the fragment has no context.
            sendIntent.putExtra(Intent.EXTRA_TEXT, jokeText + "\n" + "http://play.google.com/store/apps/details?id=" + (context?.packageName ?: "com.example.anecdotes"))
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, getString(R.string.Share_Title)))
        }

        nextButton.setOnClickListener {
            listener?.onNext()
        }

        val leftButton = requireView().findViewById<ImageButton>(ViewIds.buttonLeft)

        // The first page has nothing before it, so its left arrow is hidden.
        if (position == 0) {
            leftButton?.visibility = View.GONE
        } else {
            leftButton?.setOnClickListener {
                listener?.onPrevious()
            }
        }

        val rightButton = requireView().findViewById<ImageButton>(ViewIds.buttonRight)

        if (isLast) {
            rightButton?.visibility = View.GONE
        } else {
            rightButton?.setOnClickListener {
                listener?.onNext()
            }
        }
    }

    companion object {
        private const val categoryKey = "joke"

        /**
         * Writes the same argument keys that onCreate reads. The category is stored by its value,
         * so onCreate maps it back to the enum.
         */
        fun newInstance(category: Category, position: Int, isLast: Boolean): JokeFragment {
            return JokeFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putBoolean("last", isLast)
                    putInt(categoryKey, category.value)
                }
            }
        }
    }
}
