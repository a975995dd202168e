/*
 * Supplies a list view with one cell per arch type, showing the type's image and a badge that
 * marks it as free, locked premium or unlocked premium. Cells are reused through the view holder
 * kept in each view's tag. Images are looked up by the item's drawable name each time a cell is
 * bound. The unlocked flag is fixed at construction and decides the badge for every position from
 * the third on.
 */
package app.garrofen

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.arccalculator.brickarchcalculator.R

class ArchTypeAdapter(
    private val context: Context,
    private val items: ArrayList<ArchTypeItem>,
    private val unlocked: Boolean
) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ArchTypeViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.box_arch_type, parent, false)
            holder = ArchTypeViewHolder().apply {
                imageView = view.findViewById(R.id.imgArchType)
                badge = view.findViewById(R.id.proBadge)
            }
            view.tag = holder
        } else {
            view = convertView
            // A recycled view must have been inflated by this adapter, or the cast of its tag
            // fails.
            holder = convertView.tag as ArchTypeViewHolder
        }

        val item = items[position]
        holder.imageView?.setImageResource(
            context.resources.getIdentifier(item.drawable, "drawable", context.packageName)
        )

        // The first two types are free; the rest need premium unless unlocked
        if (position >= 2 && !unlocked) {
            holder.badge?.visibility = View.VISIBLE
            holder.badge?.setBackgroundColor(Color.parseColor("#e15200"))
        } else {
            holder.badge?.setBackgroundColor(Color.parseColor("#086e94"))
            holder.badge?.setCompoundDrawables(null, null, null, null)
            holder.badge?.gravity = Gravity.CENTER
            holder.badge?.setPadding(2, 2, 2, 2)

            // With unlocked false, position 1 gets a blue free badge and position 2 an orange one.
            // With unlocked true, position 2 turns green with the premium text.
            if (position < 2) {
                holder.badge?.setText(R.string.free_premium)
            } else {
                holder.badge?.setBackgroundColor(Color.parseColor("#0A9F41"))
                holder.badge?.setText(R.string.premium)
            }
        }

        return view
    }
}
