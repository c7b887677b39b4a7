/*
 * Lets the user choose a place on a map and hands it back to the calling activity. onViewCreated
 * seeds the pin from the navigation argument or the selected mall, and the first device location
 * may move it when no address is passed in. Once the map is ready, the camera-idle listener keeps
 * the pin at the camera's target. showName() shows the pin's coordinates at once and replaces them
 * with a geocoded line when one arrives. confirm() packs the pin and its current name into the
 * result bundle.
 */
package com.dalletor.app.views.address

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.FragmentPickAddressBinding
import app.ui2.finishWithResult
import com.dalletor.app.models.AddressDto
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.FusedLocationObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Map pin picker: the place under the pin in the map's centre is returned as "addressInfo" with
 * its name, latitude and longitude. An address being edited keeps its other fields.
 */
class PickAddressFragment : PickAddressFragmentBase() {
    /**
     * onViewCreated reads this, so it must be assigned before the view is created or the lateinit
     * access throws.
     */
    lateinit var preferences: AppPreferences
    private val args: PickAddressFragmentArgs by navArgs()
    private lateinit var binding: FragmentPickAddressBinding
    private var googleMap: GoogleMap? = null

    // The pin: the map's centre once the map is ready; before that the address being edited, the
    // device's location or the selected mall.
    private var pin: LatLng? = null
    /**
     * Last name shown for the pin: coordinates first, then the geocoded line if one arrives.
     * confirm() sends whichever is current.
     */
    private var pinName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val address = args.addressInfo
        val mall = preferences.getSelectedMall()
        // A source is used only when both its latitude and longitude are non-null. An address with
        // just one of them falls through to the mall, and with neither source the pin stays null
        // until a location fix or the map's camera sets it.
        pin = if (address?.latitude != null && address.longitude != null) LatLng(address.latitude!!, address.longitude!!)
        else if (mall?.latitude != null && mall.longitude != null) LatLng(mall.latitude, mall.longitude) else null

        val location = FusedLocationObserver(requireContext())
        // Registering on the view lifecycle ties the observer's start and stop to this view rather
        // than to the fragment.
        viewLifecycleOwner.lifecycle.addObserver(location)
        // A new address starts at the device's position once it is known.
        var located = false
        location.locationData.observe(viewLifecycleOwner) {
            if (address == null && !located) {
                located = true
                movePin(it)
            }
        }

        (childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?)?.getMapAsync { map ->
            googleMap = map
            // Zoom 15 is also used in movePin, so the start view and a jump to the device location
            // share one scale.
            pin?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15F)) }
            // Fires after every camera move settles, including the programmatic moves here and in
            // movePin, so pin and name always follow wherever the camera rests.
            map.setOnCameraIdleListener {
                pin = map.cameraPosition.target
                showName()
            }
        }
        // Finishes the activity without setting a result here, so the caller receives no
        // addressInfo.
        binding.backBtn.setOnClickListener { requireActivity().finish() }
        binding.confirmBtn.setOnClickListener { confirm() }
        showName()
    }

    private fun movePin(latLng: LatLng) {
        pin = latLng
        // moveCamera returns Unit, so showName() runs only while the map is not ready. With a map,
        // the idle listener updates the name after the move.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F)) ?: showName()
    }

    /**
     * The name is the geocoder's first address line for the pin, or the pin's coordinates when
     * the geocoder knows none.
     */
    private fun showName() {
        val p = pin ?: return
        // Locale.US keeps a dot as the decimal separator; a pin at 11.556373, 104.92821 shows as
        // "11.55637, 104.92821".
        pinName = String.format(Locale.US, "%.5f, %.5f", p.latitude, p.longitude)
        binding.locationTxt.text = pinName
        viewLifecycleOwner.lifecycleScope.launch {
            val line = withContext(Dispatchers.IO) {
                // runCatching turns any geocoder exception into null, and firstOrNull covers an
                // empty result, so either case keeps the coordinate text.
                runCatching { Geocoder(requireContext(), Locale.getDefault()).getFromLocation(p.latitude, p.longitude, 1) }
                    .getOrNull()?.firstOrNull()?.getAddressLine(0)
            }
            // The lookup can finish after the camera has moved again. Comparing p with the current
            // pin drops such stale lines instead of labelling the new spot.
            if (line != null && p == pin) {
                pinName = line
                binding.locationTxt.text = line
            }
        }
    }

    private fun confirm() {
        val p = pin ?: return
        // An address being edited keeps its other fields, while a new one gets only the pin and
        // name, with the remaining constructor arguments null.
        val address = args.addressInfo?.copy(latitude = p.latitude, longitude = p.longitude, name = pinName)
            ?: AddressDto(null, null, p.latitude, p.longitude, pinName, null, null, null)
        finishWithResult(bundleOf("addressInfo" to address))
    }
}
