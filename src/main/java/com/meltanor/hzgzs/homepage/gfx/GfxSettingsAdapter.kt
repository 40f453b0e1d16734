package com.meltanor.hzgzs.homepage.gfx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.R

/**
 * Rows of settings. Tapping a row offers its options with the current one marked; a choice is stored
 * in this adapter's own list, the row is redrawn and onChanged gets (row index, option index).
 */
class GfxSettingsAdapter(
    private val settings: MutableList<GfxSetting>,
    private val onChanged: (Int, Int) -> Unit
) : RecyclerView.Adapter<GfxSettingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gfx_setting, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val setting = settings[position]

        holder.tvTitle.text = setting.title
        holder.tvCurrentValue.text = setting.currentSelection
        if (setting.description != null) {
            holder.tvDescription.text = setting.description
            holder.tvDescription.visibility = View.VISIBLE
        } else {
            holder.tvDescription.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            AlertDialog.Builder(holder.itemView.context)
                .setTitle(setting.title)
                .setSingleChoiceItems(setting.options.toTypedArray(), setting.selectedIndex) { dialog, which ->
                    settings[position] = setting.copy(currentSelection = setting.options[which], selectedIndex = which)
                    notifyItemChanged(position)
                    onChanged(position, which)
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun getItemCount(): Int = settings.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
        val tvCurrentValue: TextView = itemView.findViewById(R.id.tv_current_value)
    }
}
