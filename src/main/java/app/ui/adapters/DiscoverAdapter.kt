/*
 * Shows a RecyclerView list in which each entry is either a DiscoverLeftModel or a
 * DiscoverRightModel, and each entry fills a card with four rows. getItemViewType maps the entry's
 * class to type 0 or 1, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder copies four titles, descriptions and icons into that holder. It also wires each
 * row's click to the DiscoverClickListener given at construction. The list is replaced only
 * through setList, and context is captured in onCreateViewHolder, so binding relies on
 * RecyclerView creating a holder before it binds one.
 */
package app.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.models.DiscoverLeftModel
import com.example.android_open_ai.newUi.models.DiscoverRightModel
import app.listeners.DiscoverClickListener

class DiscoverAdapter( private val clickListener: DiscoverClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * Assigned from parent.context in onCreateViewHolder and used by every Glide call while
     * binding; because it is lateinit, reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * These are the view type codes, but onBindViewHolder compares against the literals 0 and 1,
     * so changing either value means changing that method too.
     */
    private val leftViewType: Int = 0
    private val rightViewType: Int = 1


    /**
     * Entries may only be DiscoverLeftModel or DiscoverRightModel; any other class makes
     * getItemViewType throw.
     */
    private var items : List<Any> = emptyList()

    /**
     * Only swaps the list reference and notifies no observers, so the RecyclerView shows the new
     * entries only after a notify call or a fresh layout triggered elsewhere.
     */
    fun setList(list : List<Any>){
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * The layout is chosen by the entry's runtime class, for example a list of [left, right]
     * yields 0 for position 0 and 1 for position 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DiscoverLeftModel -> leftViewType
            is DiscoverRightModel -> rightViewType
            else -> throw java.lang.IllegalArgumentException("Invalid item type")
        }
    }
    /**
     * Each viewType gets its own layout and holder class; onBindViewHolder later casts the holder
     * based on this same pairing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            leftViewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_discover_1, parent, false)
                DiscoverLeftHolder(view)
            }

            rightViewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_discover_2, parent, false)
                DiscoverRightHolder(view)
            }

            else -> throw java.lang.IllegalArgumentException("Invalid RV view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type is recomputed from the current item rather than read from holder.itemViewType;
        // if the list changed since the holder was created, the holder cast below fails with
        // ClassCastException.
        val itemViewType = getItemViewType(position)
        if (itemViewType == 0) {

            val leftItem = holder as DiscoverLeftHolder
            val item = items[position] as DiscoverLeftModel


            leftItem.leftTitle1.text = item.title1
            leftItem.leftDescription1.text = item.description1
            // Glide ties the request to context and, because it targets the ImageView, replaces
            // any earlier load still pending on a recycled holder.
            Glide.with(context).load(item.icon1).into(leftItem.leftIcon1)

            leftItem.leftTitle2.text = item.title2
            Log.d("leftViewsBind123", "leftViewsBind: ")
            leftItem.leftDescription2.text = item.description2
            Glide.with(context).load(item.icon2).into(leftItem.leftIcon2)

            leftItem.leftTitle3.text = item.title3
            leftItem.leftDescription3.text = item.description3
            Glide.with(context).load(item.icon3).into(leftItem.leftIcon3)

            leftItem.leftTitle4.text = item.title4
            leftItem.leftDescription4.text = item.description4
            Glide.with(context).load(item.icon4).into(leftItem.leftIcon4)

            // Set click listeners for leftItem rows
            leftItem.leftRow1.setOnClickListener {
                // Each lambda captures the model bound at this position, and rebinding a recycled
                // holder overwrites the listener, so a tap reports the model currently shown.
                clickListener.onTitle1Clicked(item)
            }

            leftItem.leftRow2.setOnClickListener {
                clickListener.onTitle2Clicked(item)
            }

            leftItem.leftRow3.setOnClickListener {
                clickListener.onTitle3Clicked(item)
            }

            leftItem.leftRow4.setOnClickListener {
                clickListener.onTitle4Clicked(item)
            }



        } else if (itemViewType == 1) {

            // Right cards call the same four listener methods as left cards but pass a
            // DiscoverRightModel.
            val rightItem = holder as DiscoverRightHolder
            val item = items[position] as DiscoverRightModel


            rightItem.rightTitle1.text = item.title1
            rightItem.rightDescription1.text = item.description1
            Glide.with(context).load(item.icon1).into(rightItem.rightIcon1)

            rightItem.rightTitle2.text = item.title2
            rightItem.rightDescription2.text = item.description2
            Glide.with(context).load(item.icon2).into(rightItem.rightIcon2)

            rightItem.rightTitle3.text = item.title3
            rightItem.rightDescription3.text = item.description3
            // icon3 is passed to setImageResource, so it is an Int drawable resource id, and Glide
            // then loads that same id into the same view.
            rightItem.rightIcon3.setImageResource(item.icon3)
            Glide.with(context).load(item.icon3).into(rightItem.rightIcon3)


            rightItem.rightTitle4.text = item.title4
            rightItem.rightDescription4.text = item.description4
            Glide.with(context).load(item.icon4).into(rightItem.rightIcon4)

            rightItem.rightRow1.setOnClickListener {
                clickListener.onTitle1Clicked(item)
            }

            // In this card, row 2 reports onTitle3Clicked and row 3 reports onTitle2Clicked, so
            // the mapping of rows to callbacks differs from the left card.
            rightItem.rightRow2.setOnClickListener {
                clickListener.onTitle3Clicked(item)
            }

            rightItem.rightRow3.setOnClickListener {
                clickListener.onTitle2Clicked(item)
            }

            rightItem.rightRow4.setOnClickListener {
                clickListener.onTitle4Clicked(item)
            }

        }

    }

    /**
     * Resolves the sixteen views of layout_discover_1 once per holder, so binding avoids repeated
     * lookups. Each id must exist in that layout, or the non-null property fails when the holder
     * is built.
     */
    inner class DiscoverLeftHolder(view: View ) : RecyclerView.ViewHolder(view) {
        var leftTitle1: TextView = view.findViewById(R.id.interviewTitleTv)
        var leftDescription1: TextView = view.findViewById(R.id.interviewDescTv)
        var leftIcon1: ImageView = view.findViewById(R.id.icon1)
        var leftRow1: RelativeLayout = view.findViewById(R.id.interviewPrepations)

        var leftTitle2: TextView = view.findViewById(R.id.audioTitle)
        var leftDescription2: TextView = view.findViewById(R.id.audioDescTv)
        var leftIcon2: ImageView = view.findViewById(R.id.audioIcImg)
        var leftRow2: RelativeLayout = view.findViewById(R.id.aiAudioBookRL)

        var leftTitle3: TextView = view.findViewById(R.id.emailTitle)
        var leftDescription3: TextView = view.findViewById(R.id.emailDescTv)
        var leftIcon3: ImageView = view.findViewById(R.id.emailIcon)
        var leftRow3: RelativeLayout = view.findViewById(R.id.aiEmailsRl)

        var leftTitle4: TextView = view.findViewById(R.id.checkGrammerTv)
        var leftDescription4: TextView = view.findViewById(R.id.viewDesc4)
        var leftIcon4: ImageView = view.findViewById(R.id.grammerCheckerImg)
        var leftRow4: RelativeLayout = view.findViewById(R.id.grammerCheckerRl)
    }

    /**
     * Has the same four-row structure for layout_discover_2, except that the second row's
     * container is a LinearLayout, and the declared type here has to match the layout.
     */
    inner class DiscoverRightHolder(view: View) : RecyclerView.ViewHolder(view) {

        var rightTitle1: TextView = view.findViewById(R.id.socialTitle)
        var rightDescription1: TextView = view.findViewById(R.id.aiSocialDescTv)
        var rightIcon1: ImageView = view.findViewById(R.id.socialIconImg)
        var rightRow1: RelativeLayout = view.findViewById(R.id.aiSocialRl)

        var rightTitle2: TextView = view.findViewById(R.id.plagiTitleTv)
        var rightDescription2: TextView = view.findViewById(R.id.plagiDescTv)
        var rightIcon2: ImageView = view.findViewById(R.id.removePlagIcon)
        var rightRow2: LinearLayout = view.findViewById(R.id.genrateResumeRl)

        var rightTitle3: TextView = view.findViewById(R.id.genrateTitleTv)
        var rightDescription3: TextView = view.findViewById(R.id.resumeDescTv)
        var rightIcon3: ImageView = view.findViewById(R.id.viewIcon3)
        var rightRow3: RelativeLayout = view.findViewById(R.id.removePlagirismLL)

        var rightTitle4: TextView = view.findViewById(R.id.sumerizePdfTv)
        var rightDescription4: TextView = view.findViewById(R.id.viewDesc4)
        var rightIcon4: ImageView = view.findViewById(R.id.sumerizeImg)
        var rightRow4: RelativeLayout = view.findViewById(R.id.sumerizePdfRl)
    }


}
