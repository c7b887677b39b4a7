/*
 * Sets up a two-page pager of news and order notification fragments and links it to the tabs. Each
 * tab shows a badge from a LiveData count of unseen notifications for that tab's action types. The
 * view model reloads the counts whenever the refresh event fires, and onResume fires it, so the
 * badges update each time the screen returns.
 */
package com.dalletor.app.views.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.NotificationBinding
import app.notification.orders.NotificationOrdersFragment
import com.dalletor.app.models.others.NotiActionType
import com.google.android.material.tabs.TabLayoutMediator
import kh.com.aeonmalllogiplus.app.R
import news.NotificationNewsFragment

/**
 * Two tabs: news (promotion, product and gallery notifications) and orders. Each tab's badge shows
 * its unseen count.
 */
class NotificationFragment : Hilt_NotificationFragment() {
    private lateinit var binding: NotificationBinding
    private val viewModel by viewModels<NotificationViewModel>()

    private val newsTypes = listOf(NotiActionType.OpenGallery.value, NotiActionType.OpenPromotion.value, NotiActionType.OpenProduct.value)
    private val orderTypes = listOf(NotiActionType.OpenOrder.value)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // This page count must match the two type lists and the two tab titles.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) NotificationNewsFragment.create() else NotificationOrdersFragment.create()
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(if (position == 0) R.string.notification_news_tab else R.string.notification_orders_tab)
        }.attach()
        // A list's index here is its tab position, so newsTypes must stay first to match page 0
        // and its title.
        listOf(newsTypes, orderTypes).forEachIndexed { position, types ->
            viewModel.getUnseenCount(types).observe(viewLifecycleOwner) { count -> showBadge(position, count) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the unseen counts again, e.g. after a notification opened elsewhere was marked seen.
        viewModel.refresh()
    }

    private fun showBadge(position: Int, count: Int) {
        // Returns without doing anything if the tab does not exist yet.
        val tab = binding.tabs.getTabAt(position) ?: return
        // A count of zero or less removes the badge instead of showing 0.
        if (count > 0) tab.orCreateBadge.number = count else tab.removeBadge()
    }
}
