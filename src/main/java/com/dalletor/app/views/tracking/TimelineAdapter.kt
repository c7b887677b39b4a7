/*
 * Binds the tracking steps one row each. The status text, date and first-row styling come from the
 * item and its adapter position. The order of the rows is set by whoever calls setItems.
 */
package com.dalletor.app.views.tracking

import android.view.View
import app.binding.TimelineEntryBinding
import app.ui.SimpleListAdapter
import app.ui2.DateUtils
import com.dalletor.app.models.TrackingDto
import com.dalletor.app.models.others.OrderStatus
import com.dalletor.app.utils.getOrderStatusText
import kh.com.aeonmalllogiplus.app.R
import java.util.Date

/**
 * The delivery timeline, newest step first; the first row is the current step and has no line
 * above it.
 */
class TimelineAdapter : SimpleListAdapter<TrackingDto, TrackingDto>(R.layout.timeline_entry, { }) {

    override fun onBindItem(holder: SimpleHolder<TrackingDto>, item: TrackingDto) {
        val binding = TimelineEntryBinding.bind(holder.itemView)
        // Position 0 is styled as the current step. TrackingFragment reverses the server list so
        // that the last entry returned lands here.
        val first = holder.bindingAdapterPosition == 0
        // The status string is matched against OrderStatus values. An unknown status has no match,
        // so the row shows the raw string.
        val status = OrderStatus.values().firstOrNull { it.value == item.status }
        binding.text.text = status?.let { holder.itemView.context.getString(getOrderStatusText(it)) } ?: item.status
        // The timestamp is in seconds and is multiplied to milliseconds; 60 becomes 60000L. A null
        // timestamp leaves the date empty.
        binding.date.text = item.timestamp?.let { DateUtils.format(Date(it * 1000L)) }
        binding.icon.isChecked = first
        binding.dashLineTop.isChecked = first
        // INVISIBLE rather than GONE keeps the space, so the first row lines up with the others.
        binding.dashLineTop.visibility = if (first) View.INVISIBLE else View.VISIBLE
        binding.spaceTop.visibility = if (first) View.INVISIBLE else View.VISIBLE
    }
}
