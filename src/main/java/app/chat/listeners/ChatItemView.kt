package app.chat.listeners

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import ui.ViewUtils
import app.analytics.AnalyticsLogger
import com.chat.gpt.ai.assistant.databinding.ChatItemBinding

/**
 * One chat row that shows either a response on the left or a query on the right, with copy and
 * speech buttons for responses.
 */
class ChatItemView : RelativeLayout {
    @JvmField
    var binding: ChatItemBinding
    /**
     * Posts to the main thread, and ChatClickListener uses it to reset the copy icon later.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var listener: ChatItemCallback? = null
    /**
     * Every message set on this view is appended here, and nothing here clears either list.
     */
    val leftMessagesList = ArrayList<String>()
    val rightMessagesList = ArrayList<String>()

    interface ChatItemCallback {
        fun onTextSelected(str: String?)
        fun onItemSelected(chatItemView: ChatItemView?)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    constructor(context: Context) : super(context, null, DEFAULT_STATE) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the XML root layout params are dropped, and addView gives it
        // RelativeLayout's default wrap_content params.
        binding = ChatItemBinding.inflate(inflater, null, false)

        addView(binding.root)
        val leftChatTextView = binding.leftChatTextView
        leftChatTextView.setDelay(0)

        // ChatClickListener kind 0 casts its target to Context and its extra to ChatItemView, so
        // the argument order matters.
        binding.tvCopy.setOnClickListener(ChatClickListener(0, context, this))
        binding.imgSpeech.setOnClickListener(SpeechClickListener(0, this, context))
    }

    fun setPromptText(promptText: String?, isVisible: Boolean) {
        val promptTypeTv = binding.promptTypeTv
        promptTypeTv.visibility = if (isVisible) VISIBLE else GONE
        binding.promptTypeTv.text = promptText

    }

    fun showActionViews() {
        binding.imgSpeech.visibility = VISIBLE
        binding.tvCopy.visibility = VISIBLE
    }


    fun clearCopySelection() {
        binding.imgSpeech.setSelected(false)
    }

    val leftChatView: LinearLayout
        get() {
            return binding.leftChatView
        }

    val lineNumber: Int
        get() {
            // The text view's layout is null until its first layout pass, and the
            // NullPointerException is caught so this returns 0 then.
            var lineCount: Int
            try {
                val layout = binding.leftChatTextView.layout
                lineCount = layout.lineCount
            } catch (e: NullPointerException) {
                lineCount = 0
            }
            return lineCount
        }


    val resumeText: String
        get() {
            Log.d("mySpechBtn", "getResumeText: " + binding.leftChatTextView.getText())
            return binding.leftChatTextView.getText().toString()
        }


    fun setMessageApi(message: String) {
        binding.rightChatView.visibility= View.GONE
        binding.questionImgs.visibility= View.GONE
        binding.leftChatTextView.setText(message);
        leftMessagesList.add(message);
        binding.tvCopy.visibility = VISIBLE
        binding.imgSpeech.visibility = VISIBLE
        // This sets the global flag that lets copy and voice input proceed. The history and
        // no-animation setters never set it.
        AnalyticsLogger.isResponseComplete = true
        Log.d("leftmsgnew: " ,message)
        Log.d("leftmsgnew: " , "check Value: " + AnalyticsLogger.isResponseComplete)

    }

    fun setMessageApiFromHistory(message: String) {
        showActionViews();
        binding.rightChatView.visibility= View.GONE
        binding.questionImgs.visibility= View.GONE
        binding.leftChatTextView.setText(message);
        leftMessagesList.add(message);
        Log.d("leftmsgnew: " ,message)


    }

    /**
     * A query row hides the response side and its action buttons, so copy and speech are never
     * offered on a question.
     */
    fun setMessageQuery(message: String) {
        binding.leftChatView.visibility= View.GONE
        binding.cartoonBg.visibility= View.GONE
        binding.cartoonImg.visibility= View.GONE
        binding.imgSpeech.visibility = GONE
        binding.tvCopy.visibility = GONE
        binding.rightChatTextView.setText(message);
        Log.d("leftmsgnewQ: " ,message)
        rightMessagesList.add(message);
        Log.d("leftmessagerightList: " ,rightMessagesList.toString())


    }

    fun setMessageWithoutAnimation(message: String) {
        binding.rightChatView.visibility= View.GONE
        binding.questionImgs.visibility= View.GONE
        binding.leftChatTextView.setText(message);
    }


    fun setPromptFromHistory(text: String) {
        Log.d("dbChatsMainForEach", "setPromptFromHistory: $text")
        // An empty string hides the label, while setPromptText instead takes visibility
        // explicitly.
        if (text.isEmpty()) {
            ViewUtils.hide(binding.promptTypeTv)
        } else {
            ViewUtils.show(binding.promptTypeTv)
            binding.promptTypeTv.text = text
        }
    }
}
