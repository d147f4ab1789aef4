package app.analytics

import androidx.constraintlayout.widget.ConstraintLayout
import com.chat.gpt.ai.assistant.R

/** Marks the chosen plan on the pro screen: [selected] gets the selected frame, the others the plain one. */
object PlanSelector {
    @JvmStatic
    fun selectPlan(selected: ConstraintLayout, other1: ConstraintLayout, other2: ConstraintLayout) {
        selected.setBackgroundResource(R.drawable.shape_choose_item_selected)
        other1.setBackgroundResource(R.drawable.shape_choose_item)
        other2.setBackgroundResource(R.drawable.shape_choose_item)
    }
}
