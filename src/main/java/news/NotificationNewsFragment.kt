/*
 * Shows a paged list of gallery, promotion and product notifications. On each resume it checks the
 * session token: with no session it shows the empty view, otherwise it observes the view model's
 * paged data and passes it to the adapter. A load-state listener, registered in onViewCreated,
 * switches between the progress bar, the empty view and the list. Tapping an item follows its
 * deeplink, marks every notification type except OpenOrder as seen, and shows an error if the link
 * was not handled.
 */
package news

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.binding.NotificationNewsBinding
import app.ui2.handleDeeplink
import app.ui2.showError
import com.dalletor.app.models.NotificationDto
import com.dalletor.app.models.others.NotiActionType
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.views.notification.NotificationAdapter
import com.dalletor.app.views.notification.NotificationViewModel
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

class NotificationNewsFragment : BaseFragment() {

    /**
     * Not assigned here, yet the observer in loadNotifications reads it, so it must be set before
     * onResume runs.
     */
    lateinit var prefs: AppPreferences

    private lateinit var binding: NotificationNewsBinding

    private val notificationViewModel by viewModels<NotificationViewModel>()

    private val newsAdapter by lazy {
        NotificationAdapter(::handleNotification)
    }

    companion object {
        fun create(): NotificationNewsFragment {
            return NotificationNewsFragment()
        }
    }

    private fun handleNotification(notification: NotificationDto) {
        // A notification without a link opens nothing.
        val result = notification.data?.deeplink?.let { findNavController().handleDeeplink(requireContext(), Uri.parse(it)) } ?: (true to null)
        // Runs whether or not the deeplink succeeded.
        markSeenNotifications(NotiActionType.values().filter { it.value != NotiActionType.OpenOrder.value }
            .map { it.value })
        if (!result.first) {
            showError(
                result.second ?: getString(R.string.common_error_message)
            )
        }
    }

    private fun markSeenNotifications(body: List<String>) {
        // Tied to the view lifecycle, so the call is cancelled once the view is destroyed; a
        // failure is only logged.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = notificationViewModel.markSeen(types = body)
            if (!result.success) {
                Log.e(">> Mark Seen Notification error", result.message ?: "Error occurred when mark seen notification")
            }
        }
    }

    private fun loadNotifications() {
        // A null token and the literal text "null" both count as no session, and no request is
        // made.
        if (notificationViewModel.session.token == null || notificationViewModel.session.token == "null") {
            setViewState(isLoading = false, isEmpty = true, isLoaded = false)
        } else {
            notificationViewModel.getNotificationsByTypes(
                listOf(
                    NotiActionType.OpenGallery.value,
                    NotiActionType.OpenPromotion.value,
                    NotiActionType.OpenProduct.value
                )
            ).observe(viewLifecycleOwner) {
                // Hands the adapter the stored last notification before each new page set is
                // submitted.
                newsAdapter.setNotification(prefs.lastNotification)
                newsAdapter.submitData(lifecycle, it)
            }
        }
    }

    private fun setViewState(isLoading: Boolean = false, isEmpty: Boolean = false, isLoaded: Boolean = false) {
        binding.notificationNewsEmpty.isVisible = isEmpty
        binding.progressBar.isVisible = isLoading
        binding.notificationNews.isVisible = isLoaded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides all three views; the next onResume reloads, and the load-state listener brings
        // back the view that matches the result.
        setViewState(false, false, false)
    }

    override fun onResume() {
        super.onResume()
        loadNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationNews.apply {
            newsAdapter.addLoadStateListener {
                when (it.refresh) {
                    is LoadState.Loading -> {
                        setViewState(true, false, false)
                    }

                    is LoadState.Error -> {
                        setViewState(false, true, false)
                    }

                    is LoadState.NotLoading -> {
                        // A refresh that ends with zero items shows the empty view instead of an
                        // empty list.
                        if (newsAdapter.snapshot().isEmpty()) {
                            setViewState(false, true, false)
                        } else {
                            // Show the list shortly after loading has finished
                            binding.root.postDelayed({
                                setViewState(false, false, true)
                            }, 500)
                        }
                    }
                }
            }
            adapter = newsAdapter
        }
    }
}
