/*
 * Shows a paged list of order notifications and keeps exactly one of a progress bar, an empty view
 * or the list visible, driven by the adapter's refresh load state. onResume starts loading by the
 * order notification type, and onPause hides all three views until the next state arrives. Tapping
 * an item routes its deep link through the nav controller, marks order notifications seen in the
 * view lifecycle scope, and shows a message when the link was not handled.
 */
package app.notification.orders

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.dalletor.app.models.NotificationDto
import com.dalletor.app.models.others.NotiActionType
import com.dalletor.app.views.notification.NotificationAdapter
import com.dalletor.app.views.notification.NotificationViewModel
import app.binding.NotificationOrdersBinding
import androidx.navigation.fragment.findNavController
import app.ui2.handleDeeplink
import app.ui2.showMessage
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

class NotificationOrdersFragment : BaseFragment() {
    private lateinit var binding: NotificationOrdersBinding
    private val viewModel by viewModels<NotificationViewModel>()

    /**
     * Created once per fragment instance, so the load state listener, the recycler view and the
     * data observer all share the same adapter.
     */
    private val adapter by lazy {
        NotificationAdapter { order -> handleDeepLink(order) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        updateVisibility(progress = false, empty = false, list = false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the session token is read again each time.
        observeOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationOrders.run {
            // The refresh state decides the view. Loading shows progress, Error shows the empty
            // view, and NotLoading picks between empty and list.
            this@NotificationOrdersFragment.adapter.addLoadStateListener { state ->
                when (state.refresh) {
                    is LoadState.Loading -> updateVisibility(progress = true, empty = false, list = false)
                    is LoadState.Error -> updateVisibility(progress = false, empty = true, list = false)
                    is LoadState.NotLoading -> {
                        // A finished load with zero items, such as a user with no order
                        // notifications, shows the empty view instead of an empty list.
                        if (this@NotificationOrdersFragment.adapter.snapshot().size == 0)
                            updateVisibility(progress = false, empty = true, list = false)
                        else binding.root.postDelayed({
                            updateVisibility(progress = false, empty = false, list = true)
                        }, 500)
                    }
                }
            }
            adapter = this@NotificationOrdersFragment.adapter
        }
    }

    private fun handleDeepLink(dto: NotificationDto) {
        // A notification without a link opens nothing.
        val (sourceHandled, sourceMessage) = dto.data?.deeplink?.let {
            // handleDeeplink yields a pair of a handled flag and an optional message, which is
            // destructured above.
            findNavController().handleDeeplink(context = requireContext(), uri = Uri.parse(it))
        } ?: (true to null)

        // Runs whether or not the link was handled, and always marks the order type rather than
        // this item's own id.
        markSeenNotification(listOf(NotiActionType.OpenOrder.value))

        if (!sourceHandled) {
            // Falls back to the generic error string when navigation gave no message.
            val message = (sourceMessage ?: getString(R.string.common_error_message))
            showMessage(message)
        }
    }

    private fun markSeenNotification(types: List<String>) {
        // Scoped to the view lifecycle, so the request is cancelled with the view. A failed
        // response is only logged.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.markSeen(types = types)
            if (!response.success) {
                Log.e(
                    ">> Mark Seen Notification error",
                    response.message ?: "Error occurred when mark seen notification"
                )
            }
        }
    }

    private fun observeOrders() {
        // the stored value may be the literal text "null"
        val token = viewModel.session.token?.takeIf {
            it != "null"
        }
        // Orders load by type only when signed in; otherwise the empty view shows.
        if (token != null) {
            viewModel.getNotificationsByTypes(listOf(NotiActionType.OpenOrder.value)).observe(viewLifecycleOwner) {
                adapter.submitData(lifecycle, it)
            }
        } else {
            updateVisibility(progress = false, empty = true, list = false)
        }
    }

    /**
     * Every argument defaults to false, so omitting an argument hides that view.
     */
    private fun updateVisibility(progress: Boolean = false, empty: Boolean = false, list: Boolean = false) = with(binding) {
        notificationOrdersEmpty.isVisible = empty
        progressBar.isVisible = progress
        notificationOrders.isVisible = list
    }

    companion object {
        fun create(): NotificationOrdersFragment = NotificationOrdersFragment()
    }
}
