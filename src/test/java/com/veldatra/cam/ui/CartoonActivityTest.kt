/*
 * Robolectric tests drive the cartoon editor through its real views and check the javascript: URLs
 * it loads into its WebView, which a shadow records. Each test starts one or more editors through
 * startEditor and registers their controllers in a shared list, which the teardown pauses, stops
 * and destroys; the teardown also clears MoPubView.loadError. Helpers switch the ViewPager to a
 * tab, find that tab's fragment by its pager tag and click cells after scrolling and idling the
 * main looper, so the newest recorded URL comes from each click. Expected values are read from the
 * AvatarConfig that is fetched before each test, whose settings the activity also writes into.
 */
package com.veldatra.cam.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.veldatra.cam.AvatarConfig
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.freshAvatarConfig
import com.veldatra.cam.idle
import com.veldatra.cam.pageLoaded
import com.veldatra.cam.startEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric uses RecordingWebView for every WebView the activity creates, so calls() can read
 * back what was loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CartoonActivityTest.RecordingWebView::class])
class CartoonActivityTest {

    /** Keeps every URL the activity loads, javascript: calls included. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * Grows in load order and is never cleared during a test, so last() and takeLast() give
         * the most recent calls.
         */
        val urls = ArrayList<String>()

        @Implementation
        override fun loadUrl(url: String) {
            // Appends before delegating, so the shadow's normal loadUrl handling still runs with
            // the record added.
            urls.add(url)
            super.loadUrl(url)
        }
    }

    /**
     * startEditor adds every activity a test starts to this list, including the extra ones started
     * inside loops, so destroy() tears them all down.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private lateinit var config: AvatarConfig

    @Before
    fun freshConfig() {
        // Reassigned before each test; tests read back values the activity writes into it, such as
        // defaultSettingStrings and defaultSettings.
        config = freshAvatarConfig()
    }

    @After
    fun destroy() {
        // Runs each controller through pause, stop and destroy in lifecycle order.
        controllers.forEach { it.pause().stop().destroy() }
        // bannersThatFailLeaveOnlyThePictures sets this static, and it is cleared here so later
        // tests don't inherit failing banners.
        MoPubView.loadError = null
    }

    /**
     * With loadPage false the page is never reported loaded, so a test can check the activity's
     * state before calling pageLoaded itself.
     */
    private fun start(intent: Intent? = null, loadPage: Boolean = true) = startEditor(controllers, intent, loadPage)

    private fun toolbar(activity: CartoonActivity) = activity.findViewById<Toolbar>(ViewIds.toolbar)

    private fun web(activity: CartoonActivity) = activity.findViewById<WebView>(ViewIds.webView)

    /**
     * The returned list is the shadow's live list: a size taken early can be compared with a later
     * size to prove nothing was sent.
     */
    private fun calls(activity: CartoonActivity): MutableList<String> =
        Shadow.extract<RecordingWebView>(web(activity)).urls

    private fun grid(activity: CartoonActivity, tab: Int): RecyclerView {
        // Selecting the page makes the pager create that tab's fragment, and idle() runs the
        // pending work before the fragment is looked up.
        activity.findViewById<ViewPager>(ViewIds.viewPager).currentItem = tab
        idle()
        // Pager fragments are tagged android:switcher:<pager id>:<position>; the !! fails the test
        // if that tab's fragment was not created.
        return activity.supportFragmentManager.findFragmentByTag("android:switcher:${ViewIds.viewPager}:$tab")!!
            .requireView().findViewById(ViewIds.recyclerListView)
    }

    private fun click(list: RecyclerView, position: Int) {
        // A RecyclerView keeps holders only for rows that are laid out, so it scrolls first and
        // idles before asking for the holder at this position.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Position 0 of the hair and skin tabs is a cell holding a nested RecyclerView of colour
     * swatches.
     */
    private fun colorRow(activity: CartoonActivity, tab: Int): RecyclerView =
        grid(activity, tab).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(ViewIds.recyclerView)

    private fun picker(activity: CartoonActivity) = activity.findViewById<ViewGroup>(ViewIds.colorPicker)

    /**
     * The picker's first child is a row of buttons; the tests use index 0 to cancel and index 2 to
     * confirm.
     */
    private fun pickerButton(activity: CartoonActivity, index: Int) =
        (picker(activity).getChildAt(0) as ViewGroup).getChildAt(index)

    @Test
    fun startsFromTheLauncherWithGenderTabsAndThePage() {
        val activity = start(loadPage = false)
        val tabs = activity.findViewById<TabLayout>(ViewIds.tabStrip)
        assertEquals(listOf("Hair", "Face", "Eyebrows", "Eyes", "Mouth", "Nose", "Features", "Glasses", "Clothes",
            "Hat", "Hobby", "Background", "Expression", "Bubble", "Transform"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertNull(toolbar(activity).menu.findItem(R.id.buttonDone))
        assertTrue(calls(activity).none { it.startsWith("javascript:") })

        pageLoaded(activity)
        // After the load, the first javascript: call initialises the head with the config's JSON
        // for gender 0.
        assertEquals("javascript:initHeadEdit(${config.toJson(0)})", calls(activity).first { it.startsWith("javascript:") })
        assertEquals("Done", toolbar(activity).menu.findItem(R.id.buttonDone).title.toString())

        // The male action is gender 0, the female action and the extra 1 are gender 1.
        val female = Intent(CartoonActivity.ACTION_GENDER_FEMALE)
            .setClass(activity, CartoonActivity::class.java)
        val male = Intent(female).setAction(CartoonActivity.ACTION_GENDER_MALE)
        val extra = Intent(activity, CartoonActivity::class.java).putExtra(CartoonActivity.EXTRA_GENDER_INTENT, 1)
        // Each pair starts another editor, which loads its page by default, and looks for the
        // initHeadEdit call built for that gender.
        for ((intent, gender) in listOf(male to 0, female to 1, extra to 1)) {
            assertTrue(calls(start(intent)).contains("javascript:initHeadEdit(${config.toJson(gender)})"))
        }
    }

    @Test
    fun aTabListsItsPicturesForTheGenderWithBanners() {
        val activity = start()
        // Eyebrows: 46 pictures, a banner in at 12, 28 and 44.
        val eyebrows = grid(activity, 2)
        // 46 pictures plus the 3 banners gives 49 items.
        assertEquals(49, eyebrows.adapter!!.itemCount)
        // A cell counts as a banner when it is a ViewGroup whose first child is a MoPubView.
        val ads = (0 until 49).filter { eyebrows.findViewHolderForAdapterPosition(it)!!.itemView.let { cell ->
            cell is ViewGroup && cell.childCount > 0 && cell.getChildAt(0) is MoPubView } }
        assertEquals(listOf(12, 28, 44), ads)
        // Position 13 comes after the banner at 12, so it is picture 12 and sends s3Codes[12].
        click(eyebrows, 13)
        assertEquals("javascript:eyebrows(${config.s3Codes[12]})", calls(activity).last())

        // The first two tabs start with their colour row; hair differs between the genders.
        assertEquals(config.hairColorHexes.size, colorRow(activity, 0).adapter!!.itemCount)
        assertEquals(config.skinColorHexes.size, colorRow(activity, 1).adapter!!.itemCount)
        for (gender in 0..1) {
            val hair = config.getPicture(config.hairIndex, gender).size
            val intent = Intent(activity, CartoonActivity::class.java).putExtra(CartoonActivity.EXTRA_GENDER_INTENT, gender)
            // One colour row, the pictures and one banner for each whole 15 pictures; for 46
            // pictures that would be 1 + 46 + 3 = 50.
            assertEquals(1 + hair + hair / 15, grid(start(intent), 0).adapter!!.itemCount)
        }
    }

    @Test
    fun bannersThatFailLeaveOnlyThePictures() {
        MoPubView.loadError = MoPubErrorCode.NO_FILL
        val eyebrows = grid(start(), 2)
        // When every banner fails the grid drops the banner slots, so it holds only the s3Codes
        // pictures.
        assertEquals(config.s3Codes.size, eyebrows.adapter!!.itemCount)
    }

    @Test
    fun pickingSendsTheCodeOrColourAndMovesTheHighlight() {
        val activity = start()
        val mouths = grid(activity, 4)
        click(mouths, 1)
        // The mouth tab has no colour row and no banner before position 1, so the cell sends
        // picture code 1 for gender 0.
        assertEquals("javascript:mouse(${config.getCode(config.mouthIndex, 0)[1]})", calls(activity).last())
        click(mouths, 2)
        // Picking cell 2 must clear the selected state from cell 1, so only one cell is
        // highlighted at a time.
        assertFalse(mouths.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        assertTrue(mouths.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)

        // Swatch 4 of the hair row sends its hex and stores it under gender 0's hairColorIndex
        // entry.
        click(colorRow(activity, 0), 4)
        assertEquals("javascript:haircolor('#be7019')", calls(activity).last())
        assertEquals("#be7019", config.defaultSettingStrings[0][config.hairColorIndex])
        // Swatch 5 of the skin row sends its hex through skincolor.
        click(colorRow(activity, 1), 5)
        assertEquals("javascript:skincolor('#fedcb7')", calls(activity).last())
    }

    @Test
    fun theSelectEntryOpensThePickerWhoseColourIsKeptPerGenderAndType() {
        val activity = start()
        val sent = calls(activity).size
        // The last swatch is the select entry: it opens the custom picker and shows the dimming
        // view instead of sending a colour.
        click(colorRow(activity, 0), config.hairColorHexes.size - 1)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.dimmingView).visibility)
        // Opening the picker sends no script, so the URL count stays at its earlier size.
        assertEquals(sent, calls(activity).size)
        (picker(activity).getChildAt(1) as SeekBar).progress = 120
        // Button 2 confirms the colour set by the seek bar, sends it and hides the dimming view.
        pickerButton(activity, 2).performClick()
        idle()
        assertEquals("javascript:haircolor('#00ff00')", calls(activity).last())
        assertEquals("#00ff00", config.defaultSettingStrings[0][config.hairColorIndex])
        // Gender 1's stored hair colour stays unchanged by a colour picked while editing gender 0.
        assertEquals("#282828", config.defaultSettingStrings[1][config.hairColorIndex])
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.dimmingView).visibility)

        // Cancel closes it and sends nothing; so does Back.
        click(colorRow(activity, 1), config.skinColorHexes.size - 1)
        // Cancel closes the picker.
        pickerButton(activity, 0).performClick()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.dimmingView).visibility)
        click(colorRow(activity, 1), config.skinColorHexes.size - 1)
        // Back with the picker open only closes the picker; the activity does not finish.
        activity.onBackPressed()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.dimmingView).visibility)
        assertFalse(activity.isFinishing)
        // The newest call is still the confirmed hair colour, so neither cancel nor Back sent a
        // skin colour.
        assertEquals("javascript:haircolor('#00ff00')", calls(activity).last())
    }

    @Test
    fun aTransformationSwapsFourPartsAndAClearingPartEndsIt() {
        val activity = start()
        val transformations = grid(activity, 14)
        click(transformations, 1)
        // Transformation 1 sends clothes, background, hobby and hat from layoutTable row 1 in that
        // order, then bianshen with its own s15Codes entry.
        val row = config.layoutTable[1]
        assertEquals(listOf("clothes(${row[0]})", "blackground(${row[1]})", "like(${row[2]})", "hat(${row[3]})",
            "bianshen(${config.s15Codes[1]})").map { "javascript:$it" }, calls(activity).takeLast(5))
        click(transformations, 2)
        // Position 0 is the clearing entry: it sends the fixed part codes expected below, followed
        // by bianshen(0).
        click(transformations, 0)
        assertEquals(listOf("clothes(1)", "blackground(29)", "like(0)", "hat(0)", "bianshen(0)").map { "javascript:$it" },
            calls(activity).takeLast(5))

        click(transformations, 3)
        // With a transformation active, picking a hat first ends it with bianshen(0) and then
        // sends the hat, and the stored bianshen setting for gender 0 goes back to 0.
        click(grid(activity, 9), 1)
        assertEquals(listOf("javascript:bianshen(0)", "javascript:hat(${config.getCode(config.hatIndex, 0)[1]})"),
            calls(activity).takeLast(2))
        assertEquals(0, config.defaultSettings[0][config.bianshenIndex])
    }

    @Test
    fun theBubbleEntryEditsTheTextEscapedForTheScript() {
        val activity = start()
        val bubbles = grid(activity, 13)
        // Opens the bubble entry's dialog, types the text and presses OK; when text is null it
        // presses Cancel instead.
        fun edit(text: String?) {
            click(bubbles, 1)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<TextView>(R.id.inputEditText)!!.text = text ?: "ignored"
            dialog.getButton(if (text == null) AlertDialog.BUTTON_NEGATIVE else AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        // This input holds an apostrophe, double quotes, a backslash and a newline.
        edit("It's \"1\\2\"\nnew")
        // Each click on the entry sends bubbleEdit with the current text (empty the first time)
        // and qipao(1). Saving then sends the text in single quotes, with the apostrophe and the
        // backslash escaped and the newline written as \n.
        assertEquals(listOf("bubbleEdit('')", "qipao(1)", "bubbleEdit('It\\'s \"1\\\\2\"\\nnew')").map { "javascript:$it" },
            calls(activity).takeLast(3))
        edit(null)
        // After Cancel, the newest calls are the ones the entry click sent, so nothing was sent
        // after the click.
        assertEquals(listOf("bubbleEdit('It\\'s \"1\\\\2\"\\nnew')", "qipao(1)").map { "javascript:$it" },
            calls(activity).takeLast(2))
        edit("")
        // An empty text is still sent as bubbleEdit('').
        assertEquals("javascript:bubbleEdit('')", calls(activity).last())
    }

    @Test
    fun backClosesThePickerThenThePanelThenTheScreen() {
        val activity = start()
        val card = activity.findViewById<View>(ViewIds.cardActions)
        val closed = card.translationX
        // The action card starts shifted by a positive translationX.
        assertTrue(closed > 0)
        // buttonMore slides the card to translationX 0.
        activity.findViewById<View>(ViewIds.buttonMore).performClick()
        idle()
        assertEquals(0f, card.translationX)
        click(colorRow(activity, 0), config.hairColorHexes.size - 1)

        // The first Back closes the picker and leaves the card open.
        activity.onBackPressed()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.dimmingView).visibility)
        assertEquals(0f, card.translationX)
        // The second Back returns the card to its starting offset without finishing the activity.
        activity.onBackPressed()
        idle()
        assertEquals(closed, card.translationX)
        assertFalse(activity.isFinishing)
        // Leaving shows the interstitial loaded at the start.
        assertNull(ShadowDialog.getLatestDialog())
        // The third Back finishes the activity, and the interstitial appears as a showing dialog.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theInterstitialLoadedAtStartShowsOnEveryTenthSelection() {
        val activity = start()
        // The page's own first selection counts: eight picks make nine, the ninth makes ten.
        val eyes = grid(activity, 3)
        for (position in 1..8) click(eyes, position)
        assertNull(ShadowDialog.getLatestDialog())
        // The ninth click is the tenth selection, so the interstitial dialog now shows.
        click(eyes, 9)
        val ad = ShadowDialog.getLatestDialog()
        assertNotNull(ad)
        assertTrue(ad.isShowing)
    }
}
