package ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chat.gpt.ai.assistant.R

/**
 * View helpers shared by the screens: show/hide, the selected look of two- and three-way tabs,
 * the voice-sample markers, gradient price text and the "open settings" permission dialog.
 * Also holds the Discover explore cards' titles and prompts.
 */
object ViewUtils {

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Two-way tab or model choice: [selected] gets the accent colour, [other] the plain one. */
    @JvmStatic
    fun selectTab(selected: TextView, context: Context, other: TextView) {
        selected.setTextColor(ContextCompat.getColor(context, R.color.app_color))
        other.setTextColor(ContextCompat.getColor(context, R.color.gray_2000))
    }

    /** Three-way tab text: [selected] gets the accent colour, the others the plain one. */
    @JvmStatic
    fun highlightText(selected: TextView, context: Context, other1: TextView, other2: TextView) {
        selected.setTextColor(ContextCompat.getColor(context, R.color.app_color))
        other1.setTextColor(ContextCompat.getColor(context, R.color.gray_2000))
        other2.setTextColor(ContextCompat.getColor(context, R.color.gray_2000))
    }

    /** Three-way tab container: [selected] gets the selected background. */
    @JvmStatic
    fun highlightLayout(selected: LinearLayout, context: Context, other1: LinearLayout, other2: LinearLayout) {
        selected.background = ContextCompat.getDrawable(context, R.drawable.shape_choose_item_selected)
        other1.background = ContextCompat.getDrawable(context, R.drawable.shape_choose_item)
        other2.background = ContextCompat.getDrawable(context, R.drawable.shape_choose_item)
    }

    /** Three-way tab icons: [selected] is tinted with the accent colour, the others plain. */
    @JvmStatic
    fun setIconTint(context: Context, selected: ImageView, other1: ImageView, other2: ImageView) {
        selected.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_color))
        other1.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_2000))
        other2.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_2000))
    }

    /** Three-way tab icons: [selected] gets the selected background. */
    @JvmStatic
    fun setIconBackground(context: Context, selected: ImageView, other1: ImageView, other2: ImageView) {
        selected.background = ContextCompat.getDrawable(context, R.drawable.shape_choose_item_selected)
        other1.background = ContextCompat.getDrawable(context, R.drawable.shape_choose_item)
        other2.background = ContextCompat.getDrawable(context, R.drawable.shape_choose_item)
    }

    /** Voice sample icons: the one being played is full strength, the others dimmed. */
    @JvmStatic
    fun highlightSample(selected: ImageView, other1: ImageView, other2: ImageView) {
        selected.alpha = 1f
        other1.alpha = 0.5f
        other2.alpha = 0.5f
    }

    /** Voice sample tick marks: only [selected] is shown. */
    @JvmStatic
    fun resetSampleSelection(selected: ImageView, other1: ImageView, other2: ImageView) {
        selected.visibility = View.VISIBLE
        other1.visibility = View.GONE
        other2.visibility = View.GONE
    }

    /** Plan price of the chosen plan: accent colour, with its discount and description lines shown. */
    @JvmStatic
    fun updatePriceText(binding: TextView, context: Context, disc: TextView, descr: TextView) {
        binding.setTextColor(ContextCompat.getColor(context, R.color.app_color))
        disc.visibility = View.VISIBLE
        descr.visibility = View.VISIBLE
    }

    /** Paints [textView]'s text with a left-to-right gradient between the two colours. */
    @JvmStatic
    fun applyGradientText(textView: TextView, context: Context, startColor: Int, endColor: Int) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(
            0f, 0f, width, textView.textSize, startColor, endColor, Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }

    /** After repeated refusals: explains that the permission is needed and offers the app settings. */
    @JvmStatic
    fun showSettingsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.permission_needed_title)
            .setMessage(R.string.permission_needed_message)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The welcome hint each Discover card's task screen shows first, by card index. */
    @JvmField
    val exploreTitles: List<String> = listOf(
        "Tell me the job you are applying for.",
        "Tell me the topic of your audio book.",
        "Tell me what your email is about.",
        "Paste the text you want checked for grammar and spelling.",
        "Tell me what your social media post is about.",
        "Give me your details for the resume.",
        "Paste the text you want rewritten in original words.",
        "Tell me the dates and the reason for your leave.",
        "Paste the text you want summarized.",
        "Type the equation you want solved.",
        "Tell me the event you are inviting people to.",
        "Describe the code you need.",
        "Tell me where and for how long you are travelling.",
        "Tell me what your video is about.",
        "Tell me the dish or the ingredients you have.",
        "Tell me the mood or the style of music you like.",
        "Tell me the event, person or place you want to learn about."
    )

    /** The instruction sent ahead of the user's text for each explore card, by card index. */
    @JvmField
    val promptTexts: List<String> = listOf(
        "Help me prepare for a job interview. Ask and answer likely questions about: ",
        "Write a short audio book script about: ",
        "Write a clear and polite email about: ",
        "Correct the grammar and spelling of the following text and show the corrected version: ",
        "Write an engaging social media post about: ",
        "Write a professional resume from these details: ",
        "Rewrite the following text in original words while keeping its meaning: ",
        "Write a formal leave application for: ",
        "Summarize the following text: ",
        "Solve the following mathematical equation step by step: ",
        "Write an invitation for: ",
        "Write code for the following task and explain it briefly: ",
        "Plan a trip with a day-by-day itinerary for: ",
        "Write a video description for: ",
        "Give a recipe with ingredients and steps for: ",
        "Suggest music and write a short description for: ",
        "Explain the history of: "
    )
}

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

fun Activity.showPermissionDialog() = ViewUtils.showSettingsDialog(this)
