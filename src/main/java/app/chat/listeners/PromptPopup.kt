/*
 * Shows a list of saved prompts in a focusable popup placed above an anchor view, filled from
 * PromptViewModel's prompts LiveData backed by PromptDatabase. The popup itself is the adapter's
 * PromptSelectedListener: a chosen prompt goes to promptDialogCallBack and the popup is dismissed.
 * showPopup must run first, and the caller must set promptDialogCallBack, before any selection,
 * because both are lateinit and reading them earlier throws. Each showPopup call builds a new
 * binding, dialog, popup and list.
 */
package app.chat.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PromptSelectedListener
import app.data.PromptRepository
import app.dialogs.NewPromptDialog
import app.prompt.PromptViewModel
import app.prompt.PromptViewModelFactory
import app.ui.adapters.PromptAdapter
import com.chat.gpt.ai.assistant.R
import com.chat.gpt.ai.assistant.databinding.LayoutPromptListBinding
import com.example.android_open_ai.db.historyDb.promptDb.PromptDatabase
import com.example.android_open_ai.newUi.models.PromptModel

class PromptPopup(
    var context: Context,
    var owner: ViewModelStoreOwner,
    var lifecycleOwner: LifecycleOwner
) : PromptSelectedListener {

    private lateinit var binding: LayoutPromptListBinding
    lateinit var newPromptDialog: NewPromptDialog
    /**
     * ViewModelProvider gives back the same instance for the same owner, so every popup reads one
     * shared prompts source.
     */
    private lateinit var noteViewModel : PromptViewModel
    private lateinit var promptList : ArrayList<PromptModel>
    lateinit var promptDialogCallBack : PromptSelectedListener
    lateinit var popupWindow : PopupWindow


    override fun onPromptSelected(model: PromptModel?) {
        promptDialogCallBack.onPromptSelected(model)
        popupWindow.dismiss()
    }


    fun showPopup(anchorView: View) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutPromptListBinding.inflate(inflater, null, false)
        val root = binding.root
        // The earlier popup's and prompt sheet's observers go with them, so they don't pile up.
        if (::noteViewModel.isInitialized) noteViewModel.prompts.removeObservers(lifecycleOwner)
        newPromptDialog = NewPromptDialog(context, owner, lifecycleOwner)
        popupWindow = PopupWindow(
            root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        promptList = ArrayList()

        // Show the popup above the anchor view
        anchorView.measure(0, 0)
        // A spec of 0 is UNSPECIFIED, so both views report their natural size even before they are
        // laid out.
        root.measure(0, 0)
        // showAsDropDown starts below the anchor, so moving up by both heights puts the popup's
        // bottom at the anchor's top; an anchor of 48 and a list of 300 give -348, and -50 shifts
        // it left.
        val yOffset = -(root.measuredHeight + anchorView.measuredHeight)
        popupWindow.showAsDropDown(anchorView, -50, yOffset)

        val adapter = PromptAdapter(this)
        binding.reyclerPromptItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.reyclerPromptItems.adapter = adapter

        val promptDao = PromptDatabase.getInstance(context).promptDao()
        val repository = PromptRepository(promptDao)
        // The factory is used only when the owner has no PromptViewModel yet; later calls get the
        // existing one.
        noteViewModel = ViewModelProvider(owner, PromptViewModelFactory(repository)).get(PromptViewModel::class.java)

        promptList.clear()
        noteViewModel.prompts.observe(lifecycleOwner) { prompts ->
            // Each change brings the whole list, so it replaces what is shown.
            promptList.clear()
            for (i in prompts.indices) {
                // Each stored prompt keeps its title and descriptionPrompt and is given the same
                // user_prompt icon.
                promptList.add(PromptModel(prompts[i].title, prompts[i].descriptionPrompt, R.drawable.user_prompt))
            }
            // The adapter holds the same list instance every time, and notifyDataSetChanged
            // redraws all rows because the whole list may have changed.
            adapter.prompts = promptList
            adapter.notifyDataSetChanged()
        }

        // The new-prompt button's click handling is given this popup and 0.
        binding.newPromptTv.setOnClickListener(PromptClickListener(this, 0))
    }

}
