/*
 * Shows a RecyclerView list that mixes section headers (HeaderItem) with tappable questions
 * (QuickQuestionModel). getItemViewType maps headers to 0 and questions to 1, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then sets the text, loads the
 * question image with Glide and forwards taps to selectListener. Entries arrive only through
 * setList.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverFragment
import com.bumptech.glide.Glide
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.models.HeaderItem
import com.example.android_open_ai.newUi.models.QuickQuestionModel
import com.example.android_open_ai.utility.App
import app.listeners.QuickQuestionClickListener

/**
 * The adapter keeps only context and selectListener, and the DiscoverFragment is held through its
 * QuickQuestionClickListener type.
 */
class QuickQuestionAdapter (context: FragmentActivity, newUI: FragmentActivity, selectListener: DiscoverFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context
    @JvmField
    var selectListener: QuickQuestionClickListener = selectListener

    /**
     * Headers use the literal 0 in three methods, so this value must stay different from 0.
     */
    private val questionViewType: Int = 1
    private var items: List<Any> = emptyList()

    fun setList(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size

    }

    /**
     * For example, [header, question, question] yields 0, 1, 1; any other class throws, and the
     * message names the position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderItem -> 0
            is QuickQuestionModel -> questionViewType
            else -> throw IllegalArgumentException("Invalid item type at position: $position")
        }
    }

    /**
     * Inflates from the stored activity context; attachToRoot is false, so RecyclerView itself
     * adds the row view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_quick_ans_headings, parent, false)
                HeaderHolder(view)
            }

            questionViewType -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_quick_question, parent, false)
                QuestionHolder(view)
            }

            else -> throw java.lang.IllegalArgumentException("Invalid RV view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Branches on the type the holder was created with, so the holder cast matches, while the
        // item cast still relies on items being unchanged since the last notify.
        when (holder.itemViewType) {
            0 -> {
                val headerHolder = holder as HeaderHolder
                val headerItem = item as HeaderItem
                headerHolder.headingText.text = headerItem.headerTitle
            }

            questionViewType -> {
                val questionHolder = holder as QuestionHolder
                val model = item as QuickQuestionModel

                questionHolder.questionText.text = model.question
                Glide.with(context).load(model.questionImg).into(questionHolder.questionImage)

                // Passes both the model and its question text, and resetting the listener on each
                // bind keeps a recycled row reporting its current model.
                questionHolder.itemView.setOnClickListener {
                    selectListener.onQuickQuestionClick(model, model.question)
                }

            }
        }
    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        var headingText: TextView = view.findViewById(R.id.questHeadingTv)
    }

    inner class QuestionHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var questionText: TextView = view.findViewById(R.id.qestionTv)
        var questionImage: ImageView = view.findViewById(R.id.questionTypeImg)
    }
}
