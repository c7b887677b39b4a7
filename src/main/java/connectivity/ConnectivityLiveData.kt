/*
 * Tracks whether a default network exists as a Boolean LiveData. Once it gains an observer, it
 * takes the current value from activeNetwork and registers a callback that posts true or false as
 * the default network comes and goes. The callback is unregistered when the last observer leaves.
 */
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/**
 * Whether a default network is connected, kept current by a network callback while observed.
 */
class ConnectivityLiveData(private val connectivityManager: ConnectivityManager) : MutableLiveData<Boolean>() {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // postValue is used because network callbacks are not delivered on the main thread, unlike
        // onActive, which may set value directly.
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        value = connectivityManager.activeNetwork != null
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    fun asLiveData(): MutableLiveData<Boolean> = this
}
