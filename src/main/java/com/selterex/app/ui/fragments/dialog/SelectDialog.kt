/*
 * Shows a titled single-choice list in a dialog. Each SelectOption becomes a RadioButton row that
 * starts checked according to its selected flag. Tapping any row passes that option's value to the
 * listener and closes the dialog, so one tap both picks and confirms. The caller supplies the
 * title resource, options, activity and listener, then shows the dialog.
 */
package com.selterex.app.ui.fragments.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sports.schedules.college.basketball.ncaa.R
import databinding.SelectDialogBinding
import model.SelectOption

class SelectDialog(
    private val titleResId: Int,
    private val items: List<SelectOption>,
    private val activity: Activity,
    private val listener: OnOptionSelectedListener
) : Dialog(activity) {

    /**
     * Inflated lazily, on first use in onCreate, with the dialog's context.
     */
    private val binding by lazy { SelectDialogBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires this call before setContentView. Reversing the order throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        with(binding) {
            title.setText(titleResId)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = OptionAdapter()
        }
    }

    inner class OptionAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.view_select_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val items = items[position]
            // If the inflated row isn't a RadioButton, the row is left blank and gets no click
            // listener.
            with(holder.itemView as? RadioButton ?: return) {
                text = items.label
                // The checked state comes only from the option's data. A tap doesn't toggle other
                // rows, because the dialog closes right away.
                isChecked = items.selected
                setOnClickListener {
                    onItemClicked(items, it)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        private fun onItemClicked(option: SelectOption, radioButton: View) {
            // The listener is notified before dismiss(), so it receives the value while the dialog
            // is still showing.
            listener.onItemSelected(option.value)
            dismiss()
        }
    }

    interface OnOptionSelectedListener {
        fun onItemSelected(value: Any)
    }
}
