/*
 * Binds notification items into rows through DiffListAdapter, which passes taps to the action
 * given at construction. setNotification stores an id that is checked on each bind. It triggers no
 * rebind itself, so rows already on screen change only when they are bound again.
 */
package com.dalletor.app.views.notification

import android.graphics.Typeface
import app.binding.NotificationItemBinding
import app.ui.DiffListAdapter
import app.ui2.DateUtils
import app.ui2.load
import com.dalletor.app.models.NotificationDto
import kh.com.aeonmalllogiplus.app.R

/**
 * Paged notification rows: image, title, message and date. An unseen notification, or the one
 * named by setNotification, shows its title in bold.
 */
class NotificationAdapter(action: (NotificationDto) -> Unit) :
    DiffListAdapter<NotificationDto, NotificationDto>(R.layout.notification_item, action, diffCallback) {
    private var lastNotification: String? = null

    fun setNotification(id: String?) {
        lastNotification = id
    }

    override fun onBindItem(holder: ItemHolder<NotificationDto>, item: NotificationDto) {
        val binding = NotificationItemBinding.bind(holder.itemView)
        binding.image.load(item.image?.url)
        binding.title.text = item.title
        // A title is bold when the status is exactly "unseen" or when the id matches
        // lastNotification; any other status shows normal weight.
        val emphasised = item.status == "unseen" || item.id == lastNotification
        binding.title.setTypeface(null, if (emphasised) Typeface.BOLD else Typeface.NORMAL)
        binding.message.text = item.message
        binding.date.text = DateUtils.formatDate(item.createdAt)
    }

    companion object {
        /**
         * Rows match by id and are bound again when any field differs.
         */
        private val diffCallback = DiffCallback(
            { old: NotificationDto, new: NotificationDto -> old.id == new.id },
            { old: NotificationDto, new: NotificationDto -> old == new }
        )
    }
}
